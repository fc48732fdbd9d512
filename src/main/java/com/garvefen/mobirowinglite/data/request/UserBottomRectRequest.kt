/*
 * Carries three integer values: role, device type and mobi_id.
 */
package com.garvefen.mobirowinglite.data.request

data class UserBottomRectRequest(
    val role: Int,
    val device_type: Int,
    val mobi_id: Int
)
