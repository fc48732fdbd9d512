/*
 * Opens SheetActivity on each click and passes the text shown in ui.name at that moment as a
 * string extra under the SheetUI.CURRENTPOS key.
 */
package com.garvefen.mobirowinglite.ui.music

import android.view.View

import com.garvefen.mobirowinglite.ui.sheet.SheetActivity
import com.garvefen.mobirowinglite.ui.sheet.SheetUI

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.startActivity

class SettingsClickListener(private val applyContext: AnkoContext<MusicActivity>, private val ui: MusicUI, private val uiContext: AnkoContext<MusicActivity>) {
    fun onClick(view: View) {
        applyContext.startActivity<SheetActivity>(SheetUI.CURRENTPOS to ui.name.text.toString())
    }
}
