/*
 * A single Retrofit endpoint that POSTs a GameUpload body and returns an Observable of a
 * Response-wrapped Boolean.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.GameUpload
import com.garvefen.mobirowinglite.data.response.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface GameService {

    @POST("game_upload")
    fun gameUpload(@Body param: GameUpload): Observable<Response<Boolean>>
}
