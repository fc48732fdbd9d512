/*
 * Relays device callbacks into the shared MotionData and MotionStateMachine objects, with one call
 * per callback. Of all the overrides, only updateResistance posts an event of its own here: a
 * MotionDataRefresh on SportStateMachineBus, sent after the resistance is stored.
 */
package com.garvefen.mobi.motionData

import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.callback.DeviceMotionDataCallBack
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh

class MotionDataDeviceMotionListener : DeviceMotionDataCallBack {
    override fun updateDeviceType(mobiDeviceType: MobiDeviceType) {
        // Only the numeric deviceTypeIndex is kept; the MobiDeviceType object itself is not
        // stored.
        MotionStateMachine.deviceType = mobiDeviceType.deviceTypeIndex
    }

    override fun updateInstantData(t: RowingInstantData, dormancy: Boolean) {
        // The dormancy flag is passed through unchanged, and MotionData decides what it means.
        MotionData.setInstant(t, dormancy)
    }

    override fun updateMachineStatus(sportState: SportState) {
        MotionData.upGeneralMachineStatus(sportState)
    }

    override fun updateResistance(resistance: Int) {
        MotionData.setResistance(resistance)
        // Sent after setResistance, so anything handling the refresh already sees the new
        // resistance value.
        SportStateMachineBus.send(MotionDataRefresh())
    }

    override fun updateTreadmillData(t: TreadmillData) {
        MotionData.setTreadmillData(t)
    }

    override fun upTreadmillStatus(status: Int) {
        MotionData.upTreadmillStatus(status)
    }

    override fun updateBikeOrEllipticalRPM(rpm: Double, dormancy: Boolean) {
        // Bike and elliptical cadence share this one path and pass dormancy through just as
        // instant data does.
        MotionData.setRPM(rpm, dormancy)
    }

    override fun upDumbbellWeight(weight: Double) {
        MotionData.setDumbbellWeight(weight)
    }

    override fun upSkippingRopeData(t: SkippingRopData) {
        MotionData.upSkippingRopeData(t)
    }

    override fun upDumbbellData(t: DumbbellData) {
        MotionData.upDumbbellData(t)
    }

    override fun upGeneralSportData(t: GeneralSportData) {
        MotionData.upGeneralSportData(t)
    }
}
