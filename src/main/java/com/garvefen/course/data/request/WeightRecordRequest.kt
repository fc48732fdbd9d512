/*
 * Wraps plan_id as a Request; it is not a data class, so it has no generated equals or copy.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

class WeightRecordRequest(val plan_id:Int):Request()
