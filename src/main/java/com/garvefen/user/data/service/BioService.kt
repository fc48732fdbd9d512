/*
 * Declares suspend Retrofit calls under medusa/bio_info/ that add, delete, check and query face
 * data and reset the add limit. Since none returns retrofit2.Response, a non-2xx status throws
 * HttpException instead of being returned.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.user.data.response.BioFaceStatusRes
import com.garvefen.user.data.response.BioRes

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * faceAdd and faceCheck send the caller-built parts as they are, so each part must carry its own
 * form name. faceReset returns Unit, so no response body is parsed.
 */
interface BioService {

    /**
     * 提交新的人脸数据
     */
    @Multipart
    @POST("medusa/bio_info/face_image_add_v2/")
    suspend fun faceAdd(@Part body: List<MultipartBody.Part>): Response<BioRes>

    /**
     * 删除某个人的人脸数据
     */
    @POST("medusa/bio_info/admin/face_image_del/")
    suspend fun faceDel(): Response<BioRes>

    /**
     * 重置人脸录入的限制
     */
    @POST("medusa/bio_info/admin/face_image_add/reset_max_retries/")
    suspend fun faceReset()

    /**
     * 人脸辨别
     */
    @Multipart
    @POST("medusa/bio_info/face_check/")
    suspend fun faceCheck(@Part base64: MultipartBody.Part): Response<BioRes>

    /**
     * 查询人脸录入状态
     */
    @POST("medusa/bio_info/face_status/")
    suspend fun faceStatus(): Response<BioFaceStatusRes>
}
