/*
 * Logs each fragment's simple class name when the FragmentManager it is registered with creates
 * that fragment, and keeps the default behaviour for every other callback.
 */
package com.garvefen.base.integration

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        super.onFragmentCreated(fm, f, savedInstanceState)
        Timber.d(f.javaClass.simpleName + " onFragmentCreated")
    }


}
