/*
 * Room leave request naming the room and leave_id, with the inherited device and user fields.
 */
package com.garvefen.mobirowinglite.data.request

data class RoomLeave constructor(val id: String, val leave_id: Int) : Request()
