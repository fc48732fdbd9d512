/*
 * Parcelable, mutable set of five Double scores: speed, skill, explosive, spurt and endurance.
 */
package com.garvefen.user.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Success defaults to true, so callers may leave it out when building a chart.
 */
@Parcelize
data class ChartResponse(var speed: Double,
                         var skill:Double,
                         var explosive:Double,
                         var spurt:Double,
                         var endurance:Double,
                         var success: Boolean = true) :Parcelable
