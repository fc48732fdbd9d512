/*
 * Pairs the screen's view and presenter types: the presenter's mobiProductList asks the view to
 * showProducts.
 */
package com.garvefen.mobirowinglite.ui.equ.more

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface MoreContract {
    interface View : BaseView<MoreActivity> {
        fun showProducts()
    }
    abstract class Presenter : BasePresenter<View>() {
        abstract fun mobiProductList()
    }
}
