// Stand-in for Anko's design-library DSL (org.jetbrains.anko.design, facade DesignViewsKt; Anko is
// not served by the registry), on Material's TabLayout.
@file:JvmName("DesignViewsKt")
@file:Suppress("ClassName")

package org.jetbrains.anko.design

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _TabLayout(ctx: Context) : TabLayout(ctx) {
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

inline fun ViewManager.tabLayout(init: _TabLayout.() -> Unit = {}): TabLayout =
    ankoView({ _TabLayout(it) }, theme = 0, init = init)
