/*
 * On an unlock response, sets isUnlock0x02VerBLe on the handler before running the stored block,
 * so the block sees the flag already set.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

internal class UnlockResponseHandler(
    private val handler: V2Handler,
    private val block: () -> Unit,
) {
    fun onUnlockResponse(unlockResponse: ByteArray) {
        handler.isUnlock0x02VerBLe = true
        block()
    }
}
