/*
 * Holds one settled workout for saving and sending. Most constructor parameters only seed the
 * snake_case properties, while distance, calorie and oars are properties themselves, and
 * Serializable lets the whole object pass through Java serialization.
 */
package com.garvefen.mobi.sportstatemachine.data

import java.io.Serializable

/**
 * 运动结算上传数据（字段名即接口字段名）
 */
class Upload(
    startTime: String = "",
    endTime: String = "",
    deviceType: Int = 0,
    deviceToken: String = "",
    sportMode: Int = 0,
    duration: Int = 0,
    var distance: Double = 0.0,
    var calorie: Double = 0.0,
    speed: Double = 0.0,
    rhythm: Double = 0.0,
    var oars: Int = 0,
    courseName: String = "",
    courseId: Int = -1,
    subMode: Int = 0,
    planId: Int = 0,
    minId: Int = 0,
) : Serializable {
    var start_time = startTime
    var end_time = endTime
    var device_type = deviceType
    var device_sub_type = 0
    var mobi_device_token = deviceToken
    var mode = sportMode
    var sub_mode = subMode
    var duration = duration
    /**
     * One speed seeds both max_speed and mean_speed, and one rhythm seeds both frequency fields;
     * settlement overwrites all four.
     */
    var max_speed = speed
    var mean_speed = speed
    var max_frequency = rhythm
    var mean_frequency = rhythm
    var max_resistance = 0.0
    var mean_resistance = 0.0
    var mean_incline = 0.0
    var max_heartrate = 0.0
    var mean_heartrate = 0.0
    var num_of_steps = 0
    var speed_csv = ""
    var frequency_csv = ""
    var resistance_csv = ""
    var heartrate_csv = ""
    var incline_csv = ""
    var course_name = courseName
    var course_id = courseId
    var plan_id = planId
    var min_id = minId
    var extras: String? = null
}
