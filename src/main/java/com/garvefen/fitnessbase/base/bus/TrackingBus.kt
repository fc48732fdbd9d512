package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

import kotlinx.coroutines.Job as r1_2

object TrackingBus:BaseBus<Pair<String, Map<String, String>>>(){
    /**
     * Packs the event name and its key-value map into one Pair before sending.
     */
    fun send(event: String, kv: Map<String, String>) : r1_2 {
        return send(event to kv)
    }
}
