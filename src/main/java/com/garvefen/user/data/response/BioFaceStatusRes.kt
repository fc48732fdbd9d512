package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * status is nullable, so callers must handle it being absent.
 */
data class BioFaceStatusRes(
    @c_2("success")
    var success: Boolean,
    @c_2("status")
    var status: Int?,
)
