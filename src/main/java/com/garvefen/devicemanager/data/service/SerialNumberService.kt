/*
 * Declares one Retrofit suspend POST endpoint that sends a SerialRequest as the request body and
 * returns a DeviceSerialNumberInfo wrapped in Response.
 */
package com.garvefen.devicemanager.data.service

import com.garvefen.fitnessbase.data.request.SerialRequest
import com.garvefen.fitnessbase.data.response.DeviceSerialNumberInfo
import com.garvefen.net.bean.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SerialNumberService {

    @POST("eros/serial_number_check/")
    suspend fun getSerialNumber(@Body request: SerialRequest): Response<DeviceSerialNumberInfo>

}
