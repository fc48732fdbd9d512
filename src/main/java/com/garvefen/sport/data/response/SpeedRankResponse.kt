/*
 * Holds a Rank list and the caller's own MyInfo entry; every field has an empty default, so a
 * no-argument instance can always be built.
 */
package com.garvefen.sport.data.response

data class SpeedRankResponse(
    var rank_list: List<Rank> = ArrayList<Rank>(),
    var my_info: MyInfo = MyInfo()
) {
    data class Rank(
        var competition_level_id: String = "",
        var duration: String = "",
        var level_score:  String = "",
        var nickname: String = "",
        var rank: String = "",
        var user_id: String = "",
        var avatar: String = ""
    )

    /**
     * MyInfo has the same seven fields as Rank but is a separate type, so a Rank never equals a
     * MyInfo.
     */
    data class MyInfo(
        var competition_level_id: String = "",
        var duration: String = "",
        var level_score:  String = "",
        var nickname: String = "",
        var rank: String = "",
        var user_id: String = "",
        var avatar: String = ""
    )
}
