/*
 * Holds one collection entry's id, title, image, state and counts.
 */
package com.garvefen.course.data.response

import com.google.gson.annotations.SerializedName

data class EpisodeCollectionResponse(
    val id: Int,
    val title: String,
    val device_type: Int,
    val image: String,
    val state: Int,
    val collection_num: Int,
    val join_num: Int,
    @SerializedName("is_collected")
    val isLike: Boolean?
)
