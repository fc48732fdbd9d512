// Stand-in for Anko's AlertBuilder on the platform AlertDialog (org.jetbrains.anko; Anko is not
// served by the registry).
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Hands each part straight to a platform AlertDialog.Builder, and show() builds and shows the
 * dialog; as in Anko, the properties are write-only and throw when read.
 */
class AndroidAlertBuilder(override val ctx: Context) : AlertBuilder<AlertDialog> {
    private val builder = AlertDialog.Builder(ctx)

    override var title: CharSequence
        get() = AnkoInternals.noGetter()
        set(value) {
            builder.setTitle(value)
        }

    override var customView: View
        get() = AnkoInternals.noGetter()
        set(value) {
            builder.setView(value)
        }

    override var isCancelable: Boolean
        get() = AnkoInternals.noGetter()
        set(value) {
            builder.setCancelable(value)
        }

    override fun onCancelled(handler: (DialogInterface) -> Unit) {
        builder.setOnCancelListener(handler)
    }

    override fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    override fun items(items: List<CharSequence>, onItemSelected: (dialog: DialogInterface, index: Int) -> Unit) {
        builder.setItems(items.toTypedArray()) { dialog, which ->
            onItemSelected(dialog, which)
        }
    }

    override fun show(): AlertDialog = builder.show()
}
