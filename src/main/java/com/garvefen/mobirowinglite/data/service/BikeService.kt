/*
 * Retrofit endpoints for bike courses, song sheets and songs. Every method POSTs its argument as
 * the body and returns a cold Observable of the Response-wrapped data.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.BikeCourseList
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.request.SheetId
import com.garvefen.mobirowinglite.data.response.BikeCourse
import com.garvefen.mobirowinglite.data.response.BikeSong
import com.garvefen.mobirowinglite.data.response.BikeSongSheet
import com.garvefen.mobirowinglite.data.response.Response

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface BikeService {

    @POST("bike_course_list")
    fun bikeCourseList(@Body param: BikeCourseList): Observable<Response<List<BikeCourse>>>

    @POST("bike_song_sheet_list")
    fun bikeSongSheetList(@Body param: Request = Request()): Observable<Response<List<BikeSongSheet>>>

    /**
     * Despite the method name, the result is a single BikeSongSheet and not a list; omitting the
     * argument sends a new Request().
     */
    @POST("bike_song_recent_info")
    fun bikeSongRecentList(@Body param: Request = Request()): Observable<Response<BikeSongSheet>>

    /**
     * Takes the same SheetId type as bikeSongSheetClick, so one value can serve both calls.
     */
    @POST("bike_song_list")
    fun bikeSongList(@Body param: SheetId): Observable<Response<List<BikeSong>>>

    @POST("bike_song_sheet_click")
    fun bikeSongSheetClick(@Body param: SheetId): Observable<Response<Boolean>>
}
