/*
 * Buffers timestamped error lines in one shared list. addErr appends an entry. postErr joins the
 * list through toString, sends it via the ICrashReport that getAuto resolves, then clears it.
 */
package com.garvefen.bugly.util

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.bugly.MyException

object ErrLogUtil {
    var sErrList: java.util.ArrayList<String> = java.util.ArrayList()

    @Synchronized
    fun addErr(err: String) {
        val date =
            DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss:SSS")
        LOG.E("123", "$date  addErr:$err")
        sErrList.add("[$date] $err")
    }

    fun clear() {
        sErrList.clear()
    }

    @Synchronized
    fun postErr() {
        // Two entries give "[t1] a\n[t2] b\n"; an empty list gives "".
        val errLog = toString()
        val reporter = getAuto(ICrashReport::class)
        reporter?.postException(
            MyException(
                "上报 $errLog"
            )
        )
        // Runs even when getAuto returns null, so buffered lines are dropped unsent.
        clear()
    }

    override fun toString(): String {
        if (sErrList.isNullOrEmpty()) {
            return ""
        }
        val stringBuffer = StringBuffer()
        sErrList.forEach { stringBuffer.append("$it\n") }
        return stringBuffer.toString()
    }
}
