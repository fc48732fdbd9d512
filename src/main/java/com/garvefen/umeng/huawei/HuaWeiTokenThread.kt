/*
 * Fetches the HMS push token on a background thread, using the app id read from the AGConnect
 * config. After five seconds it hands the token to the agoo NotifManager on the main thread. If
 * the token is non-empty, it also passes it to HuaWeiPushManager.sendRegTokenToServer.
 */
package com.garvefen.umeng.huawei

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import timber.log.Timber
import org.android.agoo.control.NotifManager

class HuaWeiTokenThread(
    private val application: Application,
    private val manager: HuaWeiPushManager
) : Thread() {

    override fun run() {
        try {
            // An ApiException from the config lookup or getToken skips both the delayed report and
            // the server send below.
            val appId = AGConnectServicesConfig.fromContext(application).getString("client/app_id")
            val token = HmsInstanceId.getInstance(application).getToken(appId, "HCM")
            Timber.d("MobiUMengManager  HuaWei get token:$token")

            val handler = Handler(Looper.getMainLooper())
            // The delayed report runs on the main looper even for an empty token; only the server
            // send below checks for emptiness.
            handler.postDelayed({
                NotifManager().run {
                    init(application)
                    reportThirdPushToken(token, "HW_TOKEN")
                    Timber.d("MobiUMengManager  HuaWei registe token:$token")
                }
            }, 5000L)

            if (!TextUtils.isEmpty(token)) {
                manager.sendRegTokenToServer(token)
            }
        } catch (e: ApiException) {
            Timber.d("MobiUMengManager  HuaWei get token failed, $e")
        }
    }
}
