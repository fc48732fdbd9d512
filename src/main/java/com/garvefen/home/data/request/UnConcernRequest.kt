package com.garvefen.home.data.request

/**
 * 取消关注
 */
class UnConcernRequest(
    val from_id: String,
    val to_id: String,
)
