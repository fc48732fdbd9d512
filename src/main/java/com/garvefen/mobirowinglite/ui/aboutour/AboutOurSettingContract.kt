/*
 * Pairs the about screen's view with its presenter. Each presenter method maps to one view method,
 * and AboutOurSettingPresenter forwards each call directly.
 */
package com.garvefen.mobirowinglite.ui.aboutour

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface AboutOurSettingContract {
    interface AboutOurSettingView : BaseView<AboutOurSettingActivity>{
        fun showSportListData()

        fun showLoadMoreListData()
    }
    abstract class IAboutOurSettingPresenter : BasePresenter<AboutOurSettingView>() {
        abstract fun getSportDataListData()

        abstract fun loadMoreSportListData()
    }
}
