/*
 * getSportDataListData calls straight through to the injected view's showSportListData. It makes
 * no request and does no threading.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails

import javax.inject.Inject

class IntegralDetailsPresenter @Inject constructor(private val mView: IntegralDetailsContract.IntegralDetailsView, private val model: IntegralDetailsModel) : IntegralDetailsContract.IIntegralDetailsPresenter() {
    override fun getSportDataListData() {
       mView.showSportListData()
    }
}
