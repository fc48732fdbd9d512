/*
 * Gson-mapped phone check reply; isRegistered is an Int read from "is_registed".
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class PhoneVerifyResponse(
    @SerializedName("is_registed")
    val isRegistered: Int,
    @SerializedName("success")
    val success: Boolean
)
