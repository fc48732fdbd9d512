/*
 * Carries type, game_id, a create_time string and an integer score as a Request subtype.
 */
package com.garvefen.mobirowinglite.data.request

data class GameUpload(val type: Int, val game_id: Int, val create_time: String, val score: Int) : Request()
