/*
 * Request subclass pairing a plan_id with a Float fat_rate value.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class AddFatRateRequest(val plan_id: Int, val fat_rate: Float) : Request()
