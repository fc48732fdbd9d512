/*
 * Click handler that starts WeChat sign-in by sending an auth request with the snsapi_userinfo
 * scope through the shared Mobi WeChat API.
 */
package com.garvefen.mobirowinglite.ui.splash

import android.view.View
import com.garvefen.mobirowinglite.data.Mobi
import com.tencent.mm.opensdk.modelmsg.SendAuth

class SplashUIWeChatAuthAction {
    operator fun invoke(view: View?) {
        val sendAuthReq = SendAuth.Req()
        sendAuthReq.scope = "snsapi_userinfo"
        Mobi.weChatApi.sendReq(sendAuthReq)
    }
}
