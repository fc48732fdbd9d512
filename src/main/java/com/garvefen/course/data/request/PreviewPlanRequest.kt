/*
 * Preview request where month and calorie_per_day default to null, so callers may set either, both
 * or neither.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class PreviewPlanRequest(
    val weight_loss:Double,
    val preview_type:Int,
    val month:Int? = null,
    val calorie_per_day:Double? = null
):Request()
