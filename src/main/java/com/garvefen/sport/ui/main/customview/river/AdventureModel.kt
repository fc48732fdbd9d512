/*
 * Tracks a run's progress along a river as a fraction of the total distance and drives quests
 * placed at chapter boundaries. setup builds the quests once from the map info, and load or load2
 * builds the river path and the drawing scale. After that, each frame calls fooDraw to add to
 * progress from the current speed, and checkQuest starts the first quest that has been passed.
 * Starting a quest freezes the model and wires the quest's finishAction to finishQuest, which
 * applies the quest's item effect on success.
 */
package com.garvefen.sport.ui.main.customview.river

import android.graphics.Path
import android.graphics.RectF
import android.util.SizeF
import com.garvefen.fitnessbase.data.response.QuestResponse
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.sport.R
import kotlin.math.max

class AdventureModel {
    var debugSpeed = 0f
    var isFreezed = false
    var quests = mutableListOf<QuestResponse>()
    private var pathCreated = false

    var aspectRatio = 0f
    var distance = 500f
    var speed = 3f
    var progress = 0f
    var speedBoost = 1f
    var lastT = 0L
    var autoSpeed = 0f
    var waterSpeed = 0f
    var creator = RiverCreator()
    var bounds = RectF(0f, 0f, 1080f, 1080f)
    var scale = 1f
    var w = 1f
    var r = 1f
    private var first = true
    var path: Path = Path()

    var eventAction: ((QuestResponse) -> Unit)? = null
        set(value) {
            field = value

        }

    var questSuccessAction: ((QuestResponse) -> Unit)? = null
        set(value) {
            field = value

        }

    fun checkQuest(): QuestResponse? {
        // A quest fires once progress passes its fraction while finished is still null;
        // changeQuest sets finished to false, so the same quest is not returned again.
        var q = quests.firstOrNull { it.progress < progress && it.finished == null }
        q?.also(::changeQuest)
        return q
    }

    private fun changeQuest(q: QuestResponse?) {
        q ?: return
        QuestResponse.current = q

        q.finished = false
        eventAction?.invoke(q)
        waterSpeed = q.waterSpeed
        isFreezed = true
        // Resetting lastT makes the next fooDraw start timing afresh with dt 0, so the time spent
        // on the quest is not added as a jump in progress.
        lastT = 0L
        speedBoost = 1f
        autoSpeed = debugSpeed

        // The quest later reports its result through this callback, which routes it back into
        // finishQuest.
        q.finishAction = {
            finishQuest(q, it)
        }
    }

    fun finishQuest(quest: QuestResponse, success: Boolean) {
        isFreezed = false
        quest.imageView?.background = null
        quest.finished = success
        quest.imageView?.setImageResource(if (success) R.drawable.sport_props_05_02 else R.drawable.sport_props_05_03)
        waterSpeed = quest.waterSpeed
        // On failure only the quest's water speed is restored; no item effect is applied and
        // questSuccessAction is not called.
        if (success.not()) return
        val effect = quest.itemEffect()

        when (quest.itemType) {
            QuestResponse.Item.Water -> {
                waterSpeed = effect
            }
            QuestResponse.Item.Distance -> {
                // The effect is a distance, so it is turned into a fraction: an effect of 50 on a
                // distance of 500 adds 0.1.
                progress += effect / distance
            }
            QuestResponse.Item.Speed -> {
                speedBoost = effect
            }
            QuestResponse.Item.Auto -> {
                autoSpeed = effect
            }
            else -> {
            }
        }

        if (success) questSuccessAction?.invoke(quest)
    }


    fun fooDraw() {
        if (lastT == 0L) {
            lastT = System.currentTimeMillis()
        }
        val current = System.currentTimeMillis()
        // The elapsed time is in seconds and is 0 on the first call after lastT was reset.
        val dt = (current - lastT).toFloat() / 1000

        var currentSpeed = MotionData.completeInstant.speed.toFloat() * speedBoost
        currentSpeed = max(currentSpeed.toFloat(), autoSpeed)
        currentSpeed += waterSpeed
        // For example, speed 2 with boost 1.5 gives 3, autoSpeed 0 keeps 3, water 1 gives 4, so
        // one second at distance 500 adds 0.008.
        progress += dt * (currentSpeed / distance)

        lastT = current
    }

    fun load(distance: Float, size: SizeF) {
        creator.setup(distance, size.width)
        this.distance = distance
        path = creator.riverPath()
        aspectRatio = creator.rect.width() / creator.rect.height()

        val rect = RectF(0f, 0f, size.width, size.height)
        val w = rect.width()
        val h = rect.height()
        // This is the height left over when the width is fitted to the river's aspect ratio: width
        // 1080 at ratio 1.2 needs 900, so a height of 1920 leaves 1020, which is cut off the
        // bottom.
        var r = h - w / aspectRatio
        rect.bottom -= r
        rect.left = 0f
        rect.top = 0f
        // Scale is measured against a base width of 933 and doubled, so a width of 933 gives scale
        // 2 and a boat width w of 84.
        scale = (rect.width() / 933) * 2

        this.w = 42 * scale

        r = this.creator.r * rect.width()
        this.r = r

        bounds = creator.rect
    }

    /**
     * Uses the same sizing as load, but sets up the creator from the view size, with a flag that
     * alternates with the parity of index.
     */
    fun load2(size: SizeF, index: Int) {
        creator.setup2(size.width, size.height, index % 2 == 0)
        distance = distance
        path = creator.riverPath()
        aspectRatio = creator.rect.width() / creator.rect.height()

        val rect = RectF(0f, 0f, size.width, size.height)
        val w = rect.width()
        val h = rect.height()
        var r = h - w / aspectRatio
        rect.bottom -= r
        rect.left = 0f
        rect.top = 0f
        scale = (rect.width() / 933) * 2

        this.w = 42 * scale

        r = this.creator.r * rect.width()
        this.r = r

        bounds = creator.rect
    }

    fun setup(adventureMapInfo: AdventureMapInfo) {
        // Later calls only drop the quests' image views; the quests themselves are built only on
        // the first call.
        if (!first) {
            for (quest in quests) {
                quest.imageView = null
            }
            return
        }
        first = false
        var i = 0
        var pList = mutableListOf<Float>()
        for (chapter in adventureMapInfo.chapter) {
            // A chapter ending exactly at the record's distance adds no quest; any other chapter
            // adds its end as a fraction, so 250 of 1000 gives 0.25.
            if (chapter.end_distance != adventureMapInfo.record[0].distance)
            pList.add(chapter.end_distance.toFloat() / adventureMapInfo.record[0].distance.toFloat())
        }
        for (progress in pList) {
            val quest = QuestResponse()
            quest.level = (1..3).random()
            quest.progress = progress
            quest.eventType = QuestResponse.Event.values().random()
            quest.itemType = QuestResponse.Item.all.random()
            // Each quest spans the distance to the next quest's fraction, and the last quest spans
            // to 1, so fractions 0.25 and 0.5 on a distance of 1000 give spans of 250 and 500.
            val nextProp = if (i == pList.size - 1) 1f else pList[i + 1]
            quest.distance = (nextProp - progress) * adventureMapInfo.record[0].distance.toFloat()
            // Takes the water flow of the next chapter, falling back to the current chapter when
            // there is no next one.
            quest.waterSpeed = (adventureMapInfo.chapter.getOrNull(i + 1) ?: adventureMapInfo.chapter[i]).waterflow.toFloat()
            quests.add(quest)
            i++
        }
    }
}
