/*
 * Room sync body that carries a value and a section list together with live motion metrics.
 */
package com.garvefen.sport.data.request

import com.garvefen.mobi.motionData.MotionData
import com.garvefen.net.bean.Request

/**
 * Each omitted metric is copied from MotionData when this is constructed, so later readings are
 * not reflected; flag defaults to 0.
 */
data class RoomSync(
    val id: String,
    val section: List<String>,
    val value: Double,
    val speed: Double = MotionData.completeInstant.speed,
    val frequency: Double = MotionData.completeInstant.spm,
    val calorie: Double = MotionData.calories,
    val heartrate: Int = MotionData.heartRate,
    val resistance: Int = MotionData.resistance,
    val flag: Int = 0
) : Request()
