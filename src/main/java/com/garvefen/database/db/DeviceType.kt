/*
 * Lists device categories, each with an Int value; the value equals the ordinal only from
 * ROWING_MACHINE through GAME_PAD.
 */
package com.garvefen.database.db

enum class DeviceType(val value: Int) {
    ROWING_MACHINE(0), //划船机
    BIKE(1), //单车
    ELLIPTICAL_MACHINE(2), //椭圆机
    TREADMILL(3), //跑步机
    HEART_RATE(4), //心率带的类型，和其他器械保持一致
    GAME_PAD(5),
    OTHER(100),
    SMALL_EQUIPMENT(10),
    NO_EQUIPMENT(11),
    DUMBBELL(12)
}
