/*
 * Pins the exact texts and numbers that the formatting and date helpers give for fixed inputs, so
 * any change to their rounding, padding or wording shows up here.
 */
package com.garvefen.base

import com.garvefen.base.ext.format
import com.garvefen.base.ext.formatWithTime
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.shortName
import com.garvefen.base.ext.timeFormat
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.NumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate

/**
 * The texts screens show for times, numbers and dates.
 */
class FormatTest {
    @Test
    fun workoutDurationsShowHoursOnlyFromAnHour() {
        // 3725 s is 1 h 2 min 5 s, with every field padded to two digits; 125 s is under an hour,
        // so the hour is dropped and the minutes are padded with a space.
        assertEquals("01:02:05", 3725.hourMinuteSecond())
        assertEquals(" 2:05", 125.hourMinuteSecond())
    }

    @Test
    fun decimalsUseADotAndRoundHalfUp() {
        // 3.14659 to two places gives 3.15, not the cut-off 3.14; 11.96 to one place carries into
        // the units as 12.0.
        assertEquals("3.15", 3.14659.format(2))
        assertEquals("12.0", 11.96f.format(1))
    }

    @Test
    fun longNamesAreCutAtTenCharacters() {
        assertEquals("abcdefghij...", shortName("abcdefghijkl"))
        assertEquals("", shortName(null))
    }

    @Test
    fun recentDatesReadTodayAndYesterday() {
        val today = LocalDate.now()
        assertEquals("今天 08:30", formatWithTime("$today 08:30:00"))
        assertEquals("昨天", timeFormat(today.minusDays(1).toString()))
        assertEquals("2020/01/02 03:04", formatWithTime("2020-01-02 03:04:05"))
    }

    @Test
    fun monthAndDaySpansCountAcrossYears() {
        val day = SimpleDateFormat("yyyy-MM-dd")
        assertEquals(3, DateUtils.getDifferMonth(day.parse("2021-11-15"), day.parse("2022-02-01")))
        // Consecutive days count as 2 because both ends are included, and an end before the start
        // gives -1.
        assertEquals(2.0f, DateUtils.getDayDiff(day.parse("2022-05-01"), day.parse("2022-05-02")))
        assertEquals(-1f, DateUtils.getDayDiff(Date(1000), Date(0)))
    }

    @Test
    fun aRangeOfServerTimesReadsWithOrWithoutTheColonInTheOffset() {
        assertEquals("2022/05/18~2022/05/20", DateUtils.utc2LocalRange("2022-05-18T12:00:00.000+0000", "2022-05-20T12:00:00+00:00"))
    }

    @Test
    fun stepNumbersReadInChinese() {
        assertEquals("十", NumberUtil.num2Chinese(10))
        assertEquals("二十一", NumberUtil.num2Chinese(21))
        assertEquals("一百零五", NumberUtil.num2Chinese(105))
    }
}
