/*
 * Keeps the live contest leaderboard in one shared map keyed by mobi_id, fed by command messages
 * passed to handle. A sport message with live_scene contest and live_action start builds a
 * MiniUser from its attributes and replaces that user's entry, so repeated updates keep one entry
 * per user. An event message with scene contest and action ready empties the map. MiniItemsAdapter
 * reads the map on each bind.
 */
package com.garvefen.course.ui.main.livevideo

import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import java.util.concurrent.ConcurrentHashMap

object MiniManager {
    /**
     * ConcurrentHashMap lets handle write while the adapter iterates, without
     * ConcurrentModificationException.
     */
    val miniUsers = ConcurrentHashMap<Int, MiniUser>()

    fun handle(message: EMMessage) {
        // The cast throws ClassCastException if handle is given a message whose body is not a
        // command body.
        val body = message.body as EMCmdMessageBody
        val liveScene = message.getStringAttribute("live_scene", null)
        val liveAction = message.getStringAttribute("live_action", null)
        val scene = message.getStringAttribute("scene", null)
        val action = message.getStringAttribute("action", null)
        if (body.action() == "sport" && liveScene == "contest" && liveAction == "start") {
            // The value is -1 when mobi_id is missing, so all such messages share one entry.
            val mobiId = message.getIntAttribute("mobi_id", -1)
            val nickname = message.getStringAttribute("nickname", null)
            val avatar = message.getStringAttribute("avatar", null)
            val matchType = message.getStringAttribute("live_contest_mode", null)
            val matchTarget = message.text("live_contest_target")
            val fixed_distance_used_time =
                message.getIntAttribute("fixed_distance_used_time", 0)
            // Read as text first and parsed; if the text is absent or unparsable, falls back to an
            // Int attribute, defaulting to 0.
            val fixed_time_advanced_distance =
                message.getStringAttribute("fixed_time_advanced_distance", null)?.toDoubleOrNull()
                    ?: message.getIntAttribute("fixed_time_advanced_distance", 0).toDouble()
            val distance = message.getStringAttribute("distance", null)?.toDoubleOrNull()
                ?: message.getIntAttribute("distance", 0).toDouble()
            val calorie = message.text("calorie")
            val hr = message.text("heartrate")
            val speed = message.getStringAttribute("speed", null)
            val resistance = message.text("resistance")
            val rpm = message.text("rpm")
            val spm = message.text("spm")
            val mini = MiniUser(
                mobiId,nickname, avatar, liveScene, liveAction, matchType,matchTarget,
                fixed_distance_used_time,
                fixed_time_advanced_distance,
                distance,
                calorie,
                hr,
                speed,
                resistance, rpm, spm
            )
            miniUsers[mini.mobi_id] = mini
        }
        if (body.action() == "event" && scene == "contest" && action == "ready") {
            miniUsers.clear()
        }
    }
}

// Reads a figure that a message holds as text or, as sendData sets it, as an Int.
private fun EMMessage.text(name: String) =
    getStringAttribute(name, null) ?: getIntAttribute(name, 0).toString()
