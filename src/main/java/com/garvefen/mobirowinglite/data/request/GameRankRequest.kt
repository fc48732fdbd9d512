/*
 * Bundles five required integers, game_type, user_type, page, num and game_id, as a Request
 * subtype with no defaults.
 */
package com.garvefen.mobirowinglite.data.request

data class GameRankRequest(val game_type: Int, val user_type: Int, val page: Int, val num: Int,val game_id: Int) : Request()
