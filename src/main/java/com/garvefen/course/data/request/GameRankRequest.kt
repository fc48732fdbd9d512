/*
 * Mutable rank query fields, which default to game_id 1, level 1, page 0 and num 100.
 */
package com.garvefen.course.data.request

class GameRankRequest(
        var device_type: Int = 0,
        var game_id: Int = 1,
        var level: Int = 1,
        var num: Int = 100,
        var page: Int = 0,
        var user_type: Int = 0
)
