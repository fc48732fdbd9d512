/*
 * Request subclass carrying a single record_id and no other fields of its own.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class QuestComplete(
    val record_id: Int
) : Request()
