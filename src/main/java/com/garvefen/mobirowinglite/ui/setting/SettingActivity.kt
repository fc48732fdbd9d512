/*
 * Shows a settings screen whose rows open sub-screens, flip a locally stored sound flag, or send a
 * preference change through the presenter. On create it sets the layout, wires the row clicks and
 * asks the presenter for the preference list. showPrefMessageData stores that list and fills row
 * texts and layouts by each entry's type code, and the click handlers later read the same stored
 * list to decide what to pass on. Any SettingEvent posted on RxBus reruns the fetch and the
 * account and cache row refresh on the main thread, and that subscription is disposed in
 * onDestroy. When showsetPrefMessageData is called, it fetches the list again so the rows are
 * refilled.
 */
package com.garvefen.mobirowinglite.ui.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.Intent
import androidx.core.content.ContextCompat
import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CommonSettingRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.PreMessageBean
import com.garvefen.mobirowinglite.event.MainEvent
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.aboutour.AboutOurSettingActivity
import com.garvefen.mobirowinglite.ui.bindaccount.BindAccountSettingActivity
import com.garvefen.mobirowinglite.ui.cachevideo.CacheVideoSettingActivity
import com.garvefen.mobirowinglite.ui.footstep.FootStepSettingActivity
import com.garvefen.mobirowinglite.ui.language.TollegeLanguageSettingActivity
import com.garvefen.mobirowinglite.ui.splash.SplashActivity
import com.garvefen.mobirowinglite.ui.tollegedevice.TollegeDeviceSettingActivity
import com.garvefen.credit.utils.FileSizeUtil
import com.garvefen.mobirowinglite.utils.FileUtils
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.tencent.bugly.beta.Beta
import com.umeng.message.UTrack
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_setting.*
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor
import org.jetbrains.anko.toast

/**
 * Acts as both the Activity and the presenter's view, so the presenter answers through
 * showPrefMessageData and showsetPrefMessageData.
 */
class SettingActivity : BaseActivity<SettingContract.SettingView, SettingContract.ISettingPresenter>(), SettingContract.SettingView {
    /**
     * Last list passed to showPrefMessageData, kept even when empty; until the first answer
     * arrives it is empty, so every row click takes its fallback branch.
     */
    private var preMessageBean: List<PreMessageBean> = ArrayList()

    /**
     * Held only so onDestroy can end the RxBus subscription made in onCreate.
     */
    private var settingDisposable: Disposable? = null

    companion object {
        /**
         * Extra keys shared with the started screens: INTENTTYPE is 1 for row 00 and 0 for row 02,
         * though both open FootStepSettingActivity.
         */
        const val INTENTTYPE = "settingactivity_intenttype"
        const val INTENT_CONTENT = "settingactivity_intent_content"
    }

    override fun createView(ui: AnkoContext<SettingActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        initTitle()
        initClickEvent()
        // First fetch; its result arrives in showPrefMessageData, which fills the rows before any
        // click can use preMessageBean.
        presenter.getPrefMessage(Request())
        // Each SettingEvent causes a new fetch plus a rebuild of the account and cache texts;
        // observeOn keeps the view updates on the main thread.
        settingDisposable = RxBus.toObservable(SettingEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            presenter.getPrefMessage(Request())
            calculateVideoSize()
        }
    }

    override fun onDestroy() {
        // Disposed before super so no late event touches views of a destroyed Activity.
        settingDisposable?.dispose()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initClickEvent() {
        constraint_layout_00.setOnClickListener {
            // find takes the first type 0 entry, so with duplicates only the first one's content
            // is passed on.
            val bean = preMessageBean.find { it.type == 0 }
            if (bean != null) {
                startActivity(Intent(this, FootStepSettingActivity::class.java).putExtra(INTENTTYPE, 1).putExtra(INTENT_CONTENT, bean.content))
            } else {
                // With no type 0 entry the sub-screen gets the text of R.string.foot_step_500 as
                // its content.
                startActivity(Intent(this, FootStepSettingActivity::class.java).putExtra(INTENTTYPE, 1).putExtra(INTENT_CONTENT, getString(R.string.foot_step_500)))
            }
        }

        constraint_layout_01.setOnClickListener {
            // Flips Mobi.musicType and shows the state it flips to: 0 becomes 1 and shows close,
            // any other value becomes 0 and shows open, the same mapping the BIKE branch below
            // uses.
            if (Mobi.musicType == 0) {
                text_state.text = getString(R.string.setting_close)
                text_state.textColor = ContextCompat.getColor(this, R.color.color_end_28)
                Mobi.musicType = 1
            } else {
                text_state.text = getString(R.string.setting_open)
                text_state.textColor = ContextCompat.getColor(this, R.color.color_28)
                Mobi.musicType = 0
            }
            // Clears the drawables of text_state so this row shows only the text.
            text_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        constraint_layout_02.setOnClickListener {
            val bean = preMessageBean.find { it.type == 1 }
            if (bean != null) {
                startActivity(Intent(this, FootStepSettingActivity::class.java).putExtra(INTENTTYPE, 0).putExtra(INTENT_CONTENT, bean.content))
            } else {
                // Without a type 1 entry the content passed is "0".
                startActivity(Intent(this, FootStepSettingActivity::class.java).putExtra(INTENTTYPE, 0).putExtra(INTENT_CONTENT, "0"))
            }
        }

        constraint_layout_03.onClick {
            startActivity<TollegeDeviceSettingActivity>()
        }

        constraint_layout_04.setOnClickListener {
            startActivity(Intent(this, BindAccountSettingActivity::class.java))
        }

        constraint_layout_05.setOnClickListener {
            // Sends the opposite of the stored type 3 content: "0" sends "1", any other value
            // sends "0", and with no entry it sends "0". A null user or mobi_id throws
            // NullPointerException inside the click handler, before any request is made.
            val bean = preMessageBean.find { it.type == 3 }

            if (bean != null) {
                if (bean.content == "0") {
                    presenter.setPrefMessage(CommonSettingRequest(mobi_id = Mobi.user?.mobi_id
                            ?: throw  NullPointerException(), content = "1", type = 3, device_type = "99"))
                } else {
                    presenter.setPrefMessage(CommonSettingRequest(mobi_id = Mobi.user?.mobi_id
                            ?: throw  NullPointerException(), content = "0", type = 3, device_type = "99"))
                }
            } else {
                presenter.setPrefMessage(CommonSettingRequest(mobi_id = Mobi.user?.mobi_id
                        ?: throw  NullPointerException(), content = "0", type = 3, device_type = "99"))
            }
        }


        constraint_layout_06.setOnClickListener {
            startActivity(Intent(this, CacheVideoSettingActivity::class.java))
        }

        constraint_layout_07.setOnClickListener {
            // Hands the update check to the Bugly Beta module.
            Beta.checkUpgrade()
        }

        constraint_layout_08.setOnClickListener {
            // Language row: passes the type 4 entry's content, or "0" when there is none.
            val bean = preMessageBean.find { it.type == 4 }
            if (bean != null) {
                startActivity(Intent(this, TollegeLanguageSettingActivity::class.java).putExtra(INTENT_CONTENT, bean.content))
            } else {
                startActivity(Intent(this, TollegeLanguageSettingActivity::class.java).putExtra(INTENT_CONTENT, "0"))
            }
        }

        constraint_layout_10.setOnClickListener {
            startActivity(Intent(this, AboutOurSettingActivity::class.java))
        }

        // Clears login data, posts MainEvent(0) on RxBus, opens SplashActivity and registers a
        // push alias built from Mobi.user's mobi_id with a callback that ignores its result;
        // finish then closes this screen.
        button_exit.setOnClickListener {
            Mobi.clearLoginMessage()
            RxBus.post(MainEvent(0))
            startActivity(Intent(this, SplashActivity::class.java))
            Mobi.pushAgent.addAlias("${Mobi.user?.mobi_id}", "MOBI_ID", object : UTrack.ICallBack {
                override fun onMessage(isSuccess: Boolean, message: String?) {
                }
            })
            finish()
        }
        text_des_07.text = "3.0.5"
        // Run once here and again on every SettingEvent, so the account and cache texts follow
        // later changes.
        calculateVideoSize()
    }

    @SuppressLint("SetTextI18n")
    private fun calculateVideoSize() {
        // Builds text_des_04 from two checks: WeChat bound or not, then public account followed or
        // not, with two spaces between them.
        var stringBuilder = StringBuilder()
        if (Mobi.user?.wechat_info != null) {
            stringBuilder.append(getString(R.string.setting_weichat_yibang))
        } else {
            stringBuilder.append(getString(R.string.setting_weichat_weibang))
        }

        // Row 05, which toggles type 3, is visible only when openid_mobifitness is set.
        if (Mobi.user?.openid_mobifitness != null) {
            stringBuilder.append("  " + getString(R.string.setting_gongzhonghao_yiguan))
            constraint_layout_05.visibility = View.VISIBLE
        } else {
            stringBuilder.append("  " + getString(R.string.setting_gongzhonghao_weiguan))
            constraint_layout_05.visibility = View.GONE
        }
        text_des_04.text = stringBuilder.toString()
        // Without read permission, the cache size is computed only after the permission is
        // granted; on denial a toast is shown and text_des_06 keeps its previous text.
        if (!PermissionsUtil.hasPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermission(this, object : PermissionListener {
                override fun permissionDenied(permission: Array<String>) {
                    toast(this@SettingActivity.getString(R.string.setting_file_permission))
                }

                override fun permissionGranted(permission: Array<String>) {
                    // Size of the help video path from FileSizeUtil with the argument 3, shown
                    // between a fixed prefix and "MB".
                    val fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(FileUtils().getHelpVideoPath(this@SettingActivity), 3)
                    text_des_06.text = "总共" + fileOrFilesSize + "MB"
                }
            }, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            // Same calculation as the granted callback, run at once when the permission is already
            // held.
            val fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(FileUtils().getHelpVideoPath(this), 3)
            text_des_06.text = "总共" + fileOrFilesSize + "MB"
        }

    }

    /**
     * Reacts to a finished preference write by fetching the full list again, which routes back to
     * showPrefMessageData.
     */
    override fun showsetPrefMessageData() {
        presenter.getPrefMessage(Request())
    }

    @SuppressLint("SetTextI18n")
    override fun showPrefMessageData(preMessageBean: List<PreMessageBean>) {
        // Stored even when empty so the click handlers fall back to their defaults;
        // Mobi.settingBean below is set only for a non-empty list, so an empty answer keeps the
        // previous global list.
        this.preMessageBean = preMessageBean
        if (preMessageBean.isNotEmpty()) {
            Mobi.settingBean = preMessageBean
            // Entries are applied in list order, so a later entry of the same type overwrites the
            // text set by an earlier one, whereas the click handlers use the first match.
            for (preMessageBean in preMessageBean) {
                when (preMessageBean.type) {
                    // Removes every double quote from the content, so a content of "\"500\"" is
                    // shown as 500.
                    0 -> {
                        //step
                        text_des_00.text = preMessageBean.content.replace("\"", "")
                    }
                    // Content "0", "1" or "2" picks the text; any other value leaves text_des_02
                    // unchanged.
                    1 -> {
                        //moshi
                        when (preMessageBean.content) {
                            "0" -> text_des_02.text = getString(R.string.setting_freedom)
                            "1" -> text_des_02.text = getString(R.string.setting_moshi)
                            "2" -> text_des_02.text = getString(R.string.setting_today_plan)
                        }
                    }
                    // The type 2 entry's content is not read; the layout follows
                    // SportStateMachine.deviceType, and device types not listed leave all views
                    // unchanged.
                    2 -> {
                        when (SportStateMachine.deviceType) {
                            DeviceType.ELLIPTICAL_MACHINE -> {
                                text_des_03.text = getString(R.string.setting_tuoyuanji)
                                text_device_type.text = "椭圆机设置"
                                // Elliptical and rowing layouts hide row 01, so only the bike
                                // layout offers the sound toggle.
                                constraint_layout_01.visibility = View.GONE
                                img_icon_00.imageResource = R.drawable.ic_mine_setting_01
                                text_name_00.text = getString(R.string.setting_speed)
                                text_state_00.text = ""
                                text_state_00.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(Mobi.app, R.drawable.ic_next_gray), null)
                                img_icon_02.imageResource = R.drawable.ic_mine_setting_02
                                text_name_02.text = getString(R.string.setting_tabanshezhi)
                            }
                            DeviceType.BIKE -> {
                                text_des_03.text = getString(R.string.setting_bike)
                                text_device_type.text = "健身车设置"
                                constraint_layout_01.visibility = View.VISIBLE
                                img_icon_00.imageResource = R.drawable.ic_mine_setting_01
                                text_name_00.text = getString(R.string.setting_speed)
                                text_state_00.text = ""
                                text_state_00.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(Mobi.app, R.drawable.ic_next_gray), null)
                                text_name.text = getString(R.string.setting_music)
                                text_des.text = getString(R.string.setting_music_states)
                                // Shows the current Mobi.musicType with the same open and close
                                // mapping the row 01 click handler uses.
                                if (Mobi.musicType == 0) {
                                    text_state.text = getString(R.string.setting_open)
                                    text_state.textColor = ContextCompat.getColor(this, R.color.color_28)
                                } else {
                                    text_state.text = getString(R.string.setting_close)
                                    text_state.textColor = ContextCompat.getColor(this, R.color.color_end_28)
                                }

                                text_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                                img_icon.imageResource = R.drawable.ic_mine_setting_music
                                img_icon_02.imageResource = R.drawable.ic_mine_setting_02
                                text_name_02.text = getString(R.string.setting_tabanshezhi)
                            }
                            DeviceType.ROWING_MACHINE -> {
                                text_des_03.text = getString(R.string.setting_huachuanji)
                                text_device_type.text = "划船机设置"
                                constraint_layout_01.visibility = View.GONE
                                img_icon_00.imageResource = R.drawable.ic_mine_setting_01
                                text_name_00.text = getString(R.string.setting_speed)
                                text_state_00.text = ""
                                text_state_00.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(Mobi.app, R.drawable.ic_next_gray), null)
                                // The rowing layout gives row 02 its own icon and name; the other
                                // two layouts share the setting_tabanshezhi ones.
                                img_icon_02.imageResource = R.drawable.ic_mine_setting_pull
                                text_name_02.text = getString(R.string.setting_pull_sheep)
                            }
                            else -> {
                            }
                        }
                    }
                    // Row 05's click handler writes the flipped type 3 value, and the list fetched
                    // again afterwards reaches this branch to update text_state_05.
                    3 -> {
                        // This reads the entry's content. "0" shows open, "1" shows close, and
                        // any other value leaves the text as it is.
                        when (preMessageBean.content) {
                            "0" -> text_state_05.text = getString(R.string.setting_open)
                            "1" -> text_state_05.text = getString(R.string.setting_close)
                        }
                    }
                    // Content "0" shows the system text, "1" the zhongwen text; other values leave
                    // text_des_08 unchanged.
                    4 -> {
                        when (preMessageBean.content) {
                            "0" -> text_des_08.text = getString(R.string.setting_system)
                            "1" -> text_des_08.text = getString(R.string.setting_zhongwen)
                        }
                    }
                }
            }
        } else {
            // With an empty list only row 01 is hidden; other rows keep whatever texts and layouts
            // they already had.
            constraint_layout_01.visibility = View.GONE
        }
    }

    /**
     * Sets the toolbar state, the title text and a back click that uses the base class's
     * finishActivity listener.
     */
    private fun initTitle() {
        initState(toolbar, this)
        text_title.text = getString(R.string.mine_setting)
        frame_actionbar_left.setOnClickListener(finishActivity)
    }
}
