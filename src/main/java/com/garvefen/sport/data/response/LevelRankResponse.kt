/*
 * Holds a ranking list plus the caller's own entry. Every field has a default, so an empty
 * instance can be built with no arguments.
 */
package com.garvefen.sport.data.response

data class LevelRankResponse(
    var rank_list: MutableList<Rank> = ArrayList(),
    var my_info: MyInfo = MyInfo(),
) {
    /**
     * One entry in the list. Here rank is a String, whereas MyInfo keeps rank as an Int.
     */
    data class Rank(
        var competition_level_id: Int = 0,
        var duration: Float = 0F,
        var level_score: Int = 0,
        var nickname: String = "",
        var rank: String = "",
        var user_id: String = "",
        var avatar: String = "",
        var user_title_type: Int = 0,
        var mobi_id: Int = 0
    )

    data class MyInfo(
        var competition_level_id: Int = 0,
        var duration: Float = 0.0F,
        var level_score: Int = 0,
        var nickname: String = "",
        var rank: Int = 0,
        var user_id: String = "",
        var avatar: String = "",
        var user_title_type: Int = 0,
        var mobi_id: Int = 0
    )

}
