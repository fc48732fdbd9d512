/*
 * Mutable snapshot of live session workout metrics, device identifiers and contest settings;
 * implementing Serializable lets it pass through Java serialization as a whole.
 */
package com.garvefen.course.data.response

import java.io.Serializable

/**
 * No field is nullable or has a default, so every value must be supplied on construction.
 */
data class LiveActItemBean(
    var bluetooth_name: String,
    var calorie: Double,
    var device_type: Int,
    var distance: Double,
    var duration: Double,
    var episode_id: Int,
    var heartrate: Int,
    var incline: Int,
    var mobi_device_token: String,
    var mobi_id: Int,
    var mode: String,
    var pace: Int,
    var resistance: Int,
    var role: Int,
    var rpm: Int,
    var speed: Double,
    var spm: Int,
    var status: Int,
    var fixed_distance_used_time: Double,//固定距离模式已用时间
    var fixed_time_advanced_distance: Double,//固定时间模式已运动距离
    var live_scene:String,//直播场景
    var live_action:String,//直播动作
    var live_contest_mode:String,//对抗模式
    var live_contest_target:Int,//对抗目标值
    var device:String
) : Serializable
