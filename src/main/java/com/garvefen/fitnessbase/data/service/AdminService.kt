/*
 * Declares a suspending Retrofit call that posts a QiniuTokenReq and returns the wrapped
 * QiniuTokenRes, so it must be called from a coroutine.
 */
package com.garvefen.fitnessbase.data.service

import com.garvefen.fitnessbase.data.request.QiniuTokenReq
import com.garvefen.fitnessbase.data.response.QiniuTokenRes
import com.garvefen.net.bean.Response

import retrofit2.http.Body
import retrofit2.http.POST

interface AdminService {

    /**
     * 获取七牛云的token
     */
    @POST("tools/qiniu/token")
    suspend fun getQiniuToken(
        @Body request: QiniuTokenReq
    ): Response<QiniuTokenRes>

}
