/*
 * Back click handler that hands the press to the owning ProfileActivity's onBackPressed; the UI
 * must be built with a ProfileActivity owner, or the cast throws.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.view.View
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoContext

internal class ProfileUiBackClickLambda(
    val ankoContext: AnkoContext<*>,
    val ui: ProfileUI,
    val uiContext: AnkoContext<*>
) : Function2<CoroutineScope, View, Unit> {


    override operator fun invoke(scope: CoroutineScope, view: View) = (ankoContext.owner as ProfileActivity).onBackPressed()
}
