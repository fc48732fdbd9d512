/*
 * Treadmill race fragment that binds its own layout, hands userList to the competition view and
 * picks the race distance from competitionType. It repeats the base treadmill start/pause handling
 * against mBinding.tvStartPause. The stored state is applied on creation and on each
 * MotionDataRefresh while connected. A countdown reaching zero sends control status 1 when a
 * device is present, and a click toggles the treadmill. mBinding is lateinit and is assigned only
 * in getLayoutView, so that call must come before initContentView, updateState or the click
 * listener touch it.
 */
package com.garvefen.sport.ui.main.treadmill.competition

import android.os.Bundle
import android.view.View
import com.garvefen.base.ext.toast
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.isTreadmill
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentTreadmillCompetitionBinding
import com.garvefen.sport.ui.main.BaseCompetitionFragment

class TreadmillCompetitionFragment : BaseCompetitionFragment() {
    /**
     * Stays true for the rest of this instance once a running state is seen.
     */
    private var startTag = false
    private lateinit var mBinding: SportFragmentTreadmillCompetitionBinding

    // States: 0 = stopped, 1 = running, 2 = paused; updates are ignored until the first running state
    private fun updateState(state: Int) {
        // Example: states 2, 1, 0 in that order drop the 2, switch the button to pause, then open
        // the result page.
        if (!startTag && state == 1) startTag = true else if (!startTag) return
        when (state) {
            1 -> {
                mBinding.tvStartPause.text = getString(R.string.sport_pause)
                mBinding.tvStartPause.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_pause, 0, 0, 0)
                pauseDialog?.dismiss()
            }
            0 -> goResultPage()
            2 -> {
                mBinding.tvStartPause.text = getString(R.string.sport_start)
                mBinding.tvStartPause.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0)
                // Repeated paused refreshes reuse the existing dialog and show it again only if it
                // was hidden.
                if (pauseDialog == null) showPauseDialog()
                else if (!pauseDialog!!.isShowing) pauseDialog!!.show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.sport_fragment_treadmill_competition
    override fun getLayoutView(): View {
        // Inflated with no parent; getLayoutId names the same layout resource.
        mBinding = SportFragmentTreadmillCompetitionBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initContentView() {
        // Reads mBinding, so it fails if getLayoutView has not run yet.
        mBinding.competitionViewGroup.setBoat(userList)
    }

    /**
     * Example: competitionType 2 gives 1500.0; an unknown type falls back to 800.0, the same value
     * as the primary distance.
     */
    override fun totalDistance(): Float = when(competitionType) {
        primaryCompetitionType -> primaryDistance
        middleCompetitionType -> middleDistance
        advancedCompetitionType -> advancedDistance
        else -> 800.0f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored 0 is skipped, so opening on a stopped treadmill leaves the button as laid out.
        if (TreadmillConstant.treadmillState != 0)
            updateState(TreadmillConstant.treadmillState)

        SportStateMachineBus.receive(viewLifecycleOwner, MotionDataRefresh::class.java) {
            if (MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED) {
                updateState(TreadmillConstant.treadmillState)
            }
        }

        viewModel.countDownNum.observe(viewLifecycleOwner) {
            // The command is sent on every zero-or-below value while a device entity exists.
            if (it <= 0 && MobiDeviceInfo.currentMobiDeviceEntity != null) {
                MobiDeviceModule.controlDeviceStatus(1)
            }
        }

        mBinding.tvStartPause.setOnClickListener {
            // Without a device entity, the click only shows a toast.
            if(MobiDeviceInfo.currentMobiDeviceEntity == null) {
                toast(getString(R.string.sport_please_connect_device))
            } else {
                isTreadmill({
                    MobiDeviceModule.switchTreadmillStatus()
                })
            }
        }
    }

    /**
     * Distances match the type codes by position: type 1 uses 800, type 2 uses 1500 and type 3
     * uses 3000.
     */
    companion object {
        const val primaryDistance: Float = 800.0f
        const val middleDistance: Float = 1500.0f
        const val advancedDistance: Float = 3000.0f

        const val primaryCompetitionType: Int = 1
        const val middleCompetitionType: Int = 2
        const val advancedCompetitionType: Int = 3
    }
}
