/*
 * Supplies R.id.bikeWorkoutFragment as the fragment id that this mode strategy opens.
 */
package com.garvefen.sport.ui.main.bike.workout

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class BikeWorkoutModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int {
        return R.id.bikeWorkoutFragment
    }
}
