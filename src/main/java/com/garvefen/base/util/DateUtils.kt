/*
 * Converts date-time text and Date values between string layouts, time zones and calendar
 * arithmetic, all from one stateless object whose members can be called in any order. ISO-8601
 * offset strings are parsed with threeten's ZonedDateTime and shifted to the device's default
 * zone, while the other helpers use SimpleDateFormat and Calendar, which also work in the default
 * zone and locale. A fresh formatter or Calendar is built on each call, so no parser state is
 * shared between calls. The layout constants here serve as default patterns and are also available
 * to callers.
 */
package com.garvefen.base.util

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object DateUtils {

    // "2022-05-18T14:33:04.152+0000"
    // "2022-05-18T14:00:29.000Z"
    private val ISO_OFFSET_DATE_TIME = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    /**
     * Default output layout for utc2Local when its pattern argument is empty.
     */
    private val yyyyMMddHHmmss = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")

    private fun utc2MillionLocal(utc: String, pattern: String = DataFormatYYMMdd): String {
        // The trailing 'Z' is matched as a literal, so the UTC zone set next is what makes the
        // parsed value an instant in UTC.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            date = sdf.parse(utc)
        } catch (e: ParseException) {
            // On a parse failure the stack trace is printed and date stays null.
            e.printStackTrace()
        }
        val localSdf = SimpleDateFormat(pattern)
        localSdf.timeZone = TimeZone.getDefault()
        return localSdf.format(date?.time)
    }

    fun utc2Local(utc: String, pattern: String = ""): String {
        return if (pattern == "") {
            // Strings ending in 'z' or with no '+' are parsed as they are, so a "Z" suffix or a
            // negative offset like "-05:00" takes this path.
            if (utc.last()=='z' || utc.indexOf("+")==-1) yyyyMMddHHmmss.format(ZonedDateTime.parse(utc,ISO_OFFSET_DATE_TIME).withZoneSameInstant(ZoneId.systemDefault()))
            else {
                // 将 +0000 形式的时区偏移补成 +00:00
                val sb = StringBuffer(utc)
                // For "2022-05-18T14:33:04.152+0000" the '+' is at index 23, so ':' goes in at 26,
                // giving "+00:00", which ISO_OFFSET_DATE_TIME accepts.
                sb.insert(utc.indexOf("+")+3,":")
                yyyyMMddHHmmss.format(ZonedDateTime.parse(sb.toString(),ISO_OFFSET_DATE_TIME).withZoneSameInstant(ZoneId.systemDefault()))
            }
        } else {
            // A "+0000" offset gets its colon as above; "+00:00" and "Z" are parsed as they are.
            val iso = if (utc.indexOf("+") == -1 || utc.indexOf(":", utc.indexOf("+")) != -1) utc else StringBuffer(utc).insert(utc.indexOf("+") + 3, ":").toString()
            // The parsed instant is moved to the system zone before formatting, so the same input
            // shows different wall times on devices in different zones.
            DateTimeFormatter.ofPattern(pattern).format(ZonedDateTime.parse(iso, ISO_OFFSET_DATE_TIME).withZoneSameInstant(ZoneId.systemDefault()))
        }
    }

    fun utc2LocalRange(utcStart: String, utcEnd: String): String {
        // If either end is empty, the result is an empty string rather than a half-filled range.
        return if (utcStart.isEmpty()||utcEnd.isEmpty()) "" else {
            val localStart = utc2Local(utcStart, DataFormatYYMMdd)
            val localEnd = utc2Local(utcEnd, DataFormatYYMMdd)
            // Gives e.g. "2022/05/18~2022/05/20", with both ends in local yyyy/MM/dd.
            return "$localStart~$localEnd"
        }
    }

    @Throws(ParseException::class)
    fun utcConvertGst(utc: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var time: Date
        if (utc.isNotEmpty()) {
            // The text is read as device-local time; malformed text throws ParseException to the
            // caller.
            time = sdf.parse(utc)
            val instance = Calendar.getInstance()
            instance.time = time
            // Calendar is lenient by default, so an hour past the 12-hour field's range rolls into
            // the next half-day or day; e.g. 20:00 plus 8 becomes 04:00 the next day.
            instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) + 8)
            time = instance.time
        } else {
            // Empty input yields the current time with no 8-hour shift.
            time = Date()
        }
        return sdf.format(time)
    }

    /**
     * 时间戳转字符串
     *
     * @param long 时间戳
     * @return 时间字符串
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTime(long: Long, format: String): String {
        var sdf = SimpleDateFormat(format) // 格式化时间
        // The value is epoch milliseconds, rendered in the device's default zone.
        return sdf.format(Date(long))

    }
    const val DataFormatTwo = "yyyy-MM-dd HH:mm:ss"
    const val DataFormatThree = "yyyy-MM-dd HH:mm:ss:SSS"
    const val DataFormatYYMMdd = "yyyy/MM/dd"
    const val DataFormatMMdd = "MM/dd"
    const val DataFormatYYMMddWithLine = "yyyy-MM-dd"
    /**
     * Same layout string as DataFormatYYMMdd.
     */
    const val DateFormatOne = "yyyy/MM/dd"
    const val DataFormatYYMMddHHmm = "yyyy/MM/dd HH:mm"
    const val DataFormatMMddHHmm = "MM/dd HH:mm"

    /**
     * 获得当前时间字符串格式
     */
    fun getCurrentTimeFormat(pattern: String): String {
        return SimpleDateFormat(pattern).format(Date())
    }

    /**
     * 时间格式转换
     */
    fun changTimeStyle(pattern: String, time: String): String {
        // The input must be in yyyy-MM-dd HH:mm:ss form, since the one-argument str2Date is used.
        val date = str2Date(time)
        return SimpleDateFormat(pattern).format(date)
    }


    /**
     * 获取给定时间 30 秒之前的时间字符串
     */
    fun get1MinAgo(pattern: String, time: String): String {
        var date = str2Date(pattern, time)
        // Subtracts 30 000 ms, so "12:00:10" in the given pattern becomes "11:59:40".
        val lastTimeLong = date.time - 30 * 1000
        date = Date(lastTimeLong)
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * 字符串转换成日期（格式 yyyy-MM-dd HH:mm:ss）
     */
    fun str2Date(pattern: String): Date {
        var date: Date
        var format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The argument is the text to parse, read with the fixed layout above.
        date = format.parse(pattern)
        return date
    }

    /**
     * 按指定格式将字符串转换成日期
     */
    fun str2Date(pattern: String, time: String): Date {
        return SimpleDateFormat(pattern).parse(time)
    }

    /**
     * 日期转换成字符串
     *
     * @return str
     */
    fun date2Str(date: Date, format: String): String {
        return SimpleDateFormat(format).format(date)
    }

    /**
     * 添加天
     */
    fun dayPlus(date: Date, day: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add handles month and year rollover, and negative counts move backwards.
        calendar.add(Calendar.DAY_OF_MONTH, day)
        return calendar.time
    }

    /**
     * 添加月份
     */
    fun monthPlus(date: Date, month: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add clamps the day when needed, so Jan 31 plus one month lands on the last day
        // of February.
        calendar.add(Calendar.MONTH, month)
        return calendar.time
    }

    /**
     * 添加年
     */
    fun yearPlus(date: Date, year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.YEAR, year)
        return calendar.time
    }

    /**
     * 获取天数间隔
     */
    fun getDayDiff(begin: Date, end: Date): Float {
        val diff = end.time - begin.time
        // An end before begin returns the marker -1 and equal times return 1, before any division.
        if (end.time < begin.time) return -1f
        if (end.time == begin.time) return 1f
        // Counts both ends inclusively as fractional days; 36 hours apart gives 1.5 + 1 = 2.5.
        return diff / (1000 * 60 * 60 * 24f) + 1
    }

    /**
     * 获取月数间隔
     */
    fun getDifferMonth(fromDate: Date, toDate: Date): Int {
        val fromCalendar = Calendar.getInstance()
        val toCalendar = Calendar.getInstance()
        fromCalendar.time = fromDate
        toCalendar.time = toDate
        val formYear = fromCalendar.get(Calendar.YEAR)
        val toYear = toCalendar.get(Calendar.YEAR)
        var month = 0
        if (formYear == toYear) {
            // Within one year the order of the dates does not matter, as the absolute gap is
            // taken.
            month = Math.abs(fromCalendar.get(Calendar.MONTH) - toCalendar.get(Calendar.MONTH))
        } else {
            var fromCalendarMonth = 12 - (fromCalendar.get(Calendar.MONTH) + 1) + toCalendar.get(
                Calendar.MONTH
            ) + 1
            // From March 2021 to February 2023: 12 - 3 + 1 + 1 = 11, plus |2023 - 2021 - 1| * 12 =
            // 12, giving 23.
            month = fromCalendarMonth + Math.abs(toYear - formYear - 1) * 12
        }
        return month
    }

    /**
     * 获取当前年份
     */

    fun getCurrentYear(): Int {
        return Calendar.getInstance().get(Calendar.YEAR)
    }

    /**
     * 获得当前月份
     * (注意+1)
     * @return 当前月份
     */
    fun getCurrentMonth(): Int {
        // Calendar.MONTH is zero-based, so January returns 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1
    }


    /**
     * 获得当前day
     *
     * @return 当前day
     */
    fun getCurrentDay(): Int {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }

    fun getLongTime(startTime: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return simpleDateFormat.parse(startTime).time
    }

    /**
     * 两个时间相差的秒数
     */
    fun getDiffTime(startTime: String, endTime: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startDate = simpleDateFormat.parse(startTime)
        // Integer division truncates, so 10:00:00 to 10:01:30 gives 90, and an earlier end gives a
        // negative count.
        return (simpleDateFormat.parse(endTime).time - startDate.time) / 1000
    }

    /**
     * 判断日期是否与当前日期同一天
     *
     * @return 0 是当前日期 -1 昨日 -2 其他
     */
    fun isToday(date: String): Int {
        val today = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
        }
        val cDate = str2Date(date)
        val calendarDate = Calendar.getInstance().apply {
            time = cDate
        }

        // Only days within the same calendar year are compared by DAY_OF_YEAR, so a date in
        // another year always yields -2.
        return if (calendarDate[Calendar.YEAR] == today[Calendar.YEAR]) {
            //同一年

            val elapsedDay = today[Calendar.DAY_OF_YEAR] - calendarDate[Calendar.DAY_OF_YEAR]
            if (elapsedDay == 0) {
                return 0
            }
            // A future day in the same year gives a negative elapsedDay and falls through to -2.
            if (elapsedDay == 1) {
                return -1
            }
            -2
        } else -2
    }

    /**
     * 判断日期是否当前日期之前
     */
    fun isBeforeDay(date: String): Int {
        val today = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
        }
        val cDate = str2Date(date)
        val calendarDate = Calendar.getInstance().apply {
            time = cDate
        }

        return if (calendarDate[Calendar.YEAR] == today[Calendar.YEAR]) {
            //同一年

            val elapsedDay = today[Calendar.DAY_OF_YEAR] - calendarDate[Calendar.DAY_OF_YEAR]
            // The same day or a later day in the same year returns -1, and only an earlier day in
            // the same year returns 1.
            if (elapsedDay <= 0) {
                return -1
            }
            return 1
        } else -1
    }

    /**
     * 获取当前星期
     */
    fun getTodayWeek(): Int {
        val c = Calendar.getInstance()
        c.time = Date()
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so the result is 0 for Sunday through 6 for
        // Saturday.
        val dayWeek = c.get(Calendar.DAY_OF_WEEK) - 1
        return if (dayWeek < 0) {
            0
        } else {
            dayWeek
        }
    }

    fun parseWeekDay(day: Int): String {
        // Expects the Calendar constants 1 to 7; any other value, including 0, gets the Sunday
        // label.
        return when (day) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> "周日"
        }
    }

    fun isOneBigger(str1: String, str2: String): Boolean {
        var bl: Boolean = false
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        val dt1 = sdf.parse(str1)
        val dt2 = sdf.parse(str2)
        // Returns true when str1 is on or after str2, both read as yyyy/MM/dd.
        if (dt1.time >= dt2.time) {
            bl = true
        } else if (dt1.time < dt2.time) {
            bl = false
        }
        return bl
    }

    fun str2str(patternBefore:String,patternAfter:String,time:String):String{
        val sdf = SimpleDateFormat(patternBefore)
        // Text not matching patternBefore throws ParseException before any reformatting happens.
        val date = sdf.parse(time)
        val sdfAfter = SimpleDateFormat(patternAfter)
        return sdfAfter.format(date)
    }


}
