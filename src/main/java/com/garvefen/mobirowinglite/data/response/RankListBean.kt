/*
 * Plain data holder for one page of rankings: paging numbers, a rank value, and per-entry activity
 * totals and profile fields.
 */
package com.garvefen.mobirowinglite.data.response

data class RankListBean(
    val num: Int,
    val page: Int,
    val rank: Int,
    val rank_list: List<Rank>,
    val user_info: Double
) {
    data class Rank(
        val distance: Int,
        val calorie: Int,
        val duration: Int,
        val score: Int = -1,
        val head_img_path: String,
        val mobi_id: Int,
        val nickname: String,
        val wechat_info: Any
    )
}
