// Stand-in for Anko's CardView DSL (org.jetbrains.anko.cardview.v7, facade CardviewV7ViewsKt; Anko
// is not served by the registry), on androidx's CardView.
@file:JvmName("CardviewV7ViewsKt")
@file:Suppress("ClassName")

package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _CardView(ctx: Context) : CardView(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: FrameLayout.LayoutParams.() -> Unit = {}
    ): T {
        val lp = FrameLayout.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

inline fun ViewManager.cardView(init: _CardView.() -> Unit = {}): CardView =
    ankoView({ _CardView(it) }, theme = 0, init = init)
