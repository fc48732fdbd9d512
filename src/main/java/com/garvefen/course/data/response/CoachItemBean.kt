/*
 * Holds one coach entry parsed from a response, with its flags kept as integer codes.
 */
package com.garvefen.course.data.response

/**
 * The flag fields are var, so they can change after parsing; only wechat_group_code_url may be
 * null.
 */
data class CoachItemBean(
    val complete_num: Int,
    val episode_id: String,
    val head_img_path: String,
    val intro: String,
    val coach_img: String,
    val nickname: String,
    var reserve: Int, //首课预约标识 0:可预约 1:不可预约
    var store: Int,  //是否收藏 1收藏,0没收藏
    val join: Int,
    var rate: Int, // 匹配度
    var mobi_id: Int,
    var is_lock: Int, // 是否有被锁的小课默认 1 ,0代表锁定
    val wechat_group_code_url: String?

)
