/*
 * Maps bike free-ride mode to its navigation destination, bikeEaseFragment, through IModeStrategy.
 */
package com.garvefen.sport.ui.main.bike.ease

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class BikeEaseModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.bikeEaseFragment
}
