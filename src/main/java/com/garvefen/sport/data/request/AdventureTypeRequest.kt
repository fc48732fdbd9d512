/*
 * Defaults are game_type 2 and chapter_now 9; the body var gameId is left out of equals and copy.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class AdventureTypeRequest(val game_type: Int = 2, val chapter_now: Int = 9) : Request() {

    var gameId: Int = 0
}
