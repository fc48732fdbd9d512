/*
 * Five radar chart score values, sent as a net.bean Request subclass.
 */
package com.garvefen.user.data.request

import com.garvefen.net.bean.Request

data class ChartRequest(
    val speed: Double,
    val skill: Double,
    val explosive: Double,
    val spurt: Double,
    val endurance: Double,
) : Request()
