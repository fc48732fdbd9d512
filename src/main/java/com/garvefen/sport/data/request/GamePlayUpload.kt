/*
 * Holds game type, id, creation time, score and state and extends Request; chapter_now becomes 9
 * when omitted.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class GamePlayUpload(
    val game_type: Int,
    val game_id: Int,
    val create_time: String,
    val score: Int,
    val state: Int,
    val chapter_now : Int = 9,
): Request()
