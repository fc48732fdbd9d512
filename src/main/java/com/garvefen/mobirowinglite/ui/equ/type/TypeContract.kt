/*
 * Pairs the subtype screen's view, typed to TypeActivity, with an abstract presenter base class
 * for it.
 */
package com.garvefen.mobirowinglite.ui.equ.type

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface TypeContract {
    interface View : BaseView<TypeActivity>
    abstract class Presenter : BasePresenter<View>()
}
