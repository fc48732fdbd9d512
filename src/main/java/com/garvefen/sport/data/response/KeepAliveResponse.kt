/*
 * Mutable non-data class, so equality is by reference; success defaults true.
 */
package com.garvefen.sport.data.response

class KeepAliveResponse (
    var mobi_id: Int,
    var room_id: Int,
    var success: Boolean = true
)
