/*
 * Gson maps the snake_case keys to these fields; the server-check flag arrives as an Int, not a
 * Boolean.
 */
package com.garvefen.home.data.response

import com.google.gson.annotations.SerializedName

data class ForestTaskResponse(
    @SerializedName("is_checked_by_server")
    val isCheckedByServer: Int,
    @SerializedName("record_id")
    val recordId: Int,
    val route: String,
    val values: String
)
