/*
 * Submits radar chart data and fetches chart averages and chart info, all as Observables of the
 * net module's Response.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.user.data.request.ChartRequest
import com.garvefen.user.data.response.ChartResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RadarService {

    /**
     * Uploads chart values and gets back a BooleanBean rather than chart data.
     */
    @POST("radar_chart/")
    fun chart(
        @Body request: ChartRequest
    ): Observable<Response<BooleanBean>>

    /**
     * Both read endpoints parse into ChartResponse and send a new Request() when no body is given.
     */
    @POST("radar_chart_average/")
    fun chartAverage(
        @Body request: Request = Request()
    ): Observable<Response<ChartResponse>>


    @POST("radar_chart_info/")
    fun chartInfo(
        @Body request: Request = Request()
    ): Observable<Response<ChartResponse>>
}
