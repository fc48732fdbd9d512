// Stand-in for Anko's helpers (org.jetbrains.anko, facade HelpersKt; Anko is not served by the
// registry): configuration-qualified blocks, view lookup and tree walking, and Anko's exception.
@file:JvmName("HelpersKt")

package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes

class AnkoException(message: String = "") : RuntimeException(message)

enum class Orientation {
    PORTRAIT,
    LANDSCAPE
}

/** Whether [ctx]'s current configuration has [orientation] (any, when null). */
fun testConfiguration(ctx: Context, orientation: Orientation?): Boolean {
    if (orientation != null) {
        val current = when (ctx.resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> Orientation.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> Orientation.LANDSCAPE
            else -> null
        }
        if (current != orientation) return false
    }
    return true
}

/** Runs [init] only when the current configuration matches; its result, or null. */
inline fun <T : Any> Context.configuration(orientation: Orientation? = null, init: () -> T): T? =
    if (testConfiguration(this, orientation)) init() else null

inline fun <T : Any> AnkoContext<*>.configuration(orientation: Orientation? = null, init: () -> T): T? =
    ctx.configuration(orientation, init)

/** Calls [f] on this view and on every view below it. */
fun <T : View> T.applyRecursively(f: (View) -> Unit): T {
    applyRecursively(this, f)
    return this
}

private fun applyRecursively(view: View, f: (View) -> Unit) {
    f(view)
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) applyRecursively(view.getChildAt(i), f)
    }
}

/** The view with [id] in this activity's content; throws when there is none. */
inline fun <reified T : View> Activity.find(@IdRes id: Int): T = findViewById(id) as T
