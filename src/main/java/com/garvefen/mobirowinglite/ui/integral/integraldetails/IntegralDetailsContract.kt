/*
 * Pairs the presenter and view of the points task details screen. IntegralDetailsPresenter
 * forwards getSportDataListData to showSportListData.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface IntegralDetailsContract {
    abstract class IIntegralDetailsPresenter:BasePresenter<IntegralDetailsView>() {
        abstract fun getSportDataListData()
    }

    interface IntegralDetailsView: BaseView<IntegralDetailsActivity>{
        fun showSportListData()
    }
}
