/*
 * Implements ConfigModule by adding lifecycle callbacks to lists the caller supplies. Only the
 * activity hook adds anything; the app and fragment hooks leave their lists unchanged.
 */
package com.garvefen.fitnessbase.integration

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.garvefen.core.integration.AppLifecycles
import com.garvefen.base.integration.ActivityLifecycleCallbacksImpl
import com.garvefen.core.integration.ConfigModule

class GlobalConfiguration : ConfigModule {


    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
    }

    override fun injectActivityLifecycle(
        context: Context,
        lifecycles: MutableList<Application.ActivityLifecycleCallbacks>
    ) {
        // Each call appends a new instance without checking the list, so repeated calls register
        // duplicates.
        lifecycles.add(ActivityLifecycleCallbacksImpl())
    }

    override fun injectFragmentLifecycle(
        context: Context,
        lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>
    ) {
    }
}
