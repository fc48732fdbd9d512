package com.garvefen.mobi.device.data

/**
 * 设备控制数据
 * @property commandCode 1 状态 2 速度 3 坡度 4 阻力 6 设备类型 7 折叠 ...
 * @property commandData 控制值
 */
data class DeviceControl(val commandCode: Int = 0, val commandData: Int = 0) {
    var deviceInfo = DeviceInfo()

    constructor(type: Int, value: DeviceInfo) : this(type) {
        deviceInfo = value
    }
}
