/*
 * Declares one suspending Retrofit POST that sends a BleV2Event8811Req to log/ble8811 and returns
 * the parsed AdminResponse.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.response.AdminResponse
import com.garvefen.mobirowinglite.data.request.BleV2Event8811Req

import retrofit2.http.Body
import retrofit2.http.POST

interface AdminService {

    @POST("log/ble8811")
    suspend fun post8811(@Body request: BleV2Event8811Req): AdminResponse<Any>
}
