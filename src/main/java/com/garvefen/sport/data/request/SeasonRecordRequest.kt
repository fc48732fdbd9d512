/*
 * Only page must be passed; num and season_id default to zero.
 */
package com.garvefen.sport.data.request

class SeasonRecordRequest (
        var num: Int = 0,
        var page: Int,
        var season_id:Int = 0
)
