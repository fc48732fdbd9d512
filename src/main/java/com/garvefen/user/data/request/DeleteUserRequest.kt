package com.garvefen.user.data.request

import com.google.gson.annotations.SerializedName as c_2

/**
 * Renaming a property leaves its annotation string as is; areaCode and mobiId already differ from
 * theirs.
 */
data class DeleteUserRequest(
    @c_2("mobile")
    var mobile: String,
    @c_2("code")
    var code: String,
    @c_2("area_code")
    var areaCode: String,
    @c_2("mobi_id")
    var mobiId: Int
)
