/*
 * Declares one suspending Retrofit POST that sends a PageIdRequest to custom_shop_page/ and
 * returns the parsed BaseBean of PageIdResponse.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.PageIdRequest
import com.garvefen.mobirowinglite.data.response.PageIdResponse
import com.garvefen.net.bean.BaseBean

import retrofit2.http.Body
import retrofit2.http.POST

interface ShopService {

    @POST("custom_shop_page/")
    suspend fun getPageId(@Body request: PageIdRequest): BaseBean<PageIdResponse>
}
