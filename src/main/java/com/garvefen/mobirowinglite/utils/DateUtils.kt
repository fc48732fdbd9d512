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
