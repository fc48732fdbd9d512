package com.garvefen.crash

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File

/**
 * Keeps the app alive through uncaught exceptions: background threads end alone, and the main
 * thread's looper is restarted after each exception. Every exception is written to a log file
 * (crash_log under the app's files), which the safe-mode screen lists.
 */
object CrashCaught {
    private var handler: ExceptionHandler? = null
    private var logDir: File? = null

    @JvmStatic
    @Synchronized
    fun install(context: Context, exceptionHandler: ExceptionHandler) {
        val installed = handler != null
        handler = exceptionHandler
        logDir = logDir(context)
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            record(e)
            handler?.onUncaughtExceptionHappened(thread, e)
        }
        if (installed) return
        Handler(Looper.getMainLooper()).post {
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    dispatchMainThreadException(e)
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
