/*
 * Drives the splash screen's sign-in flow. On creation it schedules a two-second advance,
 * registers the device and listens on RxBus for UserInfo, which triggers a login by unionid.
 * Verification, login, registration and QR code requests each call a service, switch to the main
 * thread and are handed to commit with callbacks that report to the view. Calls chain: a
 * successful verify may register, and a successful register logs in again by mobile.
 */
package com.garvefen.mobirowinglite.ui.splash

import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.request.Login
import com.garvefen.mobirowinglite.data.request.PhoneVerify
import com.garvefen.mobirowinglite.data.request.PhoneVerifyGet
import com.garvefen.mobirowinglite.data.request.Register
import com.garvefen.mobirowinglite.data.response.UserInfo
import com.garvefen.mobirowinglite.data.service.AdditionalService
import com.garvefen.mobirowinglite.data.service.DeviceService
import com.garvefen.mobirowinglite.data.service.UserService
import com.garvefen.mobirowinglite.data.service.WeChatService
import com.garvefen.mobirowinglite.event.ToastEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashPresenter @Inject constructor(
    val deviceService: DeviceService,
    val userService: UserService,
    val additionalService: AdditionalService,
    val weChatService: WeChatService
) : SplashContract.Presenter() {

    override fun onCreate(view: SplashContract.View) {
        super.onCreate(view)
        // The timer emits once, so after two seconds the view is told to advance whatever the
        // login state is.
        Observable.timer(2L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .apply { commit(this) { view.next() } }
        // The device registration result is only given to commit and never reaches the view.
        deviceService.deviceRegister().apply { commit(this) }
        // Every UserInfo posted on RxBus is first shown as granted and then used for a login by
        // unionid, which is login type 2.
        RxBus.toObservable(UserInfo::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                commit(this) {
                    view.weChatGranted(it)
                    login(unionid = it.unionid, userInfo = it)
                }
            }
    }

    override fun onStart() {
        super.onStart()
        // Playback runs only while the screen is started and is paused again in onStop.
        view?.setPlayWhenReady(true)
    }

    override fun onStop() {
        super.onStop()
        view?.setPlayWhenReady(false)
    }

    override fun verifyGet(mobile: String) {
        additionalService.phoneVerifyGet(PhoneVerifyGet(mobile))
            .observeOn(AndroidSchedulers.mainThread())
            .apply { commit(this, { view?.verifyGet(it.data) }, { view?.verifyGet(false) }) }
    }

    override fun verify(mobile: String, verify: String, userInfo: UserInfo?, openidIndex: Int) {
        additionalService.phoneVerify(PhoneVerify(mobile, verify))
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                commit(this) { response ->
                    if (response.data)
                        // Follow-up steps run only when the check succeeds, and other index values
                        // start nothing. Cases 2 and 3 dereference userInfo with !!, so they
                        // require it to be non-null.
                        when (openidIndex) {
                            0 -> login(mobile = mobile)
                            2 -> register(mobile, 2, userInfo!!.unionid, openid = userInfo.openid)
                            3 -> register(mobile, 3, userInfo!!.unionid, wechatInfo = userInfo)
                        }
                    // The view gets the result whether or not a follow-up call was started.
                    view?.verify(response.data)
                }
            }
    }

    override fun login(mobiId: Int?, mobile: String?, unionid: String?, sceneid: Int?, userInfo: UserInfo?) {
        // The first non-null identifier wins. For example, mobile = "m" with unionid = "u" gives
        // type 1, and both values are still sent in the request.
        val loginType = when {
            mobiId != null -> 0
            mobile != null -> 1
            unionid != null -> 2
            sceneid != null -> 9
            else -> throw UnsupportedOperationException("loginType must be 0, 1, 2 or 9")
        }
        userService.login(Login(loginType, mobiId, mobile, unionid, sceneid))
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                commit(
                    this,
                    {
                        // If the response has no account data, a mobile login registers with index
                        // 0. If the response holds both unionid and openid, the view also gets a
                        // UserInfo built from them with blank other fields.
                        if (it.data.data == null) {
                            mobile?.let { register(mobile, 0) }
                            if (it.data.unionid != null && it.data.openid != null)
                                view?.qrCodeGranted(
                                    UserInfo(
                                        openid = it.data.openid ?: "",
                                        unionid = it.data.unionid,
                                        city = "",
                                        nickname = "",
                                        sex = 0
                                    )
                                )
                        } else
                            view?.next(it.data)
                    },
                    {
                        it.printStackTrace()
                        // QR code logins (type 9) fail without a toast; the other types show the
                        // error message or a fallback text.
                        if (loginType != 9)
                            RxBus.post(ToastEvent(it.message ?: "Unknown error"))
                    },
                    false
                )
            }
    }

    override fun register(
        mobile: String,
        openid_index: Int,
        unionid: String?,
        wechatInfo: UserInfo?,
        openid: String?
    ) {
        userService.register(Register(mobile, openid_index, unionid, wechatInfo, openid))
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                commit(this) {
                    // A completed registration logs in again with the mobile returned by the
                    // server, so it goes through login type 1.
                    login(mobile = it.data.mobile)
                }
            }
    }

    override fun qrCode(sceneId: Int) {
        weChatService.qrCode(sceneId)
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                commit(this) {
                    view?.showQrCode(it.data.qr_code_url)
                }
            }
    }
}
