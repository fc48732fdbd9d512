/*
 * Pairs the edit screen's view and presenter types for BaseActivity's generic parameters.
 */
package com.garvefen.mobirowinglite.ui.equ.edit

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface EditContract {
    interface View : BaseView<EditActivity>

    abstract class Presenter : BasePresenter<View>()
}
