/*
 * Ties the presenter type to this View, whose only method, showDeviceConnected, the presenter
 * calls to refresh the screen.
 */
package com.garvefen.mobirowinglite.ui.equ.management

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface ManagementContract {
    abstract class Presenter : BasePresenter<View>()

    interface View : BaseView<ManagementActivity> {
        fun showDeviceConnected()
    }
}
