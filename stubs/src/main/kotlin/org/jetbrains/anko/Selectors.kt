// Stand-in for Anko's item pickers (org.jetbrains.anko, facade SelectorsKt; Anko is not served by
// the registry): a platform AlertDialog listing [items]; picking one calls onClick with its index.
@file:JvmName("SelectorsKt")

package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface

fun Context.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    onClick: (DialogInterface, Int) -> Unit
) {
    with(AndroidAlertBuilder(this)) {
        if (title != null) this.title = title
        items(items, onClick)
        show()
    }
}

inline fun AnkoContext<*>.selector(
    title: CharSequence? = null,
    items: List<CharSequence>,
    noinline onClick: (DialogInterface, Int) -> Unit
) = ctx.selector(title, items, onClick)
