/*
 * Wraps a list of topics with query, category and paging fields, each with a default value.
 */
package com.garvefen.community.data.response

data class TopicListResponse(
    var list:List<TopicInfoBean> = listOf(),
    var query_type:Int = 0,
    var keyword:String = "",
    var topic_category_id:Int = 0,
    var page: Int = 0,
    var num: Int = 0,
    var success: Boolean = false,
    )
