/*
 * Loads rankings by type, the full user list and game rankings, and rank and gameRank share the
 * Ranks result type. Responses use the fitnessbase Response, while requests use the net module's
 * Request.
 */
package com.garvefen.user.data.service

import com.garvefen.fitnessbase.data.response.Response
import com.garvefen.net.bean.Request
import com.garvefen.user.data.request.GameRank
import com.garvefen.user.data.request.RankType
import com.garvefen.user.data.response.AllUser
import com.garvefen.user.data.response.Ranks
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface RankService {
    @POST("rank/")
    fun rank(
        @Body request: RankType
    ): Observable<Response<Ranks>>

    @POST("get_all_user/")
    fun getAllUser(@Body request: Request = Request()): Observable<Response<AllUser>>

    @POST("game_rank/")
    fun gameRank(@Body request: GameRank): Observable<Response<Ranks>>
}
