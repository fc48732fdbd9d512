/*
 * Focus listener that ignores which view changed focus and whether it gained or lost focus, and
 * calls warning on the splash UI every time.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import org.jetbrains.anko.AnkoContext

class SplashUICreateViewFocusListener(
    private val applyContext: AnkoContext<*>,
    private val splashUI: SplashUI,
    private val uiContext: AnkoContext<SplashActivity>
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        splashUI.warning()
    }
}
