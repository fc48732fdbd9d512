package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.response.QrCode
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.mobirowinglite.data.response.UpHeadImgSucessbean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The WeChat binding's QR code (answered as is, without the envelope) and the head image upload. */
interface WeChatService {
    @GET("wechat/qrcode/")
    fun qrCode(@Query("scene_id") sceneId: Int): Observable<QrCode>

    @Multipart
    @POST("user/upload_headimg/")
    fun upHeadImg(@Part("filename") filename: RequestBody, @Part file: MultipartBody.Part): Observable<Response<UpHeadImgSucessbean>>
}
