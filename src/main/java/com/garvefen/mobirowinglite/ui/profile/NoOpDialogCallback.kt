/*
 * Provides a dialog callback that takes the DialogInterface and does nothing.
 */
package com.garvefen.mobirowinglite.ui.profile

import android.content.DialogInterface

val NoOpDialogCallback = object:(DialogInterface) -> Unit {
    override fun invoke(p: DialogInterface) {}
}
