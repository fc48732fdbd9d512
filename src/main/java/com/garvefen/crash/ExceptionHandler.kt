package com.garvefen.crash

/**
 * What CrashCaught reports: an exception that ended a background thread, one caught on the main
 * thread (the app goes on: a "bandage"), one in drawing that may leave the screen black, and the
 * start of safe mode after an exception in an activity's lifecycle.
 */
abstract class ExceptionHandler {
    abstract fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable)
    abstract fun onBandageExceptionHappened(e: Throwable?)
    abstract fun onEnterSafeMode()
    abstract fun onMayBeBlackScreen(e: Throwable)
}
