/*
 * Shows a sport settings screen as a list of setting entries and keeps that list in step with
 * stored preferences. The entry list is built lazily from the saved device type, handed to a
 * SettingItemAdapter in initView, and then rewritten in place by showPreMessageData. That method
 * runs both when the view model delivers a preference list and when a SettingEvent arrives on
 * RxBus, which re-reads the JSON cached in preferences.settingBean. Each update also writes
 * derived values (speed unit, orientation index, ready time, auto pause and stop times) back into
 * preferences. A tapped entry opens the details route with its type and bean.
 */
package com.garvefen.credit.ui.setting

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.radiusShape
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.credit.R
import com.garvefen.credit.data.event.SettingEvent
import com.garvefen.credit.data.response.SettingDeviceBean
import com.garvefen.credit.databinding.CreditSportActivitySettingBinding
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.data.bean.PreferenceResponse
import com.garvefen.fitnessbase.data.bean.SettingType
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.SportStateMachineUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern

/**
 * Hilt entry point reached through the "/setting/sportSettings" route; it implements
 * View.OnClickListener, but its onClick body is empty.
 */
@AndroidEntryPoint
@PageChineseName(name = "运动设置", traceMode = TraceMode.Auto)
@Route(path = "/setting/sportSettings")
class SportSettingActivity : Hilt_SportSettingActivity(), View.OnClickListener {

    /**
     * Stays null until initView runs, and showPreMessageData swaps it for a new instance after it
     * applies a non-empty response, so calls on it go through ?. .
     */
    private var settingItemAdapter: SettingItemAdapter? = null

    /**
     * Fills mBinding here; because mBinding is lateinit, any access to it before this method runs
     * throws UninitializedPropertyAccessException.
     */
    override fun getContentView(): View? {
        mBinding = CreditSportActivitySettingBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private val mViewModel: SettingViewModel by viewModels()

    private lateinit var mBinding: CreditSportActivitySettingBinding

    override fun getLayoutId() = R.layout.credit_sport_activity_setting

    /**
     * Order matters: the adapter and its click handler are set up before initModelData and
     * initRxEvent, because their callbacks mutate settingDeviceList and replace the adapter.
     */
    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar(R.string.credit_setting_title.getString())
        // Reading settingDeviceList here is what first runs its lazy initializer, so the device
        // type and TTS text in preferences are read at this moment.
        settingItemAdapter = SettingItemAdapter(settingDeviceList)
        mBinding.rvSetting.adapter = settingItemAdapter
        mBinding.rvSetting.layoutManager = LinearLayoutManager(this)
        mBinding.rvSetting.background =
            radiusShape(10, R.color.fitness_item_shape_bk)
        // Tapping an entry opens "/setting/settingDetails" with the entry's type int and the whole
        // bean as a parcelable; showPreMessageData repeats this assignment on every adapter it
        // creates.
        settingItemAdapter?.onItemClick = { type: Int, settingDeviceBean: SettingDeviceBean ->
            ARouter.getInstance().build("/setting/settingDetails")
                .withInt("type", type)
                .withParcelable("bean", settingDeviceBean)
                .navigation()
        }
        initModelData()
        initRxEvent()
        // Records an analytics page-view event each time the view is set up.
        UMengEventManager.getBuilder("sport_set_pv").setWeekday().upLoad()

    }


    /**
     * Computed once per activity, on first access; later changes only edit these same bean objects
     * or remove entries. Each entry pairs a label and display text with a SettingType value and a
     * content string. Rowing, elliptical and bike lists have seven entries including a speed unit;
     * small equipment has two (device type and auto next); any other device type gets six, with no
     * speed unit entry.
     */
    private val settingDeviceList by lazy {
        val title_tts = getTTsDes()
        val deviceType = preferences.deviceType
        when {
            // Rowing, elliptical and bike are matched against the enum ordinal, while the
            // small-equipment case below compares against DeviceType.SMALL_EQUIPMENT.value.
            deviceType == DeviceType.ROWING_MACHINE.ordinal -> //划船机
                mutableListOf(
                    SettingDeviceBean(
                        R.string.tollege_device_title.getString(),
                        R.string.setting_huachuanji.getString(),
                        SettingType.DEVICE_TYPE.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_orientation_title.getString(),
                        R.string.credit_setting_orientation_landscape.getString(),
                        SettingType.ORIENTATION.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_notes.getString(),
                        R.string.credit_setting_save_all_record.getString(),
                        SettingType.RECORD_THRESHOLD.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_ready.getString(),
                        getString(R.string.credit_setting_has_ready_time_s, "3"),
                        SettingType.PREPARE_TIME.value,
                        "1"
                    ),
                    SettingDeviceBean(
                        R.string.sport_end.getString(),
                        getString(R.string.credit_setting_stop_pause_and_end, "60", "10"),
                        SettingType.AUTO_PAUSE_FINISH.value,
                        "0/0"
                    ),
                    SettingDeviceBean(
                        R.string.setting_speed.getString(),
                        "/500m",
                        SettingType.SPEED_UNIT.value,
                        "/500m"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_tts_title.getString(),
                        title_tts,
                        SettingType.TTS.value,
                        "0"
                    )
                )
            deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal -> //椭圆机
                mutableListOf(
                    SettingDeviceBean(
                        R.string.tollege_device_title.getString(),
                        R.string.setting_tuoyuanji.getString(),
                        SettingType.DEVICE_TYPE.value,
                        "2"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_orientation_title.getString(),
                        R.string.credit_setting_orientation_landscape.getString(),
                        SettingType.ORIENTATION.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_notes.getString(),
                        R.string.credit_setting_save_all_record.getString(),
                        SettingType.RECORD_THRESHOLD.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_ready.getString(),
                        getString(R.string.credit_setting_has_ready_time_s, "3"),
                        SettingType.PREPARE_TIME.value,
                        "1"
                    ),
                    SettingDeviceBean(
                        R.string.sport_end.getString(),
                        getString(R.string.credit_setting_stop_pause_and_end, "60", "10"),
                        SettingType.AUTO_PAUSE_FINISH.value,
                        "0/0"
                    ),
                    SettingDeviceBean(
                        R.string.setting_speed.getString(),
                        "m/s",
                        SettingType.SPEED_UNIT.value,
                        "m/s"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_tts_title.getString(),
                        title_tts,
                        SettingType.TTS.value,
                        "0"
                    )
                )
            deviceType == DeviceType.BIKE.ordinal -> //单车
                mutableListOf(
                    SettingDeviceBean(
                        R.string.tollege_device_title.getString(),
                        R.string.setting_bike.getString(),
                        SettingType.DEVICE_TYPE.value,
                        "1"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_orientation_title.getString(),
                        R.string.credit_setting_orientation_landscape.getString(),
                        SettingType.ORIENTATION.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_notes.getString(),
                        R.string.credit_setting_save_all_record.getString(),
                        SettingType.RECORD_THRESHOLD.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_ready.getString(),
                        getString(R.string.credit_setting_has_ready_time_s, "3"),
                        SettingType.PREPARE_TIME.value,
                        "1"
                    ),
                    SettingDeviceBean(
                        R.string.sport_end.getString(),
                        getString(R.string.credit_setting_stop_pause_and_end, "60", "10"),
                        SettingType.AUTO_PAUSE_FINISH.value,
                        "0/0"
                    ),
                    SettingDeviceBean(
                        R.string.setting_speed.getString(),
                        "km/h",
                        SettingType.SPEED_UNIT.value,
                        "km/h"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_tts_title.getString(),
                        title_tts,
                        SettingType.TTS.value,
                        "0"
                    )
                )

            // Only this list carries an AutoNext entry, so the AutoNext branch in
            // showPreMessageData has something to update only here.
            deviceType == DeviceType.SMALL_EQUIPMENT.value -> //小机器
                mutableListOf(
                    SettingDeviceBean(
                        R.string.tollege_device_title.getString(),
                        R.string.setting_small_machine.getString(),
                        SettingType.DEVICE_TYPE.value,
                        "2"
                    ),
                    SettingDeviceBean(
                        R.string.credit_setting_game_next.getString(),
                        getAutoNextDes(),
                        SettingType.AutoNext.value,
                        "0"
                    )
                )
            else ->
                mutableListOf(
                    SettingDeviceBean(
                        R.string.tollege_device_title.getString(),
                        R.string.setting_treadmill.getString(),
                        SettingType.DEVICE_TYPE.value,
                        "3"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_orientation_title.getString(),
                        R.string.credit_setting_orientation_landscape.getString(),
                        SettingType.ORIENTATION.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_notes.getString(),
                        R.string.credit_setting_save_all_record.getString(),
                        SettingType.RECORD_THRESHOLD.value,
                        "0"
                    ),
                    SettingDeviceBean(
                        R.string.sport_ready.getString(),
                        getString(R.string.credit_setting_has_ready_time_s, "3"),
                        SettingType.PREPARE_TIME.value,
                        "1"
                    ),
                    SettingDeviceBean(
                        R.string.sport_end.getString(),
                        getString(R.string.credit_setting_stop_pause_and_end, "60", "10"),
                        SettingType.AUTO_PAUSE_FINISH.value,
                        "0/0"
                    ),
                    SettingDeviceBean(
                        R.string.toggle_tts_title.getString(),
                        title_tts,
                        SettingType.TTS.value,
                        "0"
                    )
                )
        }
    }

    /**
     * 从字符串中提取数字
     */
    private fun extractionOfNumbers(string: String): String {
        // Matches every single character that is not an ASCII digit, so removing the matches keeps
        // only the digits, in their original order.
        val p = Pattern.compile("[^0-9]")
        val m = p.matcher(string)
        // Worked examples: "3s" becomes "3", "-5" becomes "5", "1.5" becomes "15", and a string
        // with no digits becomes "".
        return m.replaceAll("").trim()
    }


    /**
     * Picks the auto-next description from the h5GameAutoNext preference: true gives
     * credit_setting_start_by_touch, false gives credit_setting_start_by_auto.
     */
    private fun getAutoNextDes(): String {
        return if (preferences.h5GameAutoNext) R.string.credit_setting_start_by_touch.getString()
        else R.string.credit_setting_start_by_auto.getString()
    }

    /**
     * Sums up three TTS flags: all three equal to 1 gives "open", all three equal to 0 gives
     * "close", and any other mix gives "open part". For example, easeTTS=1, competitionTTS=0 and
     * customWorkoutTTS=1 gives "open part".
     */
    private fun getTTsDes(): String {
        return if (preferences.easeTTS == 1 && preferences.competitionTTS == 1 &&
            preferences.customWorkoutTTS == 1
        ) R.string.setting_open.getString()
        else if (preferences.easeTTS == 0 && preferences.competitionTTS == 0 &&
            preferences.customWorkoutTTS == 0
        ) R.string.setting_close.getString()
        else R.string.setting_open_part.getString()
    }

    override fun onClick(v: View?) {
    }

    /**
     * Asks the view model to load preferences and applies every non-null list it publishes, so the
     * screen redraws on each new delivery.
     */
    private fun initModelData() {
        mViewModel.getPrefMessage()
        mViewModel.preferenceResponseList.safeObserve(this) {
            if (it != null)
                showPreMessageData(it)
        }
    }

    /**
     * Refreshes from the locally stored JSON instead of the network whenever any SettingEvent is
     * posted; the event's own payload is not read.
     */
    private fun initRxEvent() {
        // Switched to the main thread because showPreMessageData changes the adapter and
        // RecyclerView, and the stream goes through bindLifecycle(this) before subscribing.
        RxBus.toObservable(SettingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                // A null or blank stored string skips the refresh, so Gson never parses empty
                // input here.
                if (!preferences.settingBean.isNullOrBlank()) {
                    // An anonymous TypeToken subclass keeps the generic list type at runtime, so
                    // Gson builds PreferenceResponse objects instead of untyped maps.
                    val listType = object : TypeToken<MutableList<PreferenceResponse?>?>() {}.type
                    showPreMessageData(
                        Gson().fromJson<MutableList<PreferenceResponse>>(
                            preferences.settingBean, listType
                        )
                    )
                }
            }
    }

    /**
     * 展示个人中心配置
     */
    private fun showPreMessageData(it: List<PreferenceResponse>) {
        // Runs on every call, but after the first pass there is nothing left to remove, and the
        // update branches for orientation and device type then find no entry and do nothing.
        if (isTabletDevice) {
            // 平板上不显示方向和设备类型设置
            val temp = arrayListOf<SettingDeviceBean>()
            // Matching entries are collected in temp and removed afterwards, because removing from
            // the list inside forEach would throw ConcurrentModificationException.
            settingDeviceList.forEach {
                if (it.type == SettingType.ORIENTATION.value || it.type == SettingType.DEVICE_TYPE.value)
                    temp.add(it)
            }
            settingDeviceList.removeAll(temp)
        }
        // An empty response leaves the entry texts untouched and only sets a default speed unit in
        // the else branch.
        if (it.isNotEmpty()) {
            for (bean in it) {
                when {
                    // Stores the raw content as the speed unit, then updates the first entry whose
                    // type is 0 (not the SPEED_UNIT value), showing the content with double quotes
                    // removed.
                    bean.type == SettingType.SPEED_UNIT.value -> {
                        preferences.speedUnit =
                            bean.content
                        settingDeviceList.firstOrNull { setting ->
                            setting.type == 0
                        }?.apply {
                            des = bean.content.replace("\"", "")
                            content = bean.content
                        }
                    }

                    // The stored orientation index and the shown label come from different
                    // parsings: "1" gives index 1 and the portrait label, while "1a" gives index 1
                    // from the digits but the landscape label, since "1a".toIntOrNull() is null
                    // and falls back to 0. Values other than 0 and 1 show the auto label.
                    bean.type == SettingType.ORIENTATION.value -> {
                        preferences.orientationTypeIndex = extractionOfNumbers(
                            bean.content
                        ).toIntOrNull() ?: 0
                        settingDeviceList.firstOrNull { setting ->
                            setting.type == SettingType.ORIENTATION.value
                        }?.apply {
                            when (bean.content.toIntOrNull() ?: 0) {
                                0 -> {
                                    des = R.string.credit_setting_orientation_landscape.getString()
                                }
                                1 -> {
                                    des = R.string.credit_setting_orientation_portrait.getString()
                                }
                                else -> {
                                    des = R.string.credit_setting_orientation_auto.getString()
                                }
                            }
                            content = extractionOfNumbers(bean.content)
                        }
                    }
                    // Keeps the response content but takes the description from the device type
                    // saved in preferences, not from the response.
                    bean.type == SettingType.DEVICE_TYPE.value -> {
                        settingDeviceList.firstOrNull { setting ->
                            setting.type == SettingType.DEVICE_TYPE.value
                        }?.apply {
                            content = bean.content
                            des =
                                SportStateMachineUtil.getDeviceText(preferences.deviceType)
                        }


                    }
                    // Any non-zero digit string shows the "don't save records under" text
                    // formatted with the raw content; for example "10" gives that text with "10",
                    // while "0" or "" gives the save-all text. Content keeps only the digits.
                    bean.type == SettingType.RECORD_THRESHOLD.value -> {

                        settingDeviceList.firstOrNull { setting ->
                            setting.type == SettingType.RECORD_THRESHOLD.value
                        }?.apply {
                            if (extractionOfNumbers(bean.content).length > 0 && extractionOfNumbers(
                                    bean.content
                                ) != "0"
                            ) {
                                des = getString(
                                    R.string.credit_setting_unsave_record_m,
                                    bean.content
                                )
                            } else {
                                des = R.string.credit_setting_save_all_record.getString()
                            }
                            content = extractionOfNumbers(bean.content)
                        }
                    }

                    // readyTime comes from the raw content, so "5" stores 5, but "5s" fails
                    // toIntOrNull and stores 0, even though the description below uses the digits
                    // and shows a 5 second ready time.
                    bean.type == SettingType.PREPARE_TIME.value -> {
                        preferences.readyTime =
                            bean.content.toIntOrNull() ?: 0

                        settingDeviceList.firstOrNull { setting ->
                            setting.type == SettingType.PREPARE_TIME.value
                        }?.apply {

                            if (extractionOfNumbers(bean.content).length > 0 && extractionOfNumbers(
                                    bean.content
                                ) != "0"
                            ) {
                                des = getString(
                                    R.string.credit_setting_has_ready_time_s, bean.content
                                )
                            } else {
                                des = R.string.credit_setting_no_ready_time.getString()
                            }

                            content = extractionOfNumbers(bean.content)
                        }
                    }

                    // Content without a "/" changes nothing, neither preferences nor the entry.
                    bean.type == SettingType.AUTO_PAUSE_FINISH.value -> {
                        if (bean.content.contains("/")) {
                            // Only the first two pieces are read; with "30/" the second piece is
                            // "", so it falls back to its default.
                            val contentList = bean.content.split("/")
                            // Non-positive or unparseable values fall back to 60 for pause and 600
                            // for stop. For example "30/300" stores 30 and 300, and "0/0" stores
                            // 60 and 600.
                            preferences.autoPauseTime =
                                (extractionOfNumbers(contentList[0]).toDoubleOrNull() ?: 0.0).toInt()
                                    .let { if (it <= 0) 60 else it }
                            preferences.autoStopTime =
                                (extractionOfNumbers(contentList[1]).toDoubleOrNull() ?: 0.0).toInt()
                                    .let { if (it <= 0) 600 else it }

                            settingDeviceList.firstOrNull { setting ->
                                setting.type == SettingType.AUTO_PAUSE_FINISH.value
                            }?.apply {
                                // The stop time is shown divided by 60, so 300 is shown as 5 and
                                // the 600 default as 10, which matches the initial "60", "10"
                                // text.
                                des = getString(
                                    R.string.credit_setting_stop_pause_and_end,
                                    preferences.autoPauseTime.toString(),
                                    (preferences.autoStopTime / 60).toString()
                                )
                                content = bean.content
                            }

                        }
                    }
                    // Ignores the response content and recomputes the text from the three local
                    // TTS flags.
                    bean.type == SettingType.TTS.value -> {

                        settingDeviceList.firstOrNull { setting ->
                            setting.type == SettingType.TTS.value
                        }?.apply {
                            des = getTTsDes()
                        }
                    }

                    // Ignores the response content and reads the h5GameAutoNext preference again
                    // for the description.
                    bean.type == SettingType.AutoNext.value -> {
                        settingDeviceList.firstOrNull { setting ->
                            setting.type == SettingType.AutoNext.value
                        }?.apply {
                            des = getAutoNextDes()
                        }
                    }
                }
            }
            // A fresh adapter is set so the edited beans and any tablet removals are shown; the
            // old adapter's click handler is not carried over, which is why it is set again below.
            settingItemAdapter = SettingItemAdapter(settingDeviceList)
            mBinding.rvSetting.adapter = settingItemAdapter
        } else {
            // Default speed unit when the server list is empty: rowing gets "/500m", bike gets
            // "km/h", and every other type, elliptical included, gets "m/s".
            preferences.speedUnit =
                when (preferences.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> "/500m"
                    DeviceType.BIKE.ordinal -> "km/h"
                    else -> "m/s"
                }

        }
        // Runs in both branches, so the current adapter always has the navigation handler, whether
        // it is new or the one kept from initView.
        settingItemAdapter?.onItemClick = { type: Int, settingDeviceBean: SettingDeviceBean ->
            ARouter.getInstance().build("/setting/settingDetails")
                .withInt("type", type)
                .withParcelable("bean", settingDeviceBean)
                .navigation()
        }
    }
}
