/*
 * Installs an after-text-changed handler that resets the verification state on every edit of the
 * input field.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import android.widget.EditText

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.sdk27.coroutines.__TextWatcher

class VerifyWatcherSetup constructor(
    private val  editText: EditText,
    private val ankoContext: AnkoContext<*>,
    private val splashUI: SplashUI,
    private val uiContext: AnkoContext<*>) : (__TextWatcher) -> Unit {
    override fun invoke(p1: __TextWatcher) {
        p1.apply {
            afterTextChanged {
                // Any edit clears the verify field and hides the warning; INVISIBLE keeps its
                // layout space, so nothing shifts.
                splashUI.verify.text.clear()
                splashUI.warning.visibility = View.INVISIBLE
                if(editText.text.length == 11 && editText.text.first() == '1') {
                    splashUI.allowVerity()
                } else {
                    splashUI.disallowVerity()
                }
            }
        }
    }

}
