/*
 * ConfigModule that adds one new ActivityLifecycleCallbacksImpl to the activity list it is handed.
 * It leaves the app and fragment lists unchanged, so FragmentLifecycleCallbacksImpl is not
 * registered here.
 */
package com.garvefen.base.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.garvefen.core.integration.AppLifecycles
import com.garvefen.core.integration.ConfigModule

class GlobalConfiguration : ConfigModule {

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
        lifecycles.add(ActivityLifecycleCallbacksImpl())
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }

}
