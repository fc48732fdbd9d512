/*
 * Request subclass carrying one required integer, quest_type.
 */
package com.garvefen.mobirowinglite.data.request

data class QuestList(val quest_type: Int) : Request()
