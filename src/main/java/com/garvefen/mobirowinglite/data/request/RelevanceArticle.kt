/*
 * Pairs an article_id with an author_id as a fitnessbase Request.
 */
package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.data.request.Request

data class RelevanceArticle(
    val article_id: Int,
    val author_id: Int
) : Request()
