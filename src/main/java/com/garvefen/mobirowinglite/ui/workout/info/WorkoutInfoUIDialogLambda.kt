/*
 * Opens an alert whose body WorkoutInfoUIAlertBuilderLambda supplies, sharing with it a holder
 * that receives the shown dialog.
 */
package com.garvefen.mobirowinglite.ui.workout.info

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert

internal class WorkoutInfoUIDialogLambda(
    val ankoContext: AnkoContext<*>,
    val ui: WorkoutInfoUI,
    private val uiContext: AnkoContext<*>
) {
    operator fun invoke() {
        val dialog: Ref.ObjectRef<DialogInterface?> =  Ref.ObjectRef()
        dialog.element = null
        // The holder stays null while the builder runs and is set only once show() returns.
        dialog.element =  ankoContext.ctx.alert(WorkoutInfoUIAlertBuilderLambda(this, dialog)).show()
    }
}
