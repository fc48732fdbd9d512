/*
 * A plain mutable class rather than a data class, so its equality is by reference; each field
 * starts at 0.
 */
package com.garvefen.result.data.request

class SeasonFinishRequest(
    var season_id: Int = 0,
    var room_id:Int = 0,
    var rank: Int = 0,
    var state: Int = 0
)
