/*
 * Orders chat items by send_time ascending, compared as Long values; a null send_time throws.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.course.data.response.LiveChatItemBean

class LiveChatSendTimeComparator : Comparator<LiveChatItemBean> {
    override fun compare(o1: LiveChatItemBean, o2: LiveChatItemBean): Int {
        return compareValues(o1.send_time!!.toLong(), o2.send_time!!.toLong())
    }
}
