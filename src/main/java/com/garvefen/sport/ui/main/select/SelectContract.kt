/*
 * Pairs the select screen's presenter and view. The presenter fetches the adventure list for a
 * Request, and the view builds the SelectActivity layout and receives the resulting
 * AdventureItemBean list to display.
 */
package com.garvefen.sport.ui.main.select

import com.garvefen.fitnessbase.oldbase.BasePresenter
import com.garvefen.fitnessbase.oldbase.BaseView
import com.garvefen.net.bean.Request
import com.garvefen.sport.data.response.AdventureItemBean

import org.jetbrains.anko.AnkoContext

interface SelectContract {

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getAdventureList(request: Request)
    }

    interface View : BaseView<SelectActivity> {
        override fun createView(ui: AnkoContext<SelectActivity>): android.view.View
        fun showAdventureList(list: List<AdventureItemBean>)
    }
}
