/*
 * Parcelable data class for a named entry with a count, url and time; only count and time can be
 * changed after construction.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonDataBean(
    var count: Int = 0,
    val name: String = "",
    val url: String = "",
    var time:String = ""
) : Parcelable
