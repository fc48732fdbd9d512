/*
 * Maps the treadmill free-run mode to the navigation destination that opens its fragment.
 */
package com.garvefen.sport.ui.main.treadmill.ease

import com.garvefen.sport.R
import com.garvefen.sport.ui.main.IModeStrategy

class TreadmillEaseModeStrategy : IModeStrategy{
    override fun openFragmentId(): Int {
        return R.id.treadmillEaseFragment
    }
}
