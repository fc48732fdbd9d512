/*
 * Turns date strings and epoch values into short labels: 今天 or 昨天 when the date matches the
 * device's current date or the day before, otherwise slash-separated dates. It also formats
 * LocalDate and LocalDateTime as zero-padded strings. Every comparison uses LocalDateTime.now() in
 * the device zone.
 */
package com.garvefen.base.ext

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

/**
 * Expects text starting yyyy-MM-dd, optionally with HH:mm at index 11. Input shorter than 10
 * characters is returned as given. A value like yyyy-MM-dd HH:mm:ss on an older day becomes
 * yyyy/MM/dd HH:mm.
 */
fun formatWithTime(string: String): String {
    if (string.length < 10) return string
    val time = string.substring(0, 10)
    val time1 = time.split("-")
    return if (getLength(time1) >= 3) {
        val time2 = LocalDateTime.now()
        when {
            // Month and day are parsed with toInt, which throws on non-digits. The year uses
            // toIntOrNull, so a non-numeric year just fails the match.
            time2.monthValue == time1[1].toInt() && time2.dayOfMonth == time1[2].toInt() && time2.year == time1[0].toIntOrNull() -> {
                if (string.length < 16) {
                    "今天"
                } else {
                    "今天 ${string.substring(11, 16)}"
                }
            }
            // Shifting now back one day makes the yesterday test correct across month and year
            // boundaries.
            time2.minusDays(1).let { it.monthValue == time1[1].toInt() && it.dayOfMonth == time1[2].toInt() && it.year == time1[0].toIntOrNull() } -> {
                if (string.length < 16) {
                    "昨天"
                } else {
                    "昨天 ${string.substring(11, 16)}"
                }
            }
            else -> {
                // Without a time part, only the date is kept, with dashes turned to slashes.
                if (string.length < 16) {
                    string.substring(0, 10).replace("-", "/")
                } else {
                    string.substring(0, 16).replace("-", "/")
                }
            }
        }
    } else {
        string
    }
}

/**
 * The argument is read as epoch seconds at a fixed UTC+8 offset, then compared by calendar days
 * with now. 0 days gives 刚刚 under 60 seconds, else HH:mm. 1 day gives 昨天. Any other count, future
 * included, gives yyyy/MM/dd HH:mm.
 */
fun timeFormat(milliseconds: Long): String {
    val time = LocalDateTime.ofEpochSecond(milliseconds, 0, ZoneOffset.ofHours(8))
    val today = LocalDateTime.now()
    val result = time.toLocalDate().until(today.toLocalDate(), ChronoUnit.DAYS)
    return when (result) {
        0L -> {
            val seconds = time.until(today, ChronoUnit.SECONDS)
            // LocalTime with zero seconds prints as HH:mm.
            if (seconds < 60) "刚刚"
            else time.toLocalTime().withSecond(0).toString()
        }
        1L -> "昨天"
        else -> time.withSecond(0).toString()
            .replace("-", "/")
            .replace("T", " ")
    }
}

/**
 * Uses the same today and yesterday test as formatWithTime, but otherwise returns only the first
 * ten characters, dashes kept.
 */
fun timeFormat(date: String): String {
    if (date.length < 10) return date
    val string = date.substring(0, 10)
    val time = string.split("-")
    return if (time.size < 3) date
    else {
        val today = LocalDateTime.now()
        when {
            today.monthValue == time[1].toInt() && today.dayOfMonth == time[2].toInt() && today.year == time[0].toIntOrNull() -> {
                "今天"
            }
            today.minusDays(1).let { it.monthValue == time[1].toInt() && it.dayOfMonth == time[2].toInt() && it.year == time[0].toIntOrNull() } -> {
                "昨天"
            }
            else -> {
                date.substring(0, 10)
            }
        }
    }
}

fun LocalDate.ym(): String =
    String.format("%04d-%02d", year, monthValue)

fun LocalDate.ymd(): String =
    String.format("%04d-%02d-%02d", year, monthValue, dayOfMonth)

/**
 * Prints as yyyy-MM-dd HH:mm:ss with every field zero-padded.
 */
fun LocalDateTime.timeFormat(): String =
    String.format(
        "%04d-%02d-%02d %02d:%02d:%02d",
        year, monthValue, dayOfMonth, hour, minute, second
    )
