/*
 * Forwards every RadarService call to the wrapped service and adds overloads that pack five chart
 * scores or paging values into requests.
 */
package com.garvefen.user.data.model

import com.garvefen.net.bean.Request
import com.garvefen.user.data.request.ChartRequest
import com.garvefen.user.data.service.RadarService

class RadarModel(private val radarService: RadarService) : RadarService by radarService {

    fun chart(speed: Double, skill: Double, explosive: Double, spurt: Double, endurance: Double) =
        chart(ChartRequest(speed, skill, explosive, spurt, endurance))

    fun chartInfo(page: Int, num: Int) = chartInfo(Request(page, num))
}
