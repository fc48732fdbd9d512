/*
 * Presenter created by Dagger from the bound view and the model. Each method calls the matching
 * view method directly, with no data loading in between.
 */
package com.garvefen.mobirowinglite.ui.aboutour

import javax.inject.Inject

class AboutOurSettingPresenter @Inject constructor(private val mView: AboutOurSettingContract.AboutOurSettingView,
                                                   private val model : AboutOurSettingModel) :
        AboutOurSettingContract.IAboutOurSettingPresenter() {

    override fun getSportDataListData() {
        mView.showSportListData()
    }

    override fun loadMoreSportListData() {
        mView.showLoadMoreListData()
    }
}
