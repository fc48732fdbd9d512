package com.garvefen.mobirowinglite.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateUtils {

    companion object {
        val formate = "yyyy-MM-dd HH:mm:ss"
        val fomateStyle = "yyyy/MM/dd"

        /** A duration in seconds as hours:minutes:seconds within its day, e.g. 3725 as "01:02:05". */
        @JvmStatic
        fun formatTime(seconds: Long): String =
            String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)

        /** The whole days of a duration in seconds, two digits: 90000 gives "01". */
        @JvmStatic
        fun formartDay(seconds: Long): String = String.format("%02d", seconds / 86400)

        /** With withHours, hours:minutes:seconds; without, minutes:seconds. */
        @JvmStatic
        fun formatTime(seconds: Long, withHours: Boolean): String =
            if (withHours) formatHourTime(seconds) else formatMinTime(seconds.toInt())

        /** A duration in seconds as hours:minutes:seconds, the hours not bounded: 90061 gives "25:01:01". */
        @JvmStatic
        fun formatHourTime(seconds: Long): String =
            String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

        /** As formatHourTime, the hours without a leading zero: 3725 gives "1:02:05". */
        @JvmStatic
        fun formatHourTime0(seconds: Long): String =
            String.format("%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

        /** A duration in seconds as minutes:seconds, the minutes not bounded: 125 gives "02:05". */
        @JvmStatic
        fun formatMinTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

        /** As formatMinTime, for the pace and stage times: 125 gives "02:05". */
        @JvmStatic
        fun formatOnlyMinTime(seconds: Long): String = formatMinTime(seconds.toInt())

        /** A duration in seconds in words: 125 gives "2分5秒". */
        @JvmStatic
        fun formatMinTimeByCh(seconds: Int): String = "${seconds / 60}分${seconds % 60}秒"

        /** A duration in seconds with its whole days in words: 90061 gives "1天01:01:01". */
        @JvmStatic
        fun formatToDay(seconds: Int): String = "${seconds / 86400}天" + formatTime(seconds.toLong())

        /** The days since the epoch-second time, counting its day: the same day gives "1天". */
        @JvmStatic
        fun durationDay(since: Long): String =
            "${(System.currentTimeMillis() - since * 1000) / (24 * 3600 * 1000L) + 1}天"

        /** Epoch milliseconds in the pattern given. */
        @JvmStatic
        @Throws(java.text.ParseException::class)
        fun longToString(millis: Long, pattern: String): String = SimpleDateFormat(pattern).format(Date(millis))

        /** An epoch-second time as "yyyy-MM-dd HH:mm". */
        @JvmStatic
        fun strToDateLong(seconds: Long): String = longToString(seconds * 1000, "yyyy-MM-dd HH:mm")

        /** An epoch-second time as "yyyy-MM-dd". */
        @JvmStatic
        fun getDateLong1(seconds: Int): String = longToString(seconds * 1000L, "yyyy-MM-dd")

        /** An epoch-second time as "yyyy-MM-dd". */
        @JvmStatic
        fun getYearMonthDay(seconds: Int): String = getDateLong1(seconds)

        /** An epoch-second time as "yyyy.MM". */
        @JvmStatic
        fun getYearMonth(seconds: Int): String = longToString(seconds * 1000L, "yyyy.MM")

        /** The day of the month of an epoch-second time. */
        @JvmStatic
        fun getDay(seconds: Int): String = longToString(seconds * 1000L, "dd")

        /** The weekday of an epoch-second time, as 周一 ... 周日. */
        @JvmStatic
        fun getWeekOfDate(seconds: Int): String {
            val c = Calendar.getInstance()
            c.timeInMillis = seconds * 1000L
            return arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[c.get(Calendar.DAY_OF_WEEK) - 1]
        }

        /** The weekday of a "yyyy-MM-dd" date, Monday 1 to Sunday 7. */
        @JvmStatic
        fun getWeekByDay(date: String): Int {
            val c = Calendar.getInstance()
            c.time = SimpleDateFormat("yyyy-MM-dd").parse(date)!!
            val day = c.get(Calendar.DAY_OF_WEEK) - 1
            return if (day == 0) 7 else day
        }

        /** Where an epoch-second time lies: 0 before today, 1 today, 2 after today. */
        @JvmStatic
        fun getWhichDay(seconds: Int): Int {
            val day = SimpleDateFormat("yyyyMMdd")
            val target = day.format(Date(seconds * 1000L))
            val today = day.format(Date())
            return when {
                target < today -> 0
                target == today -> 1
                else -> 2
            }
        }

        /** The time left of a task started at the epoch-second start with hours to do it in. */
        @JvmStatic
        fun getLimitTime(start: Int, hours: Int): String {
            val left = start.toLong() + hours * 3600L - System.currentTimeMillis() / 1000
            return if (left <= 0) "已结束" else "剩余${left / 86400}天${left % 86400 / 3600}小时"
        }
    }

    /**
     * Returns -1 if end is before begin and 1 if they are equal. Otherwise it counts elapsed days
     * plus one, e.g. 36 hours gives 1.5 + 1 = 2.5.
     */
    fun getDayDiff(begin: Date, end: Date): Float {
        return when {
            end.time < begin.time -> return -1.0F
            end.time == begin.time -> return 1.0F
            else -> {
                val diff = end.time - begin.time
                (diff.toFloat() / (1000 * 60 * 60 * 24).toFloat() + 1.0F)
            }
        }
    }

    fun Str2Date(pattern: String): Date {
        // Input must match "yyyy-MM-dd HH:mm:ss", otherwise parse throws ParseException.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.parse(pattern)
    }

    fun changTimeStyle(pattern: String, time: String): String {
        return SimpleDateFormat(pattern).format(Str2Date(time))
    }

    fun getDiffTime(startTime: String, endTime: String) : Long {
        val sdf = SimpleDateFormat(formate)
        val d1 = sdf.parse(startTime)
        val d2 = sdf.parse(endTime)
        // Whole seconds, negative when endTime is earlier, e.g. 10:00:00 to 10:01:30 gives 90.
        return (d2.time - d1.time) / 1000
    }

    fun formatTime(millions: Long, format: String) : String {
        return SimpleDateFormat(format).format(Date(millions))
    }

    /**
     * Returns 0 for today, -1 for yesterday and -2 otherwise. Days are compared only within the
     * same calendar year, so Dec 31 seen on Jan 1 gives -2.
     */
    fun isToday(date: String) : Int {
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        val target = DateUtils()
        val date1 = target.Str2Date(date)
        val c2 = Calendar.getInstance()
        c2.time = date1
        if (c2.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            val days = now.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR)
            if (days == 0) {
                return 0
            } else if (days == 1) {
                return -1
            }
        }
        return -2
    }

    /**
     * Returns 1 only for an earlier day of the current year. Earlier years, today and later days
     * give -1.
     */
    fun isBeforeDay(date: String) : Int {
        val now = Calendar.getInstance()
        now.time = Date(System.currentTimeMillis())
        val target = DateUtils()
        val date1 = target.Str2Date(date)
        val c2 = Calendar.getInstance()
        c2.time = date1
        if (c2.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            val days = now.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR)
            if (days > 0)
                return 1
        }
        return -1
    }
}
