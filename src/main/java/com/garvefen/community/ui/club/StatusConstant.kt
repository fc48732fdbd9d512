/*
 * Integer codes for challenge type, challenge status, apply state and calorie scope. Different
 * groups reuse the same values, so a code only has meaning within its own group.
 */
package com.garvefen.community.ui.club

object StatusConstant {
    const val CHALLENGE_TYPE_MILEAGE = 0
    const val CHALLENGE_TYPE_CALORIE = 1
    const val CHALLENGE_TYPE_DAY = 2

    const val CHALLENGE_NOT_START = 0
    const val CHALLENGE_ING = 1
    const val CHALLENGE_OVER = 2


    const val APPLY_STATE_PASS = 0
    const val APPLY_STATE_REJECT = 1
    const val APPLY_STATE_ING = 2
    const val APPLY_STATE_DEADLINE = 3

    const val CALORIE_TODAY = 0
    const val CALORIE_TOTAL = 1

    const val CHALLENGE_STATUS_NOT_START = 0
    const val CHALLENGE_STATUS_ING = 1
    const val CHALLENGE_STATUS_OVER = 2
}
