/*
 * Reads the JSON key is_registed into the isRegistered flag.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class phoneValideResponse(
    @SerializedName("is_registed")
    val isRegistered: Boolean
)
