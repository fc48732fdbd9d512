/*
 * Fans the application's lifecycle out to the hooks that each ConfigModule found by ServiceLoader
 * adds. Construction fills three lists in module order. attachBaseContext and onCreate call the
 * app hooks in that order, and onCreate also registers the activity callbacks plus
 * fragmentRegistrar, which gives the fragment callbacks to each FragmentActivity created
 * afterwards. onTerminate unregisters both and then calls the app hooks.
 */
package com.garvefen.core.integration

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.ServiceLoader

/**
 * Collects the hooks of every ConfigModule found by ServiceLoader and registers them with the
 * application: app hooks are called through, activity callbacks registered in onCreate, and the
 * fragment callbacks registered on each FragmentActivity as it is created.
 */
class AppDelegate(context: Context) : AppLifecycles {
    private val appLifecycles = mutableListOf<AppLifecycles>()
    private val activityLifecycles = mutableListOf<Application.ActivityLifecycleCallbacks>()
    private val fragmentLifecycles = mutableListOf<FragmentManager.FragmentLifecycleCallbacks>()

    private val fragmentRegistrar = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Activities that are not FragmentActivity get no fragment callbacks.
            if (activity is FragmentActivity) {
                fragmentLifecycles.forEach {
                    // Passing true makes the callbacks fire for fragments in child fragment
                    // managers too.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(it, true)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    init {
        // All modules append to the same lists, so a later module sees and could change earlier
        // entries.
        ServiceLoader.load(ConfigModule::class.java).forEach {
            it.injectAppLifecycle(context, appLifecycles)
            it.injectActivityLifecycle(context, activityLifecycles)
            it.injectFragmentLifecycle(context, fragmentLifecycles)
        }
    }

    override fun attachBaseContext(base: Context) {
        appLifecycles.forEach { it.attachBaseContext(base) }
    }

    override fun onCreate(application: Application) {
        // Activity callbacks are in place before any app hook's onCreate runs.
        activityLifecycles.forEach { application.registerActivityLifecycleCallbacks(it) }
        // Activities created before this registration never receive the fragment callbacks.
        application.registerActivityLifecycleCallbacks(fragmentRegistrar)
        appLifecycles.forEach { it.onCreate(application) }
    }

    override fun onTerminate(application: Application) {
        activityLifecycles.forEach { application.unregisterActivityLifecycleCallbacks(it) }
        application.unregisterActivityLifecycleCallbacks(fragmentRegistrar)
        appLifecycles.forEach { it.onTerminate(application) }
    }
}
