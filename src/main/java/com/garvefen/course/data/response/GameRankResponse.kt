/*
 * Holds a ranking list plus the user's own score and rank; each Rank entry keeps its score and
 * rank as strings.
 */
package com.garvefen.course.data.response

data class GameRankResponse(
    var rank_list: MutableList<Rank> = mutableListOf(),
    var score: Int = 0,
    var rank: Int = 0
) {
    data class Rank(
        var user_id: String = "",
        var nickname: String = "",
        var avatar: String = "",
        var score: String = "",
        var rank: String = ""
    )
}
