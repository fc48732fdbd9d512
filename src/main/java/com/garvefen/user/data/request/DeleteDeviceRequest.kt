/*
 * Body that identifies a device to delete by integer id.
 */
package com.garvefen.user.data.request

data class DeleteDeviceRequest(
    val id: Int
)
