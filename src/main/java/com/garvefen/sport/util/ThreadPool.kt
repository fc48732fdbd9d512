/*
 * Holds one process-wide cached thread pool behind a synchronized lazy singleton. execute submits
 * work and returns its Future, and shutdown calls shutdownNow. After that call, the executor
 * refuses further submissions.
 */
package com.garvefen.sport.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.LazyThreadSafetyMode

class ThreadPool private constructor() {

    /**
     * 尝试从线程池中获取一条空闲的线程，如果没有空闲线程，将会新建一条线程，
     * 该线程执行完毕后不会立即杀死，经过一段时间之后如果没有任务执行，
     * 该线程将会被杀死（默认60s时间，可通过构造器进行进程参数配置）
     */
    private val mThreadPool: ExecutorService by lazy {
        Executors.newCachedThreadPool()
    }

    /**
     * 将任务放在一个工作队列等待线程调用
     * @param command Runnable
     */
    fun execute(command: Runnable): Future<*> {
        // submit wraps the Runnable, so the returned Future yields null on success. Exceptions are
        // captured in the Future instead of being thrown.
        return this.mThreadPool.submit(command)
    }

    companion object {

        /**
         * Creates my instance
         */
        val mInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ThreadPool()
        }

        /**
         * If mInstance was never used, reading it here creates the instance and its pool only to
         * shut them down.
         */
        fun shutdown() {
            mInstance.mThreadPool.shutdownNow()
        }

    }

}
