/*
 * Logs that the Bluetooth log alert was dismissed and does nothing else.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.base.util.LOG

object OnCreate3BleLogDismiss : () -> Unit {
    override fun invoke() {
        LOG.I("123", "BleLog alert onDismiss")
    }
}
