/*
 * Holds global event-tracking state and turns raw values into event attribute strings: position
 * buckets, a filter label, a duration and a weekday-hour stamp. Page and resume queries go to
 * TraceRouteManager and the IPusher service. When no pusher is available, the getters return false
 * and the other calls do nothing.
 */
package com.garvefen.fitnessbase

import android.app.Application

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.IPusher
import com.garvefen.base.traceroute.TraceRouteManager
import com.garvefen.base.util.DateUtils

import java.util.Calendar

object UmengEventUtil {

    // 全局的筛选信息
    var sFilter = ""

    var mMainActivityTab = 0

    /**
     * Returns a new buffer on each call, so appending to it does not change sFilter.
     */
    fun getFilter(): StringBuffer = StringBuffer(sFilter)

    fun setFilter(s: String) {
        sFilter = s
    }

    /**
     * Positions 1..3 map to their own number, and larger ones to the label of the first bucket
     * they fit, so 7 gives the 4..10 label and 150 the 101..200 one; zero, negatives and anything
     * above 1000 get the last label.
     */
    fun getPositionRank(position: Int): String {
        var ran: String = ""
        if (position in 1..3) {
            ran = position.toString()
        } else if (position in 4..10) {
            ran = "前10"
        } else if (position in 11..20) {
            ran = "前20"
        } else if (position in 21..30) {
            ran = "前30"
        } else if (position in 31..50) {
            ran = "前50"
        } else if (position in 51..100) {
            ran = "前100"
        } else if (position in 101..200) {
            ran = "前200"
        } else if (position in 201..300) {
            ran = "前300"
        } else if (position in 301..1000) {
            ran = "前1000"
        } else {
            ran = "大于1000"
        }
        return ran
    }

    fun getPositionOrder(position: Int): String {
        var ran = ""
        // Uses the same scheme with finer buckets: 1..5 are exact, then steps of 5 or 10 up to 50,
        // and both 0 and 51 get the last label.
        if (position in 1..5) {
            ran = position.toString()
        } else if (position in 6..10) {
            ran = "前10"
        } else if (position in 11..15) {
            ran = "前15"
        } else if (position in 16..20) {
            ran = "前20"
        } else if (position in 21..25) {
            ran = "前25"
        } else if (position in 26..30) {
            ran = "前30"
        } else if (position in 31..40) {
            ran = "前40"
        } else if (position in 41..50) {
            ran = "前50"
        } else {
            ran = "大于50"
        }
        return ran
    }

    fun getClubMemberFilter(filter: Int): String {
        var ran = ""
        when (filter) {
            0 -> {
                ran = "今日热量"
            }
            1 -> {
                ran = "累计热量"
            }
            else -> {
                ran = "无"
            }
        }
        return ran
    }

    /**
     * Both times are formatted to whole seconds before they are compared, so milliseconds are
     * dropped.
     */
    fun getDuration(time: Long): String {
        val duration = DateUtils.getDiffTime(
            DateUtils.formatTime(time, "yyyy-MM-dd HH:mm:ss"),
            DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")
        ).toString()
        return duration
    }

    /**
     * 是否恢复app
     */
    fun getIsResumeApp(): Boolean {
        return getAuto<IPusher>()?.isBack ?: false
    }

    fun reSetResumeAppNot() {
        getAuto<IPusher>()?.isBack = false

    }

    fun getWeekday(): String {
        // Appends the 0..23 hour to the week value, so at 14:30 the result ends in -14.
        val day = "${DateUtils.getTodayWeek()}-${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}"
        return day
    }

    /**
     * 返回路由顶层的页面
     */
    fun getTopPage(): String? {
        return TraceRouteManager.getInstance.getTopPage()
    }

    fun getRouterPageByPath(dpath: Int): String? {
        return TraceRouteManager.getInstance.getRouterPageByDpath(dpath)
    }

    /**
     * 返回引荐页
     */
    fun getRefererPage(): String? {
        return TraceRouteManager.getInstance.getRefererPage()
    }

    fun preInit(app: Application) {
        getAuto<IPusher>()?.preInit(app)
    }

    fun init(app: Application) {
        getAuto<IPusher>()?.init(app)
    }

}
