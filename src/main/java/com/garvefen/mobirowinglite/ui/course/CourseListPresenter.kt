/*
 * Loads the course list for one video type and forwards the outcome to the attached view. The
 * request's video_type is wrapped in a VideoType and sent to CourseService, results are observed
 * on the Android main thread, and the two callbacks route into the contract's view methods.
 */
package com.garvefen.mobirowinglite.ui.course

import com.garvefen.mobirowinglite.data.request.RowingCourseRequest
import com.garvefen.mobirowinglite.data.request.VideoType
import com.garvefen.mobirowinglite.data.service.CourseService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CourseListPresenter @Inject constructor(private val courseService: CourseService) :
    CourseListContract.ICourseListPresenter() {
    override fun getCourseList(request: RowingCourseRequest) {
        // Only video_type is read from the request, so any other request fields have no effect
        // here.
        courseService.videoCourseList(VideoType(request.video_type))
            .observeOn(AndroidSchedulers.mainThread())
            .commit({ response ->
                        response.data.let {
                            // A null list and an empty list both take the empty-state branch, so
                            // showCourseListData only ever receives at least one item.
                            if(it.isNullOrEmpty()){
                                // view can return null; the result is then silently dropped.
                                view?.showEmpty()
                            }else{
                                view?.showCourseListData(response.data)
                            }
                        }
                    }, { error ->
                        view?.showError()
                    }
            )
    }
}
