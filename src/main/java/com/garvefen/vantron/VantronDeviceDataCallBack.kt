/*
 * Declares the events VantronDevice reports: raw sent and received frames for logging, serial
 * failures, and the decoded device info, battery, heart rate, treadmill status, sport data,
 * resistance, magnetic signal and control-board error code. Each received frame triggers
 * acceptDataLog, then at most one decoded event.
 */
package com.garvefen.vantron

import com.garvefen.vantron.dataBean.MagnetronSignalDataBean
import com.garvefen.vantron.dataBean.TreadmillSportDataBean
import com.garvefen.vantron.dataBean.TreadmillStatusBean
import com.garvefen.vantron.dataBean.VantronDeviceInfoBean

interface VantronDeviceDataCallBack {

    /**
     * 打印串口数据
     * */
    fun acceptDataLog(data: ByteArray)

    /**
     *
     * 打印发送串口数据
     * */
    fun sendDataLog(data: ByteArray)

    // 报错
    fun failure(failure: String)

    //设备信息
    fun deviceInfo(deviceInfoBean: VantronDeviceInfoBean)

    //电池数据
    fun batteryValue(value: Int)

    //心跳数据
    fun heartbeatValue(value: Int)

    //电机状态
    fun treadmillStatus(status: TreadmillStatusBean)

    //运动数据
    fun treadmillSportData(data: TreadmillSportDataBean)

    //阻力值反馈
    fun resistanceRefresh(value: Int)

    //磁信号采集数据
    fun magnetronSignalData(data: MagnetronSignalDataBean)

    //控制板报错
    fun errorCode(code: Int)
}
