/*
 * Maps game types and builds the H5 page URL for a level.
 */
package com.garvefen.sport.ui.main.gamedetails

import kotlin.math.max

object H5Config {

    fun getGameType(type: Int): Int {
        return when (type) {
            5, 6, 7 -> {
                5
            }
            else -> type
        }
    }

    fun getUrl(
        gameType: Int,
        level: Int,
        onUrl: (String) -> Unit
    ) {
        // The level is clamped to at least 1, so 0 or a negative level gives lv=1; the URL is
        // handed to onUrl synchronously.
        onUrl.invoke("http://api.sportgame.example/edith/activity/planeByH5/index.html?lv=${max(level, 1)}")
    }
}
