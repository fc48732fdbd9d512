/*
 * Request body asking for the quest list for one numeric quest_type.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class QuestList(
    val quest_type: Int
) : Request()
