package com.garvefen.core.integration

import android.app.Application
import android.content.Context

/**
 * The application's lifecycle as AppDelegate passes it on to the modules.
 */
interface AppLifecycles {
    fun attachBaseContext(base: Context)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
}
