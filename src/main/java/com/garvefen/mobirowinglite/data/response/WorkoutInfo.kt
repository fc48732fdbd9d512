package com.garvefen.mobirowinglite.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A workout: its author, title and description, and its sections (Content: resistance, stroke
 * rate, the section's type and its length in that type's unit).
 */
@Parcelize
data class WorkoutInfo(
    val add_time: String,
    val content: List<Content>,
    val description: String,
    val head_img_path: String,
    val id: Int,
    val mobi_id: Int,
    val nickname: String,
    var store_num: Int,
    val title: String
) : Parcelable {
    @Parcelize
    data class Content(
        val res: Int,
        val spm: Int,
        val type: Int,
        val value: Double
    ) : Parcelable
}
