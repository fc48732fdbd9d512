package com.garvefen.mobirowinglite.data.request

import com.garvefen.fitnessbase.data.request.Request

/**
 * Page numbering starts at 1 by default, with 20 comments a page; num is the only reassignable field.
 */
data class ArticleCommentRecord(
    val id: Int,
    val page: Int = 1,  // 第几页
    var num: Int = 20
): Request()
