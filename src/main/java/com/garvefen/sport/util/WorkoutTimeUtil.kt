/*
 * Converts each workout item into a time figure using the device type stored in preferences and
 * the item's type, then sums and rounds the results. Distance items are scaled per device, and the
 * other listed types pass through unchanged or are multiplied. The preference is read once per
 * item, so each call reflects the current device type.
 */
package com.garvefen.sport.util

import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.ui.main.workout.WorkoutIntTypeEnum
import kotlin.math.roundToInt

object WorkoutTimeUtil {

    fun workoutSumTime(workoutList: List<WorkoutInfo.Content>) =
        workoutList.map {
            when (getPreferences().deviceType) {
                DeviceType.TREADMILL.ordinal -> when (it.type) {
                    // For a distance of 1000, this gives 180 × 1000 / 500.0 = 360.0.
                    WorkoutIntTypeEnum.DISTANCE.type -> 180 * it.value / 500.0
                    else -> it.value
                }

                DeviceType.ELLIPTICAL_MACHINE.ordinal -> when (it.type) {
                    //距离革命 1公里等于5s
                    WorkoutIntTypeEnum.DISTANCE.type -> it.value / 5.0
                    else -> it.value
                }

                DeviceType.ROWING_MACHINE.ordinal -> when (it.type) {
                    WorkoutIntTypeEnum.DISTANCE.type -> 180 * it.value / 500.0
                    WorkoutIntTypeEnum.TIME.type -> it.value
                    // Each stroke counts as 3. For example, 50 strokes give 150.
                    WorkoutIntTypeEnum.STROKE.type -> 3 * it.value
                    WorkoutIntTypeEnum.EASY.type -> it.value
                    else -> TODO()
                }

                DeviceType.BIKE.ordinal -> when (it.type) {
                    WorkoutIntTypeEnum.DISTANCE.type -> it.value / 5.0
                    else -> it.value
                }

                else -> TODO()
            }
        }.sum().roundToInt()
}
