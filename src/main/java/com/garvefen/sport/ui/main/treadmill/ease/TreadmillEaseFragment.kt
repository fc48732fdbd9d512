/*
 * Shows the free-run treadmill screen. It inflates its binding for the base fragment and shows the
 * side treadmill icons only in landscape. It loads the user's avatar, circle-cropped, into the
 * track view bubble and rewrites the speed text on every sport-data post. The speed button hands
 * off to the activity's speed-change view.
 */
package com.garvefen.sport.ui.main.treadmill.ease

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.toString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentTreadmillEaseBinding
import com.garvefen.sport.ui.main.SportActivity
import com.garvefen.sport.ui.main.treadmill.BaseTreadmillSportFragment
import com.bumptech.glide.Glide

@PageChineseName(name = "自由跑")
class TreadmillEaseFragment : BaseTreadmillSportFragment() {

    private lateinit var mBinding: SportFragmentTreadmillEaseBinding
    override fun setLayoutResourceID(): Int {
        return R.layout.sport_fragment_treadmill_ease
    }

    override fun setLayoutResourceView(): View {
        // mBinding is only assigned here, so any member that reads it before this call throws on
        // the uninitialised lateinit.
        mBinding = SportFragmentTreadmillEaseBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setTitle(): String {
        return getString(R.string.sport_setting_freedom)
    }

    override fun getStartPauseTv(): TextView = mBinding.tvStartPause

    private fun landScape(isLandscape: Boolean) = mBinding.let {
        it.icTreadmillLeft.setVisible(isLandscape)
        it.icTreadmillRight.setVisible(isLandscape)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        landScape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The orientation is read once at creation, because onConfigurationChanged reports only
        // later changes.
        val isLandscape = requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        landScape(isLandscape)
        mBinding.trackView.let {
            Glide.with(it.bubble.userView).load(Mobi.user?.avatar)
                .circleCrop()
                .into(it.bubble.userView)
        }
        viewModel.sportData.observe(viewLifecycleOwner) {
            // The posted value is ignored. Speed is read from MotionData and scaled by 3.6, the
            // m/s to km/h factor, so 2.5 shows as "9.0".
            mBinding.tvSpeed.text = (MotionData.speed * 3.6f).toString(1)
        }
        // The cast throws if the host is not a SportActivity. A null customSportDataView makes the
        // click do nothing.
        mBinding.ivSetSpeed.setOnClickListener {
            (activity as SportActivity).customSportDataView?.showChangeSpeedEvent()
        }
    }
}
