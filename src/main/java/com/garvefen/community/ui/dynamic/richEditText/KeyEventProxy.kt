/*
 * A key handler that the editor consults before applying its default key handling.
 */
package com.garvefen.community.ui.dynamic.richEditText

import android.text.Editable
import android.view.KeyEvent

interface KeyEventProxy {
    /**
     * true拦截 false 传递
     */
    fun onKeyEvent(keyEvent: KeyEvent, text: Editable): Boolean
}
