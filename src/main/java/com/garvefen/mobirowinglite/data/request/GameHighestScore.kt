/*
 * Pairs integer type and game_id values as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class GameHighestScore(val type: Int, val game_id: Int) : Request()
