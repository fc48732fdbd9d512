/*
 * Sets the PlayUI mode to 1, then dismisses the popup passed in.
 */
package com.garvefen.mobirowinglite.ui.play

import android.widget.PopupWindow

/**
 * 选择专业模式
 */
internal class PlayUIChooseProfessional(private val ui: PlayUI, private val popup: PopupWindow) {
    fun run() {
        ui.mode = 1
        popup.dismiss()
    }
}
