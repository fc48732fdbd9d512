/*
 * Room listing request filtered by type, sent with the inherited device and user fields.
 */
package com.garvefen.mobirowinglite.data.request

data class RoomList constructor(val type: Int) : Request()
