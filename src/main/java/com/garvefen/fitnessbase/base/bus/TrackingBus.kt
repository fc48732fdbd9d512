/*
 * Single shared bus of event name and key-value pairs; send packs both into one Pair message and
 * returns the Job from the inherited send.
 */
package com.garvefen.fitnessbase.base.bus

import com.garvefen.core.bus.BaseBus

import kotlinx.coroutines.Job

object TrackingBus:BaseBus<Pair<String, Map<String, String>>>(){
    fun send(event: String, kv: Map<String, String>) : Job {
        return send(event to kv)
    }
}
