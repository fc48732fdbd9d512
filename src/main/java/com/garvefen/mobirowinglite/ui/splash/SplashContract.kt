/*
 * Contract between the splash screen's UI and its presenter. The presenter requests verification
 * codes, checks them, logs in, registers and fetches QR codes, then reports each outcome through
 * the View callbacks. The View also exposes playback control, which the presenter switches on and
 * off with the lifecycle.
 */
package com.garvefen.mobirowinglite.ui.splash

import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.UserInfo
import com.garvefen.mobirowinglite.ui.BasePresenter
import com.garvefen.mobirowinglite.ui.BaseView

interface SplashContract {
    interface View : BaseView<SplashActivity> {
        fun next()
        fun next(result: LoginResponse)
        fun weChatGranted(userInfo: UserInfo)
        fun qrCodeGranted(userInfo: UserInfo)
        fun showQrCode(qrCodeUrl: String)
        fun verifyGet(success: Boolean)
        fun verify(success: Boolean)

        fun setPlayWhenReady(playWhenReady: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun verifyGet(mobile: String)

        /**
         * openidIndex selects the follow-up after a successful check: 0 logs in by mobile, 2 and 3
         * register and need userInfo.
         */
        abstract fun verify(
            mobile: String,
            verify: String,
            userInfo: UserInfo? = null,
            openidIndex: Int = 0
        )

        /**
         * Callers pass one identifier; the implementation takes the first non-null of mobiId,
         * mobile, unionid, sceneid.
         */
        abstract fun login(
            mobiId: Int? = null,
            mobile: String? = null,
            unionid: String? = null,
            sceneid: Int? = null,
            userInfo: UserInfo? = null
        )

        abstract fun register(
            mobile: String,
            openid_index: Int,
            unionid: String? = null,
            wechatInfo: UserInfo? = null,
            openid: String? = null
        )

        abstract fun qrCode(sceneId :Int)
    }
}
