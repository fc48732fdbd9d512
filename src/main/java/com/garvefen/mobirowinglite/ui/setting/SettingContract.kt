/*
 * Declares the settings screen's MVP contract. The presenter loads or saves preference messages,
 * and the view receives either the fetched list or a signal that a save finished.
 */
package com.garvefen.mobirowinglite.ui.setting

import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.PreMessageBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface SettingContract {
    interface SettingView : BaseView<SettingActivity> {
        fun showPrefMessageData(preMessageBean: List<PreMessageBean>)
        /**
         * Takes no data; SettingPresenter calls it only when setPrefMessage's request succeeds.
         */
        fun showsetPrefMessageData()
    }
    abstract class ISettingPresenter : BasePresenter<SettingView>() {
        abstract fun setPrefMessage(request: CommonSettingRequest)
        abstract fun getPrefMessage(request: Request)
    }
}
