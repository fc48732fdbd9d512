/*
 * Body with a single field that names a room by its group id.
 */
package com.garvefen.sport.data.request

data class RoomIdRequest(
    val group_id: String = ""
)
