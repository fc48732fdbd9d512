/*
 * Samples the rowing analysis on a fixed schedule and pushes a snapshot to the motion callback. It
 * acts only when the hardware interval value is 3 and the current device is a rowing machine. The
 * stroke interval is read from the shared IntRef on each call, so the value most recently set
 * elsewhere is the one appended.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceHardwareConstant
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import kotlin.jvm.internal.Ref

/**
 * 划船机采样辅助任务
 */
internal class RowingFixedSampleTask(
    private val service: V2Handler,
    private val during: Ref.IntRef
) : () -> Unit {

    override fun invoke() {
        if (MobiDeviceHardwareConstant.intervalValue == 3 && getDeviceType() == DeviceType.ROWING_MACHINE.ordinal) {
            service.rowingAnalysis.append(during.element)
            // Builds the same snapshot as RowingSampleTask, except that the calorie rate is fixed
            // at 0.0.
            val rowingInstantData = RowingInstantData(
                state = service.rowingAnalysis.state,
                speed = service.rowingAnalysis.speed,
                spm = service.rowingAnalysis.spm,
                caloriePerSecond = 0.0,
                graphValue = service.rowingAnalysis.graphValue,
                backTime = service.rowingAnalysis.backTime,
                pullTime = service.rowingAnalysis.pullTime,
                power = service.rowingAnalysis.power,
                strokeEnergy = service.rowingAnalysis.strokeEnergy,
                strokeDistance = service.rowingAnalysis.strokeDistance,
                pullLength = service.rowingAnalysis.pullLength,
                maxF = service.rowingAnalysis.maxF,
                avgF = service.rowingAnalysis.avgF
            )
            // Passes true as the second argument, which RowingSampleTask's call of
            // updateInstantData omits.
            service.deviceMotionDataCallBack.isNotNull {
                it.updateInstantData(rowingInstantData, true)
            }
        }
    }
}
