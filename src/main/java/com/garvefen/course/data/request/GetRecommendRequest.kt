/*
 * Request with a nullable type that defaults to 0, not to null.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class GetRecommendRequest(
    var type:Int? = 0
):Request()
