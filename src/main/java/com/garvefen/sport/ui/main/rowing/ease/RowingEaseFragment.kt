/*
 * Shows the free-rowing screen. It inflates a view binding as the layout view and passes each
 * RowingInstantData event to CalculateRowingParams.instance.updateAnim. It refreshes the binding's
 * rowingViewGroup once at creation and again on every onDataRefresh. mBinding is lateinit, so
 * setLayoutResourceView must run before onActivityCreated or onDataRefresh reads it.
 */
package com.garvefen.sport.ui.main.rowing.ease

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.core.bus.receiveEvent
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportFragmentRowingModeBinding
import com.garvefen.sport.ui.main.BaseEaseFragment
import com.garvefen.sport.ui.main.CalculateRowingParams

@PageChineseName(name = "自由划")
@Route(path = "/sport/rowing_ease")
class RowingEaseFragment : BaseEaseFragment() {

    override fun setLayoutResourceID(): Int = R.layout.sport_fragment_rowing_mode

    private lateinit var mBinding: SportFragmentRowingModeBinding

    override fun setLayoutResourceView(): View {
        mBinding = SportFragmentRowingModeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun setTitle(): String = getString(R.string.sport_setting_freedom)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each received RowingInstantData updates the shared animation parameters.
        receiveEvent<RowingInstantData> {
            CalculateRowingParams.instance.updateAnim(it)
        }
        // The binding exposes rowingViewGroup as nullable, so the update is skipped when this
        // layout has no such view.
        mBinding.rowingViewGroup?.update()
    }

    override fun onDataRefresh() {
        super.onDataRefresh()
        mBinding.rowingViewGroup?.update()
    }
}
