/*
 * Handles a click by asking the activity that owns applyContext to run its normal back-press
 * handling.
 */
package com.garvefen.mobirowinglite.ui.music

import android.view.View

import org.jetbrains.anko.AnkoContext

class BackClickListener(private val applyContext: AnkoContext<MusicActivity>, private val ui: MusicUI, private val uiContext: AnkoContext<MusicActivity>) {
    fun onClick(view: View) {
        applyContext.owner.onBackPressed()
    }
}
