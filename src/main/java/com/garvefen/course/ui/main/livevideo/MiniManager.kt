package com.garvefen.course.ui.main.livevideo

import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import java.util.concurrent.ConcurrentHashMap

/**
 * Contest scores keyed by mobi_id; the adapter reads this map directly on every bind.
 */
object MiniManager {
    val miniUsers = ConcurrentHashMap<Int, MiniUser>()

    fun handle(message: EMMessage) {
        val body = message.body as EMCmdMessageBody
        val liveScene = message.getStringAttribute("live_scene", null)
        val liveAction = message.getStringAttribute("live_action", null)
        val scene = message.getStringAttribute("scene", null)
        val action = message.getStringAttribute("action", null)
        // A sport command during a contest start replaces that user's entry, so each user keeps
        // only the latest sample.
        if (body.action() == "sport" && liveScene == "contest" && liveAction == "start") {
            // mobi_id falls back to -1 when absent, so all such messages share one entry.
            val mobiId = message.getIntAttribute("mobi_id", -1)
            val nickname = message.getStringAttribute("nickname", null)
            val avatar = message.getStringAttribute("avatar", null)
            val matchType = message.getStringAttribute("live_contest_mode", null)
            val matchTarget = message.getStringAttribute("live_contest_target", null)
            val fixed_distance_used_time =
                message.getIntAttribute("fixed_distance_used_time", 0)
            val fixed_time_advanced_distance =
                message.getStringAttribute("fixed_time_advanced_distance", null).toDouble()
            val distance = message.getStringAttribute("distance", null).toDouble()
            val calorie = message.getStringAttribute("calorie", null)
            val hr = message.getStringAttribute("heartrate", null)
            val speed = message.getStringAttribute("speed", null)
            val resistance = message.getStringAttribute("resistance", null)
            val rpm = message.getStringAttribute("rpm", null)
            val spm = message.getStringAttribute("spm", null)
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
        // A contest ready event empties the board so the next contest starts with no earlier
        // scores.
        if (body.action() == "event" && scene == "contest" && action == "ready") {
            miniUsers.clear()
        }
    }
}
