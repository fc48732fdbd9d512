/*
 * Defines the share screen's MVP contract. The presenter issues two fetches that take no
 * parameters, and the view gets one callback for share configuration and one for share content.
 */
package com.garvefen.mobirowinglite.ui.share

import com.garvefen.mobirowinglite.data.response.ShareConfigInfo
import com.garvefen.mobirowinglite.data.response.ShareInfo
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface ShareContract {
    interface View : BaseView<ShareActivity> {
        fun showShareConfigInfo(shareConfigInfo: ShareConfigInfo)
        fun showShareInfo(shareInfo: ShareInfo)

    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun shareConfigInfo()
        abstract fun shareInfo()
    }
}
