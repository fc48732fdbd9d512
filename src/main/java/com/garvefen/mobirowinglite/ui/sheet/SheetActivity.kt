/*
 * Hosts the sheet screen; after the base setup it only installs the view's layout through Anko's
 * setContentView.
 */
package com.garvefen.mobirowinglite.ui.sheet

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class SheetActivity : BaseActivity<SheetContract.View, SheetContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
