/*
 * Groups club detail data. The club and sport_star properties are mutable and default to null, so
 * they can be omitted or set later. Every other property must be passed.
 */
package com.garvefen.community.data.response

import com.garvefen.credit.data.response.ClubBeanResponse

data class ClubDetailResponse(
    var club: ClubBeanResponse? = null,
    var sport_star: SportStarBean? = null,
    val club_upgrade_dialog: ClubUpgradeDialogBean,
    val chat_room: ChatRoomBean?,
    val chat_room_id: Int,
    val notice: String,
    val introduction: String,
    val apply_status: Int,
    val show_club_owner_dialog: Boolean,
    val show_club_upgrade_dialog: Boolean,
    val has_new_apply_request: Boolean
) {
    data class ChatRoomBean(
        val online_count: Int,
        val content_list: List<String>
    )

    data class ClubUpgradeDialogBean(
    val level: Int,
    val total_member: Int,
    val present_credit: Int,
    val image_url: String
    )

    data class SportStarBean(
    val nickname: String,
    val avatar: String,
    val calorie: Int,
    val user_id: String
    )
}
