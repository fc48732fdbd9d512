package com.garvefen.mobirowinglite.ui.workout.info

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** What the delete dialog's buttons reach: the dialog, to dismiss it, and the screen that asked. */
internal class DeleteDialogHolder(val dialog: Ref.ObjectRef<DialogInterface?>, val parent: WorkoutInfoUIDialogLambda)
