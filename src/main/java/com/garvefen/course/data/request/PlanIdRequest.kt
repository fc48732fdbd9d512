/*
 * Request that holds one required plan_id, which data class equality compares.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class PlanIdRequest(
    val plan_id: Int
) : Request()
