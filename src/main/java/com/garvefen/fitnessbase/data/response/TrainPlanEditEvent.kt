/*
 * Event data for a plan edit: type, name, id and week number.
 */
package com.garvefen.fitnessbase.data.response

data class TrainPlanEditEvent(
    val type :Int,
    val name : String,
    val id : String,
    val week : Int
)
