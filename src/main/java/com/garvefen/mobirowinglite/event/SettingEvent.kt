/*
 * Immutable pair of a message string and an integer type, compared by value.
 */
package com.garvefen.mobirowinglite.event

data class SettingEvent(val message:String,val type:Int)
