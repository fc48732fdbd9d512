/*
 * Declares Retrofit POST calls that return RxJava Observables, so no request is sent until one is
 * subscribed. The Retrofit that creates the interface needs an RxJava2 call adapter. Registration
 * answers in com.garvefen.net.bean.Response. The other calls answer in this app's
 * data.response.Response, written with its full name because the other Response is imported.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.response.DeviceResisterResponse
import com.garvefen.mobirowinglite.data.request.BluetoothConnectInfo
import com.garvefen.mobirowinglite.data.request.DeviceRegister
import com.garvefen.mobirowinglite.data.request.Preference
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.net.bean.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceService {

    /**
     * Kotlin callers may omit the body, which is then a default-constructed DeviceRegister.
     */
    @POST("device_register/")
    fun deviceRegister(@Body register: DeviceRegister = DeviceRegister()): Observable<Response<DeviceResisterResponse>>

    // The sport page's quick-start preference (the older screens)
    @POST("get_pref/")
    fun getPref(@Body request: Request = Request()): Observable<com.garvefen.mobirowinglite.data.response.Response<List<com.garvefen.mobirowinglite.data.response.Preference>>>

    @POST("set_pref/")
    fun setPref(@Body request: Preference): Observable<com.garvefen.mobirowinglite.data.response.Response<Boolean>>

    @POST("bluetooth_connect_info/")
    fun bluetoothConnectInfo(@Body request: BluetoothConnectInfo): Observable<com.garvefen.mobirowinglite.data.response.Response<Boolean>>
}
