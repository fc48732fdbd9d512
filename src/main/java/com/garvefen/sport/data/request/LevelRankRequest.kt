/*
 * Holds a mutable ranking query starting at page 0 with 20 per page; every other filter defaults
 * to 0.
 */
package com.garvefen.sport.data.request

class LevelRankRequest(
    var page: Int = 0,
    var num: Int = 20,
    var season_id: Int = 0,
    var rank_type: Int = 0,
    var rank_list: Int = 0,
    var my_info: Int = 0,
    var device_type: Int = 0
)
