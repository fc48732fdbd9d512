/*
 * Starts a workout-mode sport screen, passing the workout response as JSON, and marks the tapped
 * recommendation.
 */
package com.garvefen.course.ui.main.course

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.toJson
import com.garvefen.course.data.response.WorkoutInfoResponse
import com.garvefen.fitnessbase.data.bean.SportMode

internal class SportFragmentQuickGoWorkoutAction(
    private val response: WorkoutInfoResponse,
    private val fragment: SportFragment,
    private val position: Int
): Function0<Unit> {
    override fun invoke() {
        // The sport mode travels as its enum ordinal, so the receiver must read it with the same
        // SportMode ordering.
        ARouter.getInstance().build("/sport/main")
            .withString("workout_info_str", response.toJson())
            .withInt("extra_sport_mode", SportMode.WORKOUT.ordinal).navigation(fragment.requireActivity())
        fragment.mRecommendAdapter.checkPosition = position
    }
}
