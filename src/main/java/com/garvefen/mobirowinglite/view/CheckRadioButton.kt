/*
 * A RadioButton whose toggle flips the checked state, so tapping a checked button unchecks it.
 */
package com.garvefen.mobirowinglite.view

import android.content.Context
import android.widget.RadioButton

class CheckRadioButton : RadioButton {

    constructor(ctx: Context) : super(ctx)

    override fun toggle() {
        isChecked = !isChecked
    }

}
