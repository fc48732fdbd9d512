/*
 * Retrofit interface for adventure completion, video courses and chapters, game scores, help
 * videos and recent-mode uploads. Each method POSTs its single argument as the request body to a
 * path relative to the client's base URL. Each returns an RxJava Observable of the shared Response
 * wrapper, and the request only runs once that Observable is subscribed. List endpoints nest their
 * items inside BaseList, so callers unwrap two layers to reach the items.
 */
package com.garvefen.sport.data.api.service

import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.net.bean.Response
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.sport.data.request.AdventureComplete
import com.garvefen.sport.data.request.ChapterId
import com.garvefen.sport.data.request.GameHighestScore
import com.garvefen.sport.data.request.GameUpload
import com.garvefen.sport.data.request.Id
import com.garvefen.sport.data.request.RecentModeUpload
import com.garvefen.sport.data.request.SectionRequest
import com.garvefen.sport.data.request.VideoChapterList
import com.garvefen.sport.data.request.VideoType
import com.garvefen.sport.data.response.HelpVideoItemBean
import com.garvefen.sport.data.response.HighestScoreResponse
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.sport.data.response.VideoCourseInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface CourseService {

    /**
     * The payload is a plain Boolean. recentModeUpload, by contrast, wraps its flag in
     * BooleanBean.
     */
    @POST("adventure_complete/")
    fun complete(@Body adventureComplete: AdventureComplete): Observable<Response<Boolean>>
    /**
     * The course list comes back as a List inside BaseList inside Response. The VideoType body
     * selects which courses are returned.
     */
    @POST("video_course_list/")
    fun videoCourseList(@Body videoType: VideoType):Observable<Response<BaseList<List<VideoCourseInfo>>>>

    @POST("video_course_info/")
    fun videoCourseInfo(@Body id: Id): Observable<Response<VideoCourseInfo>>

    /**
     * VideoChapter items come back the same way: a List inside BaseList inside Response.
     */
    @POST("video_chapter_list/")
    fun videoChapterList(@Body videoChapterList: VideoChapterList):Observable<Response<BaseList<List<VideoChapter>>>>

    @POST("video_chapter_detail/")
    fun videoChapterDetail(@Body sectionRequest: SectionRequest):Observable<Response<VideoChapterDetail>>

    /**
     * The payload type is Any, so callers can rely only on the Response wrapper itself, not on
     * typed data.
     */
    @POST("video_course_complete/")
    fun videoCourseComplete(@Body chapterId: ChapterId):Observable<Response<Any>>

    @POST("game_highest_score/")
    fun gameHighestScore(@Body gameHighestScore: GameHighestScore):Observable<Response<HighestScoreResponse>>

    /**
     * game_upload/ is also declared in SportService with a different body and result type. Each
     * interface decodes according to its own signature.
     */
    @POST("game_upload/")
    fun gameUpload(@Body gameUpload: GameUpload):Observable<Response<Boolean>>

    /**
     * The path get_ins_video_url/ does not match the method name. The body is the generic Request
     * and has no default, so callers must pass one.
     */
    @POST("get_ins_video_url/")
    fun getHelpVideoListData(@Body request: Request): Observable<Response<BaseList<List<HelpVideoItemBean>>>>
    /**
     * Unlike complete and gameUpload, the payload here is a BooleanBean rather than a raw Boolean.
     */
    @POST("recent_mode_upload/")
    fun recentModeUpload(@Body recentModeUpload: RecentModeUpload): Observable<Response<BooleanBean>>
}
