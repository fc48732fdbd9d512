/*
 * Skip handler for the upload failure dialog, where choosing skip does nothing.
 */
package com.garvefen.mobirowinglite.service

object ShowUploadFailDialogSkip : () -> Unit {
    override fun invoke() {  }
}
