/*
 * Holds one max_day integer and, unlike the other result types here, is not Parcelable.
 */
package com.garvefen.result.data.response

data class Days(
    val max_day : Int
)
