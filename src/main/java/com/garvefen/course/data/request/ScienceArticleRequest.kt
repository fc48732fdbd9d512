package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

/**
 * @param type Int
 * @param num Int 页面大小
 * @param page Int 第几页
 * @param topic_id Int 话题id
 */
data class ScienceArticleRequest(
    val type: Int,
    val num: Int,
    val page: Int,
    var topic_id: Int? = null,
    val is_kepu:Boolean
): Request()
