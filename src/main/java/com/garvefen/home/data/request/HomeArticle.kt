/*
 * Request body holding an article type and an optional article id that defaults to null.
 */
package com.garvefen.home.data.request

import com.garvefen.net.bean.Request

data class HomeArticle(
        val type: Int,  // 1每日推送美文
        val article_id: Int? = null
) : Request()
