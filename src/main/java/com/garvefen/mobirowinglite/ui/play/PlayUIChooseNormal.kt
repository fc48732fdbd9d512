/*
 * Sets the PlayUI mode to 0, then dismisses the popup passed in.
 */
package com.garvefen.mobirowinglite.ui.play

import android.widget.PopupWindow

/**
 * 选择普通模式
 */
internal class PlayUIChooseNormal(private val ui: PlayUI, private val popup: PopupWindow) {
    fun run() {
        ui.mode = 0
        popup.dismiss()
    }
}
