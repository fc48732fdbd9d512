/*
 * Data event with an integer type and an untyped payload of type Any.
 */
package com.garvefen.fitnessbase.event

data class LiveVideoEvent(val type:Int,val any: Any)
