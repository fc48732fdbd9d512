/*
 * Supplies the rowing workouts fragment id as the screen this mode strategy opens.
 */
package com.garvefen.sport.ui.main.rowing.workout

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class RowingWorkoutModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int {
        return R.id.rowingWorkoutsFragment
    }
}
