/*
 * Maps the treadmill workout mode to the navigation destination that opens its fragment.
 */
package com.garvefen.sport.ui.main.treadmill.workout

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class TreadmillWorkoutModeStrategy : IModeStrategy{
    override fun openFragmentId(): Int {
        return R.id.treadmillWorkoutFragment
    }
}
