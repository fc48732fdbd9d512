package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * message and check may be null even when success is true.
 */
data class BioRes(
    @c_2("success")
    var success: Boolean,
    @c_2("message")
    var message: String?,
    @c_2("check")
    var check: Boolean?
)
