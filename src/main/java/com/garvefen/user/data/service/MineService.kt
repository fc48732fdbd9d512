/*
 * Declares Retrofit POST calls for the personal center. The profile summary, adventure type list
 * and adventure type details come back as RxJava Observables. The credit header, credit records
 * and serial number check are suspend calls.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.request.PersonCenterRequest
import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.fitnessbase.data.request.SerialRequest
import com.garvefen.fitnessbase.data.response.DeviceSerialNumberInfo
import com.garvefen.fitnessbase.data.response.IntegalRecordItemBean
import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.fitnessbase.data.service.MineMessageBean
import com.garvefen.net.bean.BaseList
import com.garvefen.user.data.request.AdvenRequest
import com.garvefen.user.data.request.IntegalRecordRequest
import com.garvefen.user.data.request.IntegralHeadRequest
import com.garvefen.user.data.response.AdvenItemBean
import com.garvefen.user.data.response.AdventureItemBean
import com.garvefen.user.data.response.IntegralHeadScoreBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface MineService {

    @POST("recent_profile/")
    fun getPersonCenterData(@Body request: PersonCenterRequest): Observable<Response<MineMessageBean>>

    /**
     * Takes the base fitnessbase Request, so it sends only the fields that type carries.
     */
    @POST("adventure_type_list/")
    fun getAdventureTypeList(@Body request: Request): Observable<Response<BaseList<List<AdventureItemBean>>>>

    @POST("adventure_type_info/")
    fun getAdventureTypeInfo(@Body request: AdvenRequest): Observable<Response<AdvenItemBean>>


    /**
     * Suspend calls here throw Retrofit's HttpException on a non-2xx status instead of returning
     * it.
     */
    @POST("credit_info/")
    suspend fun getIntegralHeadData(@Body request: IntegralHeadRequest): Response<IntegralHeadScoreBean>

    @POST("credit_record/")
    suspend fun getCreditRecord(@Body request: IntegalRecordRequest): Response<BaseList<List<IntegalRecordItemBean>>>

    /**
     * This call returns the net.bean Response wrapper rather than the fitnessbase one used above,
     * so its callers unwrap a different type.
     */
    @POST("serial_number_check/")
    suspend fun getSerialNumber(@Body request: SerialRequest):com.garvefen.net.bean.Response<DeviceSerialNumberInfo>

}
