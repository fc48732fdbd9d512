package com.garvefen.home.data.response

/**
 * ClassName       TrainingPlanDate
 * Description     课表内容
 *
 */
data class TrainingPlanDate (
    val list:List<X>,
    val success:Boolean,
    val title:String
) {
    // 课表条目
    data class X (
        val content:String,
        val id:Int,
        val mobi_id:Int,
        val name:String,
        val plan_time:String,
        val sign:Int,
        val state:Int,
        val template_id:Int,
        val type:Int,
        val week:Int
    )
}
