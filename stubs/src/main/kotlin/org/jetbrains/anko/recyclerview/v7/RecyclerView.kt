// Stand-in for Anko's RecyclerView DSL (org.jetbrains.anko.recyclerview.v7, facade
// RecyclerviewV7ViewsKt; Anko is not served by the registry), on androidx's RecyclerView.
@file:JvmName("RecyclerviewV7ViewsKt")
@file:Suppress("ClassName")

package org.jetbrains.anko.recyclerview.v7

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.recyclerview.widget.RecyclerView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _RecyclerView(ctx: Context) : RecyclerView(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: RecyclerView.LayoutParams.() -> Unit = {}
    ): T {
        val lp = RecyclerView.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

inline fun ViewManager.recyclerView(init: _RecyclerView.() -> Unit = {}): RecyclerView =
    ankoView({ _RecyclerView(it) }, theme = 0, init = init)
