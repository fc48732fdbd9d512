/*
 * Mutable summary of a user's season figures, made of counts, ranks, scores and rates, plus name
 * and avatar text. Since numbers default to zero and strings to empty, an unset value looks the
 * same as a real zero.
 */
package com.garvefen.sport.data.response

class SeasonUserResponse(
    var average_duration: String = "",
    var device_best_duration: Float = 0f,
    var competition_level_id: Int = 0,
    var competition_level_score: Int = 0,
    var count: Int = 0,
    var device_match_count: Int = 0,
    var device_duration_rank: Int = 0,
    var score_rank: Int = 0,
    var season_id: Int = 0,
    var season_title: String = "",
    var win_count: Int = 0,
    var win_rate: Float = 0f,
    var avatar: String = "",
    var nickname: String = ""
)
