/*
 * Pairs the training screen's view and presenter. The presenter loads the plan list for a given
 * week and the course list for a chosen plan. The view receives either list, hides its refresh
 * indicator, or shows an error.
 */
package com.garvefen.mobirowinglite.ui.training

import com.garvefen.mobirowinglite.data.request.RowingCourseRequest
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.data.response.RowingCourseItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface TrainingContract {
    interface View : BaseView<TrainingActivity> {
        fun dissMissRefresh()
        fun showTrainingPlanList(trainingPlanList: List<TrainingPlan>)
        fun showCourseListData(data: List<RowingCourseItemBean>, trainingPlan: TrainingPlan)
        fun showError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getCourseList(request: RowingCourseRequest, trainingPlan: TrainingPlan)
        abstract fun trainingPlanList(week: Int)
    }
}
