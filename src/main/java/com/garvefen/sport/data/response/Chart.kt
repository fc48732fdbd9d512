package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The five performance-test scores, handed from the test to its result page.
 */
@Parcelize
data class Chart(
    val speed: Double,
    val skill: Double,
    val explosive: Double,
    val spurt: Double,
    val endurance: Double
) : Parcelable {
    constructor(speed: Float, skill: Float, explosive: Float, spurt: Float, endurance: Float) :
        this(speed.toDouble(), skill.toDouble(), explosive.toDouble(), spurt.toDouble(), endurance.toDouble())
}
