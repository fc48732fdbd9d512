/*
 * Processes one timing sample held in the shared during and num holders, according to the
 * connected device type. For a rowing machine it feeds them to handler.rowingAnalysis, copies the
 * analysis results into a RowingInstantData and hands that to the motion callback through
 * InstantDataPusher. For a bike or elliptical it turns the interval into RPM and sends it through
 * upRpmWithMax140 or upRpm, chosen by deviceSubType. Any other device type does nothing. The
 * IntRef values are read when invoke runs, not when the object is built, so callers must fill them
 * in first.
 */
package com.garvefen.mobi.device.bluetoothLe.handler

import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.data.RowingAnalysis3209
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.PingEvent
import com.garvefen.mobi.device.tools.getDeviceType
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import kotlin.jvm.internal.Ref

internal class RowingDataHandler(
    private val during: Ref.IntRef,
    private val handler: V2Handler,
    private val num: Ref.IntRef
) : () -> Unit {
    override operator fun invoke() {
        when (getDeviceType()) {
            DeviceType.ROWING_MACHINE.ordinal -> {//划船机
                // A RowingAnalysis3209 gets the count in num as its second argument, while any
                // other analysis gets true. Either way, the return value is kept in i1 and checked
                // against 10 below.
                LOG.I("123", "只有 8811 during=${during.element}       ${handler.rowingAnalysis}")
                //解析划船频率
                val i1 = when (handler.rowingAnalysis) {
                    is RowingAnalysis3209 -> (handler.rowingAnalysis as RowingAnalysis3209).append(
                        during.element,
                        num.element
                    )
                    else -> handler.rowingAnalysis.append(
                        during.element,
                        true
                    )
                }
                // The fields are read after append, so the snapshot reflects the sample just
                // added.
                val tempInstantData = RowingInstantData(
                    state = handler.rowingAnalysis.state,
                    speed = handler.rowingAnalysis.speed,
                    spm = handler.rowingAnalysis.spm,
                    caloriePerSecond = handler.rowingAnalysis.caloriePerSecond,
                    graphValue = handler.rowingAnalysis.graphValue,
                    backTime = handler.rowingAnalysis.backTime,
                    pullTime = handler.rowingAnalysis.pullTime,
                    power = handler.rowingAnalysis.power,
                    strokeEnergy = handler.rowingAnalysis.strokeEnergy,
                    strokeDistance = handler.rowingAnalysis.strokeDistance,
                    pullLength = handler.rowingAnalysis.pullLength,
                    maxF = handler.rowingAnalysis.maxF,
                    avgF = handler.rowingAnalysis.avgF
                )
                tempInstantData.num = num.element
                tempInstantData.duration = during.element.toDouble()
                // Only when append returns 10 is the stroke count copied into strokes and the
                // snapshot marked isSlowOar. 10 is also the state value that RowingToastUpdater
                // treats specially.
                if (i1 == 10) {
                    tempInstantData.strokes = num.element
                    tempInstantData.isSlowOar = true
                }
                handler.deviceMotionDataCallBack.isNotNull(InstantDataPusher(tempInstantData))
            }

            DeviceType.BIKE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> {//圆环车/椭圆机
                // A zero interval would divide by zero, so no RPM is computed and a PingEvent is
                // posted instead.
                if (during.element != 0) {
                    // during is a time in milliseconds: with during = 500 and numberMagnets = 2,
                    // 60/500 × 1000 / 2 = 60 RPM. Because this is Double arithmetic, a
                    // numberMagnets of 0 gives Infinity rather than throwing.
                    val rpm = ((60.0 / during.element.toDouble()) * 1000) / handler.numberMagnets
                    if (handler.deviceSubType == 0) {
                        handler.upRpmWithMax140(rpm)
                    } else {
                        handler.upRpm(rpm)
                    }
                } else {
                    LOG.I("123", "v2 send PingEvent")
                    SportStateMachineBus.send(PingEvent)
                }
            }
        }
    }
}
