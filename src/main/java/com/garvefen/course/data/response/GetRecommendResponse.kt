/*
 * Pairs a recommend type code with its list of RecommendDetail entries.
 */
package com.garvefen.course.data.response

import com.garvefen.course.data.request.RecommendDetail

data class GetRecommendResponse(
    val recommend_type: Int,
    val recommend_list: List<RecommendDetail>
)
