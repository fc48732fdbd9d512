/*
 * Query settings defaulting to page 0, num 20, query_type 0, topic_category_id 0 and an empty
 * keyword.
 */
package com.garvefen.community.data.request

class TopicListRequest(
    val page: Int = 0,
    val num: Int = 20,
    val query_type: Int = 0,
    val topic_category_id: Int = 0,
    val keyword: String = ""
)
