/*
 * Maps the JSON is_new key to isNew, held as an Int rather than a Boolean.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class SportsSummarySelect(
    @SerializedName("is_new")
    val isNew: Int,
    val title: String
)
