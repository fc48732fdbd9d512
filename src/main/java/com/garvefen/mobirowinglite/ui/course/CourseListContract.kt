/*
 * Defines the contract between the course list screen and its presenter. The view receives the
 * loaded course items, an empty-state signal or an error signal, and the presenter exposes a
 * single load call that takes a course request.
 */
package com.garvefen.mobirowinglite.ui.course

import com.garvefen.mobirowinglite.data.request.RowingCourseRequest
import com.garvefen.mobirowinglite.data.response.RowingCourseItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface CourseListContract {
    //View
    interface CourseListView : BaseView<CourseListActivity>{
        fun showCourseListData(data: List<RowingCourseItemBean>)
        fun showEmpty()
        fun showError()
    }


    abstract class ICourseListPresenter : BasePresenter<CourseListView>(){
        /**
         * Implementations report the result through exactly one of the three view methods above.
         */
        abstract fun getCourseList(request: RowingCourseRequest)
    }
}
