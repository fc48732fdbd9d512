/*
 * Skip handler for the Bluetooth log alert, where choosing skip does nothing.
 */
package com.garvefen.mobirowinglite.service

object OnCreate3BleLogUploadCancel : () -> Unit {
    override fun invoke() { }
}
