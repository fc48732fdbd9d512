/*
 * One recommended content entry, sent inside a SetRecommendRequest list.
 */
package com.garvefen.course.data.request

data class RecommendDetail(
    val mode: Int,
    val name: String,
    val content_id: String,
    val device_type: Int
)
