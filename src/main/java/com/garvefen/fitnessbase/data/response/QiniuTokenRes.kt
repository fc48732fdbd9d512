/*
 * An upload token and path pair, bound to its JSON keys through SerializedName.
 */
package com.garvefen.fitnessbase.data.response

import com.google.gson.annotations.SerializedName

data class QiniuTokenRes(
    @SerializedName("token") var token: String,
    @SerializedName("path") var path: String
)
