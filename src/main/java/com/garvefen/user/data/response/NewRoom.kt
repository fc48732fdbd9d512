/*
 * Pairs a group_id with an ext string, and both are required.
 */
package com.garvefen.user.data.response

data class NewRoom(
    val ext: String,
    val group_id: String
)
