/*
 * Holds one training-plan template as a data class whose content is non-null.
 */
package com.garvefen.mobirowinglite.data.response

data class TrainingPlanTemplate(
    val content : String,
    val device_type : Int,
    val mobi_id : Int,
    val name : String,
    val sign : Int,
    val type : Int,
    val week : Int
)
