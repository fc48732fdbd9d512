/*
 * Declares a suspending Retrofit call that posts a ModifyDeviceRequest to set_pref/, relative to
 * the base URL, and returns a wrapped BooleanBean.
 */
package com.garvefen.fitnessbase.data.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.mobirowinglite.data.request.ModifyDeviceRequest
import com.garvefen.net.bean.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface CurrencyService {

    /**
     * 设备设置
     */
    @POST("set_pref/")
    suspend fun setDeviceType(@Body request: ModifyDeviceRequest): Response<BooleanBean>
}
