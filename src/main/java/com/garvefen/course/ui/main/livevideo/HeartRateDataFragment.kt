/*
 * Displays the live heart rate and the elapsed sport time, both read from the shared MotionData
 * state. Each onResume sets the connection label, subscribes to heart-rate device connect events
 * and starts a repeating RxTimer whose ticks call showData. onPause cancels the timer, and the
 * binding set in onCreateView must exist before either path writes to the view.
 */
package com.garvefen.course.ui.main.livevideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.course.databinding.CourseHeartRateDataFragmentBinding
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.RxTimer
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the current heart rate and the sport time, refreshed once per tick while resumed.
 */
@AndroidEntryPoint
class HeartRateDataFragment : Fragment() {

    private lateinit var mBinding: CourseHeartRateDataFragmentBinding
    /**
     * Created once per fragment instance, so every resume/pause pair starts and stops this same
     * timer.
     */
    private val rxTimer = RxTimer()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CourseHeartRateDataFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Stops the ticks so showData no longer writes to the view while the fragment is paused.
        rxTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        initEvent()
        rxTimer.interval(1L) {
            showData()
        }
    }

    //初始化所监听的事件 数据事件在 motiondata中
    private fun initEvent() {
        //没有连接心率设备的显示状态
        if(MobiDeviceInfo.currentHeartRateDeviceEntity == null){
            // Set at once when no device entity is stored; otherwise the label keeps its text
            // until an event or tick changes it.
            mBinding.tvHeartRate.text = "未连接"
        }

        // Connect and disconnect events overwrite the label, and any other state leaves it
        // unchanged.
        MobiDeviceBus.receive(this, HeartRateDeviceConnectState::class.java) { event ->
            when (event.mobiDeviceState) {
                MobiDeviceState.CONNECTED -> {
                    mBinding.tvHeartRate.text = String.format("%d bmp",MotionData.heartRate)
                }
                MobiDeviceState.DISCONNECTED -> {
                    mBinding.tvHeartRate.text = "未连接"
                }
                else -> {}
            }
        }
    }

    private fun showData(
    ) {
        val mData = mBinding
        // A value of -1 leaves the previous text in place, such as the not-connected label,
        // instead of showing "-1 bmp".
        if(MotionData.heartRate != -1){
            mData.tvHeartRate.text = String.format("%d bmp", MotionData.heartRate)

        }

        if(MobiDeviceInfo.currentHeartRateDeviceEntity != null){

        }
        // Sport time refreshes on every tick, whatever the heart-rate state.
        mData.tvSportTime.text = MotionData.sportTime.hourMinuteSecond()
    }

}
