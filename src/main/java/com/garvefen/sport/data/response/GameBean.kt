package com.garvefen.sport.data.response

/**
 * A group of adventure games under one category title.
 */
data class GameBean(
    val category_title: String,
    val game_list: List<Game>
)
