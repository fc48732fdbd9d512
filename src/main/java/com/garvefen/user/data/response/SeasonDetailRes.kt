package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

/**
 * Each field carries a SerializedName annotation whose string matches the property name.
 */
data class SeasonDetailRes(
    @SerializedName("id")
    var id: String,
    @SerializedName("state")
    var state: Int
)
