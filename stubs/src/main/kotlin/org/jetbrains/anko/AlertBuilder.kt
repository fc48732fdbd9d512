// Stand-in for Anko's dialog builder interface (org.jetbrains.anko.AlertBuilder; Anko is not served
// by the registry).
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes

/** Collects a dialog's parts; [show] makes the dialog and shows it. */
interface AlertBuilder<out D : DialogInterface> {
    val ctx: Context

    var title: CharSequence
    var customView: View
    var isCancelable: Boolean

    fun onCancelled(handler: (dialog: DialogInterface) -> Unit)

    fun positiveButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)
    fun negativeButton(@StringRes buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit)

    fun items(items: List<CharSequence>, onItemSelected: (dialog: DialogInterface, index: Int) -> Unit)

    fun show(): D
}

/** Builds the dialog's custom view with the view DSL. */
inline fun AlertBuilder<*>.customView(dsl: android.view.ViewManager.() -> Unit) {
    customView = ctx.UI(dsl).view
}
