/*
 * Declares Retrofit endpoints for video chapters, workout info and adventure maps. Each is a POST
 * with a request body object and returns a cold RxJava Observable that sends the request on
 * subscription. All paths are relative, so they are appended to the base URL's path.
 */
package com.garvefen.course.data.service

import com.garvefen.course.data.request.AdventureDetailsRequest
import com.garvefen.course.data.request.AdventureTypeInfoRequest
import com.garvefen.course.data.request.ChapterIdRequest
import com.garvefen.course.data.request.VideoChapterListRequest
import com.garvefen.course.data.request.WorkoutInfoRequest
import com.garvefen.course.data.response.VideoChapterResponse
import com.garvefen.course.data.response.WorkoutInfoResponse
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.net.bean.BaseBean
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Response
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.result.data.response.VideoChapterDetail
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * getAdventureDetails wraps its payload in BaseBean while the other four methods use Response, so
 * result handling for that call cannot be shared with the rest.
 */
interface LiveService {
    /**
     * 获取单节课程视频列表
     */
    @POST("video_chapter_list/")
    fun videoChapterList(@Body body: VideoChapterListRequest): Observable<Response<BaseList<List<VideoChapterResponse>>>>

    /**
     * 获取训练信息
     */
    @POST("workout_info/")
    fun info(@Body body: WorkoutInfoRequest): Observable<Response<WorkoutInfoResponse>>

    /**
     * 获取冒险地图课程信息
     */
    @POST("adventure_type_info/")
    fun typeInfo(@Body body: AdventureTypeInfoRequest): Observable<Response<AdventureTypeInfo>>

    /**
     * 冒险地图课程详情
     */
    @POST("adventure_map_info/")
    fun getAdventureDetails(@Body body: AdventureDetailsRequest): Observable<BaseBean<AdventureMapInfo>>

    /**
     * 获取单个课程视频页面信息
     */
    @POST("video_chapter_detail/")
    fun videoChapterDetail(@Body body: ChapterIdRequest): Observable<Response<VideoChapterDetail>>
}
