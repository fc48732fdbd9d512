/*
 * Holds a user's profile from a response: identity, province, follower and following counts, club
 * details and competition season stats, with some fields left mutable so they can be changed after
 * parsing.
 */
package com.garvefen.user.data.response

import com.google.gson.annotations.Expose

data class ProfileResponse(
    val mobi_id: Int,
    val user_id: String,
    val register_time_str: String,
    val gender: Int,
    val province: String,//省份 广东，广西，北京
    val fans: Int,//粉丝数
    val concern: Int,//关注数
    val is_official: Boolean,//是否是俱乐部官方代表
    var nickname: String,
    val avatar: String,
    val join_days: Int,//注册天数
    val club_level: Int,//俱乐部等级
    val club_id: Int,//所属俱乐部 id
    var is_follow: Boolean,
    var season_id: Int = 0,
    var season_title: String = "",
    var competition_level_id: Int = 0,
    var competition_level_score: Int = 0,
    var competition_match_count: Int = 0,
    var competition_win_rate: Float = 0f,
    var user_title_type: Int = 0,
    var isInBlackList: Boolean? = true,
) {
    /**
     * Being declared in the body, isInBackList stays out of equals, hashCode, copy and toString,
     * and is separate from the constructor's isInBlackList.
     */
    @Expose(serialize = false, deserialize = false)
    var isInBackList: Boolean = false
}
