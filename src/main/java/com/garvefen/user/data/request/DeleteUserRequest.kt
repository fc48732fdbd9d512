/*
 * Gson SerializedName maps areaCode and mobiId to area_code and mobi_id keys, while mobile and
 * code keep their names.
 */
package com.garvefen.user.data.request

import com.google.gson.annotations.SerializedName

data class DeleteUserRequest(
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("area_code")
    var areaCode: String,
    @SerializedName("mobi_id")
    var mobiId: Int
)
