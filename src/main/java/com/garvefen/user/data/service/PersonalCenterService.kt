/*
 * Fetches province and city data as RxJava Singles, each emitting one BaseBean-wrapped result or
 * an error.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.net.bean.BaseBean
import com.garvefen.user.data.request.LocationRequest
import com.garvefen.user.data.response.CityListBean
import com.garvefen.user.data.response.ProvinceBean
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalCenterService {

    @POST("province/")
    fun getLocation(
        @Body request: LocationRequest
    ): Single<BaseBean<ProvinceBean>>

    /**
     * Callers may omit the body, and Kotlin then sends a new fitnessbase Request.
     */
    @POST("city_list/")
    fun getCityList(
        @Body request: Request = Request()
    ): Single<BaseBean<CityListBean>>
}
