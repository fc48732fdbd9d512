/*
 * Fetches the home page layout as a coroutine Deferred; the leading slash makes the path resolve
 * from the host root instead of beneath the base URL's path.
 */
package com.garvefen.home.data.service

import com.garvefen.home.data.response.HomeResponse
import com.garvefen.net.bean.Response
import com.garvefen.sport.data.request.DeviceTypeRequest

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

interface HomeSortService {

    @POST("/nyx/home/home_page/")
    fun homePageAsync(@Body request: DeviceTypeRequest = DeviceTypeRequest()): Deferred<Response<HomeResponse>>
}
