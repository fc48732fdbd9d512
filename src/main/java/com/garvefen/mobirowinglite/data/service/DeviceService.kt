package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.response.DeviceResisterResponse
import com.garvefen.mobirowinglite.data.request.DeviceRegister
import com.garvefen.net.bean.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceService {

    /**
     * Omitting the argument sends a new DeviceRegister() built on every call. The Observable sends
     * nothing until subscribed.
     */
    @POST("device_register/")
    fun deviceRegister(@Body register: DeviceRegister = DeviceRegister()): Observable<Response<DeviceResisterResponse>>
}
