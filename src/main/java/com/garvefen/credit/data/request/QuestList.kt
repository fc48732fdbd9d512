/*
 * Request subclass wrapping a single required quest_type integer.
 */
package com.garvefen.credit.data.request

import com.garvefen.net.bean.Request

data class QuestList (
    val quest_type: Int
) : Request()
