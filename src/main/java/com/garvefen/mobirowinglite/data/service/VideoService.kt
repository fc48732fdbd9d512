package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/** The live picture shown while rowing: the answer is the stream's address. */
interface VideoService {
    @POST("live_video/")
    fun getLiveVideo(@Body request: Request = Request()): Observable<Response<String>>
}
