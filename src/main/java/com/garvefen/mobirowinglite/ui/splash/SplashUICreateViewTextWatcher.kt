/*
 * Builds the afterTextChanged handler for a watched field on the splash screen. After each edit it
 * checks the mobile field and the watched field, hides the warning for empty or well-formed mobile
 * input, and turns the ok button on or dims it.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import android.widget.EditText
import com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

class SplashUICreateViewTextWatcher(
    private val editText: EditText,
    private val applyContext: AnkoContext<*>,
    private val splashUI: SplashUI,
    private val uiContext: AnkoContext<SplashActivity>
) : Function1<__TextWatcher, Unit> {
    override fun invoke(textWatcher: __TextWatcher) {
        textWatcher.afterTextChanged {
            // Non-empty mobile text that is not well formed leaves the warning visibility as it
            // was.
            if (splashUI.mobile.text.isEmpty())
                splashUI.warning.visibility = View.INVISIBLE
            else if (splashUI.mobile.text.length == 11 && splashUI.mobile.text.startsWith("1")) {
                splashUI.warning.visibility = View.INVISIBLE

            }
            // For example, mobile "13800000000" plus six watched characters turns ok on and hides
            // the keyboard; ten mobile digits or five characters dims it to 0.3 and disables it.
            if (splashUI.mobile.text.length == 11 && splashUI.mobile.text.startsWith("1") && editText.text.length == 6) {
                splashUI.ok.alpha = 1f
                splashUI.ok.isEnabled = true
                hideKeyboard(editText)
            } else {
                splashUI.ok.alpha = 0.3f
                splashUI.ok.isEnabled = false
            }
        }
    }
}
