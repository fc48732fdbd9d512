/*
 * On every focus change, whether gained or lost, shows the SplashUI warning and then enables or
 * disables verification by the input's shape.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import android.widget.EditText

import org.jetbrains.anko.AnkoContext

class EditTextFocusListener constructor(
    private val editText: EditText,
    private val ankoContext: AnkoContext<*>,
    private val splashUI: SplashUI,
    private val uiContext: AnkoContext<*>) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        splashUI.warning()
        // Length is tested first, so first() is never reached on empty text.
        if(editText.text.length == 11 && editText.text.first() == '1') {
            splashUI.allowVerity()
        } else {
            splashUI.disallowVerity()
        }
    }

}
