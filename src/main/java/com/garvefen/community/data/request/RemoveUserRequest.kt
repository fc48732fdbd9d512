/*
 * Data class pairing an Int id with a String user_id, both required with no defaults.
 */
package com.garvefen.community.data.request

data class RemoveUserRequest(
    val id: Int,
    val user_id: String
)
