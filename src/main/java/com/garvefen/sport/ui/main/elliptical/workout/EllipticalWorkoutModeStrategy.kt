/*
 * Selects the elliptical workout screen by returning its fragment destination id.
 */
package com.garvefen.sport.ui.main.elliptical.workout

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class EllipticalWorkoutModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.ellipticalWorkoutFragment
}
