/*
 * Request subclass carrying only quest_type, with no defaults or optional fields.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class QuestList(
    val quest_type: Int
) : Request()
