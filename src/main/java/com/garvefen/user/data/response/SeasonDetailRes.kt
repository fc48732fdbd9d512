package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field carries a c_2 annotation whose string matches the property name.
 */
data class SeasonDetailRes(
    @c_2("id")
    var id: String,
    @c_2("state")
    var state: Int
)
