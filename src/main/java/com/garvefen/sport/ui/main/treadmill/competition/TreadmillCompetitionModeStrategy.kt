/*
 * Tells IModeStrategy callers to open the treadmill competition fragment destination.
 */
package com.garvefen.sport.ui.main.treadmill.competition

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class TreadmillCompetitionModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.treadmillCompetitionFragment
}
