/*
 * Maps bike smart mode to its navigation destination, bikeSmartFragment, through IModeStrategy.
 */
package com.garvefen.sport.ui.main.bike.smart

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class BikeSmartModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.bikeSmartFragment
}
