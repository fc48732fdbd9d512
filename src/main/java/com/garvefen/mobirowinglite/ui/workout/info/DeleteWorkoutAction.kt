/*
 * Confirms deletion: it dismisses the holder's dialog, throwing if that was never set, then asks
 * the owning activity's presenter to delete the displayed workout by id.
 */
package com.garvefen.mobirowinglite.ui.workout.info

internal class DeleteWorkoutAction(private val content: DeleteDialogContent) {
    operator fun invoke() {
        (content.holder.dialog.element
                ?: throw UninitializedPropertyAccessException("lateinit property dialog has not been initialized")).dismiss()
        (content.holder.parent.ankoContext.owner as WorkoutInfoActivity).presenter.delete(content.holder.parent.ui.workoutInfo.id)
    }
}
