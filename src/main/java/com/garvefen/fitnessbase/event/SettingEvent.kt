/*
 * Data event that carries a message string and an integer type code.
 */
package com.garvefen.fitnessbase.event

data class SettingEvent(val message: String, val type: Int)
