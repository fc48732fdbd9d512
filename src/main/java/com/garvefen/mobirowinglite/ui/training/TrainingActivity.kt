/*
 * Training screen whose content is set in onCreate from the inherited view object with Anko's
 * setContentView; everything else comes from BaseActivity.
 */
package com.garvefen.mobirowinglite.ui.training

import android.os.Bundle

import com.garvefen.mobirowinglite.ui.BaseActivity

import org.jetbrains.anko.setContentView

class TrainingActivity : BaseActivity<TrainingContract.View, TrainingContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }
}
