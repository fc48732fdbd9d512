/*
 * Base application that runs AppDelegate setup only in the main process and keeps a static
 * reference to itself.
 */
package com.garvefen.base.ui.base

import android.app.Application
import android.content.Context

import com.garvefen.core.integration.AppDelegate
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils

abstract class BaseApplication : Application() {

    private var mAppDelegate: AppDelegate? = null

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // A process whose name differs from the package name gets no delegate, so the later
        // delegate calls are skipped there.
        if (ProcessUtils.getCurrentProcessName().equals(packageName)) {
            if (mAppDelegate == null) {
                mAppDelegate = AppDelegate(base)
            }
            mAppDelegate?.attachBaseContext(base)
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (ProcessUtils.getCurrentProcessName().equals(packageName)) {
            if (instance == null){
                instance = this
                mAppDelegate?.onCreate(this)
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        mAppDelegate?.onTerminate(this)
    }

    companion object {
        private var instance: Application? = null

        /**
         * Falls back to Utils.getApp() before onCreate has run or outside the main process.
         */
        fun instance(): Application = instance ?: Utils.getApp()
    }


}
