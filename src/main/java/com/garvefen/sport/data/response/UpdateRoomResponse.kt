/*
 * Holds one success flag; as a non-data class, equality compares references.
 */
package com.garvefen.sport.data.response

class UpdateRoomResponse(
    val success: Boolean
)
