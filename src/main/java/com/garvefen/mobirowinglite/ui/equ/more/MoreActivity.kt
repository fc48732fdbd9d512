/*
 * Hosts the equipment screen: after the base setup in onCreate, the view component builds the
 * layout and installs it as content.
 */
package com.garvefen.mobirowinglite.ui.equ.more

import android.os.Bundle
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.setContentView

class MoreActivity : BaseActivity<MoreContract.View, MoreContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
