/*
 * Hosts the music screen, installing the view's Anko layout as the activity content.
 */
package com.garvefen.mobirowinglite.ui.music

import android.os.Bundle

import com.garvefen.mobirowinglite.ui.BaseActivity

import org.jetbrains.anko.setContentView

class MusicActivity: BaseActivity<MusicContract.View, MusicContract.Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view.setContentView(this)
    }

    /**
     * Default back handling is skipped, so the presenter decides what happens.
     */
    override fun onBackPressed() = presenter.onBackEvent()
}
