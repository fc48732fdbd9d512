/*
 * This screen lets the user pick one of five device kinds from a three-column grid, and the
 * confirm button looks enabled after the first pick. On confirm it stores the choice in global
 * state and in the saved settings JSON, then routes to the main page. If the intent carried a url,
 * the web page opens after the main page arrives. Two back presses within two seconds end the
 * process.
 */
package com.garvefen.mobirowinglite.ui.guide

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toast
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.PreferenceResponse
import com.garvefen.fitnessbase.data.bean.SettingType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.radiusShape
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.databinding.ActivityGuideDeviceBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlin.system.exitProcess

@AndroidEntryPoint
@Route(path = "/app/guide")
@PageChineseName(name = "设备引导", traceMode = TraceMode.Manual)
class GuideDeviceActivity : Hilt_GuideDeviceActivity<ActivityGuideDeviceBinding>() {

    /**
     * When this is non-empty, the second navigation branch opens "/app/web" with it after the main
     * page arrives.
     */
    private val mExtraUrl by lazy {
        intent?.getStringExtra("url")
    }
    /**
     * Forwarded to the main page only in the branch used when no url was passed.
     */
    private val mChannelPushRouter by lazy {
        intent?.getStringExtra("channel_push_router")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The order matters, because the tapped position becomes the device code on confirm, and
        // index 4 is mapped to 10.
        val deviceList = mutableListOf<GuideDeviceBean>().apply {
            add(GuideDeviceBean("智能划船机", "http://app-resource.example/device_icon_rowing_00.png"))
            add(GuideDeviceBean("动感智能健身车", "http://app-resource.example/device_icon_bike.png"))
            add(GuideDeviceBean("动感椭圆机", "http://app-resource.example/device_icon_elliptical.png"))
            add(GuideDeviceBean("智能跑步机", "http://app-resource.example/device_icon_treadmill.png"))
            add(GuideDeviceBean("智能小器械", "http://app-resource.example/device_icon_small_eq.png"))
        }
        // Set once on the first tap and never reset, so confirm stays enabled after any selection.
        var isChooseDevice = false
        val mAdapter = GuideDeviceAdapter().apply {
            setList(deviceList)
        }
        mBinding.rvChooseDevice.layoutManager = GridLayoutManager(this@GuideDeviceActivity, 3)
        mBinding.rvChooseDevice.adapter = mAdapter
        setTvSure(false)
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.mChoosePosition = position
            if (!isChooseDevice) {
                isChooseDevice = true
                setTvSure(true)
            }
            // Rebinds every cell so the old selection loses its highlight and the new one gains
            // it.
            mAdapter.notifyDataSetChanged()
        }
        mBinding.tvSure.setOnClickListener {
            if (isChooseDevice) {
                Mobi.firstGuide = true
                // Position 4 maps to 10 and every other position is used as is, so the treadmill
                // at position 3 stores "3".
                val deviceKind = if (mAdapter.mChoosePosition == 4) //选择了小器械
                    10 else mAdapter.mChoosePosition // 1bike  2elliptical  3treadmill 10 miniEquipment
                // Position 4 is handled before the modulo; for positions 0 to 3 the % 4 leaves the
                // value unchanged, so deviceType equals deviceKind, for example 2 and 2.
                val deviceType = if (mAdapter.mChoosePosition == 4) //选择了小器械
                    10 else (mAdapter.mChoosePosition) % 4//bike:1  elliptical:2  treadmill:3  miniEquipment:10
                // Turned off before routing, together with the new device type written to the
                // motion state machine.
                MobiDeviceInfo.autoConnect = false
                MotionStateMachine.deviceType = deviceType
                setPref(deviceKind.toString(),deviceType)
                if (mExtraUrl.isNullOrEmpty()) ARouter.getInstance().build("/app/main")
                    .withString("channel_push_router",mChannelPushRouter?:"")
                    .navigation(
                        this@GuideDeviceActivity,
                        object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                                finish()
                            }
                        }
                    )
                else ARouter.getInstance().build("/app/main")
                    .navigation(this@GuideDeviceActivity, object : NavCallback() {
                        // Finishes this screen first, then opens the web page with the extra url.
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                            ARouter.getInstance()
                                .build("/app/web")
                                .withString("url", mExtraUrl)
                                .navigation()
                        }
                    })
            }
        }
    }

    /**
     * Parses the stored settings list, sets content and device_type on the first DEVICE_TYPE
     * entry, and writes the list back. Nothing is written when the stored value is null or parses
     * to an empty list. If no DEVICE_TYPE entry exists, the list is written back unchanged.
     */
    private fun setPref(deviceKind:String,deviceType:Int) {
        val chartBeans = preferences.settingBean
        if (chartBeans != null) {
            val prefType = object : TypeToken<MutableList<PreferenceResponse>>() {}.type
            val list: MutableList<PreferenceResponse>? = Gson().fromJson(chartBeans, prefType)
            if (!list.isNullOrEmpty()) {
                list.find { it.type == SettingType.DEVICE_TYPE.value }?.let {
                    it.content = deviceKind
                    it.device_type = deviceType
                }
                preferences.settingBean = list.toJson()
            }
        }
    }

    override fun initData() {
    }

    private fun setTvSure(
        canClick: Boolean
    ) {
        if (canClick) {
            mBinding.tvSure.background = radiusShape(10, R.color.color_269Bff)
            mBinding.tvSure.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBinding.tvSure.background = radiusShape(10, R.color.black_02)
            mBinding.tvSure.setTextColor(ContextCompat.getColor(this, R.color.white_02))
        }
    }

    /**
     * Starts at 0, so the first back press always shows the exit toast.
     */
    private var lastBackPressTime = 0L
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 2000L) {
            exitProcess(0)
        } else {
            toast(getString(R.string.exit_hint))
        }
        // Updated on every press, so the window always counts from the most recent press.
        lastBackPressTime = currentTime
    }

}
