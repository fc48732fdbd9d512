/*
 * A zero-argument action whose invoke does nothing and returns Unit.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

internal object IntervalNoOp1 : Function0<Unit> {
    override fun invoke() {
    }
}
