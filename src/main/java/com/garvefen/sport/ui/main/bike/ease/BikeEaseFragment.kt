/*
 * Free-ride bike screen built on BaseEaseFragment. It supplies the title, the layout id and the
 * inflated binding. It redraws the rowing view group each time the view model's sportData emits.
 */
package com.garvefen.sport.ui.main.bike.ease

import android.os.Bundle
import android.view.View
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentBikeEaseModeBinding
import com.garvefen.sport.ui.main.BaseEaseFragment

@PageChineseName(name = "自由骑")
class BikeEaseFragment : BaseEaseFragment() {
    override fun setTitle(): String = getString(R.string.sport_setting_freedom)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The emitted value is ignored and update() is called with no arguments. Tying the
        // observer to viewLifecycleOwner stops it once the view is destroyed.
        viewModel.sportData.observe(viewLifecycleOwner) {
            mBinding.rowingViewGroup.update()
        }
    }

    private lateinit var mBinding: SportFragmentBikeEaseModeBinding
    override fun setLayoutResourceID(): Int = R.layout.sport_fragment_bike_ease_mode
    /**
     * Assigns mBinding, which onActivityCreated reads. If it has not run first, the lateinit
     * access throws.
     */
    override fun setLayoutResourceView(): View {
        mBinding = SportFragmentBikeEaseModeBinding.inflate(layoutInflater)
        return mBinding.root
    }
}
