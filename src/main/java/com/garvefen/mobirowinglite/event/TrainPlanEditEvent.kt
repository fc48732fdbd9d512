/*
 * Immutable record of an integer type, a name, an id string and an integer week.
 */
package com.garvefen.mobirowinglite.event

data class TrainPlanEditEvent(val type: Int,val name:String, val id:String,val week:Int)
