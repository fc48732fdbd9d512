/*
 * Shows an Anko alert dialog from the apply context when the suspending click handler runs.
 */
package com.garvefen.mobirowinglite.ui.music

import android.text.SpannableString
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.alert

class MusicUICreateViewAlert(private val rpmRef: Ref.ObjectRef<SpannableString>,
                                  private val applyContext: AnkoContext<MusicUI>,
                                  private val musicUI: MusicUI,
                                  private val uiContext: AnkoContext<MusicUI>) {

    suspend operator fun invoke(__it: CoroutineScope, v: View) {
        // The builder block sets no title, message or buttons, so the dialog opens with no
        // content.
        applyContext.alert {
        }.show()

    }
}
