/*
 * Runs one sample of exercise data, chosen by the current device type. For a rowing machine, it
 * appends the shared interval to the rowing analysis and sends a full snapshot, calorie rate
 * included, to the motion callback. For a bike or elliptical, it turns the interval into a cadence
 * passed to upRpm. Any other device type does nothing.
 */
package com.garvefen.mobi.device.bluetoothLe

import com.garvefen.mobi.device.bluetoothLe.handler.V2Handler
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import kotlin.jvm.internal.Ref

/**
 * 运动数据采样任务
 */
internal class RowingSampleTask(
    private val service: V2Handler,
    private val during: Ref.IntRef
) : () -> Unit {

    override fun invoke() {
        if (getDeviceType() == DeviceType.ROWING_MACHINE.ordinal) {
            service.rowingAnalysis.append(during.element)
            val rowingInstantData = RowingInstantData(
                state = service.rowingAnalysis.state,
                speed = service.rowingAnalysis.speed,
                spm = service.rowingAnalysis.spm,
                caloriePerSecond = service.rowingAnalysis.caloriePerSecond,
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
            service.deviceMotionDataCallBack.isNotNull {
                it.updateInstantData(rowingInstantData)
            }
        } else if (getDeviceType() == DeviceType.BIKE.ordinal || getDeviceType() == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            // The rate is 60 divided by the interval, times 1000, divided by the magnet count: an
            // interval of 500 with 2 magnets gives 60.0 / 500 * 1000 / 2 = 60.0.
            if (during.element != 0) {
                val rpm = 60.0 / during.element * 1000 / service.numberMagnets
                service.upRpm(rpm)
            } else {
                // 间隔为零时发送Ping事件
                SportStateMachineBus.send(PingEvent)
            }
        }
    }
}
