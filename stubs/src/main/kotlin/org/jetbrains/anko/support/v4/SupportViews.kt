// Stand-in for Anko's support-library DSL (org.jetbrains.anko.support.v4, facade
// SupportV4ViewsKt; Anko is not served by the registry), on androidx's SwipeRefreshLayout and
// NestedScrollView.
@file:JvmName("SupportV4ViewsKt")
@file:Suppress("ClassName")

package org.jetbrains.anko.support.v4

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

open class _SwipeRefreshLayout(ctx: Context) : SwipeRefreshLayout(ctx) {
    /**
     * Only the width-and-height form of lparams is offered in this stub; Anko's generated layout
     * classes also offer overloads taking a Context with an AttributeSet, or a source
     * LayoutParams.
     */
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: ViewGroup.LayoutParams.() -> Unit = {}
    ): T {
        val lp = ViewGroup.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

open class _NestedScrollView(ctx: Context) : NestedScrollView(ctx) {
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

inline fun ViewManager.swipeRefreshLayout(init: _SwipeRefreshLayout.() -> Unit = {}): SwipeRefreshLayout =
    ankoView({ _SwipeRefreshLayout(it) }, theme = 0, init = init)

inline fun ViewManager.nestedScrollView(init: _NestedScrollView.() -> Unit = {}): NestedScrollView =
    ankoView({ _NestedScrollView(it) }, theme = 0, init = init)
