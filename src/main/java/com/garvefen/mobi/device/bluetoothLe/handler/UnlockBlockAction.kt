/*
 * Wraps a lambda as a Function0 so that invoking it runs that block.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

internal class UnlockBlockAction(
    val block: () ->Unit
): Function0<Unit> {
    override fun invoke() {
        block.invoke()
    }
}
