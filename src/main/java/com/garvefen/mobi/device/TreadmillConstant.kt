/*
 * Keeps process-wide treadmill settings and state in one singleton, next to fixed integer codes
 * for the run state (stop 0, start 1, pause 2) and the fold state (fold 0, expand 1). Members with
 * an internal setter can only be changed inside this module.
 */
package com.garvefen.mobi.device

//跑步机动态常量
object TreadmillConstant {

    /**
     * 跑步机状态
     */
    var treadmillState = 0
    /**
     * 跑步机状态-开机
     */
    const val Treadmill_START = 1
    /**
     * 跑步机状态-暂停
     */
    const val Treadmill_PAUSE = 2
    /**
     * 跑步机状态-停止
     */
    const val Treadmill_STOP = 0

    /**
     * 跑步机支持折叠
     */
    var supportFold = false
        internal set
    /**
     * 折叠状态-折叠
     */
    const val TREADMILL_FOLD = 0
    /**
     * 折叠状态-展开
     */
    const val TREADMILL_EXPAND = 1
    /**
     * 折叠状态-初始值 无意义
     */
    var foldedState = 1
        /**
         * The starting value 1 equals TREADMILL_EXPAND, so until something updates it the machine
         * reads as expanded.
         */
        internal set



    /**
     * 调速方式
     *  1：手动调速
     *  2：自动智能调速
     */
    var speedAdjustmentMethod = 3
        internal set
    var lowSpeed = 0
        internal set
    var highSpeed = 12
        internal set


    /**
     * 调节坡度方式
     *  1：手动调坡
     *  2：自动智能调坡
     */
    var inclineAdjustmentMethod = 2
        internal set
    var inclineMin = 0
        internal set
    var inclineMax = 12
        internal set

    /** 阻力范围（8806） */
    var minResistance: Byte = 0
    /**
     * The bounds have different types: minResistance is a signed Byte (-128..127) and
     * maxResistance an unsigned UByte (0..255). Both can be written from anywhere.
     */
    var maxResistance: UByte = 0u
    var minResistanceUnit = 1
}
