/*
 * Birthday click handler that shows the birthday alert dialog. It passes itself down so the
 * dialog's picker and OK handlers can reach its text view, ProfileUI and Anko context.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert

internal class ProfileUiBirthdayClickLambda(
    val textView: TextView,
    val ankoContext: AnkoContext<*>,
    val ui: ProfileUI,
    val uiContext: AnkoContext<*>
) : Function2<CoroutineScope, View, Unit> {
    override operator fun invoke(scope: CoroutineScope, view: View) {
        ankoContext.ctx.alert(ProfileUiBirthdayAlertLambda(this)).show()
    }
}
