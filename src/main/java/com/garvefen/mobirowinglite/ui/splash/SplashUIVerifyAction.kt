/*
 * Click handler that passes the mobile and verify texts, plus the UI's userInfo and openidIndex,
 * to the owning SplashActivity presenter's verify; a non-SplashActivity owner makes the cast
 * throw.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import org.jetbrains.anko.AnkoContext

class SplashUIVerifyAction(
    private val applyContext: AnkoContext<*>,
    private val splashUI: SplashUI,
    private val uiContext: AnkoContext<SplashActivity>
) {
    operator fun invoke(view: View?) {
        (applyContext.owner as SplashActivity).presenter.verify(
            splashUI.mobile.text.toString(),
            splashUI.verify.text.toString(),
            splashUI.userInfo,
            splashUI.openidIndex
        )
    }
}
