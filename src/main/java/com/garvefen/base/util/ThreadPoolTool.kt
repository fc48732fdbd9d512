/*
 * One eagerly built instance owns a single cached thread pool. submit() runs each task on an idle,
 * reused thread or on a new one, with no cap on the number of threads.
 */
package com.garvefen.base.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * One shared pool for background start-up and disk work.
 */
class ThreadPoolTool private constructor() {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun submit(task: () -> Unit): Future<*> = executor.submit(task)

    companion object {
        private val instance = ThreadPoolTool()

        @JvmStatic
        fun getInstance(): ThreadPoolTool = instance
    }
}
