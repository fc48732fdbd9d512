/*
 * Shows a confirmation dialog before an action that needs a different device mode. The message
 * names the requested device type and the type stored in preferences. Confirming posts a
 * CompetitionEvent on DeviceBus carrying the constructor values unchanged, and cancelling does
 * nothing.
 */
package com.garvefen.fitnessbase.view.dialog

import android.widget.TextView

import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.DeviceBus
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.event.CompetitionEvent
import com.garvefen.fitnessbase.ext.preferences

class BaseContentDialog(
    private var groupId: String = "",
    private var competitionType: Int = 0,
    private var deviceType: Int = 0
) : BaseActionDialog(R.layout.fitness_base_dialog_content) {
    /**
     * Compares the argument against DeviceType ordinals, so callers must pass an ordinal; any
     * unmatched value falls back to the BIKE label.
     */
    private fun changeToDevice(int: Int): String {
        return when {
            int == DeviceType.BIKE.ordinal -> "单车"
            int == DeviceType.TREADMILL.ordinal -> "跑步机"
            int == DeviceType.ELLIPTICAL_MACHINE.ordinal -> "椭圆机"
            int == DeviceType.ROWING_MACHINE.ordinal -> "划船机"
            else -> "单车"
        }
    }


    override fun initView() {
        getView<TextView>(R.id.tv_content)?.text =
            "进行此操作需要切换至${changeToDevice(deviceType)}模式，当前为${
                changeToDevice(
                    preferences.deviceType
                )
            }模式，确认切换吗？"
    }

    override fun onCancelClick() {
    }

    /**
     * Only this path emits the event, so listeners see nothing when the user cancels.
     */
    override fun onDoneClick() {
        DeviceBus.send(CompetitionEvent(groupId, competitionType, deviceType))
    }
}
