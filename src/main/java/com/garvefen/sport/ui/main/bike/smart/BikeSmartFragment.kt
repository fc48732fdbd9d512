/*
 * Smart-mode bike screen that steers device resistance toward MusicService.standardRPM. It redraws
 * on each sportData emission. Every five seconds, while rpm is positive, it works out a new
 * resistance from the last level it sent and pushes it through MobiDeviceModule. resultBundle
 * carries a FreeResult only when the view model has a target.
 */
package com.garvefen.sport.ui.main.bike.smart

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvefen.fitnessbase.ext.async
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.FreeResult
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentBikeSmartModeBinding
import com.garvefen.sport.service.MusicService
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.garvefen.sport.ui.play.SportViewModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class BikeSmartFragment: BaseSportModeFragment() {

    private val mViewModel by viewModels<SportViewModel>()
    private lateinit var mBinding: SportFragmentBikeSmartModeBinding
    /**
     * Last resistance sent to the device. Each adjustment builds on it rather than on
     * MotionData.resistance.
     */
    private var currentRes: Int = 12

    override fun setTitle(): String = getString(R.string.sport_smart_mode)
    override fun getLayoutId() = R.layout.sport_fragment_bike_smart_mode
    override fun getLayoutView(): View {
        mBinding = SportFragmentBikeSmartModeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.sportData.observe(viewLifecycleOwner) {
            mBinding.rowingViewGroup.update()
        }

        Observable.interval(5000, TimeUnit.MILLISECONDS).async().bindLifecycle(this)
            .subscribe {
                // With rpm at or below zero the formula would keep pulling resistance down, so no
                // adjustment is made then.
                if (MotionData.rpm > 0) {
                    updateResistance()
                }
            }
    }

    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        // With no targetBean the bundle is returned empty.
        if (mViewModel.targetBean != null) {
            bundle.putParcelable(
                "result",
                FreeResult(mViewModel.percent, mViewModel.targetBean!!.target)
            )
        }
        return bundle
    }

    // Adjusts resistance by the deviation of the current rpm from the standard rpm, clamped to 1..24
    private fun updateResistance() {
        val rpm = MotionData.rpm
        // Every 5 rpm of deviation moves resistance by one level, rounded. Example: currentRes 12,
        // rpm 72 and standardRPM 60 give 12 + 2.4 = 14.4, which rounds to 14.
        val temp = (currentRes + (rpm - MusicService.standardRPM) / 5).roundToInt()
        var res = temp
        if (res > 24) {
            res = 24
        }
        if (res < 1) {
            res = 1
        }
        // A command goes out only when the device reports a different level. Otherwise currentRes
        // is left as it is.
        if (MotionData.resistance != res) {
            currentRes = max(1, min(24, res))
            MobiDeviceModule.controlDeviceRes(currentRes)
        }
    }
}
