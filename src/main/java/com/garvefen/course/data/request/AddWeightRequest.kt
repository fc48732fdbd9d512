/*
 * Request subclass pairing a plan_id with a Float weight value.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class AddWeightRequest(val plan_id: Int, val weight: Float) : Request()
