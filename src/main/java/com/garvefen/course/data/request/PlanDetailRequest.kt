/*
 * Request that carries only a plan_id, the same shape as PlanIdRequest.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class PlanDetailRequest(
    val plan_id: Int
) : Request()
