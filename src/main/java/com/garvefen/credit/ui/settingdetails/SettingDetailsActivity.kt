/*
 * Shows one sport setting, chosen by the TYPE extra, as a list of options and applies the user's
 * choice. The title, the rows and the marked row depend on that type, the SettingDeviceBean extra
 * and the current preferences. A tap sets the shared fields content and deviceType and updates
 * local preferences. For value settings it opens a SeekBar dialog, whose Sure button does the
 * same. setPref then sends a CommonSettingRequest through SettingDetailsViewModel, patches the
 * cached settingBean JSON, posts a SettingEvent on RxBus and closes the screen unless the type is
 * TTS. Rows of item type 11 start WeChat binding, unbinding or an official-account QR code, and
 * the view model results and RxBus WeChatUserInfo events update Mobi.user and the two status
 * labels.
 */
package com.garvefen.credit.ui.settingdetails

import android.os.Parcelable
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.radiusShape
import com.garvefen.base.ext.toJson
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.credit.R
import com.garvefen.credit.data.event.SettingEvent
import com.garvefen.credit.data.request.CommonSettingRequest
import com.garvefen.credit.data.request.ContentItem
import com.garvefen.credit.data.request.UnbindWeiChatRequest
import com.garvefen.credit.data.response.SettingDetailsBean
import com.garvefen.credit.data.response.SettingDeviceBean
import com.garvefen.credit.databinding.CreditActivitySettingDetailsBinding
import com.garvefen.database.db.DeviceType

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.PreferenceResponse
import com.garvefen.fitnessbase.data.bean.SettingType
import com.garvefen.fitnessbase.data.bean.TTSType
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.tools.disconnectAllDevice
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.wechat.service.data.WeChatUserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelmsg.SendAuth
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Type
import java.util.regex.Pattern
import kotlin.random.Random

/**
 * Expects TYPE to hold a SettingType value and BEAN to hold a SettingDeviceBean in its intent. The
 * route annotation registers the screen under the path shown, so it can be opened through the
 * router.
 */
@AndroidEntryPoint
@PageChineseName(name = "运动设置", traceMode = TraceMode.Auto)
@Route(path = "/setting/settingDetails")
class SettingDetailsActivity : Hilt_SettingDetailsActivity() {
    /**
     * A missing extra yields 0. Every branch below compares this value against SettingType values,
     * and a value that matches none gives an empty option list.
     */
    private val type by lazy {
        intent.getIntExtra(TYPE, 0)
    }

    private val settingDeviceBean by lazy {
        // The cast throws if BEAN is absent or holds another type, so callers must always pass a
        // SettingDeviceBean. The click handler writes default values into its content in place.
        intent.getParcelableExtra<Parcelable>(BEAN) as SettingDeviceBean
    }

    /**
     * Set to true as a side effect when the DEVICE_TYPE option list is first built.
     */
    private var changeSpeed = false
    /**
     * Device type string sent with each request. setPref parses it with toInt, so it must hold
     * digits, for example the current preferences.deviceType or "99" for the device-type setting.
     */
    private var deviceType = ""
    /**
     * Value of the chosen option for the current setting. Each click branch and the dialog's Sure
     * button write it just before calling setPref, which sends it and copies it into the cached
     * preference list.
     */
    private var content = ""
    /**
     * Reused buffer for the request's content items. setPref clears it first, so entries from an
     * earlier call are not sent again.
     */
    private var mContentList: MutableList<ContentItem> = mutableListOf()

    private val mViewModel by viewModels<SettingDetailsViewModel>()
    private var settingDetailsItemAdapter: SettingDetailsItemAdapter? = null

    /**
     * Kept so the Sure and Cancel buttons can dismiss their own dialog. Each showSeekBarDialog
     * call replaces it.
     */
    private var seekBarDialog: AlertDialog? = null
    private lateinit var mBinding: CreditActivitySettingDetailsBinding

    override fun getContentView(): View {
        // mBinding is lateinit and must be assigned here before initViewEvent reaches the
        // RecyclerView through it.
        mBinding = CreditActivitySettingDetailsBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.credit_activity_setting_details
    }

    /**
     * initViewEvent must run before handleView. handleView marks the selected row through a safe
     * call on the adapter, so with the adapter still null the initial selection would silently
     * stay unmarked. The observers and the RxBus subscription are registered last and live for the
     * rest of the activity lifecycle.
     */
    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar("")
        initViewEvent()
        handleView()
        initModelData()
        initRxBusEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.releaseSource()
    }

    private fun initRxBusEvent() {
        // Handles WeChatUserInfo events posted on RxBus, which complete the bind started by the
        // SendAuth request of the bind row. bindLifecycle ties the subscription to this activity,
        // and results are delivered on the main thread because they change view model and UI
        // state.
        RxBus.toObservable(WeChatUserInfo::class.java)
            .observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this)
            .subscribe { weChatUserInfo ->
                val unionId = weChatUserInfo.unionid
                // The server bind result arrives through bindResultValue, which refreshes the
                // labels. The ids are written into Mobi.user here, so that refresh shows the bound
                // state.
                mViewModel.bindWeChat(unionId, weChatUserInfo)
                Mobi.user?.unionId = weChatUserInfo.unionid
                Mobi.user?.openId = weChatUserInfo.openid
            }
    }

    private fun initModelData() {
        mViewModel.isGetPreference.safeObserve(this) {
            if (it.success) {
            }
        }
        // qrCode emits a pair. Its second part carries the QR code URL shown in the dialog, and
        // its first part is handed to tryGetConcernResult once WeChat is opened. The answer comes
        // back through tryResultValue and refreshes the follow label.
        mViewModel.qrCode.safeObserve(this) {
            val openWeiChatDialog = OpenWeiChatDialog(
                this,
                it.second.data.qr_code_url,
                object : OpenWeiChatDialog.OnDialogListener {
                    override fun openWeChatListener() {
                        // Without WeChat installed only a toast is shown, and no follow check
                        // starts.
                        if (Mobi.weChatApi.isWXAppInstalled) {
                            Mobi.weChatApi.openWXApp()
                            mViewModel.tryGetConcernResult(it.first)
                        } else {
                            val makeText =
                                Toast.makeText(this@SettingDetailsActivity,
                                    "您没有安装微信,暂时无法使用该功能...",
                                    Toast.LENGTH_SHORT)
                            makeText.show()
                        }
                    }
                })
            openWeiChatDialog.show()
        }
        mViewModel.unbindResultValue.safeObserve(this) {
            val makeText = Toast.makeText(this, "解绑成功!", Toast.LENGTH_SHORT)
            makeText.show()
            // After a successful unbind both ids are cleared and the user object is written back
            // to Mobi.user. handleBindType then shows both rows as unbound and not followed.
            val user = Mobi.user
            user?.unionId = null
            user?.openId = null
            Mobi.user = user
            handleBindType()
        }
        mViewModel.bindResultValue.safeObserve(this) {
            handleBindType()
        }
        mViewModel.tryResultValue.safeObserve(this) {
            handleBindType()
        }
    }

    /**
     * Builds the two status texts from Mobi.user: a null or empty unionId marks WeChat as unbound,
     * and a null or empty openId marks the official account as not followed. It writes them into
     * items 0 and 1 of settingDetailsList, so that list must have at least two items. The adapter
     * receives a fresh copy as a new list instance.
     */
    private fun handleBindType() {
        val bindWeichat = StringBuilder()
        val bindGongZhongHao = StringBuilder()
        if (Mobi.user?.unionId.isNullOrEmpty()) {
            bindWeichat.append(getString(R.string.credit_setting_weichat_weibang))
        } else {
            bindWeichat.append(getString(R.string.credit_setting_weichat_yibang))
        }
        if (Mobi.user?.openId.isNullOrEmpty()) {
            bindGongZhongHao.append(getString(R.string.credit_setting_gongzhonghao_weiguan))
        } else {
            bindGongZhongHao.append(getString(R.string.credit_setting_gongzhonghao_yiguan))
        }
        settingDetailsList[0].des = bindWeichat.toString()
        settingDetailsList[1].des = bindGongZhongHao.toString()
        val newList: MutableList<SettingDetailsBean> = mutableListOf()
        newList.addAll(settingDetailsList)
        settingDetailsItemAdapter?.notifyData(newList)
    }

    private fun initViewEvent() {
        mBinding.mRecyclerview.layoutManager = LinearLayoutManager(this)
        mBinding.mRecyclerview.background =
            radiusShape(10, R.color.white_01)
        // The adapter gets its own mutable copy of the list, but the copy holds the same
        // SettingDetailsBean objects. Later des changes on settingDetailsList items therefore show
        // in the adapter once it is notified.
        settingDetailsItemAdapter = SettingDetailsItemAdapter(settingDetailsList.toMutableList())
        mBinding.mRecyclerview.adapter = settingDetailsItemAdapter
        // Inside this lambda, type is the clicked item's type passed by the adapter, not the
        // activity's type field, while setPref still reads the field. setPref may call finish when
        // the cached setting list exists, but the rest of the handler still runs afterwards.
        settingDetailsItemAdapter?.onItemClick = setOnItemClick@{ type, position ->
            if (type == SettingType.SPEED_UNIT.value) {
                // The option title itself is the stored value, for example "km/h".
                content = settingDetailsList[position].title
                deviceType = preferences.deviceType.toString()
                preferences.speedUnit = settingDetailsList[position].title
                setPref()
            } else if (type == SettingType.ORIENTATION.value) {
                // Stored as the row index in list order: 0 landscape, 1 portrait, 2 auto.
                content = position.toString()
                deviceType = preferences.deviceType.toString()
                preferences.orientationTypeIndex = position
                setPref()
            } else if (type == SettingType.DEVICE_TYPE.value) {
                // 第 5 项（小器械）对应设备类型 10
                val newPosition = if (position == 4) {
                    10
                } else {
                    position
                }
                // Positions 0 to 3 keep their value, because position % 4 leaves 0..3 unchanged,
                // and position 4 becomes 10. Tapping the fifth row therefore sends content "10"
                // and sets MotionStateMachine.deviceType to 10.
                val type = if (position == 4) {
                    10
                } else {
                    position % 4
                }
                content = newPosition.toString()
                // This setting is always sent with device type "99" rather than the current device
                // type.
                deviceType = "99"
                // Existing connections are dropped and automatic reconnection is turned off before
                // the motion state machine switches type, so nothing from the previous type stays
                // connected or reconnects by itself.
                disconnectAllDevice()
                MobiDeviceInfo.autoConnect = false
                MotionStateMachine.deviceType = type
                setPref()
            } else if (type == SettingType.WC_NOTIFICATION.value) {
                // Row 0 (open) sends "0" and row 1 (close) sends "1".
                content = position.toString()
                deviceType = preferences.deviceType.toString()
                setPref()
            } else if (type == SettingType.RECORD_THRESHOLD.value) {
                deviceType = preferences.deviceType.toString()
                // The first row stores 0 and skips the dialog.
                if (position == 0) {
                    content = position.toString()
                    setPref()
                    // This runs after setPref, because a finish called there does not stop the
                    // handler.
                    preferences.keepDistance = 0
                } else {
                    // An empty or blank content gets "9" so the dialog has a number to parse. The
                    // bean is changed in place, so a later tap reuses it.
                    if (settingDeviceBean.content == null || settingDeviceBean.content.isBlank()) {
                        settingDeviceBean.content = "9"
                    }
                    showSeekBarDialog(settingDeviceBean.content)
                    // keepDistance is taken from the bean's stored content before the dialog is
                    // used. The value chosen in the dialog is sent through setPref and stored on
                    // confirm.
                    preferences.keepDistance = extractionOfNumbers(settingDeviceBean.content).toInt()
                }
            } else if (type == SettingType.PREPARE_TIME.value) {
                //准备时间
                deviceType = preferences.deviceType.toString()
                // The first row means no ready time and sends "0" without a dialog.
                if (position == 0) {
                    content = position.toString()
                    setPref()
                } else {
                    if (settingDeviceBean.content == null || settingDeviceBean.content.isBlank()) {
                        settingDeviceBean.content = "3"
                    }
                    showSeekBarDialog(settingDeviceBean.content)
                }
                // Runs for both rows. toIntOrNull with a fallback keeps content without digits
                // from throwing: "" gives 0, and "5" gives 5.
                preferences.readyTime = extractionOfNumbers(settingDeviceBean.content).toIntOrNull() ?: 0
            } else if (type == SettingType.AUTO_PAUSE_FINISH.value) {
                //自动暂停结束
                deviceType = preferences.deviceType.toString()
                if (settingDeviceBean.content == null || settingDeviceBean.content.isBlank()) {
                    settingDeviceBean.content = "30/5"
                }
                // The "/" must be present, because index 1 is read. The default "30/5" sets
                // autoPauseTime 30 and autoStopTime 5. These preferences are first taken from the
                // bean's stored content; confirming the dialog that opens next stores the picked values.
                preferences.autoPauseTime = extractionOfNumbers(settingDeviceBean.content.split("/")[0]).toInt()
                preferences.autoStopTime = extractionOfNumbers(settingDeviceBean.content.split("/")[1]).toInt()
                showSeekBarDialog(settingDeviceBean.content)

            } else if (type == 11) {
                // 微信解绑
                // 微信公众号关注
                if (position == 0) {
                    // When an account is already bound, the row asks for confirmation before
                    // unbinding. The return keeps the bind request from being sent as well.
                    if (!Mobi.user?.unionId.isNullOrEmpty()) {
                        showAlert(
                            R.drawable.base_other,
                            "要解绑微信账号吗？") {
                            Mobi.user?.unionId?.let { mViewModel.unBindWeiChatData(UnbindWeiChatRequest(it)) }
                        }
                        return@setOnItemClick
                    }
                    if (Mobi.weChatApi.isWXAppInstalled) {
                        // The snsapi_userinfo scope requests user info authorization from WeChat.
                        // The bind then completes where WeChatUserInfo arrives, in initRxBusEvent.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "wechat_sdk_demo_test"
                        Mobi.weChatApi.sendReq(req)
                    } else {
                        val makeText =
                            Toast.makeText(this@SettingDetailsActivity,
                                "您没有安装微信,暂时无法使用该功能...",
                                Toast.LENGTH_SHORT)
                        makeText.show()
                    }
                } else {
                    // When the account is already followed, only a toast is shown and no QR code
                    // is requested.
                    if (!Mobi.user?.openId.isNullOrEmpty()) {
                        val makeText =
                            Toast.makeText(this@SettingDetailsActivity, "已关注公众号", Toast.LENGTH_SHORT)
                        makeText.show()
                        return@setOnItemClick
                    }
                    // 根据当前时间生成用于查询关注结果的编号
                    val code = ((System.currentTimeMillis() / Random(100).nextInt(100)) and 0x1FFFF).toInt()
                    mViewModel.getCodeImg(code)
                }
            } else if (type == SettingType.TTS.value) {
                // Each row flips its flag between 0 and 1. easeTTS turns any non-zero value into
                // 0, while the other two turn only 0 into 1. The new flag also goes into des, so
                // the row shows its state after notifyDataItem.
                when (position) {
                    0 -> {
                        preferences.easeTTS = if (preferences.easeTTS != 0) 0 else 1
                        settingDetailsList[position].des = preferences.easeTTS.toString()
                    }
                    1 -> {
                        preferences.competitionTTS = if (preferences.competitionTTS == 0) 1 else 0
                        settingDetailsList[position].des = preferences.competitionTTS.toString()
                    }
                    2 -> {
                        preferences.customWorkoutTTS = if (preferences.customWorkoutTTS == 0) 1 else 0
                        settingDetailsList[position].des = preferences.customWorkoutTTS.toString()
                    }
                }
                // For TTS, content is the fixed "1024". The actual flags travel in the three
                // ContentItems that setPref adds for this type.
                content = "1024"
                settingDetailsItemAdapter?.notifyDataItem(position)
                deviceType = preferences.deviceType.toString()
                setPref()
            } else if (type == SettingType.AutoNext.value) {
                // Position 0 stores true and any other position stores false. handleView marks row
                // 0 when the flag is true.
                val autoNext = position == 0
                preferences.h5GameAutoNext = autoNext
                content = position.toString()
                // Sent with the small-equipment device type, whatever the current device is.
                deviceType = DeviceType.SMALL_EQUIPMENT.value.toString()
                setPref()
            }
            // For every type except 11 the clicked row is marked, even if setPref has already
            // called finish.
            if (type != 11) {
                settingDetailsItemAdapter?.notifyDataItem(position)
            }
        }
    }

    /**
     * Removes every character outside 0-9, then trims. For example, "30秒" gives "30", "12.5" gives
     * "125", and text without digits gives "", which toInt cannot parse.
     */
    private fun extractionOfNumbers(src: String) = Pattern.compile("[^0-9]")
        .matcher(src)
        .replaceAll("")
        .trim()


    /**
     * Sets the toolbar title and marks the row that matches the stored value.
     */
    private fun handleView() {
        val tvToolbarTitle = findViewById<TextView>(com.garvefen.fitnessbase.R.id.toolbar_title_tv)
        if (type == SettingType.SPEED_UNIT.value) {
            tvToolbarTitle.text = R.string.setting_speed.getString()
            val position = (settingDeviceBean as SettingDeviceBean).content
            // The speed unit is matched by its text through notifyDataItem(-1, value), not by row
            // index.
            settingDetailsItemAdapter?.notifyDataItem(-1, position)
        } else if (type == SettingType.ORIENTATION.value) {
            tvToolbarTitle.text = R.string.toggle_orientation_title.getString()
            val position = (settingDeviceBean as SettingDeviceBean).content
            // content must be an index string here, for example "1" marks portrait.
            settingDetailsItemAdapter?.notifyDataItem(position.toInt())
        } else if (type == SettingType.DEVICE_TYPE.value) {
            tvToolbarTitle.text = R.string.tollege_device_title.getString()
            // This reverses the click mapping: the stored SMALL_EQUIPMENT value marks row 4, and
            // any other device type is used as the row index directly.
            val pos = if (preferences.deviceType == DeviceType.SMALL_EQUIPMENT.value) 4 else preferences.deviceType
            settingDetailsItemAdapter?.notifyDataItem(pos)
        } else if (type == SettingType.WC_NOTIFICATION.value) {
            tvToolbarTitle.text = R.string.setting_gongzhonghao_receive_msg.getString()
            val notificationValue = (settingDeviceBean as SettingDeviceBean).content
            settingDetailsItemAdapter?.notifyDataItem(notificationValue.toInt())
        } else if (type == SettingType.RECORD_THRESHOLD.value) {
            tvToolbarTitle.text = R.string.sport_notes.getString()
            // Blank or 0 marks the save-all row, and any other number marks the threshold row.
            // toInt requires content to be blank or numeric here.
            if (settingDeviceBean.content.isBlank() || settingDeviceBean.content.toInt() == 0) {
                settingDetailsItemAdapter?.notifyDataItem(0)
            } else {
                settingDetailsItemAdapter?.notifyDataItem(1)
            }
        } else if (type == SettingType.PREPARE_TIME.value) {
            tvToolbarTitle.text = R.string.sport_ready.getString()
            // With toIntOrNull, non-numeric content is not equal to 0, so it marks row 1.
            if (settingDeviceBean.content.isBlank() || settingDeviceBean.content.toIntOrNull() == 0) {
                settingDetailsItemAdapter?.notifyDataItem(0)
            } else {
                settingDetailsItemAdapter?.notifyDataItem(1)
            }
        } else if (type == SettingType.AUTO_PAUSE_FINISH.value) {
            tvToolbarTitle.text = R.string.sport_end.getString()
            // This type has a single row, which is always marked.
            settingDetailsItemAdapter?.notifyDataItem(0)
        } else if (type == SettingType.TTS.value) {
            // TTS rows show their state through des, which was set when the list was built, so no
            // row is marked.
            tvToolbarTitle.text = R.string.toggle_tts_title.getString()
        } else if (type == SettingType.AutoNext.value) {
            // true marks row 0 and false marks row 1, the same mapping as the click handler.
            settingDetailsItemAdapter?.notifyDataItem(if (!preferences.h5GameAutoNext) 1 else 0)
        }
    }

    /**
     * Built on first access, which is in initViewEvent, from the type extra and the current
     * preferences. The outer list cannot change size, but the click handler and handleBindType
     * rewrite its beans' des fields.
     */
    val settingDetailsList by lazy {
        when (type) {
            SettingType.SPEED_UNIT.value -> {
                // A rowing machine gets "/500m" in addition to km/h and m/s. Bike, elliptical and
                // every other device type get km/h and m/s only.
                if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                    listOf(
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "/500m",
                            R.drawable.credit_ic_mine_setting_01),
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "km/h",
                            R.drawable.credit_ic_mine_setting_01),
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "m/s",
                            R.drawable.credit_ic_mine_setting_01)
                    )
                } else if (preferences.deviceType == DeviceType.BIKE.ordinal) {
                    listOf(
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "km/h",
                            R.drawable.credit_ic_mine_setting_01),
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "m/s",
                            R.drawable.credit_ic_mine_setting_01)
                    )
                } else if (preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                    listOf(
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "km/h",
                            R.drawable.credit_ic_mine_setting_01),
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "m/s",
                            R.drawable.credit_ic_mine_setting_01)
                    )
                } else {
                    listOf(
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "km/h",
                            R.drawable.credit_ic_mine_setting_01),
                        SettingDetailsBean(
                            DeviceType.ROWING_MACHINE.ordinal,
                            "m/s",
                            R.drawable.credit_ic_mine_setting_01)
                    )
                }
            }
            SettingType.ORIENTATION.value -> {
                listOf(
                    SettingDetailsBean(SettingType.ORIENTATION.value,
                        R.string.credit_setting_orientation_landscape.getString(),
                        R.drawable.credit_icon_sz_14),
                    SettingDetailsBean(SettingType.ORIENTATION.value,
                        R.string.credit_setting_orientation_portrait.getString(),
                        R.drawable.credit_icon_sz_15),
                    SettingDetailsBean(SettingType.ORIENTATION.value,
                        R.string.credit_setting_orientation_auto.getString(),
                        R.drawable.credit_icon_sz_10),
                )
            }
            SettingType.DEVICE_TYPE.value -> {
                changeSpeed = true
                // Row order matters: the click handler and handleView translate row index to
                // device type, with row 4 standing for small equipment.
                listOf(
                    SettingDetailsBean(SettingType.DEVICE_TYPE.value,
                        R.string.setting_huachuanji.getString(),
                        R.drawable.credit_ic_setting_rowing_machine),
                    SettingDetailsBean(SettingType.DEVICE_TYPE.value,
                        R.string.setting_bike.getString(),
                        R.drawable.credit_ic_setting_bike),
                    SettingDetailsBean(SettingType.DEVICE_TYPE.value,
                        R.string.setting_tuoyuanji.getString(),
                        R.drawable.credit_ic_setting_elliptical_machine),
                    SettingDetailsBean(SettingType.DEVICE_TYPE.value,
                        R.string.setting_treadmill.getString(),
                        R.drawable.credit_ic_setting_treadmill),
                    SettingDetailsBean(SettingType.DEVICE_TYPE.value,
                        R.string.setting_small_machine.getString(),
                        R.drawable.credit_ic_setting_small))
            }
            // Two rows, whose index the click handler sends as the content.
            SettingType.WC_NOTIFICATION.value -> {
                listOf(
                    SettingDetailsBean(SettingType.WC_NOTIFICATION.value,
                        R.string.setting_open.getString(),
                        R.drawable.credit_ic_mine_setting_05),
                    SettingDetailsBean(SettingType.WC_NOTIFICATION.value,
                        R.string.setting_close.getString(),
                        R.drawable.credit_ic_mine_setting_05)
                )
            }
            SettingType.RECORD_THRESHOLD.value -> {
                // Row 0 stores 0 directly, and row 1 opens the distance dialog.
                listOf(
                    SettingDetailsBean(SettingType.RECORD_THRESHOLD.value,
                        R.string.credit_setting_save_all_record.getString(),
                        R.drawable.credit_ic_icon_sz_ty_01),
                    SettingDetailsBean(SettingType.RECORD_THRESHOLD.value,
                        R.string.credit_setting_unsave_small_record.getString(),
                        R.drawable.credit_ic_icon_sz_ty_01)
                )
            }
            SettingType.PREPARE_TIME.value -> {
                // Row 0 stores no ready time, and row 1 opens the seconds dialog.
                listOf(
                    SettingDetailsBean(SettingType.PREPARE_TIME.value,
                        R.string.credit_setting_no_ready_time.getString(),
                        R.drawable.credit_ic_icon_sz_ty_02),
                    SettingDetailsBean(SettingType.PREPARE_TIME.value,
                        R.string.credit_setting_has_ready_time.getString(),
                        R.drawable.credit_ic_icon_sz_ty_02)
                )
            }
            // One row, so every tap opens the two-bar dialog.
            SettingType.AUTO_PAUSE_FINISH.value -> {
                //自动暂停结束间隔
                listOf(
                    SettingDetailsBean(SettingType.AUTO_PAUSE_FINISH.value,
                        R.string.credit_setting_auto_finish_by_time.getString(),
                        R.drawable.credit_ic_icon_sz_ty_03, " "),
                )
            }
            // Row order matches positions 0 to 2 in the click handler's TTS branch. Each des
            // starts as the current flag.
            SettingType.TTS.value -> {
                //声音播放
                listOf(
                    SettingDetailsBean(SettingType.TTS.value,
                        R.string.credit_setting_free_sport.getString(),
                        R.drawable.user_ic_bind_account_mobi,
                        preferences.easeTTS.toString()),
                    SettingDetailsBean(SettingType.TTS.value,
                        R.string.competition.getString(),
                        R.drawable.user_ic_bind_account_mobi,
                        preferences.competitionTTS.toString()),
                    SettingDetailsBean(SettingType.TTS.value,
                        R.string.credit_setting_custom_training.getString(),
                        R.drawable.user_ic_bind_account_mobi,
                        preferences.customWorkoutTTS.toString()),
                )
            }
            SettingType.AutoNext.value -> {
                // Row order matches the click mapping, where position 0 stores true.
                listOf(
                    SettingDetailsBean(SettingType.AutoNext.value,
                        R.string.credit_setting_start_by_touch.getString(),
                        R.drawable.credit_ic_setting_click_next, " "),
                    SettingDetailsBean(SettingType.AutoNext.value,
                        R.string.credit_setting_start_by_auto.getString(),
                        R.drawable.credit_ic_setting_auto_next, " ")
                )
            }
            else -> mutableListOf()
        }
    }

    /**
     * Sends the current setting to the server and mirrors it into the cached preference JSON. The
     * caller must set content and deviceType first. The ContentItem name is the SettingType name,
     * except for TTS, which sends one item for each TTSType.
     */
    private fun setPref() {
        mContentList.clear()
        when (type) {
            SettingType.SPEED_UNIT.value -> {
                mContentList.add(
                    ContentItem(0, SettingType.SPEED_UNIT.name, content)
                )
            }
            SettingType.ORIENTATION.value -> {
                mContentList.add(
                    ContentItem(0, SettingType.ORIENTATION.name, content)
                )
            }
            SettingType.DEVICE_TYPE.value -> {
                mContentList.add(
                    ContentItem(0, SettingType.DEVICE_TYPE.name, content)
                )
            }
            SettingType.WC_NOTIFICATION.value -> {
                mContentList.add(
                    ContentItem(0, SettingType.WC_NOTIFICATION.name, content)
                )
            }
            SettingType.RECORD_THRESHOLD.value -> {
                mContentList.add(
                    ContentItem(0, SettingType.RECORD_THRESHOLD.name, content)
                )
            }
            SettingType.PREPARE_TIME.value -> {
                mContentList.add(
                    ContentItem(0, SettingType.PREPARE_TIME.name, content)
                )
            }
            SettingType.AUTO_PAUSE_FINISH.value -> {
                mContentList.add(
                    ContentItem(0, SettingType.AUTO_PAUSE_FINISH.name, content)
                )
            }
            // All three TTS flags are sent each time, each under its TTSType value and name, so
            // the request always carries the full TTS state even though only one row changed.
            SettingType.TTS.value -> {
                mContentList.add(
                    ContentItem(TTSType.EASE_TTS.value, TTSType.EASE_TTS.name, preferences.easeTTS.toString())
                )
                mContentList.add(
                    ContentItem(TTSType.COMPETITION_TTS.value,
                        TTSType.COMPETITION_TTS.name,
                        preferences.competitionTTS.toString())
                )
                mContentList.add(
                    ContentItem(TTSType.CUSTOM_WORKOUT_TTS.value,
                        TTSType.CUSTOM_WORKOUT_TTS.name,
                        preferences.customWorkoutTTS.toString())
                )
            }
            //自动下一课
            SettingType.AutoNext.value -> {
                // AutoNext sends the stored boolean as text, "true" or "false", rather than
                // content.
                mContentList.add(
                    ContentItem(
                        0,
                        SettingType.AutoNext.name,
                        preferences.h5GameAutoNext.toString()
                    )
                )
            }
        }
        // The request is sent before the local cache is touched and whether or not that cache
        // exists. It uses the activity's type field.
        mViewModel.setPrefMessage(CommonSettingRequest(deviceType, Mobi.id, content, type, mContentList))
        // settingBean holds the preference list as JSON. If it is null or parses to an empty list,
        // nothing local changes, no event is posted and the screen stays open.
        val settingBean = preferences.settingBean
        settingBean?.let {
            val type: Type = object : TypeToken<List<PreferenceResponse>>() {}.type
            val resultList = Gson().fromJson<List<PreferenceResponse>?>(it, type)
            if (resultList?.isNotEmpty() == true) {
                // The entry whose type equals this screen's type gets the new content and device
                // type, and deviceType.toInt needs a numeric string such as "99". If no entry
                // matches, the list is still written back, the event is still posted and the
                // screen still closes.
                val find = resultList.find { it.type == this@SettingDetailsActivity.type }
                find?.let {
                    it.content = content
                    it.device_type = deviceType.toInt()
                }
                preferences.settingBean = toJson(resultList)
                // Tells SettingEvent subscribers that the cached settings changed.
                RxBus.post(SettingEvent("设置事件", 2))
                // TTS stays open so several toggles can be made in one visit. Every other type
                // closes after one saved choice.
                if (this@SettingDetailsActivity.type != SettingType.TTS.value) {
                    finish()
                }
            }
        }
    }

    /**
     * Builds a dialog with one SeekBar, or two for AUTO_PAUSE_FINISH, and sets the bars from
     * description. Only Sure stores and sends a value. Progress starts at 0, so seekBarStart and
     * seekBarStopAndEnd shift it into the real range.
     */
    private fun showSeekBarDialog(description: String) {
        val builder = AlertDialog.Builder(this)
        val inflate = layoutInflater.inflate(R.layout.credit_seekbar_dialog_layout, null)
        builder.setView(inflate)
        val tvSave = inflate.findViewById<TextView>(R.id.text_message)
        val tvSaveSec = inflate.findViewById<TextView>(R.id.text_sec_message)
        val tvCancle = inflate.findViewById<TextView>(R.id.text_cancle)
        val tvSure = inflate.findViewById<TextView>(R.id.text_sure)
        val seekBar = inflate.findViewById<SeekBar>(R.id.seek_bar)
        val seekSecBar = inflate.findViewById<SeekBar>(R.id.seek_sec_bar)
        seekBarDialog = builder.create()
        // The dialog can only be closed through its Sure and Cancel buttons.
        seekBarDialog?.setCancelable(false)
        seekBarDialog?.setCanceledOnTouchOutside(false)
        var seekBarStart = 0
        var seekBarStopAndEnd = 0
        //设置时间
        if (type == SettingType.RECORD_THRESHOLD.value) {
            // The record threshold range depends on the device, as start to max plus start: rowing
            // and other types 10 to 1000, bike 20 to 2000, elliptical 5 to 1000. description must
            // parse as an integer.
            when (preferences.deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    seekBarStart = 10
                    seekBar.max = 990
                    // For example, "50" on a rowing machine gives progress 40. The default "9"
                    // gives -1, which SeekBar clamps to 0, shown as 10.
                    seekBar.progress = description.toInt() - seekBarStart
                    // A stored 0 is labelled with the range start rather than 0.
                    tvSave.text = getString(R.string.credit_setting_unsave_record_m,
                        if (description.toInt() == 0) {
                            (description.toInt() + seekBarStart).toString()
                        } else {
                            description
                        })
                }
                DeviceType.BIKE.ordinal -> {
                    seekBarStart = 20
                    seekBar.max = 1980
                    seekBar.progress = description.toInt() - seekBarStart
                    tvSave.text = getString(R.string.credit_setting_unsave_record_m,
                        if (description.toInt() == 0) {
                            (description.toInt() + seekBarStart).toString()
                        } else {
                            description
                        })
                }
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    seekBarStart = 5
                    seekBar.max = 995
                    seekBar.progress = description.toInt() - seekBarStart
                    tvSave.text = getString(R.string.credit_setting_unsave_record_m,
                        if (description.toInt() == 0) {
                            (description.toInt() + seekBarStart).toString()
                        } else {
                            description
                        })
                }
                else -> {
                    seekBarStart = 10
                    seekBar.max = 990
                    seekBar.progress = description.toInt() - seekBarStart
                    tvSave.text = getString(R.string.credit_setting_unsave_record_m,
                        if (description.toInt() == 0) {
                            (description.toInt() + seekBarStart).toString()
                        } else {
                            description
                        })
                }
            }

            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // All three callbacks show progress plus start. For example, a bike at progress
                // 100 shows 120.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tvSave.text =
                        getString(R.string.credit_setting_unsave_record_m, (seekBar.progress + seekBarStart).toString())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    tvSave.text =
                        getString(R.string.credit_setting_unsave_record_m, (seekBar.progress + seekBarStart).toString())
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    tvSave.text =
                        getString(R.string.credit_setting_unsave_record_m, (seekBar.progress + seekBarStart).toString())
                }
            })
        } else if (type == SettingType.PREPARE_TIME.value) {
            //设置1s到30s的准备时间
            seekBarStart = 1
            // The range is 1 to 30 seconds. "3" gives progress 2 and the label "3秒", and a stored
            // 0 is labelled 1.
            seekBar.max = 29
            tvSave.text =
                "${if (description.toInt() == 0) (description.toInt() + seekBarStart).toString() else description}秒"
            seekBar.progress = description.toIntOrNull()?.minus(seekBarStart) ?: 0
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tvSave.text = "${seekBar.progress + seekBarStart}秒"
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    tvSave.text = "${seekBar.progress + seekBarStart}秒"
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    tvSave.text = "${seekBar.progress + seekBarStart}秒"
                }
            })
        } else if (type == SettingType.AUTO_PAUSE_FINISH.value) {
            //设置暂停和结束的时间
            seekBarStart = 1
            seekBarStopAndEnd = 1
            tvSaveSec.visibility = View.VISIBLE
            seekSecBar.visibility = View.VISIBLE
            // The pause bar has 6 steps, shown as 10 to 60 seconds through (progress+1)*10. The
            // stop bar has 10 steps, shown as 1 to 10 and stored multiplied by 60, as 60 to 600.
            seekBar.max = 5
            seekSecBar.max = 9
            LOG.I("123", "description=$description")
            val descriptionArray = description.split("/")
            // Stored values are divided back into steps. "30/300" gives pause progress 30/10-1 = 2
            // and stop progress 300/60-1 = 4, shown as 5. "30/5" gives a stop progress of -1,
            // which is clamped to 0.
            seekBar.progress = extractionOfNumbers(descriptionArray[0]).toDouble().toInt() / 10 - seekBarStart
            seekSecBar.progress = (extractionOfNumbers(descriptionArray[1]).toDouble() / 60).toInt() - seekBarStopAndEnd
            // A stored 0 moves the bar to its maximum, not its minimum, so 0 is shown as 60
            // seconds or as 10.
            if (extractionOfNumbers(descriptionArray[0]).toDouble().toInt() == 0) {
                seekBar.progress = seekBar.max
            }
            // The literal +1 equals seekBarStart, so this first label matches what the listener
            // shows later.
            tvSave.text = getString(R.string.credit_setting_stop_and_pause, ((seekBar.progress + 1) * 10).toString())

            if (extractionOfNumbers(descriptionArray[1]).toDouble().toInt() == 0) {
                seekSecBar.progress = seekSecBar.max
            }
            tvSaveSec.text =
                getString(R.string.credit_setting_stop_and_end, (seekSecBar.progress + 1).toString())
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tvSave.text = getString(R.string.credit_setting_stop_and_pause,
                        ((seekBar.progress + seekBarStart) * 10).toString())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    tvSave.text = getString(R.string.credit_setting_stop_and_pause,
                        ((seekBar.progress + seekBarStart) * 10).toString())

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    tvSave.text = getString(R.string.credit_setting_stop_and_pause,
                        ((seekBar.progress + seekBarStart) * 10).toString())

                }
            })

            seekSecBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    tvSaveSec.text = getString(R.string.credit_setting_stop_and_end,
                        (seekBar.progress + seekBarStopAndEnd).toString())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    tvSaveSec.text = getString(R.string.credit_setting_stop_and_end,
                        (seekBar.progress + seekBarStopAndEnd).toString())
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    tvSaveSec.text = getString(R.string.credit_setting_stop_and_end,
                        (seekBar.progress + seekBarStopAndEnd).toString())
                }
            })
        }

        seekBarDialog?.show()
        tvSure.setOnClickListener {
            // The saved content is a single number for the one-bar types, or "pause/stop" for auto
            // pause. Pause progress 2 and stop progress 4 give "30/300", which the setup above
            // parses back to the same bar positions.
            val newDestination =  if (type == SettingType.AUTO_PAUSE_FINISH.value) {
                "${(seekBar.progress + seekBarStart) * 10}/${(seekSecBar.progress + seekBarStopAndEnd) * 60}"
            } else {
                (seekBar.progress + seekBarStart).toString()
            }
            content = newDestination
            // The confirmed values overwrite the preferences that the click handler took from the
            // bean.
            when (type) {
                SettingType.RECORD_THRESHOLD.value -> preferences.keepDistance = seekBar.progress + seekBarStart
                SettingType.PREPARE_TIME.value -> preferences.readyTime = seekBar.progress + seekBarStart
                SettingType.AUTO_PAUSE_FINISH.value -> {
                    preferences.autoPauseTime = (seekBar.progress + seekBarStart) * 10
                    preferences.autoStopTime = (seekSecBar.progress + seekBarStopAndEnd) * 60
                }
            }
            // setPref may finish the activity, and the dialog is dismissed after it.
            setPref()
            seekBarDialog?.dismiss()
        }
        tvCancle.setOnClickListener {
            // Cancel sends nothing, so the preferences the click handler took from the bean before
            // opening the dialog keep those values.
            seekBarDialog?.dismiss()
        }
    }

    /**
     * 根据设备类型更新运动速度单位
     * */
    fun setSpeed() {
        // Reads MotionStateMachine.deviceType, not preferences.deviceType. A rowing machine gets
        // "/500m", a bike "km/h", and every other type, including small equipment, "m/s".
        when (MotionStateMachine.deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                preferences.speedUnit = "/500m"
            }

            DeviceType.BIKE.ordinal -> {
                preferences.speedUnit = "km/h"
            }

            else -> {
                preferences.speedUnit = "m/s"
            }
        }
    }

    companion object {
        /**
         * Intent extra keys read by the lazy type and settingDeviceBean fields.
         */
        const val TYPE = "type"
        const val BEAN = "bean"
    }
}
