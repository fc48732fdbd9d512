/*
 * Holds one user identifier string, with no generated equals or copy.
 */
package com.garvefen.sport.data.response

class UserIdResponse(
    val user_id: String
)
