/*
 * Strategy that maps the elliptical free-pedal mode to its fragment destination.
 */
package com.garvefen.sport.ui.main.elliptical.ease

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class EllipticalEaseModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.ellipticalEaseFragment
}
