/*
 * Fills the alert opened by WorkoutInfoUIDialogLambda with a WorkoutInfoUICustomView, handing it
 * this object so the view can reach outer and the shared dialog holder.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.customView

internal class WorkoutInfoUIAlertBuilderLambda(
    val outer: WorkoutInfoUIDialogLambda, 
    val dialog: Ref.ObjectRef<DialogInterface?>
) : (AlertBuilder<out DialogInterface>) -> Unit {
    override fun invoke(receiver: AlertBuilder<out DialogInterface>) {
        receiver.`customView`(WorkoutInfoUICustomView(this))
    }
}
