/*
 * Strategy that maps the elliptical competition mode to the fragment destination it opens.
 */
package com.garvefen.sport.ui.main.elliptical.competition

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class EllipticalCompetitionModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.ellipticalCompetitionFragment
}
