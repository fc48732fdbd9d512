/*
 * Paged list query whose optional filters default to null and can be left unset.
 */
package com.garvefen.community.data.request

class FeedListRequest(
    var page: Int, var num: Int,
    var followed: Boolean? = null,
    var user_id: String? = null,
    var topic_id: Int? = null,
    var query_type:Int? = null
)
