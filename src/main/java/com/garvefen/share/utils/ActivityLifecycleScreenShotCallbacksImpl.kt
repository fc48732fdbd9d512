/*
 * Hooks screenshot detection into the activity lifecycle. Each resumed activity registers with the
 * shared ScreenShotListenManager and each paused one unregisters, so the media observers follow
 * the foreground activity.
 */
package com.garvefen.share.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityLifecycleScreenShotCallbacksImpl : Application.ActivityLifecycleCallbacks {

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * unregister ignores pauses of activities other than the one registered last.
     */
    override fun onActivityPaused(activity: Activity) {
        ScreenShotListenManager.instance.unregister(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        ScreenShotListenManager.instance.register(activity)
    }

}
