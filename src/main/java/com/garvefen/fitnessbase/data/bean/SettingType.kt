/*
 * Gives each setting a fixed int code; codes jump from 3 to 6, so value differs from ordinal.
 */
package com.garvefen.fitnessbase.data.bean

enum class SettingType(val value: Int) {
    SPEED_UNIT(0),
    ORIENTATION(1),
    DEVICE_TYPE(2),
    WC_NOTIFICATION(3),
    RECORD_THRESHOLD(6),
    PREPARE_TIME(7),
    AUTO_PAUSE_FINISH(8),
    TTS(9),
    AutoNext(10)
}
