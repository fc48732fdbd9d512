// Stand-in for Anko's AnkoContext / AnkoComponent (org.jetbrains.anko, facade AnkoContextKt; Anko
// is not served by the registry): the root of the view DSL, which holds the one view built in it
// and, for an activity, makes that view its content.
@file:JvmName("AnkoContextKt")

package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

/** A ViewManager that holds the single root view built inside it. */
interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) {
        throw UnsupportedOperationException()
    }

    override fun removeView(view: View) {
        throw UnsupportedOperationException()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(ctx: Context, setContentView: Boolean = false): AnkoContext<Context> =
            AnkoContextImpl(ctx, ctx, setContentView)
    }
}

open class AnkoContextImpl<T>(
    override val ctx: Context,
    override val owner: T,
    private val setContentView: Boolean
) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View
        get() = myView ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        if (myView != null) throw IllegalStateException("View is already set: $myView")
        myView = view
        if (setContentView) {
            val activity = ctx as? Activity ?: throw IllegalStateException("$ctx is not an Activity, can't setContentView()")
            activity.setContentView(view)
        }
    }
}

/** Builds a screen's view from an [AnkoComponent]. */
interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

/** Builds this component's view and makes it the content of [activity]. */
fun <T : Activity> AnkoComponent<T>.setContentView(activity: T): View =
    createView(AnkoContextImpl(activity, activity, true))

inline fun <T> T.createAnkoContext(
    ctx: Context,
    init: AnkoContext<T>.() -> Unit,
    setContentView: Boolean = false
): AnkoContext<T> {
    val dsl = AnkoContextImpl(ctx, this, setContentView)
    dsl.init()
    return dsl
}

inline fun Context.UI(init: AnkoContext<Context>.() -> Unit): AnkoContext<Context> =
    createAnkoContext(this, init)
