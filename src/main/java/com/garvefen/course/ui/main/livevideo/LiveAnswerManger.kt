/*
 * Collects answer entries from live events into one process-wide list, ignoring events whose value
 * has no slash.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.course.data.response.LiveAllAnswerBean
import com.garvefen.course.data.response.LiveEventItemBean

object LiveAnswerManger {
    var datas = mutableListOf<LiveAllAnswerBean>()

    fun showAnswerResponseData(liveEventItemBean: LiveEventItemBean) {
        if (liveEventItemBean.value.contains("/")) {
            // A value of 3/5 stores 3 and 5 with the event's mobi_id; parts after a second slash
            // are dropped, and a non-numeric part throws NumberFormatException.
            val str = liveEventItemBean.value.split("/")
            datas.add(
                LiveAllAnswerBean(
                    str.first().toInt(),
                    str[1].toInt(),
                    liveEventItemBean.mobi_id
                )
            )
        }
    }
}
