/*
 * Pairs the bike course details view, which can show a starred or unstarred state, with a
 * presenter that stores or unstores a course by its id.
 */
package com.garvefen.mobirowinglite.ui.bikecourse.bikecoursedetails

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface BikeCourseDetailsContract {

    interface BikeCourseDetailsView : BaseView<BikeCourseDetailsActivity> {
        fun showUnstar()
        fun showStar()
    }

    abstract class IBikeCourseDetailsViewPresenter : BasePresenter<BikeCourseDetailsView>() {
        abstract fun bikeStore(courseId: Int)
        abstract fun bikeUnstore(courseId: Int)
    }
}
