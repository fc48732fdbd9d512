package com.garvefen.sport.data.response

/**
 * One adventure game in a GameBean group.
 */
data class Game(
    val title: String,
    val image_url: String,
    var category_title: String = "",
    var type: Int = 0
)
