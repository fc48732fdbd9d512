/*
 * Holds a nullable user id and staff flag, with defaults for keys the JSON leaves out.
 */
package com.garvefen.user.data.response

class UserInfoResponse(
    val id: String? = "",
    val is_staff: Boolean? = false
)
