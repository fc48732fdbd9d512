/*
 * Pairs a message string with an integer type code as one event value.
 */
package com.garvefen.credit.data.event

data class SettingEvent(val message: String, val type: Int)
