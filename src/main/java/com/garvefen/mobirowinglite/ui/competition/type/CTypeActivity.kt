/*
 * Hosts the competition type screen and builds its layout from the injected view, with this
 * activity as owner.
 */
package com.garvefen.mobirowinglite.ui.competition.type

import android.os.Bundle

import com.garvefen.mobirowinglite.ui.BaseActivity

import org.jetbrains.anko.setContentView

class CTypeActivity : BaseActivity<CTypeContract.View, CTypeContract.Presenter>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
