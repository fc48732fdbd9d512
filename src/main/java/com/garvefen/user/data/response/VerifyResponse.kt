/*
 * Holds a verification result: a success flag and a message string.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.SerializedName

data class VerifyResponse(@SerializedName("success") val success: Boolean,
                          @SerializedName("message") val message: String)
