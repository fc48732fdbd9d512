/*
 * Builds the birthday dialog from three parts: a date picker as its custom view, a cancel button
 * that does nothing, and an OK button that applies the chosen date. Picker and confirm handlers
 * receive this object so they can reach the originating click's state.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.customView

internal class ProfileUiBirthdayAlertLambda(
    val click: ProfileUiBirthdayClickLambda
) : Function1<AlertBuilder<out DialogInterface>, Unit> {

    override operator fun invoke(receiver: AlertBuilder<out DialogInterface>) {
        receiver.apply {


            customView(ProfileUiBirthdayPickerLambda(this@ProfileUiBirthdayAlertLambda))
            negativeButton(android.R.string.cancel, onClicked = NoOpDialogCallback)
            positiveButton(android.R.string.ok, onClicked = ProfileUiBirthdayConfirmLambda(this@ProfileUiBirthdayAlertLambda))
        }
    }

}
