/*
 * Parcelable holder for one url, which defaults to an empty string.
 */
package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExpressionBean(
    val url : String = ""
):Parcelable
