package com.garvefen.home.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * isCheckedByServer is an Int, not a Boolean, so compare its numeric value.
 */
data class ForestTaskResponse(
    @c_2("is_checked_by_server")
    val isCheckedByServer: Int,
    @c_2("record_id")
    val recordId: Int,
    val route: String,
    val values: String
)
