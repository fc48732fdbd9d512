/*
 * Holds role, device_type and mobi_id, all three required Ints.
 */
package com.garvefen.result.data.request

data class UserBottomRectRequest(val role: Int, val device_type: Int, val mobi_id: Int)
