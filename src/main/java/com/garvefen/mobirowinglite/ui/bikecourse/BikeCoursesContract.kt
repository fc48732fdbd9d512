/*
 * Defines the bike course list contract: the view shows a list, an empty state or an error and can
 * close its activity, while the presenter loads courses for a request.
 */
package com.garvefen.mobirowinglite.ui.bikecourse

import com.garvefen.mobirowinglite.data.request.BikeCourseRequest
import com.garvefen.mobirowinglite.data.response.BikeCourse
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface BikeCoursesContract {
    interface BikeCoursesView : BaseView<BikeCoursesListActivity> {
        fun showBikeCourseList(courses: List<BikeCourse>)
        fun finishActivity()
        fun showEmpty()
        fun showError()
    }

    abstract class IBikeCoursesPresenter : BasePresenter<BikeCoursesView>() {
        abstract fun bikeCourseList(bikeCourseRequest: BikeCourseRequest)
    }
}
