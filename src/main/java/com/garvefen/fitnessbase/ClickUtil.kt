/*
 * Rejects repeated taps using one shared last time and id. A call returns true when its button id
 * matches the last accepted one and less than diff ms have passed; the default is 1000 ms and the
 * default id is -1. Otherwise it records the time and id and returns false.
 */
package com.garvefen.fitnessbase

object ClickUtil {
    private var lastClickTime: Long = 0
    private var lastButtonId = -1
    private const val DIFF: Long = 1000
    fun isFastDoubleClick(): Boolean {
        return isFastDoubleClick(-1, DIFF)
    }

    fun isFastDoubleClick(diff: Long): Boolean {
        return isFastDoubleClick(-1, diff)
    }

    fun isFastDoubleClick(buttonId: Int): Boolean {
        return isFastDoubleClick(buttonId, DIFF)
    }

    /**
     * @param buttonId 按鈕的ID
     * @param diff     時間差
     */
    fun isFastDoubleClick(buttonId: Int, diff: Long): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true
        }
        // Only accepted calls update the state, so taps at 0, 500 and 1000 ms return false, true,
        // false.
        lastClickTime = time
        lastButtonId = buttonId
        return false
    }
}
