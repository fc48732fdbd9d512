/*
 * Renders the account settings screen and routes each of its rows to another screen, a dialog or
 * an action. On every resume, initModelData asks SettingViewModel for the preference list and
 * shows the notification setting from it. A SettingEvent triggers the same display from JSON
 * cached in preferences. Click handlers read the loaded list to build the SettingDeviceBean passed
 * to detail screens. The HiHealth authorization label is refreshed from two sources: a check on
 * resume and HealthAuthEvent broadcasts.
 */
package com.garvefen.credit.ui.setting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.core.bus.receiveEvent
import com.garvefen.credit.R
import com.garvefen.credit.data.event.SettingEvent
import com.garvefen.credit.data.response.SettingDeviceBean
import com.garvefen.credit.databinding.CreditActivitySettingBinding
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.PreferenceResponse
import com.garvefen.fitnessbase.data.bean.SettingType
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.spi.IHiHealth
import com.garvefen.fitnessbase.utils.VersionUtil
import com.garvefen.hihealth.bean.event.HealthAuthEvent
import com.garvefen.net.ApiException
import com.garvefen.net.event.LogoutEvent
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaomai.environmentswitcher.EnvironmentSwitchActivity
import com.xiaomai.environmentswitcher.EnvironmentSwitcher
import com.xiaomai.environmentswitcher.bean.EnvironmentBean
import com.xiaomai.environmentswitcher.bean.ModuleBean
import com.xiaomai.environmentswitcher.listener.OnEnvironmentChangeListener

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
@PageChineseName(name = "设置页", traceMode = TraceMode.Auto)
@Route(path = "/setting/settings")
class SettingActivity : Hilt_SettingActivity<CreditActivitySettingBinding>(), View.OnClickListener,
    OnEnvironmentChangeListener, View.OnLongClickListener {

    /**
     * Activity-scoped view model from the viewModels delegate, created lazily on first access and
     * kept across configuration changes. Its preferenceResponseList feeds both the display and the
     * click handlers.
     */
    private val mViewModel by viewModels<SettingViewModel>()

    /**
     * Called from onResume, so the preferences are requested again each time the screen returns to
     * the foreground. Each emitted list goes to showPreMessageData, and a null emission is
     * ignored.
     */
    private fun initModelData() {
        mViewModel.getPrefMessage()
        mViewModel.preferenceResponseList.safeObserve(this) {
            it?.let { list -> showPreMessageData(list) }
        }
    }

    /**
     * 显示个人设置墙数据
     */
    private fun showPreMessageData(list: List<PreferenceResponse>) {
        // An empty list returns without changing the label, so the previous text stays on screen.
        if (list.isNullOrEmpty()) return
        // The find below always returns the first WC_NOTIFICATION entry. With duplicate entries,
        // only the first one's content is shown, however many times the loop matches.
        for (bean in list) {
            if (bean.type == SettingType.WC_NOTIFICATION.value) {
                val settingBean =
                    list.find { SettingType.WC_NOTIFICATION.value == it.type }
                settingBean?.let {
                    // Only the exact string "0" picks the first label. Any other content,
                    // including null or an empty string, shows the second label.
                    if (it.content == "0") {
                        mBinding.textWcNotification.text = "打开"
                    } else {
                        mBinding.textWcNotification.text = "关闭"
                    }
                }
            }
        }
    }

    /**
     * Sets up static content and listeners once. Several bindings are nullable, so views missing
     * from a given layout are skipped through safe calls.
     */
    override fun initClickListener() {
        // The black list row is hidden, but it still gets a click listener below, which only
        // matters if it is made visible again.
        mBinding.linearBlackList.gone()
        mBinding.textVersion.text = getString(
            R.string.setting_app_version,
            com.blankj.utilcode.util.AppUtils.getAppVersionName()
        )
        mBinding.linearUser.setOnClickListener(this)
        mBinding.relativeUpdatePhone?.setOnClickListener(this)
        mBinding.unregisterLayout?.setOnClickListener(this)
        mBinding.linearBindWc.setOnClickListener(this)
        mBinding.linearCheckVersion.setOnClickListener(this)
        mBinding.linearFeedback.setOnClickListener(this)
        mBinding.linearBluetoothLog?.setOnClickListener(this)
        mBinding.linearEvaluateOur.setOnClickListener(this)
        mBinding.linearBlackList.setOnClickListener(this)
        mBinding.linearAgreement?.setOnClickListener(this)
        mBinding.linearPrivacy?.setOnClickListener(this)
        mBinding.linearCommunityRegulations?.setOnClickListener(this)
        mBinding.linearAboutUs.setOnClickListener(this)
        mBinding.linearWcNotification.setOnClickListener(this)
        mBinding.buttonExit.setOnClickListener(this)
        // The HiHealth row is shown only when the IHiHealth service resolves and reports the app
        // installed. A null service or a false result hides it.
        val iHiHealth: IHiHealth? = getAuto(IHiHealth::class)
        if (iHiHealth?.isHiHealthInstall() == true) {
            mBinding.hiHealthAuthLayout?.visible()
            mBinding.hiHealthAuthLayout?.setOnClickListener(this)
            // The long press on this row is handled separately in onLongClick.
            mBinding.hiHealthAuthLayout?.setOnLongClickListener(this)
        } else {
            mBinding.hiHealthAuthLayout?.gone()
        }
        // The environment switch row, the test button and the bluetooth log row are hidden
        // unconditionally, so their onClick branches are reachable only if these views become
        // visible.
        mBinding.changeEnvironmentLayout.gone()
        mBinding.testBtn.gone()
        mBinding.linearBluetoothLog?.gone()
        // The TW flavor hides the version-check text and disables its row, so that click does
        // nothing there.
        if (Config.isFlavorTW()) {
            findViewById<TextView>(R.id.text_check_version)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.linear_check_version)?.isEnabled = false
        }
    }

    override fun initData() {
        // Applies the same sign-to-text mapping as the check in onResume: 0 selects the ok string,
        // 1 the pok string, and any other value the no string.
        receiveEvent<HealthAuthEvent> { event ->
            // 更新UI
            mBinding.hiHealthAuthSignTv?.text = when (event.sign) {
                0 -> R.string.setting_hihealth_auth_ok.getString()
                1 -> R.string.setting_hihealth_auth_pok.getString()
                else -> R.string.setting_hihealth_auth_no.getString()
            }
        }
    }

    override fun initObserver() {
        // SettingEvent carries no data here and only acts as a signal to reload. Results are
        // handled on the main thread, and bindLifecycle ties the subscription to this activity's
        // lifecycle.
        RxBus.toObservable(SettingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                // A null or blank cached value skips the reload.
                if (!preferences.settingBean.isNullOrBlank()) {
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // PreferenceResponse objects instead of untyped maps.
                    val settingType = object : TypeToken<MutableList<PreferenceResponse>>() {}.type
                    val settingList: MutableList<PreferenceResponse> =
                        Gson().fromJson(preferences.settingBean, settingType)
                    showPreMessageData(settingList)
                }
            }
    }

    override fun initView() {
        // Hides the system navigation bar for this screen.
        BarUtils.setNavBarVisibility(this, false)
        mBinding.settingTb?.let {
            initToolbar(it, R.string.mine_setting.getString())
        }
    }

    /**
     * Dispatches on the clicked view's id. After any branch, including an unmatched id, the test
     * label below is rewritten.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.linear_user -> ARouter.getInstance().build("/user/profile_edit").navigation()
            R.id.relative_update_phone -> ARouter.getInstance().build("/login/originPhone")
                .navigation()
            R.id.linear_bind_wc -> ARouter.getInstance().build("/oldsetting/bindChat").navigation()
            R.id.unregisterLayout -> ARouter.getInstance().build("/setting/aty/unregister")
                .navigation()
            R.id.linear_check_version -> {
                // The callback argument is true when no newer version exists, and only then is a
                // toast shown.
                VersionUtil.checkVersion(this, true, {
                    if (it) toast("当前已经是最新版了")
                })
            }
            R.id.linear_evaluate_our -> {
                //评价我们
                val marketDialog = EvaluateMarketDialog(this)
                marketDialog.show()
            }

            R.id.linear_black_list -> navigation(
                "/setting/fgt/blackList",
                "extra_title" to "黑名单"
            )
            // Does nothing until the preference list has loaded, because value is null before the
            // first emission.
            R.id.linear_wc_notification -> {
                val preList = mViewModel.preferenceResponseList.value
                if (preList != null) {
                    // The default content is "0". For example, stored content "1" is passed on as
                    // "1", while stored null or "  " falls back to "0".
                    val currentBean =
                        SettingDeviceBean("在公众号接收运动通知", " ", SettingType.WC_NOTIFICATION.value, "0")
                    preList.find { it.type == SettingType.WC_NOTIFICATION.value }?.let {
                        if (it.content.isNullOrBlank()) {
                            currentBean.content = "0"
                        } else {
                            currentBean.content = it.content!!
                        }
                    }
                    ARouter.getInstance().build("/setting/settingDetails")
                        .withInt("type", SettingType.WC_NOTIFICATION.value)
                        .withParcelable("bean", currentBean).navigation()
                }
            }
            // Looks for the entry whose type is the literal 4 and always passes a bean with type
            // 4. It carries the stored content when an entry exists and "0" otherwise. Like the
            // branch above, it does nothing before the list has loaded.
            R.id.linear_about_us -> {
                val preList = mViewModel.preferenceResponseList.value
                if (preList != null) {
                    val currentBean = preList.find { it.type == 4 }
                    if (currentBean == null) {
                        ARouter.getInstance().build("/setting/about").withParcelable(
                            "bean",
                            SettingDeviceBean("语言设置", "", 4, "0")
                        )
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/setting/about").withParcelable(
                            "bean",
                            SettingDeviceBean(
                                "语言设置",
                                "",
                                4,
                                currentBean.content
                            )
                        )
                            .navigation()
                    }
                }
            }
            R.id.linear_agreement -> navigation(Mobi.AGREEMENT_URL)
            R.id.linear_privacy -> navigation(Mobi.PRAVICY_URL)
            R.id.linear_community_regulations -> navigation(
                "http://api.company.example/edith/activity/Community_management_regulations.html"
            )
            R.id.linear_feedback -> navigation("/setting/feedback")
            R.id.linear_bluetooth_log -> navigation("/oldsetting/bluetoothLog")
            R.id.frame_actionbar_left -> finish()
            // Posts a LogoutEvent with an empty argument. The screen does not finish itself here;
            // whatever handles logout is subscribed elsewhere.
            R.id.button_exit -> LiveEventBus.get(LogoutEvent::class.java).post(LogoutEvent(""))
            R.id.changeEnvironmentLayout -> {
                EnvironmentSwitchActivity.launch(this)
            }
            R.id.testBtn -> test()
            R.id.hiHealthAuthLayout -> {
                // The service is looked up again at click time. If it is null, the click does
                // nothing.
                val iHiHealth: IHiHealth? = getAuto(IHiHealth::class)
                iHiHealth?.goHiHealthAuth(this)
            }
        }

        // Shows which calories calculation is active: caloriesCalculateType 1 selects the first
        // label and any other value selects the second.
        mBinding.textTv?.text =
            "测试 （${if (preferences.caloriesCalculateType == 1) "当前使用新算法" else "当前使用老算法"}）"
    }

    private fun test() {
        LOG.E("123", "call test click")
        throw ApiException("test exception 2")
    }

    override fun onDestroy() {
        super.onDestroy()
        EnvironmentSwitcher.removeOnEnvironmentChangeListener(this)
    }

    /**
     * Shows a toast naming the module and the old and new environment names and URLs, and asks for
     * a restart.
     */
    override fun onEnvironmentChanged(
        module: ModuleBean,
        oldEnvironment: EnvironmentBean,
        newEnvironment: EnvironmentBean
    ) {
        toast("请重启App\n${module.name}由${oldEnvironment.name}环境，Url=${oldEnvironment.url},切换为${newEnvironment.name}环境，Url=${newEnvironment.url}")
    }

    /**
     * Only the HiHealth row has a long-press action.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.hiHealthAuthLayout -> {
                ARouter.getInstance().build("/crash/main").navigation()
            }
        }

        // Returning true consumes every long press, so the normal click does not also fire on
        // release.
        return true
    }

    override fun onResume() {
        super.onResume()
        initModelData()
        // Reloads the avatar on each resume, so a photo changed on the profile screen appears on
        // return.
        loadImageUrl(mBinding.imgUser as ImageView, Mobi.avatar)
        val iHiHealth: IHiHealth? = getAuto(IHiHealth::class)
        // Re-checks the authorization on each resume, because the user may have granted it in
        // HiHealth while away. The result maps to text the same way as HealthAuthEvent.
        iHiHealth?.checkHiHealthAuth {
            mBinding.hiHealthAuthSignTv?.text = when (it) {
                0 -> R.string.setting_hihealth_auth_ok.getString()
                1 -> R.string.setting_hihealth_auth_pok.getString()
                else -> R.string.setting_hihealth_auth_no.getString()
            }
        }
    }
}
