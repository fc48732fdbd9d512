/*
 * Mutable score query that starts with an empty chapter id list. Its device_type defaults to 1,
 * unlike the 0 used by the other game requests.
 */
package com.garvefen.course.data.request

class GameScoreRequest(
        var game_chapter_list: List<Int> = arrayListOf(),
        var device_type: Int = 1
)
