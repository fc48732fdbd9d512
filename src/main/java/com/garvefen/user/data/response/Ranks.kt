/*
 * Models a ranking response: a list of nested Rank entries with integer num, page and rank, a
 * success flag and a double user_info.
 */
package com.garvefen.user.data.response

data class Ranks(
    val num: Int,
    val page: Int,
    val rank: Int,
    val rank_list: List<Rank>,
    val success: Boolean,
    val user_info: Double
){
    /**
     * Its numeric stats are var so they can change after creation, and the image path, info_state
     * and nickname may be null.
     */
    data class Rank(
        var distance: Double,
        var calorie: Double,
        var duration: Int,
        var score: Double,
        val head_img_path: String?,
        val info_state: Int?,
        val mobi_id: Int,
        val nickname: String?,
        val type: Int
    )
}
