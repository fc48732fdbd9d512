package com.garvefen.base.integration

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.getDefaultSharedPreferences
import com.garvefen.base.R
import com.garvefen.core.event.DeepLinkEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import timber.log.Timber

class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated $activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity.intent.removeExtra("isInitToolbar")
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // The welcome activity is matched by its fully qualified class name, so moving or renaming
        // that class changes this check.
        if (activity.javaClass.name.equals("com.garvefen.mobirowinglite.ui.splash.WelcomeActivity")) {
            return
        }

        // Returns when the preferences object is null as well as when the flag is false or absent.
        val isAgree = activity.getDefaultSharedPreferences()?.getBoolean("mobi_pravicy", false) ?: return
        if (!isAgree) return
        // The clipboard read is queued on the decor view's message queue rather than run inline in
        // onResume.
        activity.window.decorView.post(Runnable {
            val clip =
                activity.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
            if (!clip.hasPrimaryClip()) {
                Timber.d("获取不到粘贴板数据")
                return@Runnable
            }
            if (clip.primaryClip == null || clip.primaryClip?.itemCount == 0) return@Runnable
            // Only the first clip item is read, and an item with null text ends the runnable.
            val clipData = clip.primaryClip?.getItemAt(0)?.apply {
                if (text == null) return@Runnable
            }?.text.toString()
            Timber.d("clipData:$clipData")
            if (clipData.startsWith("mobisport://")) {
                Timber.d("路由!!:$clipData")
                LiveEventBus.get(DeepLinkEvent::class.java).post(DeepLinkEvent(clipData))
                // 清空粘贴板
                val mClipData = ClipData.newPlainText("mobi", "")
                clip.setPrimaryClip(mClipData)
            }
        })
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        if (activity.intent.getBooleanExtra("isInitToolbar", false)) return else
            activity.intent.putExtra("isInitToolbar", true)
        // Both views are optional: an activity without these ids gets no title text or back
        // handling.
        val title = activity.findViewById<TextView>(R.id.tvToolbarTitle)
        title?.apply {
            text = activity.title
        }
        val backBtn = activity.findViewById<View>(R.id.toolbarBackLayout)
        backBtn?.apply {
            setOnClickListener {
                activity.onBackPressed()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
