/*
 * Carries a training plan's type, week, name, image URL and nullable info.
 */
package com.garvefen.mobirowinglite.data.request

data class TrainingPlanEdit(val type:Int,val week:Int,val info:String?,val name:String,val img_url:String):Request()
