/*
 * Carries four mutable fields for one request; the integers default to zero and room_id to empty.
 */
package com.garvefen.sport.data.request

class SeasonDetailRequest(
     var rank: Int = 0,
     var room_id: String = "",
     var season_id: Int = 0,
     var state: Int = 0
)
