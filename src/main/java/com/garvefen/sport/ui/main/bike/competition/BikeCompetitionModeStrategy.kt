/*
 * Maps bike competition mode to its navigation destination, bikeCompetitionFragment, through
 * IModeStrategy.
 */
package com.garvefen.sport.ui.main.bike.competition

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class BikeCompetitionModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.bikeCompetitionFragment
}
