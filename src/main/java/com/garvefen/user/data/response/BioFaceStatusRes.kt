/*
 * Gson binds the success and status JSON keys; status may be null.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class BioFaceStatusRes(
    @SerializedName("success")
    var success: Boolean,
    @SerializedName("status")
    var status: Int?,
)
