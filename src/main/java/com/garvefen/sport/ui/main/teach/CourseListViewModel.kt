/*
 * Fetches the course list for one video type and publishes the result as a triple of list, empty
 * flag and error flag.
 */
package com.garvefen.sport.ui.main.teach

import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.sport.data.api.service.CourseService
import com.garvefen.sport.data.request.RowingCourseRequest
import com.garvefen.sport.data.request.VideoType
import com.garvefen.sport.data.response.VideoCourseInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@HiltViewModel
class CourseListViewModel @Inject constructor(private val courseService: CourseService) : BaseViewModel() {

    /**
     * The fields are list, empty flag and error flag. At most one flag is true, and the list is
     * non-empty only when both flags are false.
     */
    val courseListData = StateLiveData<Triple<List<VideoCourseInfo>, Boolean, Boolean>>()

    /**
     * Only video_type is read from the request. A null or empty list is reported as empty, and the
     * failure lambda reports an error with an empty list.
     */
    fun getCourseList(request: RowingCourseRequest) {
        commit(courseService.videoCourseList(VideoType(request.video_type))
            .observeOn(AndroidSchedulers.mainThread()), {
            if (it.data.list.isNullOrEmpty()) {
                courseListData.postValueAndSuccess(Triple(arrayListOf(), true, false))
            } else {
                courseListData.postValueAndSuccess(Triple(it.data.list, false, false))
            }
        }, {
            courseListData.postValueAndSuccess(Triple(arrayListOf(), false, true))
        })
    }
}
