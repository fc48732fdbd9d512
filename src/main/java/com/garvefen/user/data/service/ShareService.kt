/*
 * Fetches share data with a suspend call, and the body defaults to a new Request().
 */
package com.garvefen.user.data.service

import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.user.data.response.ShareInfoData
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareService {
    @POST("share_info_data/")
    suspend fun shareInfoData(@Body request: Request = Request()): Response<ShareInfoData>
}
