/*
 * Sends a typed list of recommended content entries in one request.
 */
package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

data class SetRecommendRequest(
    val type: Int,
    val list: List<RecommendDetail>
) : Request()
