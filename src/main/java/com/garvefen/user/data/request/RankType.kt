/*
 * Ranking query like RankRequest, but all fields are read-only and device_type defaults to
 * preferences.deviceType, read at each construction.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.ext.preferences

data class RankType(
    val type: Int,
    val user_type: Int,
    val num: Int, // 返回条数
    val page: Int, // 页
    val mobi_id: Int, // Mobi id
    val device_type: Int = preferences.deviceType,
)
