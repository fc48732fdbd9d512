/*
 * Strategy that maps the elliptical smart mode to its fragment destination.
 */
package com.garvefen.sport.ui.main.elliptical.smart

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class EllipticalSmartModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.ellipticalSmartFragment
}
