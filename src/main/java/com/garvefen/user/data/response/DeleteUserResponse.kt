package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each property carries a c_2 key that differs from its own name; only userExist may be null.
 */
data class DeleteUserResponse(
    @field:c_2("success")
    var sucess: Boolean,
    @field:c_2("user_exist")
    var userExist: Boolean?,
    @field:c_2("message")
    var message: String
)
