/*
 * Returns the rowingEaseFragment id as the fragment to open for this mode.
 */
package com.garvefen.sport.ui.main.rowing.ease

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class RowingEaseModeStrategy : IModeStrategy {
    override fun openFragmentId(): Int = R.id.rowingEaseFragment
}
