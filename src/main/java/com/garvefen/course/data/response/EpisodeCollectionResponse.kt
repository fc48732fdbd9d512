package com.garvefen.course.data.response

import r6.c_2

data class EpisodeCollectionResponse(
    val id: Int,
    val title: String,
    val device_type: Int,
    val image: String,
    val state: Int,
    val collection_num: Int,
    val join_num: Int,
    @c_2("is_collected")
    val isLike: Boolean?
)
