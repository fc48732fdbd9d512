/*
 * Installs CrashCaught with a recording ExceptionHandler and checks which callback each kind of
 * failure reaches. An uncaught exception on a worker thread should reach
 * onUncaughtExceptionHappened and leave one log file. Exceptions dispatched as main-thread ones
 * are sorted by the single stack frame each carries. The default uncaught handler, read when the
 * test instance is built, is put back after each test.
 */
package com.garvefen.crash

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashCaughtTest {
    /**
     * Read before any install in this instance, so it is the handler that was in place before.
     */
    private val previous = Thread.getDefaultUncaughtExceptionHandler()
    /**
     * Callbacks append here in the order they fire; assertions compare the whole list.
     */
    private val seen = mutableListOf<String>()
    private val handler = object : ExceptionHandler() {
        override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
            seen += "uncaught:${throwable.message}"
        }
        override fun onBandageExceptionHappened(e: Throwable?) {
            seen += "bandage"
        }
        override fun onEnterSafeMode() {
            seen += "safe mode"
        }
        override fun onMayBeBlackScreen(e: Throwable) {
            seen += "black screen"
        }
    }

    @After
    fun restore() = Thread.setDefaultUncaughtExceptionHandler(previous)

    /**
     * One frame only, so the class and method that are sorted on are exactly the ones given.
     */
    private fun thrownIn(className: String, method: String) = RuntimeException("boom").apply {
        stackTrace = arrayOf(StackTraceElement(className, method, "X.java", 1))
    }

    @Test
    fun backgroundCrashIsReportedAndLogged() {
        val app = RuntimeEnvironment.getApplication()
        CrashCaught.install(app, handler)
        // join() returns after the thread has died, so its uncaught exception has been handled
        // before the asserts.
        Thread { throw IllegalStateException("worker") }.apply { start(); join() }
        assertEquals(listOf("uncaught:worker"), seen)
        // single() also requires exactly one file in the log directory.
        assertTrue(CrashCaught.logDir(app).listFiles()!!.single().readText().contains("worker"))
    }

    @Test
    fun mainThreadExceptionsAreSortedByWhereTheyHappened() {
        CrashCaught.install(RuntimeEnvironment.getApplication(), handler)
        // Expected mapping: Choreographer.doFrame → black screen, Activity.performResume → safe
        // mode, any other frame → bandage.
        CrashCaught.dispatchMainThreadException(thrownIn("android.view.Choreographer", "doFrame"))
        CrashCaught.dispatchMainThreadException(thrownIn("android.app.Activity", "performResume"))
        CrashCaught.dispatchMainThreadException(thrownIn("com.garvefen.Screen", "onClick"))
        assertEquals(listOf("black screen", "safe mode", "bandage"), seen)
    }
}
