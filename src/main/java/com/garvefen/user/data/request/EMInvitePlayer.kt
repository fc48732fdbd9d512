/*
 * Bundles three required integers with no defaults, so callers must supply every value.
 */
package com.garvefen.user.data.request

data class EMInvitePlayer(
    val mobi_id: Int,//id不能为空
    val device_type: Int,//设备类型
    val competition_type: Int,
)
