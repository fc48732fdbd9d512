/*
 * Request carrying five required Double values, one for each named attribute.
 */
package com.garvefen.sport.data.request

import com.garvefen.net.bean.Request

data class Chart(
        val speed: Double,
        val skill: Double,
        val explosive: Double,
        val spurt: Double,
        val endurance: Double
) : Request()
