// Stand-in for Anko's custom-view DSL (org.jetbrains.anko.custom, facade CustomViewsKt; Anko is not
// served by the registry): adds any view made by a factory to a ViewManager, or makes it an
// activity's content.
@file:JvmName("CustomViewsKt")

package org.jetbrains.anko.custom

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewManager
import org.jetbrains.anko.AnkoContextImpl
import org.jetbrains.anko.internals.AnkoInternals

/** Creates a view with [factory] (in [theme], if not 0), runs [init] on it and adds it to this. */
inline fun <T : View> ViewManager.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T {
    val ctx = AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(this), theme)
    val view = factory(ctx)
    view.init()
    AnkoInternals.addView(this, view)
    return view
}

/** As above, for the root view of this activity: it becomes the activity's content. */
inline fun <T : View> Activity.ankoView(factory: (ctx: Context) -> T, theme: Int, init: T.() -> Unit): T =
    AnkoContextImpl(this, this, true).ankoView(factory, theme, init)
