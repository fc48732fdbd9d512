/*
 * Gson binds success plus an optional message and optional check flag from their JSON keys.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class BioRes(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("message")
    var message: String?,
    @SerializedName("check")
    var check: Boolean?
)
