/*
 * Defines the view and presenter roles for the training edit screen: the view shows a plan list
 * and a success flag for an edit, and the presenter, tied to the view through BasePresenter,
 * offers template and edit actions.
 */
package com.garvefen.mobirowinglite.ui.training.edit

import com.garvefen.mobirowinglite.data.request.TrainingPlanEdit
import com.garvefen.mobirowinglite.data.response.TrainingPlan
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface TrainingEditContract {
    interface View : BaseView<TrainingEditActivity> {
        fun showTrainingPlanList(trainingPlanList: List<TrainingPlan>)
        fun showTrainPalnEditResult(isSucess:Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun template()

        abstract fun trainPlanEdit(request:TrainingPlanEdit)
    }
}
