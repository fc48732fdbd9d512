/*
 * Pairs the help-video screen's view, which HelpVideoActivity provides for empty, error and list
 * states, with an abstract presenter whose getHelpVideoListData takes a Request; HelpVideoModule
 * binds both.
 */
package com.garvefen.mobirowinglite.ui.helpvideo

import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.HelpVideoItemBean
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface HelpVideoContract {

    interface HelpVideoView : BaseView<HelpVideoActivity> {
        fun showEmpty(isEmpty: Boolean)
        fun showError(isError: Boolean)
        fun showHelpVideoListData(helpVideoListData: List<HelpVideoItemBean>)
    }

    abstract class IHelpVideoPresenter : BasePresenter<HelpVideoView>() {
        abstract fun getHelpVideoListData(request: Request)
    }
}
