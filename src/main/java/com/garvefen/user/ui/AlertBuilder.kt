package com.garvefen.user.ui

import android.content.DialogInterface
import org.jetbrains.anko.AlertBuilder

/**
 * Add negative button with [android.R.string.cancel] string id and the specified [handler] to be clicked.
 */
fun AlertBuilder<*>.cancelButton(handler: (dialog: DialogInterface) -> Unit) {
    // Both helpers use platform strings, so labels follow the device locale without app resources.
    negativeButton(android.R.string.cancel, handler)
}

/**
 * Add positive button with [android.R.string.ok] string id and the specified [handler] to be clicked.
 */
fun AlertBuilder<*>.okButton(handler: (dialog: DialogInterface) -> Unit) {
    positiveButton(android.R.string.ok, handler)
}
