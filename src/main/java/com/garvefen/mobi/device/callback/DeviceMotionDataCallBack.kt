/*
 * Receives the values a connected fitness device reports: its type and state, plus rowing,
 * treadmill, bike or elliptical, rope, dumbbell and general sport data, each through its own
 * callback.
 */
package com.garvefen.mobi.device.callback

import com.garvefen.database.db.entity.MobiDeviceType
import com.garvefen.mobi.device.data.DumbbellData
import com.garvefen.mobi.device.data.GeneralSportData
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.data.SkippingRopData
import com.garvefen.mobi.device.data.TreadmillData
import com.garvefen.mobi.sportstatemachineInterface.SportState

/**
 * 设备运动数据输出接口
 */
interface DeviceMotionDataCallBack {
    fun updateDeviceType(mobiDeviceType: MobiDeviceType)
    /**
     * dormancy defaults to false, so a Kotlin caller can pass just the data.
     */
    fun updateInstantData(t: RowingInstantData, dormancy: Boolean = false)
    fun updateMachineStatus(sportState: SportState)
    fun updateResistance(resistance: Int)
    fun updateTreadmillData(t: TreadmillData)
    fun upTreadmillStatus(status: Int)
    fun updateBikeOrEllipticalRPM(rpm: Double, dormancy: Boolean = false)
    fun upDumbbellWeight(weight: Double)
    fun upSkippingRopeData(t: SkippingRopData)
    fun upDumbbellData(t: DumbbellData)
    fun upGeneralSportData(t: GeneralSportData)
}
