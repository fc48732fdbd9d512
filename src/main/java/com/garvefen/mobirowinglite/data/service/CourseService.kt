/*
 * Retrofit endpoints for video courses and their chapters: a course list by type, one course by
 * ID, a chapter list, chapter details and completion. The chapter response types come from the
 * com.garvefen.sport and com.garvefen.result packages rather than this app's response package.
 */
package com.garvefen.mobirowinglite.data.service

import com.garvefen.mobirowinglite.data.request.ChapterId
import com.garvefen.mobirowinglite.data.request.ID
import com.garvefen.mobirowinglite.data.request.VideoChapterList
import com.garvefen.mobirowinglite.data.request.VideoType
import com.garvefen.mobirowinglite.data.response.Response
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.data.response.RowingCourseItemBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface CourseService {

    @POST("video_course_list")
    fun videoCourseList(@Body param: VideoType): Observable<Response<List<RowingCourseItemBean>>>

    @POST("video_course_info")
    fun videoCourseInfo(@Body param: ID): Observable<Response<RowingCourseItemBean>>

    @POST("video_chapter_list")
    fun videoChapterList(@Body param: VideoChapterList): Observable<Response<List<VideoChapter>>>

    /**
     * Both details and completion take a ChapterId, so completion is reported per chapter even
     * though the path names the course.
     */
    @POST("video_chapter_detail")
    fun videoChapterDetail(@Body param: ChapterId): Observable<Response<VideoChapterDetail>>

    @POST("video_course_complete")
    fun videoCourseComplete(@Body param: ChapterId): Observable<Response<Boolean>>
}
