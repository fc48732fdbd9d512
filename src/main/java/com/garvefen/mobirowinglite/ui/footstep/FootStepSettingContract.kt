/*
 * Pairs the step setting screen's view and presenter: the activity implements showPrefData, and
 * the presenter's setPreftData sends a SettingRequest.
 */
package com.garvefen.mobirowinglite.ui.footstep

import com.garvefen.mobirowinglite.data.request.SettingRequest
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface FootStepSettingContract {

    interface FootStepSettingView : BaseView<FootStepSettingActivity> {
        fun showPrefData()
    }

    abstract class IFootStepSettingPresenter : BasePresenter<FootStepSettingView>(){
        abstract fun setPreftData(request: SettingRequest)
    }
}
