/*
 * MVP contract tying MainActivity to its view and presenter, with the presenter given the activity
 * for RxBus registration.
 */
package com.garvefen.mobirowinglite.ui.main

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface MainContract {

    interface View : BaseView<MainActivity> {
        fun updateDeviceType()
        fun tollegePos()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun registerRxBus(activity: MainActivity)
        abstract fun bikeSongRecentList()
    }
}
