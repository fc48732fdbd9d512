/*
 * Five required integers with no defaults, extending the fitnessbase Request class.
 */
package com.garvefen.user.data.request

import com.garvefen.fitnessbase.data.request.Request

data class GameRank(
    val user_type: Int,
    val game_type: Int,
    val game_id: Int,
    val page: Int,
    val num: Int
) : Request()
