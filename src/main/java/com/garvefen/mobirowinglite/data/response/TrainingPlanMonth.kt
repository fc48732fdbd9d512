/*
 * Holds a month of training-plan data as data classes without logic: a success flag, a list of
 * plan records and a list of templates.
 */
package com.garvefen.mobirowinglite.data.response

data class TrainingPlanMonth(
    val success : Boolean,
    val training_plan_record : List<TrainingPlanRecord>,
    val training_plan_template : List<TrainingPlanTemplate>
){
    data class TrainingPlanRecord(
       val content : String,
        val id : Int,
        val mobi_id : Int,
        val name : String,
        val plan_time : String,
        val sign : Int,
        val state : Int,
        val template_id : Int,
        val type : Int,
        val week : Int
    ){

    }

    /**
     * A separate type from the top-level TrainingPlanTemplate. This one adds add_time,
     * deleted_time and is_deleted, and its content can be null.
     */
    data class TrainingPlanTemplate(
        val add_time : String,
        val content : String?,
        val deleted_time : String?,
        val device_type : Int,
        val id : Int,
        val is_deleted : Int,
        val mobi_id : Int,
        val name : String,
        val sign : Int,
        val type : Int,
        val week : Int
    )
}
