/*
 * Holds mutable keep-alive fields, all 0 by default, so an empty constructor gives all zeros.
 */
package com.garvefen.sport.data.request

class KeepAliveRequest(
    var is_ready : Int = 0,
    var mobi_id : Int = 0,
    var room_id : Int = 0
)
