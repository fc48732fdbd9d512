package com.garvefen.sport.ui.main.sportperform.real

import android.os.Looper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fitness performance test's stages as SportPerformanceActivity runs them through its
 * view model: each stage counts down 300 seconds; at zero the next stage begins, and the fifth
 * stage means the test is over and its result is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceTestStepsTest {
    private val clock = TestScheduler().also { clock -> RxJavaPlugins.setComputationSchedulerHandler { clock } }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** Moves the stage clock on and delivers what the view model posted. */
    private fun pass(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachStageLastsFiveMinutesAndTheFifthEndsTheTest() {
        val viewModel = SportPerformanceViewModel()
        viewModel.pushInitTitle()
        pass(0)
        assertEquals(1, viewModel.currentStep.value)

        for (stage in 2..5) {
            viewModel.enterNextStep()
            // A second call while counting down starts no second countdown.
            viewModel.enterNextStep()
            pass(299)
            assertEquals(stage - 1, viewModel.currentStep.value)
            assertEquals(1, viewModel.isNextStep)
            if (stage < 5) assertNull(viewModel.result.value)
            pass(1)
            assertEquals(stage, viewModel.currentStep.value)
            assertEquals(300, viewModel.isNextStep)
        }
        assertEquals(true, viewModel.result.value)
        assertEquals(0, viewModel.startNextStep.value)
    }
}
