/*
 * Collects the integer codes for device run status, control commands and target modes, plus
 * hardware values that change at run time: dumbbell and skipping-rope control flags, the exercise
 * interval, per-device incline limits, maximum speed and an incline threshold. Control codes and
 * mode codes reuse small integers, so CONTROL_NONE, DEVICE_STOP and CONTROL_TARGET_NUMBER_MODE are
 * all 0. A bare value does not show which set it belongs to.
 */
package com.garvefen.mobi.device

object MobiDeviceHardwareConstant {
    /**
     * 设备停止
     */
    const val DEVICE_STOP = 0

    /**
     * 设备运行
     */
    const val DEVICE_START = 1

    /**
     * 设备暂停
     */
    const val DEVICE_PAUSE = 2

    /**
     * 设备无控制
     */
    const val CONTROL_NONE = 0

    /**
     * 设备状态控制
     */
    const val CONTROL_STATUS = 1

    /**
     * 设备速度控制
     */
    const val CONTROL_SPEED = 2

    /**
     * 设备坡度控制
     */
    const val CONTROL_INCLINE = 3

    /**
     * 设备阻力控制
     */
    const val CONTROL_RESISTANCE = 4

    /**
     * 设备信息
     */
    const val CONTROL_DEVICE_INFO = 6

    /**
     * 设备折叠
     */
    const val CONTROL_FOLD = 7

    /**
     * 目标数量
     */
    const val CONTROL_TARGET_NUMBER = 8

    /**
     * 目标数量
     */
    const val CONTROL_TARGET_NUMBER_MODE = 0

    /**
     * 目标时间
     */
    const val CONTROL_TARGET_TIME = 9

    /**
     * 目标时间
     */
    const val CONTROL_TARGET_TIME_MODE = 1

    /**
     * 目标卡路里
     */
    const val CONTROL_TARGET_CALORIES = 10

    /**
     * 目标卡路里
     */
    const val CONTROL_TARGET_CALORIES_MODE = 2

    /**
     * 下一步操作
     */
    const val CONTROL_NEXT_ACTION = 11

    /**
     * 目标分割操作
     */
    const val NEXT_ACTION_MODE = 0

    /**
     * 哑铃控制
     */
    var dumbbellControl = false
        internal set

    /**
     * 跳绳控制
     */
    var skippingRopControl = false
        internal set

    /**
     * 运动间隔
     */
    var intervalValue = 0
        /**
         * Only this module can write this value, but intervalValueSrc below has a public setter.
         */
        internal set

    /**
     * 运动间隔原始值
     */
    var intervalValueSrc = 0

    /**
     * 信号采集系数 1：8808 的坡度值按 0x100 减去原值保存
     */
    const val SIGNAL_SCALE_1 = 1

    /** 坡度最大值、最小值（8807/8808），键为设备序号 */
    val mobiDeviceTmax = HashMap<String, UByte>()
    /**
     * UByte keeps each limit in 0..255, so a raw byte above 127 is not read as negative the way it
     * would be in the Byte map below.
     */
    val mobiDeviceTmin = HashMap<String, UByte>()

    /** 8806 首字节，键为设备序号 */
    val mobiDeviceThmin = HashMap<String, Byte>()

    /** 最大速度（8807） */
    var speedMax = 0f

    /** 坡度阈值 */
    var thr: UByte = 0u
}
