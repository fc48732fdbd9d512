/*
 * Shows a list dialog with an optional title that reports the tapped index.
 */
package com.garvefen.user.ui

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.Fragment
import org.jetbrains.anko.AndroidAlertBuilder

/**
 * Delegates to the host activity; requireActivity throws if the fragment is not attached.
 */
fun Fragment.selector(
    title: CharSequence? = null, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit
) = requireActivity().selector(title, items, onClick)

/**
 * Show selector dialog.
 */
fun Context.selector(
    title: CharSequence? = null, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit
) {
    val builder = AndroidAlertBuilder(this)
    // The title is set only when non-null, so by default the dialog shows no title.
    if (title != null) builder.title = title
    builder.items(items, onClick)
    builder.show()
}
