package com.garvefen.core.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * A module's lifecycle hooks. Each implementation is listed in
 * META-INF/services/com.garvefen.core.integration.ConfigModule, where AppDelegate finds it.
 */
interface ConfigModule {
    fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>)
    fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>)
    fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>)
}
