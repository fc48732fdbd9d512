/*
 * Tracks whether the app is in the background and whether MainActivity is alive, writing flags on
 * the shared MobiUMengManager, and calls PushAgent.onAppStart on each activity start. A counter of
 * started-but-not-stopped activities sets sIsBack when it falls to zero; nothing here resets
 * sIsBack to false.
 */
package com.garvefen.umeng.integration

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.garvefen.umeng.MobiUMengManager
import com.umeng.message.PushAgent

/**
 *@描述： 自动执行 onAppStart()方法,使用此种方法可以不在 application 中添加代码
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }


    /**
     * Starts minus stops: A starts (1), B starts (2), A stops (1), B stops (0) sets sIsBack.
     */
    private var activityStartCount = 0

    override fun onActivityStarted(activity: Activity) {
        PushAgent.getInstance(activity).onAppStart()
        activityStartCount++
        if (activity::class.simpleName == "MainActivity") {
            MobiUMengManager.getInstance.sIsMainActivityExists = true
        }
    }

    override fun onActivityStopped(activity: Activity) {
        activityStartCount--
        if (activityStartCount == 0) {
            MobiUMengManager.getInstance.sIsBack = true
        }
    }


    override fun onActivityDestroyed(activity: Activity) {
        if (activity::class.simpleName == "MainActivity") {
            MobiUMengManager.getInstance.sIsMainActivityExists = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }
}
