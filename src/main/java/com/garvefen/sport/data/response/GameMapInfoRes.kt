/*
 * Gson maps the snake_case JSON keys max_score, user_rank and game_chapter_id onto these camelCase
 * properties.
 */
package com.garvefen.sport.data.response

import com.google.gson.annotations.SerializedName

data class GameMapInfoRes(
    @SerializedName("max_score")
    var maxScore: Int,
    @SerializedName("user_rank")
    var userRank: Int,
    @SerializedName("game_chapter_id")
    var gameChapterId: Int
)
