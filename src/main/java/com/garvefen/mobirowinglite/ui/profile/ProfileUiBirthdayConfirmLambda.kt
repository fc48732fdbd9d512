/*
 * OK handler of the birthday dialog: it shows the age computed from the picked birthday in the
 * birthday text view and sends it to the presenter. All state is reached through alert.click, the
 * handler that opened the dialog.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.content.DialogInterface
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.UserMsgRequest

internal class ProfileUiBirthdayConfirmLambda(
    val alert: ProfileUiBirthdayAlertLambda
) : Function1<DialogInterface, Unit> {


    override operator fun invoke(it: DialogInterface) {
        it.apply {
            // returnMyAge turns the picker's date into the age shown and sent.
            alert.click.textView.text = alert.click.ui.returnMyAge(alert.click.ui.pickedBirthday)
                .toString()

            // Every field except the last is copied from Mobi.user as it stands, so only the age
            // comes from the picker.
            val msgRequest = UserMsgRequest(
                Mobi.user?.height.toString(),
                Mobi.user?.dob.toString(),
                Mobi.user?.nickname,
                Mobi.user?.gender,
                Mobi.user?.weight.toString(),
                Mobi.user?.head_img_path,
                Mobi.user?.info_state,
                alert.click.ui.returnMyAge(alert.click.ui.pickedBirthday)
            )
            (alert.click.ankoContext.owner as ProfileActivity).presenter.getUserMessage(msgRequest)
        }
    }
}
