/*
 * Keeps one shared leaderboard for a live session in liveActResponseItemBean and folds each
 * incoming chat message's workout attributes into it. detailsActResponse is the single entry
 * point. The first message builds the bean with one entry per metric list. Later messages insert
 * or update the sender's distance, calorie and speed entries, re-sort each of those lists from
 * highest to lowest, then lift the coach's entry to index 0. clear empties those three lists but
 * keeps the bean, so the next message takes the update path rather than rebuilding.
 */
package com.garvefen.course.ui.main.livevideo

import com.garvefen.course.data.response.LiveActResponseItemBean
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.hyphenate.chat.EMMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 动作管理
 */
object SportManger {
   /**
    * Null until the first message arrives. detailsActResponse picks between its create and update
    * paths by testing this field, and other code reads the ranked lists from it.
    */
   var liveActResponseItemBean : LiveActResponseItemBean? = null

    /**
     * Empties only the distance, speed and calorie lists. Resistance, heartrate, rpm, spm and the
     * live list keep their contents, and nothing happens when no bean exists yet.
     */
    fun clear(){
        liveActResponseItemBean?.apply {
            distance.clear()
            speed.clear()
            calorie.clear()
        }
    }

    /**
     * @param message
     * mobi_id；
     * avatar；
     * nickname；
     * device；
     * calorie；
     * distance；
     * speed；
     * fixed_time_advanced_distance；
     * resistance；
     * heartrate；
     * rpm；
     * spm；
     * */
    fun detailsActResponse(message: EMMessage, bean: LiveEpisondeInfoBean?){
        // Update path. Each of the three ranked lists is handled the same way, and the sender is
        // matched by mobi_id, which is read as an int attribute and compared in its string form.
        liveActResponseItemBean?.let { beans ->
            val `data` = beans.distance
            var distance = beans.distance?.find {
                it.mobi_id == message.getIntAttribute("mobi_id").toString()
            }
            // A new sender is appended. The defaulted getters give 0 for a missing
            // fixed_time_advanced_distance and a single space for a missing device.
            if (distance == null){
                `data`?.add(
                    LiveActResponseItemBean.Distance(
                        message.getIntAttribute("distance").toDouble(),
                        message.getIntAttribute("mobi_id").toString(),
                        message.getStringAttribute("avatar").toString(),
                        message.getStringAttribute("nickname").toString(),
                        message.getIntAttribute("fixed_time_advanced_distance", 0),
                        message.getStringAttribute("device", " ").toString(),
                    )
                )
            } else {
              // For a sender already present, only the distance value is replaced. Avatar,
              // nickname, device and fixed_time_advanced_distance stay as they were when the entry
              // was first added.
              distance.distance = message.getIntAttribute("distance").toDouble()
            }



            val item = beans.calorie
            var calorie = item?.find {
                it.mobi_id == message.getIntAttribute("mobi_id").toString()
            }
            if (calorie == null){
                item?.add(
                    LiveActResponseItemBean.Calorie(
                        message.getIntAttribute("calorie").toDouble(),
                        message.getIntAttribute("mobi_id").toString(),
                        message.getStringAttribute("avatar").toString(),
                        message.getStringAttribute("nickname").toString(),
                        message.getStringAttribute("device", " ").toString()
                    )
                )
            }else {
                calorie.calorie = message.getIntAttribute("calorie").toDouble()
            }
            val speeds = beans.speed
            var speed = speeds?.find {
                it.mobi_id == message.getIntAttribute("mobi_id").toString()
            }
            if (speed == null){
                speeds?.add(
                    LiveActResponseItemBean.Speed(
                        message.getStringAttribute("speed").toDouble(),
                        message.getIntAttribute("mobi_id").toString(),
                        message.getStringAttribute("avatar").toString(),
                        message.getStringAttribute("nickname").toString(),
                        message.getStringAttribute("device", " ").toString()
                    )
                )
            } else {
                speed.speed = message.getStringAttribute("speed").toDouble()
            }


            // Ranking runs after the upsert so that the changed value is placed correctly. For
            // example, [A 5, coach 3, B 8] sorts to [B 8, A 5, coach 3], and the block below turns
            // it into [coach 3, B 8, A 5].
            beans.distance?.sortByDescending {
                it.distance
            }
            // The coach is matched by coach_id in string form. With no episode bean or no
            // coach_id, the match is made against "0", so an entry is lifted only if some sender
            // has that mobi_id.
            val distances = beans.distance?.find {
                it.mobi_id == (bean?.coach_id?.toString() ?: "0")
            }
            // move the coach's entry to the top of the list
            distances?.apply {
                beans.distance?.let {
                    // Because let is inline, this return leaves detailsActResponse as a whole, not
                    // just the lambda, so the calorie and speed steps below would also be skipped.
                    if (it.isEmpty()) return
                    var i = 0
                    // Removes every entry with the coach's mobi_id. Stepping i back after a
                    // removal keeps the element that slides into slot i from being skipped. The
                    // found object is then reinserted once at index 0, so the coach appears a
                    // single time, at the top.
                    while (i < it.size) {
                        val data = it[i]
                        if (data.mobi_id == mobi_id) {
                            it.remove(data)
                            i--
                        }
                        i++
                    }
                    beans.distance?.add(0, distances)
                }

            }


            // Same ranking and coach-first step as for distance, applied to calorie values.
            beans.calorie?.sortByDescending {
                it.calorie
            }
            val calories = beans.calorie?.find {
                it.mobi_id == (bean?.coach_id?.toString() ?: "0")
            }
            calories?.apply {
                beans.calorie?.let {
                    if (it.isEmpty()) return
                    var i = 0
                    while (i < it.size) {
                        val data = it[i]
                        if (data.mobi_id == mobi_id) {
                            it.remove(data)
                            i--
                        }
                        i++
                    }
                    beans.calorie?.add(0, calories)
                }

            }



            // Same ranking and coach-first step again, applied to the parsed speed values.
            beans.speed?.sortByDescending {
                it.speed
            }
            val speed1 = beans.speed?.find {
                it.mobi_id == (bean?.coach_id?.toString() ?: "0")
            }
            speed1?.apply {
                beans.speed?.let {
                    if (it.isEmpty()) return
                    var i = 0
                    while (i < it.size) {
                        val data = it[i]
                        if (data.mobi_id == mobi_id) {
                            it.remove(data)
                            i--
                        }
                        i++
                    }
                    beans.speed?.add(0, speed1)
                }
            }
            // non-null result so the initialisation below only runs when there is no bean yet
            Unit
        }?:run {
            // Create path. The first message seeds every metric list with a single entry for its
            // sender, so that sender appears in all lists, and the live list starts empty.
            val calorie = CopyOnWriteArrayList<LiveActResponseItemBean.Calorie>()
            calorie.add(
                LiveActResponseItemBean.Calorie(
                    message.getIntAttribute("calorie").toDouble(),
                    message.getIntAttribute("mobi_id").toString(),
                    message.getStringAttribute("avatar").toString(),
                    message.getStringAttribute("nickname").toString(),
                    message.getStringAttribute("device", " ").toString()
                )
            )
            val distance  = CopyOnWriteArrayList<LiveActResponseItemBean.Distance>()
            distance.add(
                LiveActResponseItemBean.Distance(
                    message.getIntAttribute("distance").toDouble(),
                    message.getIntAttribute("mobi_id").toString(),
                    message.getStringAttribute("avatar").toString(),
                    message.getStringAttribute("nickname").toString(),
                    message.getIntAttribute("fixed_time_advanced_distance", 0),
                    message.getStringAttribute("device", " ").toString()
                )
            )
            val live  = CopyOnWriteArrayList<LiveActResponseItemBean.LiveItemBean>()
            val resistance  = CopyOnWriteArrayList<LiveActResponseItemBean.Resistance>()
            // Resistance, heartrate, rpm and spm are filled only here. The update path never adds
            // to or changes them, so they keep the first sender's values.
            resistance.add(
                LiveActResponseItemBean.Resistance(
                    message.getIntAttribute("resistance").toDouble(),
                    message.getIntAttribute("mobi_id").toString(),
                    message.getStringAttribute("avatar").toString(),
                    message.getStringAttribute("nickname").toString(),
                )
            )
            val heartrate  = CopyOnWriteArrayList<LiveActResponseItemBean.Heartrate>()
            heartrate.add(
                LiveActResponseItemBean.Heartrate(
                    message.getIntAttribute("heartrate").toDouble(),
                    message.getIntAttribute("mobi_id").toString(),
                    message.getStringAttribute("avatar").toString(),
                    message.getStringAttribute("nickname").toString(),
                )
            )
            val rpm  = CopyOnWriteArrayList<LiveActResponseItemBean.Rpm>()
            rpm.add(
                LiveActResponseItemBean.Rpm(
                    message.getIntAttribute("rpm").toDouble(),
                    message.getIntAttribute("mobi_id").toString(),
                    message.getStringAttribute("avatar").toString(),
                    message.getStringAttribute("nickname").toString()
                )
            )
            val speed  = CopyOnWriteArrayList<LiveActResponseItemBean.Speed>()
            speed.add(
                LiveActResponseItemBean.Speed(
                    message.getStringAttribute("speed").toDouble(),
                    message.getIntAttribute("mobi_id").toString(),
                    message.getStringAttribute("avatar").toString(),
                    message.getStringAttribute("nickname").toString(),
                    message.getStringAttribute("device", " ").toString()
                )
            )
            val spm  = CopyOnWriteArrayList<LiveActResponseItemBean.Spm>()
            spm.add(
                LiveActResponseItemBean.Spm(
                    message.getIntAttribute("spm").toDouble(),
                    message.getIntAttribute("mobi_id").toString(),
                    message.getStringAttribute("avatar").toString(),
                    message.getStringAttribute("nickname").toString()
                )
            )
            // The field is assigned only after all lists are built. From then on, every message
            // takes the update path until the field is set back to null elsewhere.
            liveActResponseItemBean = LiveActResponseItemBean(calorie,distance,live,resistance,heartrate,rpm,speed,spm,2,2)
        }
    }
}
