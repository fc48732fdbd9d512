/*
 * Holds one page of a ranking: the Rank entries in rank_list, plus page, num, rank and a success
 * flag.
 */
package com.garvefen.home.data.response

data class Ranks(
    val num: Int,
    val page: Int,
    val rank: Int,
    val rank_list: List<Rank>,
    val success: Boolean,
    val user_info: Double
) {
    /**
     * Nickname, head image path and info state are nullable, so display code must handle their
     * absence.
     */
    data class Rank(
        val distance: Double,
        val calorie: Double,
        val duration: Int,
        val score: Double,
        val head_img_path: String?,
        val info_state: Int?,
        val mobi_id: Int,
        val nickname: String?,
        val type: Int
    )
}
