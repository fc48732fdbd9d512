/*
 * Mode strategy whose only job is to name the rowing competitions fragment as the destination to
 * open.
 */
package com.garvefen.sport.ui.main.rowing.competition

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class CompetitionModeStrategy:IModeStrategy {
    override fun openFragmentId(): Int {
        return R.id.rowingCompetitionsFragment
    }
}
