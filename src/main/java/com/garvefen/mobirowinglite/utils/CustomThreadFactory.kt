/*
 * Creates threads for given Runnables, all with the single name passed to the constructor.
 */
package com.garvefen.mobirowinglite.utils

import java.util.concurrent.ThreadFactory

class CustomThreadFactory(private val threadName: String) : ThreadFactory {
    override fun newThread(r: Runnable?): Thread {
        return Thread(r, threadName)
    }
}
