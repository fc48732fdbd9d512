/*
 * Immutable upload payload extending Request; only section and season_id lack defaults and must
 * always be supplied.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class OfficialUploadRequest(
    val calorie: Double = 0.0,
    val distance: Int = 500,
    val duration: Int = 0,
    val group_id: String = "",
    val max_heartrate: Int = 0,
    val max_speed: Double? = 0.0,
    val oars: Int = 0,
    val room_id: Int = 0,
    val section: List<String>,
    val state: Int = 0,
    val season_id: Int,
) : Request()
