/*
 * Elliptical competition screen: it inflates its binding, gives the base class's userList to the
 * competition view group, and sends a fixed resistance command through MobiDeviceModule once the
 * view is created. totalDistance turns the inherited competitionType into one of the companion's
 * distances.
 */
package com.garvefen.sport.ui.main.elliptical.competition

import android.os.Bundle
import android.view.View
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentEllipticalCompetitionBinding
import com.garvefen.sport.ui.main.BaseCompetitionFragment

@PageChineseName(name = "椭圆机比赛")
class EllipticalCompetitionFragment : BaseCompetitionFragment() {

    /**
     * Assigned only in getLayoutView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SportFragmentEllipticalCompetitionBinding

    companion object {
        const val advancedDistance = 1250f
        const val middleDistance = 500f
        const val primaryDistance = 500f

        const val primaryCompetitionType = 1
        const val middleCompetitionType = 2
        const val advancedCompetitionType = 3
    }

    override fun getLayoutId(): Int {
        return R.layout.sport_fragment_elliptical_competition
    }

    override fun getLayoutView(): View {
        mBinding = SportFragmentEllipticalCompetitionBinding.inflate(layoutInflater)
        return mBinding.root as View
    }

    override fun initContentView() {
        // competitionViewGroup is nullable on the binding, so when it is null the user list is
        // silently not set.
        mBinding.competitionViewGroup?.setBoat(userList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MobiDeviceModule.controlDeviceRes(6)
    }

    override fun totalDistance(): Float {
        // A type of 3 gives 1250f, 2 gives 500f, and 1 or any other value falls back to 500f.
        return when (competitionType) {
            2 -> {
                middleDistance
            }
            3 -> {
                advancedDistance
            }
            else -> {
                primaryDistance
            }
        }
    }
}
