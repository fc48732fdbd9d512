/*
 * Defines the rowing machine resistance kinds, the stroke phase codes and a boat analysis setting
 * saved in MobiDeviceInfo's shared preferences.
 */
package com.garvefen.mobi.device

object RowingMachineConstant {

    const val MAGNET = "magnet"
    const val WATER = "water"
    const val WIND = "wind"

    /**
     * 0背推，1起桨，2拉桨，3终点划桨
     */
    const val BACK_OAR = 0
    const val START_PULL_OAR = 1
    const val PULLING_OAR = 2
    /**
     * SLOW_OAR below is 10, outside the 0 to 3 phase range, so it can never match a phase code.
     */
    const val END_PULL_OAR = 3

    /**
     * 太慢了
     */
    const val SLOW_OAR = 10

    /**
     * 皮划艇
     */
    var rowingAnalysisBoat = 0
        get() = MobiDeviceInfo.sharedPreferences.getInt(
            "RowingAnalysisBoat", 0
        )
        set(value) {
            MobiDeviceInfo.sharedPreferences.edit().putInt(
                "RowingAnalysisBoat", value
            ).apply()
            // The getter ignores this field and reads preferences every time, so the saved value
            // survives restarts.
            field = value
        }
}
