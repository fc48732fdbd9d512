package com.garvefen.user.data.request

/**
 * 获取个人基本信息
 */
data class ProfileRequest(
    val user_id: String? = null
)
