/*
 * Loads course data through CourseService and publishes each result to one of the StateLiveData
 * fields, with results observed on the Android main thread. The chapter-list and chapter-detail
 * requests share errorInfo, which is set to true when either fails. The course-info request passes
 * no failure callback.
 */
package com.garvefen.sport.ui.main.teach.details

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.sport.data.api.service.CourseService
import com.garvefen.sport.data.request.Id
import com.garvefen.sport.data.request.RowingCourseDetailsRequest
import com.garvefen.sport.data.request.RowingTwoCourseDetailsRequest
import com.garvefen.sport.data.request.SectionRequest
import com.garvefen.sport.data.request.VideoChapterList
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.sport.data.response.VideoCourseInfo
import io.reactivex.android.schedulers.AndroidSchedulers

class CourseListDetailsViewModel constructor(private val courseService: CourseService) :
    BaseViewModel() {

    val courseDetailsData: StateLiveData<List<VideoChapter>> = StateLiveData()
    val courseTwoDetailsData: StateLiveData<Pair<VideoChapterDetail, Int>> = StateLiveData()
    val errorInfo: StateLiveData<Boolean> = StateLiveData()
    val courseInfo: StateLiveData<VideoCourseInfo> = StateLiveData()

    /**
     * Only course_id from the request body is sent, and the chapter list is taken from the
     * response's data.list.
     */
    fun getCourseDetails(body: RowingCourseDetailsRequest) {
        courseService.videoChapterList(VideoChapterList(body.course_id))
            .observeOn(AndroidSchedulers.mainThread())
            .commit({
                courseDetailsData.postValueAndSuccess(it.data.list)
            }, {
                errorInfo.postValueAndSuccess(true)
            }
            )
    }

    /**
     * The caller's position is paired with the result so an observer knows which position the
     * sections were requested for; only chapter_id is sent.
     */
    fun getTwoCourseDetails(body: RowingTwoCourseDetailsRequest, position: Int) {
        courseService.videoChapterDetail(SectionRequest(body.chapter_id))
            .observeOn(AndroidSchedulers.mainThread())
            .commit({
                courseTwoDetailsData.postValueAndSuccess(Pair(it.data, position))
            }, {
                errorInfo.postValueAndSuccess(true)
            }
            )
    }

    /**
     * Unlike the other two requests, only a success callback is passed to commit, so errorInfo is
     * never set from here.
     */
    fun videoCourseInfo(id:Int){
        courseService.videoCourseInfo(Id(id = id)).observeOn(AndroidSchedulers.mainThread()).commit({ courseInfo.postValueAndSuccess(it.data) })
    }

}
