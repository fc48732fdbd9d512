/*
 * Parcelable record whose fields all have defaults, so it can be built with no arguments.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryDataBean(
    var match_count: Int = 0,
    val image_url: String = "",
    var start_time: String = "",
    var title: String = "",
    var end_time: String = "",
    var id: Int = 0
) : Parcelable
