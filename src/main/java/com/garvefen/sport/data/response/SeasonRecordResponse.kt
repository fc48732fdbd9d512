/*
 * Mutable record with integer ids, rank, score and state plus time and device strings; numbers
 * default to zero and strings to empty.
 */
package com.garvefen.sport.data.response

class SeasonRecordResponse(
    var competition_level_id: Int = 0,
    var create_time: String = "",
    var id: Int = 0,
    var rank: Int = 0,
    var score: Int = 0,
    var state: Int = 0,
    var deviceUrl:String = "",
    var device_type:Int = 0
)
