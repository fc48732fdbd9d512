package com.garvefen.course.data.request

import com.garvefen.net.bean.Request

/**
 * 科普话题列表
 * @param type Int
 * @param num Int 页面大小
 * @param page Int 第几页
 * @param is_kepu Boolean 非科普类传false,科谱类传true
 */
data class ScienceTopicRequest(
    val type: Int,
    val num: Int,
    val page: Int,
    val is_kepu: Boolean
): Request()
