/*
 * Turns incoming chat messages into live event items in one process-wide list, then posts a
 * "LiveEvent" signal so listeners can read the new entry.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.course.data.response.LiveEventItemBean
import com.garvefen.course.utils.RxBus
import com.hyphenate.chat.EMMessage
import timber.log.Timber

object SportEventManger {

    var data = mutableListOf<LiveEventItemBean>()

    var isLiveClose = false

    fun showEventResponseData(emMessage: EMMessage) {
        val action = emMessage.getStringAttribute("action", "error")
        val mobiId = emMessage.getIntAttribute("mobi_id", 0)
        val scene = emMessage.getStringAttribute("scene", "error")
        val value = emMessage.getStringAttribute("value", "error")
        val bean = LiveEventItemBean(action, mobiId, scene, value)
        // A missing action attribute defaults to "error", so such a message is only logged, never
        // stored or announced.
        if (bean.action != "error") {
            data.add(bean)
            RxBus.post("LiveEvent")
        }else{
            Timber.e("收到一条空消息.===$bean")
        }
    }
}
