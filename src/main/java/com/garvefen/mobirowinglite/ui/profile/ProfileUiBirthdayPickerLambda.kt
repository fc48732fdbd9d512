/*
 * Date picker content of the birthday dialog, stored in ui.datePicker so ProfileUI holds the
 * widget. It opens on January 1 of the year the user's age points back to and is bounded between a
 * fixed earliest date and now.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.view.ViewManager
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.utils.DateUtils
import java.util.Calendar
import org.jetbrains.anko.datePicker

internal class ProfileUiBirthdayPickerLambda(
    val alert: ProfileUiBirthdayAlertLambda
) : Function1<ViewManager, Unit> {
    override operator fun invoke(receiver: ViewManager) {

        alert.click.ui.datePicker = receiver.datePicker {
            val calendar = Calendar.getInstance()

            // Mobi.user and its age must be non-null; with age 30, the picker starts on January 1
            // thirty years before the current year.
            calendar.timeInMillis = DateUtils().Str2Date("${Calendar.getInstance().get(Calendar.YEAR) - Mobi.user?.age!!}-01-01 00:00:00").time

            init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                NoOpDateChangedListener
            )

            minDate = DateUtils().Str2Date("1940-01-01 00:00:00").time
            maxDate = System.currentTimeMillis()
        }
    }
}
