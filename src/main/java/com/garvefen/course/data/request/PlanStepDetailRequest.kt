/*
 * Request that holds one required step_id, with no default value.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class PlanStepDetailRequest(
    val step_id: Int
) : Request()
