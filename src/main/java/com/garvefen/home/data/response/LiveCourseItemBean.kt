/*
 * Holds one live course record: its coach, timing, student counts, playback and room strings, plus
 * mutable flags for joining, reserving, ranking and match info. Implementing Serializable lets a
 * whole item be passed as one object.
 */
package com.garvefen.home.data.response

import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor property, including the mutable ones.
 * Parameters without defaults, including the nullable coach and wechat fields, must always be
 * supplied.
 */
data class LiveCourseItemBean(
    var add_time: String = "2019/09/09 12:00:00",
    var coach_id: Int,
    var complete_num: Int,
    val description: String,
    val device_type: Int,
    val duration: Int,
    var end_time: String = "2019/09/09 12:00:00",
    val id: Int,
    val is_delete: Int,
    var level_type: Int,
    val num_of_offline_students: Int,
    val num_of_online_students: String,
    val qiniu_playback_url: String,
    val qiniu_rtn_room: String,
    val reserve_state: Int,
    val start_time: String = "2019/09/09 12:00:00",
    var state: Int,
    val studio_id: Int,
    val target_user: String,
    val time_type: Int,
    val title: String,
    var coach_head_path: String?,
    var coach_name: String?,
    var join: Int = 0,
    var reserve: Int = 0,
    var store: Int = 0,
    var rate: Int = 0,
    var verticalType: Int = 0,
    var isCompleteJoin: Boolean = false,
    var joinType: Int = 0,      //是否报名 重要
    var mingci: Int = 0,        //排名
    var matchInfo: String = " ",   //赛事信息
    var allPaiming: Int = 0,    //总共排名
    var wechat_group_code_url: String?,
    val episode_type: Int,
    val equipment_needed: String,
    val nickname: String,
    val coach_simg: String
) : Serializable
