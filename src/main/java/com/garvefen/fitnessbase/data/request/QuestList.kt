/*
 * Asks for quests of one quest_type; mobi_id and device_type come from Request defaults.
 */
package com.garvefen.fitnessbase.data.request

data class QuestList(
    val quest_type: Int,
) : Request()
