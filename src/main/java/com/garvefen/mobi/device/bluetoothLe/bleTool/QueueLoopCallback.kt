/*
 * Loop body for BleGattMangerQueue's task: each onFun blocks for the next queued Observable,
 * subscribes after a 300 ms delay and waits for its Boolean result.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import com.garvefen.base.util.LoopTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class QueueLoopCallback : LoopTask.ILoopCallback {
    private val result = LinkedBlockingQueue<Boolean>(1)
    override fun onPause() {}
    override fun onStart() {
        result.clear()
    }

    override fun onFun() {
        val take = BleGattMangerQueue.queue.take()
        take.delay(300, TimeUnit.MILLISECONDS).subscribe({
            result.put(it)
        }, {
            it.printStackTrace()
            // Mapping errors to false still fills result, so the blocking take below returns.
            result.put(false)
        })
        // Block until the queued operation reports its result
        result.take()
    }

    /**
     * Clearing task lets the next addFunc build a fresh LoopTask.
     */
    override fun onLoopEnd() {
        result.clear()
        BleGattMangerQueue.task = null
    }
}
