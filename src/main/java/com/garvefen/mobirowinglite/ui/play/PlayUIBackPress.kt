/*
 * Forwards back navigation to the owner, which must be a PlayActivity for the cast.
 */
package com.garvefen.mobirowinglite.ui.play

import org.jetbrains.anko.AnkoContext

/**
 * 返回上一界面
 */
internal class PlayUIBackPress(private val ankoContext: AnkoContext<*>) {
    fun run() {
        (ankoContext.owner as PlayActivity).onBackPressed()
    }
}
