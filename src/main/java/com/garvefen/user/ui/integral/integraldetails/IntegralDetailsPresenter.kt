/*
 * Holds no data of its own. Asking for the sport list just forwards the call to the view it was
 * injected with.
 */
package com.garvefen.user.ui.integral.integraldetails

import javax.inject.Inject

class IntegralDetailsPresenter @Inject constructor(val view: IntegralDetailsContract.IntegralDetailsView) :
    IntegralDetailsContract.IIntegralDetailsPresenter() {

    override fun getSportDataListData() {
        view.showSportListData()
    }
}
