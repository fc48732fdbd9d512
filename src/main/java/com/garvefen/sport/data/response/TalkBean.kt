/*
 * Parcelable holder for one content string, which defaults to empty.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkBean(
    val content: String = ""
) : Parcelable
