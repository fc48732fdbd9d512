/*
 * Defines the view and presenter pair for the "my" screen: the presenter loads mine message data
 * from a Request, and the view displays it, reports failure, or refreshes on a possibly null
 * SettingEvent.
 */
package com.garvefen.mobirowinglite.ui.main.my

import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.service.MineMessageBean
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface MyContract{
    interface MyFragmentView : BaseView<MyFragment> {
        fun showMineMessage(mineMessageBean: MineMessageBean)
        fun showError()
        fun RefreshData(settingEvent: SettingEvent?)
    }
    abstract class MinePresenter : BasePresenter<MyFragmentView>(){
        abstract fun getMineMessage(request: Request)
    }
}
