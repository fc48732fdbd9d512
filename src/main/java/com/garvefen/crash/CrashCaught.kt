package com.garvefen.crash

import android.content.Context
import android.os.Looper
import android.util.Log
import java.io.File

/**
 * Keeps the app alive through uncaught exceptions: background threads end alone, and the main
 * thread, when an exception ends its looper, goes on looping in the handler it reaches. Every
 * exception is written to a log file (crash_log under the app's files), which the safe-mode screen
 * lists.
 */
object CrashCaught {
    private var handler: ExceptionHandler? = null
    private var logDir: File? = null

    @JvmStatic
    @Synchronized
    fun install(context: Context, exceptionHandler: ExceptionHandler) {
        handler = exceptionHandler
        logDir = logDir(context)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread !== Looper.getMainLooper().thread) {
                record(e)
                handler?.onUncaughtExceptionHappened(thread, e)
                return@setDefaultUncaughtExceptionHandler
            }
            dispatchMainThreadException(e)
            // The runtime hands a dying thread's exception over in dispatchUncaughtException: the
            // main thread then goes on looping here. Handed over otherwise, the thread goes on.
            if (Thread.currentThread().stackTrace.none { it.methodName == "dispatchUncaughtException" }) {
                return@setDefaultUncaughtExceptionHandler
            }
            while (true) {
                try {
                    Looper.loop()
                } catch (next: Throwable) {
                    dispatchMainThreadException(next)
                }
            }
        }
    }

    @JvmStatic
    fun logDir(context: Context) = File(context.filesDir, "crash_log")

    fun dispatchMainThreadException(e: Throwable) {
        record(e)
        val trace = e.stackTrace
        when {
            trace.any { it.className == "android.view.Choreographer" } -> handler?.onMayBeBlackScreen(e)
            // Activity.performCreate, performResume ...: the exception came from a lifecycle method.
            trace.any { it.className == "android.app.Activity" && it.methodName.startsWith("perform") } ->
                handler?.onEnterSafeMode()
            else -> handler?.onBandageExceptionHappened(e)
        }
    }

    private fun record(e: Throwable) {
        val dir = logDir ?: return
        dir.mkdirs()
        File(dir, "crash_${System.currentTimeMillis()}.log").writeText(Log.getStackTraceString(e))
    }
}
