/*
 * Parcelable record with three fixed fields and a mutable selected flag, false by default.
 */
package com.garvefen.community.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmblemResponse(
    val club_id: Int,
    val image_url: String,
    val id: Int,
    var selected: Boolean = false
) : Parcelable
