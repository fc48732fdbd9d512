/*
 * Dismisses the dialog held in a reference cell, throwing UninitializedPropertyAccessException
 * while the cell is still empty.
 */
package com.garvefen.mobirowinglite.ui.play

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

internal fun dismissDialog(dialog: Ref.ObjectRef<DialogInterface>) {
    val element = dialog.element
        ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")
    element.dismiss()
}
