/*
 * Request body carrying the record_id of the quest record to complete.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class QuestComplete(
    val record_id: Int
) : Request()
