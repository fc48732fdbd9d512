/*
 * Defines the contract for the course details screen, which loads at two levels. getCourseDetails
 * yields the list of chapters for showCourseListData. getTwoCourseDetails yields one chapter's
 * sections for showTwoCourseListData, and both paths report failure through showError.
 */
package com.garvefen.mobirowinglite.ui.course.details

import com.garvefen.mobirowinglite.data.request.RowingCourseDetailsRequest
import com.garvefen.mobirowinglite.data.request.RowingTwoCourseDetailsRequest
import com.garvefen.sport.data.response.VideoChapter
import com.garvefen.result.data.response.VideoChapterDetail
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface CourseListDetailsContract {
    //View
    interface CourseListDetailsView : BaseView<CourseListDetailsActivity> {
        fun showCourseListData(data: List<VideoChapter>)
        /**
         * pos is the same value the presenter received in getTwoCourseDetails, so the view can
         * tell which chapter the sections belong to.
         */
        fun showTwoCourseListData(rowingTwoCourseDetailsItemBean: VideoChapterDetail,pos: Int)
        fun showError()
    }

    abstract class ICourseListDetailsPresenter : BasePresenter<CourseListDetailsView>() {
        abstract fun getCourseDetails(request: RowingCourseDetailsRequest)
        abstract fun getTwoCourseDetails(request: RowingTwoCourseDetailsRequest,pos: Int)
    }
}
