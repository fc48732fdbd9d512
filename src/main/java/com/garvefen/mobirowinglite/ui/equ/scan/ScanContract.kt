/*
 * Ties the scan screen's view, which must offer scan, to its presenter type.
 */
package com.garvefen.mobirowinglite.ui.equ.scan

import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface ScanContract {
    interface View : BaseView<ScanActivity>{
        fun scan()
    }

    abstract class Presenter : BasePresenter<View>()
}
