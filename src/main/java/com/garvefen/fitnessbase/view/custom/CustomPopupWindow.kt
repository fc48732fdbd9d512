/*
 * Shows a PopupWindow around a given content view, using the width and height passed in.
 */
package com.garvefen.fitnessbase.view.custom

import android.view.View
import android.widget.PopupWindow

open class CustomPopupWindow : PopupWindow {
    constructor(contentView: View, width: Int, height: Int) : super(
        contentView,
        width,
        height
    ) {
    }
}
