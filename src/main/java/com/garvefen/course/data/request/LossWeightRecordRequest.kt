/*
 * Paged record query for one plan_id, where only year_month can be reassigned after construction.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class LossWeightRecordRequest(
    val plan_id: Int,
    var year_month: String,
    val page:Int,
    val num:Int
):Request()
