/*
 * Loads a course's chapter list and a single chapter's details from CourseService, and passes each
 * result to the attached view. Both requests are moved to the main thread, then given to commit
 * with one callback for success and one for failure. Because view is nullable, the callbacks do
 * nothing if no view is attached.
 */
package com.garvefen.mobirowinglite.ui.course.details

import com.garvefen.mobirowinglite.data.request.ChapterId
import com.garvefen.mobirowinglite.data.request.RowingCourseDetailsRequest
import com.garvefen.mobirowinglite.data.request.RowingTwoCourseDetailsRequest
import com.garvefen.mobirowinglite.data.request.VideoChapterList
import com.garvefen.mobirowinglite.data.service.CourseService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CourseListDetailsPresenter @Inject constructor(private val courseService: CourseService) : CourseListDetailsContract.ICourseListDetailsPresenter() {
    override fun getCourseDetails(request: RowingCourseDetailsRequest) {
        // The course_id is wrapped in VideoChapterList for the request, and only the response's
        // data field goes to the view.
        commit(courseService.videoChapterList(VideoChapterList(request.course_id)).observeOn(AndroidSchedulers.mainThread()), {
            view?.showCourseListData(it.data)
        }, {
            view?.showError()
        })

    }

    /**
     * pos is not sent with the request; it is only handed back to showTwoCourseListData with the
     * result.
     */
    override fun getTwoCourseDetails(request: RowingTwoCourseDetailsRequest, pos: Int) {
        commit(courseService.videoChapterDetail(ChapterId(request.chapter_id)).observeOn(AndroidSchedulers.mainThread()), {
            view?.showTwoCourseListData(it.data, pos)
        }, {
            view?.showError()
        })
    }

}
