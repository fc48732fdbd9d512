/*
 * Request subclass in which type, topic_id and user_id are mutable, and both ids default to null.
 */
package com.garvefen.community.data.request

import com.garvefen.net.bean.Request

data class ArticleListRequest(
    var type: Int,
    val num: Int,
    val page: Int,
    var topic_id: Int? = null,
    var user_id: Int? = null
): Request()
