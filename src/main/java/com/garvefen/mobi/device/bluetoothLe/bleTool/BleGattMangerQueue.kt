/*
 * Serializes BLE operations: callers enqueue Observables with addFunc, and one LoopTask driven by
 * QueueLoopCallback takes them one at a time. The task is created lazily and started only when it
 * is not already looping; clear cancels it, forgets it and drops pending work.
 */
package com.garvefen.mobi.device.bluetoothLe.bleTool

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.base.util.LoopTask
import io.reactivex.Observable
import java.util.concurrent.LinkedBlockingQueue

object BleGattMangerQueue {
    @JvmStatic
    val queue = LinkedBlockingQueue<Observable<Boolean>>()

    @JvmStatic
    internal var task: LoopTask? = null
    private fun doTask() {
        if (task == null) {
            task = LoopTask(QueueLoopCallback())
        }
        if (task == null) {
            LOG.E("123", "task == null shouldNot be null")
            (getAuto(ICrashReport::class) as ICrashReport?)?.addCustomLog("BleGattMangerQueue task shouldNot be null")
            (getAuto(ICrashReport::class) as ICrashReport?)?.postCustomLogs()
        }
        if (task?.mIsLoop == false) {
            task?.start()
        }
    }

    @Synchronized
    fun addFunc(f: Observable<Boolean>) {
        // put on this unbounded LinkedBlockingQueue does not block the caller.
        queue.put(f)
        doTask()
    }

    fun clear() {
        task?.cancel()
        task = null
        queue.clear()
    }

}
