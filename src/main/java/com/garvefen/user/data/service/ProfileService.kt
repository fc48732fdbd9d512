/*
 * Reads the user's sports summaries, calorie data, sport days, personal bests and credit
 * information. Most calls are suspend functions that return the body or throw an HttpException on
 * a non-2xx status. The two day calls return Observables instead. All calls use the net module's
 * Request and Response wrappers.
 */
package com.garvefen.user.data.service

import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.user.data.request.CreditInfoRequest
import com.garvefen.user.data.request.SportDaysList
import com.garvefen.user.data.request.SportsSummariesRequest
import com.garvefen.user.data.request.SportsSummaryRequest
import com.garvefen.user.data.response.CalorieData
import com.garvefen.user.data.response.CreditInfoResponse
import com.garvefen.user.data.response.DataList
import com.garvefen.user.data.response.PersonPinnacle
import com.garvefen.user.data.response.SportsSummary
import com.garvefen.user.data.response.SportsSummarySelect
import com.garvefen.user.data.response.Summary
import com.garvefen.user.data.response.UserRecentSportDay
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface ProfileService {
    @POST("sports_summary/")
    suspend fun sportsSummary(@Body request: SportsSummaryRequest): Response<SportsSummary>

    @POST("sports_summary_list/")
    suspend fun sportsSummaries(@Body request: SportsSummariesRequest): Response<DataList<Summary>>

    @POST("sports_summary_select/")
    suspend fun sportsSummarySelect(@Body request: Request): Response<SportsSummarySelect>

    @POST("calorie_data/")
    suspend fun calorieData(@Body request: Request): Response<CalorieData>

    /**
     * Days come back as plain strings inside this module's own DataList, not the fitnessbase one.
     */
    @POST("sport_days_list/")
    fun sportDaysList(@Body request: SportDaysList): Observable<Response<DataList<String>>>

    /**
     * The body can be left out, and a fresh Request() is then sent.
     */
    @POST("user_recent_sport_day/")
    fun userRecentSportDay(@Body request: Request = Request()): Observable<Response<UserRecentSportDay>>

    @POST("person_pinnacle/")
    suspend fun personPinnacle(@Body request: Request): Response<PersonPinnacle>

    /**
     * Omitting the argument sends a default-constructed CreditInfoRequest.
     */
    @POST("credit_info/")
    suspend fun creditInfo(@Body request: CreditInfoRequest = CreditInfoRequest()): Response<CreditInfoResponse>

}
