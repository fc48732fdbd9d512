/*
 * Once a PrivacyBus event arrives through RxBus, registers screenshot lifecycle callbacks on the
 * application; subscription errors are only printed.
 */
package com.garvefen.share

import android.content.Context
import com.garvefen.base.event.RxBus
import com.garvefen.base.util.LOG
import com.garvefen.core.modules.BaseModulesProvider
import com.garvefen.fitnessbase.base.bus.PrivacyBus
import com.garvefen.share.utils.ActivityLifecycleScreenShotCallbacksImpl
import com.blankj.utilcode.util.Utils

class ShareProvider : BaseModulesProvider() {
    override fun init(context: Context) {
        RxBus.toBehavior(PrivacyBus::class.java).subscribe({
            LOG.E("123", "!!!! share  ScreenShot init ")
            // Every event delivered registers a new callbacks instance, and nothing here
            // unregisters them.
            Utils.getApp().registerActivityLifecycleCallbacks(
                ActivityLifecycleScreenShotCallbacksImpl()
            )
        }, {
            it.printStackTrace()
        })
    }
}
