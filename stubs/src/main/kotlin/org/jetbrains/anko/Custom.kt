// Stand-in for Anko's layout inclusion (org.jetbrains.anko, facade CustomViewsKt; Anko is not served
// by the registry).
@file:JvmName("CustomViewsKt")

package org.jetbrains.anko

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import androidx.annotation.LayoutRes
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Inflates [layoutId] (with this as the parent whose layout parameters it takes, when this is a
 * ViewGroup), runs [init] on its root and adds the root to this.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : View> ViewManager.include(@LayoutRes layoutId: Int, init: T.() -> Unit = {}): T {
    val inflater = LayoutInflater.from(AnkoInternals.getContext(this))
    val view = inflater.inflate(layoutId, this as? ViewGroup, false) as T
    view.init()
    AnkoInternals.addView(this, view)
    return view
}
