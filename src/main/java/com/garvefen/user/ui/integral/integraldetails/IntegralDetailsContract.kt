/*
 * Pairs the task detail screen's view and presenter. getSportDataListData is the presenter entry
 * point, and in IntegralDetailsPresenter it ends in the view's showSportListData.
 */
package com.garvefen.user.ui.integral.integraldetails

import android.view.View
import com.garvefen.fitnessbase.base.mvp.BasePresenter
import com.garvefen.fitnessbase.base.mvp.BaseView
import org.jetbrains.anko.AnkoContext

interface IntegralDetailsContract {


    interface IntegralDetailsView :
        BaseView<IntegralDetailsActivity> {
        override fun createView(ui: AnkoContext<IntegralDetailsActivity>): View

        fun showSportListData()
    }

    abstract class IIntegralDetailsPresenter : BasePresenter<IntegralDetailsView>() {
        abstract fun getSportDataListData()
    }

}
