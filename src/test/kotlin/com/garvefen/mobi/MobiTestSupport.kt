package com.garvefen.mobi

import android.os.Looper
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, where the BLE stand-in's callbacks and the app's timers land, until the
 * condition holds; the app's BLE queue and coroutines run on their own threads meanwhile.
 */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The state machine's second timers on a clock that a test moves, delivered on the calling thread. */
fun virtualClock(): TestScheduler {
    val clock = TestScheduler()
    RxJavaPlugins.setComputationSchedulerHandler { clock }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    return clock
}

fun realClock() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}
