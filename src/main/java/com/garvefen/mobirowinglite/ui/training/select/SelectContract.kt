/*
 * Pairs the selection screen's view, which is given a list of AdventureType items, with a
 * presenter that fetches that list.
 */
package com.garvefen.mobirowinglite.ui.training.select

import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.AdventureType
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface SelectContract {
    interface View : BaseView<SelectActivity> {
        fun showAdventureList(data: List<AdventureType>)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun getAdventureList(request: Request)
    }

}
