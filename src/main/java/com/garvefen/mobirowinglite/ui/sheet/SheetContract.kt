/*
 * Defines both sides of the sheet screen. The presenter loads the sheet list and reports sheet
 * clicks, while the view receives the list, a confirmed click with its sheet id and position, or
 * an error.
 */
package com.garvefen.mobirowinglite.ui.sheet

import com.garvefen.mobirowinglite.data.response.BikeSongSheet
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface SheetContract {

    interface View : BaseView<SheetActivity> {
        fun bikeSongSheetList(bikeSongSheetList: MutableList<BikeSongSheet>)
        fun bikeSongIemOnclick(sheetId: Int, pos: Int)
        fun showError()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun bikeSongSheetList()
        abstract fun bikeSongSheetClick(sheetId: Int, pos: Int)
    }
}
