/*
 * Supplies this module's lifecycle hooks to the core ConfigModule mechanism: it contributes one
 * ActivityLifecycleCallbacksImpl to the activity callbacks, and leaves the fragment and app
 * lifecycle lists untouched.
 */
package com.garvefen.umeng.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.garvefen.core.integration.AppLifecycles
import com.garvefen.core.integration.ConfigModule

class GlobalConfiguration : ConfigModule {
    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        lifecycles.add(ActivityLifecycleCallbacksImpl())
    }
}
