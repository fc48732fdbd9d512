package com.garvefen.mobirowinglite.ui.workout.info

import android.view.ViewManager

/** The delete dialog's content, built for the alert that the dialog lambda shows. */
internal class WorkoutInfoUICustomView(private val builder: WorkoutInfoUIAlertBuilderLambda) : (ViewManager) -> Unit {
    override fun invoke(viewManager: ViewManager) {
        DeleteDialogContent(DeleteDialogHolder(builder.dialog, builder.outer))(viewManager)
    }
}
