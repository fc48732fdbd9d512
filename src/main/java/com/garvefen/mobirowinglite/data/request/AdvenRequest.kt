package com.garvefen.mobirowinglite.data.request

/**
 * @Description 请求冒险图列表的接口
 */
data class AdvenRequest(
    val mobi_id: String,
    val type: Int
)
