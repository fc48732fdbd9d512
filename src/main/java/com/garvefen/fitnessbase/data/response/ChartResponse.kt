/*
 * Holds five Double chart measures plus success, which defaults to true; @Parcelize generates the
 * Parcelable implementation.
 */
package com.garvefen.fitnessbase.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChartResponse(
    var speed: Double,//速度力量
    var skill: Double,//技术力量
    var explosive: Double,//爆发力量
    var spurt: Double,//冲刺负荷
    var endurance: Double,//耐力负荷
    var success: Boolean = true
) : Parcelable
