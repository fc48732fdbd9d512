/*
 * Module startup hook that sends uncaught RxJava errors to Timber and holds off crash capture and
 * crash reporting until PrivacyBus emits on RxBus. init only subscribes and returns. Each emission
 * then runs initCrashCaught and initBugly, in that order. Crash capture is skipped for the TW
 * flavor, but the crash reporter found through getAuto is still initialized.
 */
package com.garvefen.fitnessbase

import android.content.Context
import android.os.Looper
import android.util.Log
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.core.modules.BaseModulesProvider
import com.garvefen.crash.CrashCaught
import com.garvefen.crash.ExceptionHandler
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.blankj.utilcode.util.Utils
import timber.log.Timber
import io.reactivex.plugins.RxJavaPlugins

class FitnessProvider: BaseModulesProvider() {

    companion object {
        const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"
    }

    override fun init(context: Context) {
        LOG.I("123", "FitnessProvider init")
        // Without a global handler, RxJava passes errors it cannot deliver to a subscriber on to
        // the thread's uncaught-exception handler; here they are only logged.
        RxJavaPlugins.setErrorHandler { Timber.e("onRxJavaErrorHandler ---->: $it") }
        RxBus.toBehavior(PrivacyBus::class.java).subscribe {
            Log.e("123", "!!!!! initbugly")
            initCrashCaught()
            initBugly()
        }
        LOG.I("123", "FitnessProvider init finish")
    }

    private fun initBugly() {
        //bugly
        val iCrashReport: ICrashReport? = getAuto(ICrashReport::class)
        // When getAuto returns null, no reporter is initialized.
        iCrashReport?.init(Utils.getApp())
    }

    private fun initCrashCaught(){
        if (Config.isFlavorTW()) {
            return
        }
        // Captured before CrashCaught.install so a black-screen report still reaches the handler
        // that was in place before installation.
        val defaultUncaughtExceptionHandler =
            Thread.getDefaultUncaughtExceptionHandler()

        CrashCaught.install(Utils.getApp(),object : ExceptionHandler() {
            override fun onUncaughtExceptionHappened(thread: Thread, throwable: Throwable) {
            }

            override fun onMayBeBlackScreen(e: Throwable) {
                val thread = Looper.getMainLooper().thread
                Timber.e(e, "--->onUncaughtExceptionHappened:" + thread + "<---")
                defaultUncaughtExceptionHandler.uncaughtException(thread, RuntimeException("black screen"))
            }

            override fun onEnterSafeMode() {
            }

            override fun onBandageExceptionHappened(e: Throwable?) {
            }

        })
    }

}
