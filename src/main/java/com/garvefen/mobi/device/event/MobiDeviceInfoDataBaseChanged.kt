package com.garvefen.mobi.device.event

/**
 * 设备信息数据库改变事件
 */
class MobiDeviceInfoDataBaseChanged
