/*
 * Declares one Retrofit call that fetches a QR code for a scene id.
 */
package com.garvefen.credit.data.service

import com.garvefen.credit.data.response.QrCode
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface WeChatService {
    /**
     * Because the URL is absolute, the injected Retrofit instance's base URL is ignored here.
     */
    @GET("http://qr.service.example/qr_code")
    fun qrCode(
        @Query("scene_id") sceneId:Int,
    ):Observable<QrCode>
}
