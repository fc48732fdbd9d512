/*
 * Pairs a list of TopicBean, empty by default, with a required success flag.
 */
package com.garvefen.community.data.response

import com.garvefen.community.data.request.TopicBean

class RecommendListResponse(
    val list: List<TopicBean> = listOf(),
    val success: Boolean
)
