/*
 * A deferred action that switches the shared rowing analysis out of reverse mode.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

class RowingReverseResetAction(private val handler: V2Handler) : () -> Unit {
    override fun invoke() {
        handler.rowingAnalysis.reverseMode = false
    }

}
