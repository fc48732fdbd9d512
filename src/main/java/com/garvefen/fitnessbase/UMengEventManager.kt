/*
 * Collects key/value attributes for one event key through chained setters and sends them through
 * the IPusher service when upLoad is called. A later value for the same key overwrites the earlier
 * one.
 */
package com.garvefen.fitnessbase

import com.garvefen.base.ext.getAuto
import com.garvefen.base.spi.IPusher

class UMengEventManager(private val eventKey: String) {

    companion object {
        fun getBuilder(eventKey: String): UMengEventManager {
            return UMengEventManager(eventKey)
        }
    }

    private val eventMap = mutableMapOf<String, Any>()

    fun setAttribute(key: String, value: Any): UMengEventManager {
        eventMap[key] = value
        return this
    }

    fun setMap(map: Map<String, Any>): UMengEventManager {
        map.forEach { (key, value) ->
            eventMap[key] = value
        }
        return this
    }

    /**
     * A dpath of 1 takes the referer page, and any other value looks up the router page for that
     * dpath; a null result stores errorName instead.
     */
    fun setReferer(dpath: Int = 1, errorName: String = "错误"): UMengEventManager {
        var refer: String? = null
        if (dpath == 1) {
            refer = UmengEventUtil.getRefererPage()
        } else {
            refer = UmengEventUtil.getRouterPageByPath(dpath)
        }
        eventMap["referer"] = refer ?: errorName
        return this
    }

    fun setWeekday(): UMengEventManager {
        eventMap["weekday"] =UmengEventUtil.getWeekday()
        return this
    }

    fun upLoad() {
        // An empty map is sent as null, and when no pusher is available nothing is sent.
        if (!eventMap.isNullOrEmpty()) {
            getAuto<IPusher>()?.onEvent(eventKey, eventMap)
        } else {
            getAuto<IPusher>()?.onEvent(eventKey, null)
        }
    }

}
