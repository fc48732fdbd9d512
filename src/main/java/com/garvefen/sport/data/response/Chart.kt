package com.garvefen.sport.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The five performance-test scores, handed from the test to its result page.
 */
@Parcelize
data class Chart(
    var speed: Double,
    var skill: Double,
    var explosive: Double,
    var spurt: Double,
    var endurance: Double
) : Parcelable {
    constructor(speed: Float, skill: Float, explosive: Float, spurt: Float, endurance: Float) :
        this(speed.toDouble(), skill.toDouble(), explosive.toDouble(), spurt.toDouble(), endurance.toDouble())
}
