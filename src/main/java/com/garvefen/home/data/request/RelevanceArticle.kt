/*
 * Request subclass pairing article_id with author_id; both are required non-null integers.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class RelevanceArticle(
    val article_id: Int,
    val author_id: Int
) : Request()
