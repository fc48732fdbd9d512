/*
 * A modal loading dialog that can be built only through create.
 */
package com.garvefen.base.ui.statusview

import android.app.Dialog
import android.content.Context
import com.garvefen.base.R

/**
 * The "loading" dialog of BaseActivity/BaseFragment (layout public_dialog_load).
 */
class LoadDialog private constructor(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.public_dialog_load)
        // Back presses and outside taps cannot close it, so the code that showed it must dismiss
        // it.
        setCancelable(false)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): LoadDialog = LoadDialog(context)
    }
}
