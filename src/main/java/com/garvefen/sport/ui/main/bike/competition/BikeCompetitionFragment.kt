/*
 * Runs a bike race on top of BaseCompetitionFragment. It inflates its own binding, gives the
 * inherited userList to the race view group, and maps competitionType to a race length in
 * totalDistance. After the base view setup it sends resistance 6 to the device. mBinding is
 * lateinit, so getLayoutView must run before initContentView touches it.
 */
package com.garvefen.sport.ui.main.bike.competition

import android.os.Bundle
import android.view.View
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentBikeCompetitionBinding
import com.garvefen.sport.ui.main.BaseCompetitionFragment

class BikeCompetitionFragment : BaseCompetitionFragment() {

    private lateinit var mBinding: SportFragmentBikeCompetitionBinding
    override fun getLayoutId() = R.layout.sport_fragment_bike_competition
    override fun getLayoutView(): View {
        mBinding = SportFragmentBikeCompetitionBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initContentView() {
        mBinding.bikeCompetitionViewGroup.setBoat(userList)
    }

    /**
     * Any type outside 1 to 3 falls back to middleDistance. Primary and middle are both 2000f, so
     * only type 3 gives a different length (5000f).
     */
    override fun totalDistance(): Float {
        return when (competitionType) {
            primaryCompetitionType -> primaryDistance
            middleCompetitionType -> middleDistance
            advancedCompetitionType -> advancedDistance
            else -> middleDistance
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the base class has finished its view setup before the device
        // command goes out.
        MobiDeviceModule.controlDeviceRes(6)
    }

    companion object {
        const val primaryCompetitionType = 1
        const val primaryDistance = 2000f

        const val middleCompetitionType = 2
        const val middleDistance = 2000f

        const val advancedCompetitionType = 3
        const val advancedDistance = 5000f
    }
}
