/*
 * Free-pedal elliptical screen: it supplies layout, binding and title to BaseEaseFragment, then
 * refreshes its view group on every sportData change. mBinding is set in setLayoutResourceView,
 * and the observer registered in onActivityCreated relies on it already being assigned.
 */
package com.garvefen.sport.ui.main.elliptical.ease

import android.os.Bundle
import android.view.View
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentEllipticalEaseModeBinding
import com.garvefen.sport.ui.main.BaseEaseFragment

@PageChineseName(name = "自由踏")
class EllipticalEaseFragment : BaseEaseFragment() {

    private lateinit var mBinding: SportFragmentEllipticalEaseModeBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // update never runs on a discarded binding.
        viewModel.sportData.observe(viewLifecycleOwner, {
            mBinding.rowingViewGroup.update()
        })
    }

    override fun setLayoutResourceID(): Int {
        return R.layout.sport_fragment_elliptical_ease_mode
    }

    override fun setLayoutResourceView(): View {
        mBinding = SportFragmentEllipticalEaseModeBinding.inflate(layoutInflater)
        return mBinding.root as View
    }

    override fun setTitle(): String {
        return getString(R.string.sport_setting_freedom)
    }
}
