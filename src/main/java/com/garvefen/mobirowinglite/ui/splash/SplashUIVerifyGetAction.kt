/*
 * Click handler that sends the mobile field text to the owning SplashActivity presenter's
 * verifyGet; the context owner must be a SplashActivity, or the cast throws.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import org.jetbrains.anko.AnkoContext

class SplashUIVerifyGetAction(
    private val applyContext: AnkoContext<*>,
    private val splashUI: SplashUI,
    private val uiContext: AnkoContext<SplashActivity>
) {
    operator fun invoke(view: View?) {
        (applyContext.owner as SplashActivity).presenter.verifyGet(
            splashUI.mobile.text.toString()
        )
    }
}
