/*
 * Dismisses the dialog held in a reference cell, then calls nextCourse; an empty cell throws
 * before either step runs.
 */
package com.garvefen.mobirowinglite.ui.play

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

internal fun PlayUI.dismissDialogThenNextCourse(dialog: Ref.ObjectRef<DialogInterface>) {
    val element = dialog.element
        ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")
    element.dismiss()
    nextCourse()
}
