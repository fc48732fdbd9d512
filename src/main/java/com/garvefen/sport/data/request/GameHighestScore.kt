/*
 * Pairs a type with a game id in an immutable payload that extends Request.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class GameHighestScore(
    val type: Int,
    val game_id: Int,
): Request()
