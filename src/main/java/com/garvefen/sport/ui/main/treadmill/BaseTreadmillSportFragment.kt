/*
 * Base fragment that drives a treadmill workout's start/pause button from the shared
 * TreadmillConstant.treadmillState. On view creation it applies the stored state, then reapplies
 * it on each MotionDataRefresh event while the device reports CONNECTED. updateState relabels the
 * button, shows or dismisses the pause dialog, or opens the result page. When the countdown
 * reaches zero with a device present, it sends control status 1. Clicks toggle the treadmill
 * through isTreadmill. Subclasses supply the button through getStartPauseTv.
 */
package com.garvefen.sport.ui.main.treadmill

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.toast
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.TreadmillConstant
import com.garvefen.mobi.device.tools.isTreadmill
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.sport.R
import com.garvefen.sport.ui.main.BaseEaseFragment

abstract class BaseTreadmillSportFragment : BaseEaseFragment() {

    /**
     * Once set, this is never cleared for the fragment instance, so a stop (0) seen before any run
     * cannot open the result page.
     */
    private var startTag = false

    // States: 0 = stopped, 1 = running, 2 = paused; updates are ignored until the first running state
    private fun updateState(state: Int) {
        // Example: if states arrive as 2, then 1, then 2, the first 2 is dropped, then the button
        // switches to pause, then to start with the dialog.
        if (!startTag && state == 1) startTag = true else if (!startTag) return
        when (state) {
            1 -> {
                getStartPauseTv().text = getString(R.string.sport_pause)
                getStartPauseTv().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_pause, 0, 0, 0)
                pauseDialog?.dismiss()
            }
            0 -> goResultPage()
            2 -> {
                getStartPauseTv().text = getString(R.string.sport_start)
                getStartPauseTv().setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.sport_ic_tr_start, 0, 0, 0)
                // Every paused refresh lands here, so an existing dialog is re-shown only when it
                // is hidden.
                if (pauseDialog == null) showPauseDialog()
                else if (!pauseDialog!!.isShowing) pauseDialog!!.show()
            }
        }
    }

    abstract fun getStartPauseTv(): TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A stored 0 is skipped here; any other value still passes through the startTag gate.
        if (TreadmillConstant.treadmillState != 0)
            updateState(TreadmillConstant.treadmillState)

        SportStateMachineBus.receive(viewLifecycleOwner, MotionDataRefresh::class.java) {
            if (MobiDeviceInfo.mobiDeviceConnectState == MobiDeviceState.CONNECTED) {
                updateState(TreadmillConstant.treadmillState)
            }
        }

        viewModel.countDownNum.observe(viewLifecycleOwner) {
            // This runs for every observed value of zero or below, so status 1 can be sent more
            // than once.
            if (it <= 0 && MobiDeviceInfo.currentMobiDeviceEntity != null) {
                MobiDeviceModule.controlDeviceStatus(1)
            }
        }

        getStartPauseTv().setOnClickListener {
            // With no device entity, the click only shows a toast and sends nothing.
            if(MobiDeviceInfo.currentMobiDeviceEntity == null) {
                toast(getString(R.string.sport_please_connect_device))
            } else {
                isTreadmill({
                    MobiDeviceModule.switchTreadmillStatus()
                })
            }
        }
    }
}
