/*
 * Flips the nullable resistance control view's visibility, unless the resistance label reads 自动 or
 * 手动.
 */
package com.garvefen.mobirowinglite.ui.play

import android.view.View

/**
 * 阻力切换
 */
internal class PlayUIResControlToggle(private val ui: PlayUI) {
    fun run() {
        if (ui.res.text == "自动" || ui.res.text == "手动") return
        ui.resControlView?.let {
            // A GONE view also counts as shown and becomes INVISIBLE.
            if (it.visibility == View.INVISIBLE) {
                ui.resControlView?.visibility = View.VISIBLE
            } else {
                ui.resControlView?.visibility = View.INVISIBLE
            }
        }
    }
}
