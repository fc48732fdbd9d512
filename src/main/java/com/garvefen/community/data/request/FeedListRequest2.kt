/*
 * Paged list query with a required feed_type and an optional user id.
 */
package com.garvefen.community.data.request

class FeedListRequest2(
    var page: Int, var num: Int,
    var feed_type: Int,
    var user_id: String? = null,

)
