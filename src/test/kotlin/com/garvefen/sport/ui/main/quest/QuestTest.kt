package com.garvefen.sport.ui.main.quest

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.garvefen.fitnessbase.data.response.QuestResponse
import com.garvefen.mobi.device.data.RowingAnalysis
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.motionData.MotionData
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The quest (QuestActivity, Anko): a stroke-rate quest counts, from the live MotionData, only
 * the strokes rowed inside its stroke-rate range; reaching the count shows success and, 3 s later,
 * closes the quest and reports it to the caller.
 */
@RunWith(RobolectricTestRunner::class)
class QuestTest {
    @After
    fun tearDown() {
        QuestResponse.current = null
        MotionData.clearAllData()
    }

    @Test
    fun onlyStrokesInsideTheRangeCountAndTheReachedQuestReportsSuccess() {
        var reported: Boolean? = null
        QuestResponse.current = QuestResponse().apply {
            eventType = QuestResponse.Event.Spm
            level = 1
            finishAction = { reported = it }
        }
        val quest = Robolectric.buildActivity(QuestActivity::class.java).setup().get()
        // Level 1: three strokes between about 11 and 21 a minute.
        assertEquals(3, quest.targetValue)

        fun stroke(spm: Double) {
            MotionData.completeInstant = RowingInstantData(RowingAnalysis.END_PULL_OAR, 3.0, spm, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
            MotionData.strokes++
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        stroke(30.0)
        assertEquals(0, quest.currentValue)
        stroke(16.0)
        stroke(16.0)
        assertEquals(2, quest.currentValue)
        stroke(16.0)
        assertEquals("成功", quest.countLabel.text.toString())
        assertFalse(quest.isFinishing)
        assertNull(reported)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(quest.isFinishing)
        assertEquals(true, reported)
    }

    @Test
    fun aLevelThreeQuestPromisesTheStrongestItem() {
        QuestResponse.current = QuestResponse().apply {
            eventType = QuestResponse.Event.Stroke
            level = 3
            itemType = QuestResponse.Item.Distance
            distance = 100f
        }
        val quest = Robolectric.buildActivity(QuestActivity::class.java).setup().get()
        // Levels run 1..3, from the weakest item to the strongest: level 3 moves the boat 0.4 of the quest's 100 m.
        assertEquals("前进 40 m", ((quest.itemSuccessView as ViewGroup).getChildAt(1) as TextView).text.toString())
    }
}
