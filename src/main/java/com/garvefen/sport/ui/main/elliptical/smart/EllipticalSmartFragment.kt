/*
 * Smart-mode elliptical screen that steers resistance toward a target cadence. Once the activity
 * is created, it refreshes the view group on each sportData change. While the fragment's lifecycle
 * allows, it also checks once a second and calls updateResistance whenever the user is pedalling.
 * That method shifts currentRes by one level per 5 rpm of distance from MusicService.standardRPM
 * and clamps the result to 1..24. It sends the new level to the device only when it differs from
 * the reported resistance.
 */
package com.garvefen.sport.ui.main.elliptical.smart

import android.os.Bundle
import android.view.View
import com.garvefen.fitnessbase.ext.async
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentEllipticalSmartModeBinding
import com.garvefen.sport.service.MusicService
import com.garvefen.sport.ui.main.BaseSportModeFragment
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class EllipticalSmartFragment : BaseSportModeFragment() {

    private lateinit var mBinding: SportFragmentEllipticalSmartModeBinding
    private var currentRes = 12 //控制阻力

    override fun getLayoutId() = R.layout.sport_fragment_elliptical_smart_mode
    override fun getLayoutView(): View =
        SportFragmentEllipticalSmartModeBinding.inflate(layoutInflater).also {
            mBinding = it
        }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.sportData.observe(viewLifecycleOwner, {
            mBinding.rowingViewGroup.update()
        })

        Observable.interval(1000L, TimeUnit.MILLISECONDS).async().bindLifecycle(this)
            .subscribe {
                if (MotionData.rpm > 0) updateResistance()
            }
    }

    private fun updateResistance() {
        // Example: currentRes 12, standardRPM 60 and rpm 70 give diff 2 and res 14, while rpm 40
        // gives diff -4 and res 8.
        val diff = (MotionData.rpm.minus(MusicService.standardRPM) / 5)
        var res = (currentRes + diff).roundToInt()
        if (res > 24) {
            res = 24
        }
        if (res < 1) {
            res = 1
        }
        // currentRes changes only when a command is sent, so each tick builds on the last level
        // that was sent.
        if (MotionData.resistance != res) {
            currentRes = max(1, min(24, res))
            MobiDeviceModule.controlDeviceRes(currentRes)
        }
    }

    override fun setTitle(): String {
        return getString(R.string.sport_smart_mode)
    }
}
