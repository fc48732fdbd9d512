/*
 * Closes the holder's dialog without deleting anything, and throws
 * UninitializedPropertyAccessException if the dialog element was never set.
 */
package com.garvefen.mobirowinglite.ui.workout.info

internal class DismissDialogAction(private val content: DeleteDialogContent) {
    operator fun invoke() {
        (content.holder.dialog.element
                ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")).dismiss()
    }
}
