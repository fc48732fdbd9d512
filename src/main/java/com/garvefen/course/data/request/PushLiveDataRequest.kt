/*
 * Holds one live-episode data push for sending, where duration, distance and calorie may be null.
 */
package com.garvefen.course.data.request

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.device.MobiDeviceInfo

/**
 * The device and mobi_id defaults are read each time an instance is built, so they reflect the
 * current device state.
 */
data class PushLiveDataRequest(
    val episode_id: Int,
    val role: Int,
    val is_live:Int,
    val duration: Int?,
    val distance: Double?,
    val calorie: Double?,
    val device: String = MobiDeviceInfo.currentRowingSubType,
    val device_type: Int,
    val mobi_id: Int = Mobi.id
){
    /**
     * Builds comma-separated key=value text, with null values printed as null.
     */
    override fun toString(): String {
        return ("episod_id="+episode_id+", role="+role+", is_live="+is_live+", duration="+duration+", calorie="+calorie+", device="+device+", device_type="+device_type+",")
    }

}
