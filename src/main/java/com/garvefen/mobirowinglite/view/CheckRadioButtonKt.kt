/*
 * Adds an Anko DSL builder that creates a CheckRadioButton in any ViewManager and runs the init
 * block on it.
 */
package com.garvefen.mobirowinglite.view

import android.view.ViewManager
import org.jetbrains.anko.custom.ankoView

inline fun ViewManager.checkRadioButton(init: CheckRadioButton.() -> Unit): CheckRadioButton {
    return ankoView({ CheckRadioButton(it) }, theme = 0) { init() }
}
