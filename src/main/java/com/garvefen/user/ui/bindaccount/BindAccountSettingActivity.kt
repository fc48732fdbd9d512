/*
 * Settings screen for binding and unbinding the user's WeChat and Huawei accounts, and for
 * following a WeChat official account through a QR code; it is the view half of an MVP pair. Taps
 * on the rows and switches go to wechatAccount or huaweiAccount. These pick bind or unbind from
 * the flags on Mobi.user, then reach the presenter after a confirm dialog, a Huawei sign-in
 * activity or a WeChat auth request. The presenter replies through the show* callbacks, which flip
 * the switch images and update Mobi.user, so those flags are the state both sides share. WeChat
 * bind data arrives as WeChatUserInfo on RxBus, and the QR flow polls presenter.login every second
 * until it is stopped.
 */
package com.garvefen.user.ui.bindaccount

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.util.EmuiUtil
import com.garvefen.creditinterface.CreditInterface
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.legacy.LoginResponse
import com.garvefen.fitnessbase.data.request.QuestComplete
import com.garvefen.fitnessbase.data.service.QuestService
import com.garvefen.fitnessbase.event.SettingEvent
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.ext.whoCares
import com.garvefen.fitnessbase.net.SysConfig
import com.garvefen.fitnessbase.radiusShape
import com.garvefen.net.NetManager
import com.garvefen.provider.FitnessBaseNetProvider
import com.garvefen.user.R
import com.garvefen.user.data.request.UnbindWeiChatRequest
import com.garvefen.user.data.response.QrCode
import com.garvefen.user.databinding.UserActivityBindAccountSettingBinding
import com.garvefen.wechat.service.data.WeChatUserInfo
import com.garvefen.wechat.wechatshare.WXShare
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import timber.log.Timber
import org.jetbrains.anko.AnkoContext

@Route(path = "/oldsetting/bindChat")
@PageChineseName(name = "账号绑定")
@AndroidEntryPoint
class BindAccountSettingActivity :
    Hilt_BindAccountSettingActivity<BindAccountSettingContract.BindAccountView,
        BindAccountSettingContract.IBindAccountPresenter>(),
    BindAccountSettingContract.BindAccountView {

    //微信dialog
    private var openWeichatDialog: OpenWeiChatDialog? = null

    //定时
    private var subscribe: Disposable? = null
    /**
     * Handle for the one-second login poll started in showCodeImg; showUser, the dialog's dismiss
     * listener and onDestroy each dispose it.
     */
    private var subscribe2: Disposable? = null

    /**
     * 绑定
     */
    private fun bindHuawei() {
        // Asks for an authorization code and the account ids; onActivityResult logs openId and
        // unionId and forwards only the code.
        val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
            .setAuthorizationCode()
            .setId()
            .createParams()
        val mAuthService = AccountAuthManager.getService(this, authParams)

        // 8888 is the request code that onActivityResult checks to pick out this sign-in result.
        startActivityForResult(mAuthService.signInIntent, 8888)
    }

    /**
     * 华为账号绑定
     */
    private fun huaweiAccount() {
        //华为账号绑定
        if (Mobi.user?.huaweiState == true) {
            // huaweiState picks the action: true goes to the unbind confirmation, and anything
            // else, including a null user, starts sign-in.
            unbindHuawei()
        } else {
            bindHuawei()
        }
    }

    private fun initTitle() {
        hideNavBar()
        initToolBar(R.string.setting_bind_account.getString())
        mBinding.linearBg.background = radiusShape(10, R.color.tuna)
        //绑定微信状态
        if (!Mobi.user?.unionId.isNullOrEmpty()) {
            // A non-empty unionId marks WeChat as bound.
            mBinding.wechatBinding.setImageResource(R.drawable.user_ic_setting_open_switch)
        } else {
            // On tablets the unbound switch keeps the image from the layout, and wechatAccount
            // offers no WeChat sign-in there either.
            if (!isTabletDevice) {
                mBinding.wechatBinding.setImageResource(R.drawable.user_ic_setting_close_switch)
            }
        }
        //绑定华为状态
        mBinding.huaweiBinding.visibility = if (Config.isFlavorTW()) View.INVISIBLE else View.VISIBLE
        // In the TW flavor the Huawei switch is invisible but keeps its space and its click
        // listener, and its row is shown only on EMUI devices.
        if (Mobi.user?.huaweiState == true) {
            mBinding.huaweiBinding.setImageResource(R.drawable.user_ic_setting_open_switch)
        } else {
            mBinding.huaweiBinding.setImageResource(R.drawable.user_ic_setting_close_switch)
        }
        //是否是华为EMUI设备
        mBinding.constraintLayout03.visibility = if (EmuiUtil.isEmui()) View.VISIBLE else View.GONE

        // Each row and its switch share one handler, so tapping either one acts on the same
        // binding.
        mBinding.constraintLayout01.setOnClickListener {
            wechatAccount()
        }
        mBinding.wechatBinding.setOnClickListener {
            wechatAccount()
        }
        mBinding.constraintLayout03.setOnClickListener {
            huaweiAccount()
        }
        mBinding.huaweiBinding.setOnClickListener {
            huaweiAccount()
        }
    }

    /**
     * Lazy inflation also calls setContentView, so the first access to mBinding decides when the
     * layout is attached.
     */
    private val mBinding: UserActivityBindAccountSettingBinding by lazy {
        UserActivityBindAccountSettingBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * 解绑华为账号
     */
    private fun unbindHuawei() {
        showAlert(R.drawable.base_other,
            "要解绑华为账号吗？"
        ) {
            val mAuthParam = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setAuthorizationCode()
                .createParams()
            val mAuthManager = AccountAuthManager.getService(this, mAuthParam)
            // The app's Huawei authorization is revoked on the device first; the server unbind
            // through huaweiUnBind runs only if that task succeeds, and a failure is only logged
            // with its status code.
            val task = mAuthManager.cancelAuthorization()

            // 处理解绑华为账号的结果
            task.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Mobi.user.let {
                        presenter.huaweiUnBind(it?.mobiId!!)
                    }
                } else {
                    val exception = task.exception
                    if (exception is ApiException) {
                        Timber.d("onFailure: " + exception.statusCode)
                    }
                }
            }
        }
    }

    /**
     * 绑定微信
     */
    private fun wechatAccount() {
        //解绑微信
        if (!Mobi.user?.unionId.isNullOrEmpty()) {
            // With a unionId present, WeChat counts as bound, so the confirmation block sends an
            // unbind request that carries that unionId.
            showAlert(R.drawable.base_other,
                "要解绑微信账号吗？"
            ) {
                presenter.unBindWeiChatData(UnbindWeiChatRequest(Mobi.user?.unionId!!))
            }
        } else {
            if (!isTabletDevice) {
                if (Mobi.weChatApi.isWXAppInstalled) {
                    // The auth response is not read in this method; binding goes ahead when a
                    // WeChatUserInfo is posted on RxBus (see onCreate).
                    val req = SendAuth.Req().apply {
                        scope = "snsapi_userinfo"
                        state = "wechat_sdk_demo_test"
                    }
                    Mobi.weChatApi.sendReq(req)
                } else {
                    Toast.makeText(this, "您没有安装微信,暂时无法使用该功能...", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 绑定微信公众号
     */
    private fun wechatPublicAccount() {

        // A missing or empty openId means the official account is not followed yet.
        if (Mobi.user?.openId.isNullOrEmpty()) {
            // nextInt(0x1ffff + 1) is nextInt(131072), so the id lies in 0..131071; showCodeImg
            // receives a request id, and its poll sends that id to login.
            val request = SecureRandom().nextInt(0x1ffff + 1)
            presenter.getCodeImg(request)
        } else {
            Toast.makeText(this, "已关注公众号", Toast.LENGTH_SHORT).show()
        }
    }

    override fun createView(ui: AnkoContext<BindAccountSettingActivity>): View =
        throw NotImplementedError("An operation is not implemented: not implemented")

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Huawei sign-in result from bindHuawei is handled; other request codes stop
        // after the super call.
        if (requestCode == 8888) {
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
            if (authAccountTask.isSuccessful) {
                // 用户登录成功
                val authAccount = authAccountTask.result
                Timber.d(
                    "serverAuthCode:" + authAccount.authorizationCode +
                            "  openId:" + authAccount.openId + "  unionId:" + authAccount.unionId
                )

                // The authorization code goes to the presenter with the current mobiId; the switch
                // flips only when showBindHuawei is called.
                presenter.huaweiBind(authAccount.authorizationCode, Mobi.user?.mobiId!!)
            } else {
                // 用户登录失败
                Toast.makeText(this, "无华为账号,绑定失败", Toast.LENGTH_SHORT).show()
                Timber.d("sign in failed:" + (authAccountTask.exception as ApiException).statusCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the lazy binding to inflate and set the content view before initTitle calls
        // hideNavBar and initToolBar, which run before initTitle itself touches mBinding.
        mBinding
        initTitle()
        // Each WeChatUserInfo posted on RxBus is handled on the main thread and bound under its
        // unionid; bindLifecycle ties the stream to this activity, and onDestroy disposes it as
        // well.
        subscribe = RxBus.toObservable(WeChatUserInfo::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                presenter.bindWeChat(it.unionid, it)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscribe?.dispose()
        subscribe2?.dispose()
    }

    override fun showBindHuawei() {
        // post runs the switch change, the huaweiState update and the toast on the main thread,
        // whichever thread calls this method.
        mBinding.huaweiBinding.post {
            mBinding.huaweiBinding.setImageResource(R.drawable.user_ic_setting_open_switch)
            Mobi.user?.huaweiState = true
            Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show()
        }
    }

    override fun showBindWeichatData() {
        Toast.makeText(this, "绑定成功!", Toast.LENGTH_SHORT).show()
        mBinding.wechatBinding.setImageResource(R.drawable.user_ic_setting_open_switch)
        // Nothing happens when no CreditInterface is available; otherwise every achievement quest
        // with id 16 is reported complete by its record_id, and the call is passed to whoCares
        // without its result being read here.
        getAuto<CreditInterface>()?.achievementQuests()?.forEach {
            if (it.id == 16) {
                NetManager.getRetrofit(
                    SysConfig.MOBI_NET__3_2_ENVIRONMENT,
                    FitnessBaseNetProvider(
                        Mobi.app
                    )
                ).create(QuestService::class.java).questComplete(QuestComplete(it.record_id))
                    .whoCares()
            }
        }
    }

    @SuppressLint("AutoDispose")
    override fun showCodeImg(qrCode: QrCode, request: Int) {
        openWeichatDialog =
            OpenWeiChatDialog(
                this,
                qrCode.data.qr_code_url,
                object : OpenWeiChatDialog.OnDialogListener {
                    override fun openWeChatListener() {
                        WXShare.openWXApp()
                    }
                },
            )
        openWeichatDialog?.show()
        // Closing the dialog by any route stops the poll, so a dismissed QR code no longer
        // triggers login calls.
        openWeichatDialog?.setOnDismissListener { subscribe2?.dispose() }
        // Polls login every second with the same request id until showUser, the dialog's dismissal
        // or onDestroy disposes it. The ticks run off the main thread, on RxJava's computation
        // scheduler.
        subscribe2 = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe {
                presenter.login(requestId = request)
            }
    }

    override fun showLoginResult(loginResponse: LoginResponse) {
        // The login response is not used; only a SettingEvent is posted on RxBus for its
        // subscribers.
        RxBus.post(SettingEvent("设置", 1))
    }

    override fun showUnBindHuawei() {
        // Posted in the same way as showBindHuawei, but no toast is shown for a Huawei unbind.
        mBinding.huaweiBinding.post {
            mBinding.huaweiBinding.setImageResource(R.drawable.user_ic_setting_close_switch)
            Mobi.user?.huaweiState = false
        }
    }

    override fun showUnBindWeiChatData() {
        Toast.makeText(this, "解绑成功!", Toast.LENGTH_SHORT).show()
        mBinding.wechatBinding.setImageResource(R.drawable.user_ic_setting_close_switch)
        // Clearing both ids makes initTitle and wechatAccount treat WeChat as unbound; a null
        // openId also lets wechatPublicAccount ask for a QR code again.
        val user = Mobi.user
        user?.unionId = null
        user?.openId = null
        Mobi.user = user
    }

    override fun showUser(isOpenImg: Boolean) {
        Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show()
        // Stops the poll before dismissing the dialog, although the dismiss listener would dispose
        // it too; isOpenImg is not read.
        subscribe2?.dispose()
        openWeichatDialog?.dismiss()
        mBinding.wechatBinding.setImageResource(R.drawable.user_ic_setting_open_switch)
    }
}
