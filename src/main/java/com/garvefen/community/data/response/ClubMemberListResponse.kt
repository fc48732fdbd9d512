/*
 * Pairs the caller's own member entry with a ranked member list; both use the same MemberBean
 * shape.
 */
package com.garvefen.community.data.response

data class ClubMemberListResponse(
    val my_rank_info: MemberBean,
    val rank_list: List<MemberBean>
) {
    data class MemberBean(
        val avatar: String,
        val nickname: String,
        val is_owner: Boolean,
        val calorie: Double,
        val user_id: String,
        val rank: Int
    )
}
