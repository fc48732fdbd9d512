/*
 * Starts Huawei push token retrieval only on Huawei or Honor devices by launching a
 * HuaWeiTokenThread, which calls back into sendRegTokenToServer with the token; that method only
 * logs it. One shared instance is created lazily under synchronization in the companion object.
 */
package com.garvefen.umeng.huawei

import android.app.Application
import android.os.Build
import timber.log.Timber

class HuaWeiPushManager {
    internal fun register(application: Application) {
        // 只在华为与荣耀的设备上注册
        if (checkDevice()) {
            Timber.d("MobiUMengManager  HuaWei register")
            getHuaWeiToken(application)
        } else {
            Timber.d("MobiUMengManager  HuaWei register: register not in main process, return")
        }
    }

    private fun checkDevice(): Boolean {
        // The brand comparison ignores case, so "HUAWEI" and "Honor" both match.
        return Build.BRAND.equals("huawei", ignoreCase = true) ||
                Build.BRAND.equals("honor", ignoreCase = true)
    }

    private fun getHuaWeiToken(application: Application) {
        HuaWeiTokenThread(application, this).start()
    }

    internal fun sendRegTokenToServer(token: String?) {
        Timber.d("MobiUMengManager  HuaWei sending token to server. token:$token")
    }

    companion object {
        val getInstance: HuaWeiPushManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HuaWeiPushManager()
        }
    }
}
