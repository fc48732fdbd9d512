package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a SerializedName key that differs from its own name; only userExist may be null.
 */
data class DeleteUserResponse(
    @field:SerializedName("success")
    var sucess: Boolean,
    @field:SerializedName("user_exist")
    var userExist: Boolean?,
    @field:SerializedName("message")
    var message: String
)
