/*
 * Declares suspending Retrofit POST calls. Each one sends one request body and returns the parsed
 * com.garvefen.net.bean.Response wrapper, not a retrofit2.Response. Because they suspend and
 * return a body type, a non-2xx HTTP status is thrown as an HttpException instead of being
 * returned. All paths are relative, so the host is that of whichever Retrofit creates the
 * interface.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.fitnessbase.data.response.BooleanBean
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobirowinglite.data.request.BluetoothConnectInfoRequest
import com.garvefen.mobirowinglite.data.request.PreferenceRequest
import com.garvefen.mobirowinglite.data.request.TmallRequest
import com.garvefen.mobirowinglite.data.response.TmallResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface AppService {

    @POST("bluetooth_connect_info/")
    suspend fun bluetoothConnectInfo(@Body request: BluetoothConnectInfoRequest): Response<BooleanBean>

    @POST("set_pref/")
    suspend fun setPreference(@Body request: PreferenceRequest): Response<BooleanBean>

    @POST("radar_chart_info/")
    suspend fun chartInfo(@Body request: Request): Response<ChartInfoBean>

    /**
     * The Response wraps a BaseList, which in turn wraps the List of TmallResponse.
     */
    @POST("tian_mao/")
    suspend fun tmall(@Body request: TmallRequest): Response<BaseList<List<TmallResponse>>>

    @POST("upload/")
    suspend fun upload(@Body request: Upload): Response<UploadResponseBean>
}
