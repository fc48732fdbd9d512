/*
 * Holds type, game id, creation time string and score and extends Request.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class GameUpload(
    val type: Int,
    val game_id: Int,
    val create_time: String,
    val score: Int,
): Request()
