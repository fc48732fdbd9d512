/*
 * Declares the POST endpoints of a competition backend under the easemodim/ prefix, each returning
 * an RxJava Observable of the home Response wrapper. With Retrofit's RxJava adapter the request
 * runs only when the Observable is subscribed. Create returns the new Competition and info returns
 * EMCompetitionInfo, while finish and update, both keyed by a WithGroupID body, return an untyped
 * payload.
 */
package com.garvefen.home.data.service

import com.garvefen.home.data.request.CompetitionCreate
import com.garvefen.home.data.request.RandomPlayer
import com.garvefen.home.data.request.WithGroupID
import com.garvefen.home.data.response.Competition
import com.garvefen.home.data.response.EMCompetitionInfo
import com.garvefen.home.data.response.RandomPlayerResp
import com.garvefen.home.data.response.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface EMService {
    @POST("easemodim/competition_create/")
    fun create(@Body request: CompetitionCreate): Observable<Response<Competition>>

    @POST("easemodim/competition_finish/")
    fun finish(@Body request: WithGroupID): Observable<Response<Any>>

    @POST("easemodim/competition_info/")
    fun info(@Body request: WithGroupID): Observable<Response<EMCompetitionInfo>>

    @POST("easemodim/competition_random_player/")
    fun random(@Body request: RandomPlayer): Observable<Response<RandomPlayerResp>>

    @POST("easemodim/competition_update/")
    fun update(@Body request: WithGroupID): Observable<Response<Any>>
}
