/*
 * Formats numbers for display as fixed-decimal strings or trimmed decimals, and turns second
 * counts into clock-style or minute/second text.
 */
package com.garvefen.fitnessbase.ext

import java.math.BigDecimal
import java.util.Locale

/**
 * Uses the default locale, so the decimal separator can be a comma; format pins English to keep a
 * dot.
 */
fun toString(number: Double, num: Int) = String.format("%." + num + "f", number)

fun format(number: Double, num: Int) =
    String.format(Locale.ENGLISH, "%." + num + "f", number)

fun Double.formatDecimal(): String {
    return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
}

/**
 * 90061 gives 1:01:01:01 and 125 gives 02:05, because leading day and hour parts are dropped when
 * zero.
 */
fun hourMinuteSecond(seconds: Int): String {
    val day = seconds / 86400
    val hour = seconds / 3600 % 24
    val minute = seconds / 60 % 60
    val second = seconds % 60
    return if (day != 0) {
        "$day:${String.format("%02d", hour)}:${String.format("%02d", minute)}:${
            String.format(
                "%02d",
                second
            )
        }"
    } else if (hour != 0) {
        "${String.format("%02d", hour)}:${String.format("%02d", minute)}:${
            String.format(
                "%02d",
                second
            )
        }"
    } else {
        "${String.format("%02d", minute)}:${String.format("%02d", second)}"
    }
}

fun minuteSecond(seconds: Int): String {
    // Whole hours are discarded: 3725 gives 2分05秒, and 3600 gives only the seconds form, 0秒.
    val minute = seconds / 60 % 60
    val second = seconds % 60
    return if (minute != 0) {
        "${String.format("%d", minute)}分${String.format("%02d", second)}秒"
    } else {
        "${String.format("%d", second)}秒"
    }
}

@JvmName("minuteSecondOf") fun Int.minuteSecond() = minuteSecond(this)

/**
 * 保留两位小数
 * @param f Double
 * @return String
 */
fun saveTwoNum(f: Double): String {
    val b = BigDecimal.valueOf(f)
    // ROUND_UP rounds away from zero: 1.231 becomes 1.24, and 1.2 comes out as 1.2, not 1.20.
    val f1 = b.setScale(2, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString()
    return f1
}
