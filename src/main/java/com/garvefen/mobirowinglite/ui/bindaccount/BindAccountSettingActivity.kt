/*
 * Drives the account binding settings screen: it shows whether the user has linked a WeChat
 * account and followed the official account, and lets them bind, unbind or request a QR code to
 * follow. Tapping the bind row starts WeChat authorisation through SendAuth, and any UserInfo
 * posted on RxBus is passed to the presenter's bindWeChat. Presenter results come back through the
 * show callbacks, which update the labels and then log in again so Mobi.user is replaced in
 * showLoginResult. The RxBus subscription is created in onCreate and disposed in onDestroy.
 */
package com.garvefen.mobirowinglite.ui.bindaccount

import android.os.Bundle
import androidx.core.content.ContextCompat
import android.view.View
import android.widget.Toast

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Login
import com.garvefen.mobirowinglite.data.request.QuestComplete
import com.garvefen.mobirowinglite.data.request.UnbindWeiChatRequest
import com.garvefen.mobirowinglite.data.response.LoginResponse
import com.garvefen.mobirowinglite.data.response.QrCode
import com.garvefen.mobirowinglite.data.response.UserInfo
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.weichatshare.WXShare
import com.garvefen.mobirowinglite.utils.LogUtils
import com.garvefen.mobirowinglite.view.CommonDialog
import com.garvefen.mobirowinglite.view.OpenWeichatDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlin.random.Random

import kotlinx.android.synthetic.main.activity_bind_account_setting.*

import org.jetbrains.anko.AnkoContext

class BindAccountSettingActivity :
    BaseActivity<BindAccountSettingContract.BindAccountView, BindAccountSettingContract.IBindAccountPresenter>(),
    BindAccountSettingContract.BindAccountView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_account_setting)
        initTitle()
        // Every UserInfo posted to RxBus while this screen is alive is forwarded to the presenter
        // on the main thread; the handle is kept so onDestroy can dispose it.
        subscribe = RxBus.toObservable(UserInfo::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.bindWeChat(it)
            }
    }

    override fun createView(ui: AnkoContext<BindAccountSettingActivity>): View {
        TODO(reason = "not implemented")
    }

    /**
     * Holds the RxBus subscription made in onCreate, or null before that.
     */
    private var subscribe: Disposable? = null

    /**
     * Fills both rows from Mobi.user as it is at creation and wires their click handlers; only the
     * WeChat row is updated again later, by the bind and unbind callbacks.
     */
    private fun initTitle() {
        initState(toolbar, this)
        text_title.text = "账号绑定"
        frame_actionbar_left.setOnClickListener(finishActivity)
        // 绑定微信状态
        if (Mobi.user?.wechat_info != null) {
            text_des.text = "已绑定"
            text_state.text = "解绑"
            text_state.setTextColor(ContextCompat.getColor(this, R.color.color_end_28))
        } else {
            text_des.text = "未绑定"
            text_state.text = "绑定"
            text_state.setTextColor(ContextCompat.getColor(this, R.color.color_28))
        }

        // 关注公众号状态
        if (Mobi.user?.openid_mobifitness != null) {
            text_des_02.text = "已关注"
            // Once followed, the action text is emptied, so the row shows no action.
            text_state_02.text = ""
            text_state_02.setTextColor(ContextCompat.getColor(this, R.color.color_end_28))
        } else {
            text_des_02.text = "未关注"
            text_state_02.text = "关注"
            text_state_02.setTextColor(ContextCompat.getColor(this, R.color.color_28))
        }

        // Already following only shows a toast; otherwise a QR code is requested with a
        // pseudo-random scene id.
        constraint_layout_02.setOnClickListener {
            if (Mobi.user?.openid_mobifitness != null) {
                val toast = Toast.makeText(this, "已关注公众号", Toast.LENGTH_SHORT)
                toast.show()
            } else {
                val currentTimeMillis = System.currentTimeMillis()
                // Current millis divided by a random 1..99, masked to the low 17 bits, so the id
                // is always in 0..131071; for example 1000000 / 3 = 333333, and 333333 & 131071 =
                // 71189.
                presenter.getCodeImg((
                    currentTimeMillis / Random.nextInt(1, 100) and 131071
                    ).toInt())
            }
        }

        // 绑定/解绑 微信账号
        constraint_layout_01.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (Mobi.user?.wechat_info != null) {
                    val commonDialog = CommonDialog(
                        this@BindAccountSettingActivity,
                        object : CommonDialog.OnDialogListener {
                            // The unbind request carries the bound account's unionid, which the !!
                            // requires to be non-null at this point.
                            override fun OnDialogConfirmListener() {
                                presenter.unBindWeiChatData(
                                    UnbindWeiChatRequest(
                                        Mobi.user?.wechat_info?.unionid!!
                                    )
                                )
                            }

                            override fun OnDialogCancelListener() {
                            }

                            override fun onMiddleClickListener() {
                            }
                        })
                    commonDialog.setContentText("要解绑微信账号吗？")
                        .setCancleText("取消").setConfirmtext("确定").show()
                } else if (WXShare(this@BindAccountSettingActivity).getApi().isWXAppInstalled) {
                    val wxShare = WXShare(this@BindAccountSettingActivity)
                    // Asks the WeChat app for authorisation with the user-info scope; the state
                    // string is returned with the response.
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    wxShare.getApi().sendReq(req)
                } else {
                    val toast = Toast.makeText(
                        this@BindAccountSettingActivity,
                        "您没有安装微信,暂时无法使用该功能...",
                        Toast.LENGTH_SHORT
                    )
                    toast.show()
                }
            }
        })
    }

    /**
     * Called after a successful unbind: resets the WeChat row to not bound, then logs in again so
     * the cached user is reloaded.
     */
    override fun showUnBindWeiChatData() {
        val toast = Toast.makeText(this, "解绑成功!", Toast.LENGTH_SHORT)
        toast.show()
        text_des.text = "未绑定"
        text_state.text = "绑定"
        text_state.setTextColor(ContextCompat.getColor(this, R.color.color_28))
        // Built from the current user's mobi_id and mobile plus the device token; the other
        // arguments match the login sent after binding.
        presenter.login(
            Login(
                1,
                Mobi.user?.mobi_id,
                Mobi.user?.mobile,
                "",
                0,
                Mobi.DEVICE_TOKEN,
                21
            )
        )
    }

    /**
     * Called after a successful bind: marks the WeChat row as bound, logs in again to reload the
     * user, then reports the bind quest.
     */
    override fun showBindWeichatData() {
        val toast = Toast.makeText(this, "绑定成功!", Toast.LENGTH_SHORT)
        toast.show()
        text_des.text = "已绑定"
        text_state.text = "解绑"
        text_state.setTextColor(ContextCompat.getColor(this, R.color.color_end_28))
        LogUtils.e("绑定微信成功了")
        presenter.login(
            Login(
                1,
                Mobi.user?.mobi_id,
                Mobi.user?.mobile,
                "",
                0,
                Mobi.DEVICE_TOKEN,
                21
            )
        )

        // Each achievement quest with id 16 has its record_id reported as complete through
        // SportStateMachine's user service, and the call is handed to whoCares.
        Mobi.achievementQuests.forEach {
            if (it.id == 16) {
                SportStateMachine.run { (
                    SportStateMachine.userService.questComplete(
                        QuestComplete(
                            it.record_id
                        )
                    )
                ).whoCares() }
            }
        }
    }

    /**
     * Replaces the cached user with the login response and posts a SettingEvent on RxBus for any
     * subscribers.
     */
    override fun showLoginResult(loginResponse: LoginResponse) {
        Mobi.user = loginResponse.data
        RxBus.post(SettingEvent("设置", 1))
    }

    /**
     * Shows the QR code from getCodeImg in a dialog whose button opens WeChat when it is installed
     * and shows a toast otherwise.
     */
    override fun showCodeImg(qrCode: QrCode) {
        val openWeichatDialog = OpenWeichatDialog(
            this,
            qrCode.data.qr_code_url,
            object : OpenWeichatDialog.OnDialogListener {
                override fun openWichatListener() {
                    val wxShare = WXShare(this@BindAccountSettingActivity)
                    if (wxShare.getApi().isWXAppInstalled) {
                        wxShare.getApi().openWXApp()
                    } else {
                        val toast = Toast.makeText(
                            this@BindAccountSettingActivity,
                            "您没有安装微信,暂时无法使用该功能...",
                            Toast.LENGTH_SHORT
                        )
                        toast.show()
                    }
                }
            }
        )
        openWeichatDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops UserInfo from reaching the presenter after destruction; the safe call skips this
        // if no subscription was made.
        subscribe?.dispose()
    }
}
