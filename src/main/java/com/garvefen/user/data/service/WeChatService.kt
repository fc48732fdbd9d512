/*
 * Requests a QR code for a scene id from an absolute URL, emitting the unwrapped QrCode through an
 * Observable.
 */
package com.garvefen.user.data.service

import com.garvefen.user.data.response.QrCode
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface WeChatService {

    @GET("http://wechat.service.example/qr_code")
    fun qrCode(@Query("scene_id") scene_id: Int): Observable<QrCode>
}
