/*
 * Query settings with defaults num 20, page 0 and query_type 0.
 */
package com.garvefen.community.data.request

class TopicCategoryRequest(
    val num: Int = 20,
    val page: Int = 0,
    val query_type: Int = 0
)
