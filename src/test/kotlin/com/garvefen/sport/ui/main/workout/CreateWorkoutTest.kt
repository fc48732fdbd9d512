/*
 * Feeds OptionTypeBean bars to WorkDataHelper.handleWorkoutData and checks what it writes: titles
 * and subtitles on the bars, plus duration, level and bar count on the CreateWorkoutRequest. The
 * device type in preferences picks the wording (the rowing titles versus the bike ones, spm versus
 * rpm). The third argument chooses between reading each bar's own fields and reading its options
 * map.
 */
package com.garvefen.sport.ui.main.workout

import com.blankj.utilcode.util.Utils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.data.request.CreateWorkoutRequest
import com.garvefen.sport.data.request.OptionTypeBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rule of the custom workout editor: the bars the user sets become the request's titles, estimated
 * duration and level (WorkDataHelper, as CreateWorkoutActivity calls it).
 */
@RunWith(RobolectricTestRunner::class)
class CreateWorkoutTest {
    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun barsOfARowingWorkoutGiveItsTitlesDurationAndLevel() {
        // The device type must be set before the call, because the titles depend on it.
        preferences.deviceType = DeviceType.ROWING_MACHINE.ordinal
        // One bar each of distance, time and stroke, so every duration term in the check below is
        // exercised.
        val bars = mutableListOf(
            OptionTypeBean(type = WorkoutTypeEnum.DISTANCE.type, distance = 2000, spm = 24, resistance_percentage = 50),
            OptionTypeBean(type = WorkoutTypeEnum.TIME.type, time = 300),
            OptionTypeBean(type = WorkoutTypeEnum.STROKE.type, stroke = 100),
        )
        val request = CreateWorkoutRequest()
        WorkDataHelper.handleWorkoutData(bars, request, false)

        // Titles and subtitles keep a trailing space after each part.
        assertEquals("划2000米 ", bars[0].title)
        assertEquals("桨频24 阻力50% ", bars[0].subtitle)
        assertEquals("划100桨", bars[2].title)
        // 2000 m x 0.36 + 300 s + 100 strokes x 3 = 1320 s, 22 minutes: level 3.
        assertEquals(1320, request.duration)
        assertEquals(3, request.level)
        // The bar count is simply the number of bars passed in.
        assertEquals(3, request.num_of_bars)

    }

    @Test
    fun barsReadBackFromTheServerTakeTheirValuesFromTheOptionsOnABike() {
        preferences.deviceType = DeviceType.BIKE.ordinal
        val bars = mutableListOf(
            OptionTypeBean(options = hashMapOf("distance" to 5000, "rpm" to 80), type = WorkoutTypeEnum.DISTANCE.type, distance = 1),
            OptionTypeBean(options = hashMapOf("easy" to 2400, "rpm" to 60), type = WorkoutTypeEnum.EASY.type),
        )
        val request = CreateWorkoutRequest()
        // true selects the options map, as for bars read back from the server.
        WorkDataHelper.handleWorkoutData(bars, request, true)

        assertEquals("骑5000米 ", bars[0].title)
        assertEquals("踏频80 ", bars[0].subtitle)
        assertEquals("踏频60 ", bars[1].subtitle)
        // 5000 m x 0.2 + 2400 s = 3400 s, 56 minutes: level 5.
        assertEquals(3400, request.duration)
        assertEquals(5, request.level)
    }
}
