package com.garvefen.base.util

/**
 * Runs callback.onFun over and over on a thread of its own from start() until cancel()
 * (which interrupts a blocked onFun); then onPause and onLoopEnd are called on that thread.
 */
class LoopTask(private val callback: ILoopCallback) {
    interface ILoopCallback {
        fun onStart()
        fun onFun()
        fun onPause()
        fun onLoopEnd()
    }

    @Volatile
    var mIsLoop = false
        private set
    private var thread: Thread? = null

    @Synchronized
    fun start() {
        if (mIsLoop) return
        mIsLoop = true
        thread = Thread {
            callback.onStart()
            try {
                while (mIsLoop && !Thread.currentThread().isInterrupted) callback.onFun()
            } catch (e: InterruptedException) {
            }
            callback.onPause()
            synchronized(this@LoopTask) {
                if (thread === Thread.currentThread()) {
                    mIsLoop = false
                    thread = null
                }
            }
            callback.onLoopEnd()
        }.apply { start() }
    }

    @Synchronized
    fun cancel() {
        mIsLoop = false
        thread?.interrupt()
        thread = null
    }
}
