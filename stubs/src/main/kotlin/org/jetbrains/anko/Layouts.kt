// Stand-in for Anko's layout classes (org.jetbrains.anko, facade Sdk27LayoutsKt; Anko is not served
// by the registry): each is the platform layout plus `lparams`, which gives a child the layout
// parameters of this layout type and returns the child.
@file:JvmName("Sdk27LayoutsKt")
@file:Suppress("ClassName")

package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow

/**
 * Gives each platform layout an lparams extension, usable only inside that layout's scope. It
 * builds that layout type's parameters from width and height (wrapContent when left out) and an
 * optional weight, runs init on them, sets them on the child and returns the child, so a DSL chain
 * can go on. _ScrollView children get FrameLayout parameters, and _GridLayout's lparams takes no
 * sizes.
 */
open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T {
        val lp = LinearLayout.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }

    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        weight: Float,
        init: LinearLayout.LayoutParams.() -> Unit = {}
    ): T {
        val lp = LinearLayout.LayoutParams(width, height, weight)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

open class _FrameLayout(ctx: Context) : FrameLayout(ctx) {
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

open class _RelativeLayout(ctx: Context) : RelativeLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: RelativeLayout.LayoutParams.() -> Unit = {}
    ): T {
        val lp = RelativeLayout.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

open class _TableLayout(ctx: Context) : TableLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: TableLayout.LayoutParams.() -> Unit = {}
    ): T {
        val lp = TableLayout.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }

    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        weight: Float,
        init: TableLayout.LayoutParams.() -> Unit = {}
    ): T {
        val lp = TableLayout.LayoutParams(width, height, weight)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

open class _TableRow(ctx: Context) : TableRow(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: TableRow.LayoutParams.() -> Unit = {}
    ): T {
        val lp = TableRow.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }

    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        weight: Float,
        init: TableRow.LayoutParams.() -> Unit = {}
    ): T {
        val lp = TableRow.LayoutParams(width, height, weight)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

open class _ScrollView(ctx: Context) : ScrollView(ctx) {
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

open class _RadioGroup(ctx: Context) : RadioGroup(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: RadioGroup.LayoutParams.() -> Unit = {}
    ): T {
        val lp = RadioGroup.LayoutParams(width, height)
        lp.init()
        this.layoutParams = lp
        return this
    }

    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        weight: Float,
        init: RadioGroup.LayoutParams.() -> Unit = {}
    ): T {
        val lp = RadioGroup.LayoutParams(width, height, weight)
        lp.init()
        this.layoutParams = lp
        return this
    }
}

open class _GridLayout(ctx: Context) : GridLayout(ctx) {
    inline fun <T : View> T.lparams(init: GridLayout.LayoutParams.() -> Unit = {}): T {
        val lp = GridLayout.LayoutParams()
        lp.init()
        this.layoutParams = lp
        return this
    }
}

/** Sets all four margins to [margin]. */
fun ViewGroup.MarginLayoutParams.setMargin(margin: Int) = setMargins(margin, margin, margin, margin)

fun RelativeLayout.LayoutParams.alignParentBottom() = addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

/** Gives a view that is no layout's child yet (a root) plain layout parameters. */
fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent): T {
    layoutParams = ViewGroup.LayoutParams(width, height)
    return this
}

/** Changes this view's layout parameters, which must be a [T], in [init]. */
inline fun <reified T : ViewGroup.LayoutParams> View.layoutParams(init: T.() -> Unit) {
    val lp = layoutParams as T
    lp.init()
    layoutParams = lp
}
