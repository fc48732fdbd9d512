/*
 * Parcelable holder of calorie, distance, duration and exercise counts; only sportDays, percent
 * and title can be changed after construction.
 */
package com.garvefen.sharingcenter.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareInfoData(
    val calorie: Int,
    val distance: Double,
    val duration: Double,
    val exercise_days: Int,
    val exercise_time: Int,
    var sportDays: Int,
    var percent: Int,
    var title: String
) : Parcelable
