/*
 * Binds each SumSportData entry to a row that shows its name, info value and unit.
 * onCreateViewHolder inflates the row binding by calling its static inflate method through
 * reflection, then wraps it in a BindingViewHolder. init fills the three texts for each position.
 */
package com.garvefen.result.ui.weight

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.result.data.event.SumSportData
import com.garvefen.result.databinding.ResultAdapterSportDataOverviewBinding

class SportDataOverviewAdapter : BaseListAdapter<SumSportData, ResultAdapterSportDataOverviewBinding>() {

    override fun init(bind: ResultAdapterSportDataOverviewBinding, bean: SumSportData, position: Int) {
        bind.overviewTag.text = bean.name
        bind.overviewValue.text = bean.info
        bind.overviewUnit.text = bean.unit
    }

    /**
     * The parent is passed so layout params fit the list, while false leaves attaching the row to
     * the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ResultAdapterSportDataOverviewBinding> =
            BindingViewHolder(ResultAdapterSportDataOverviewBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(null, LayoutInflater.from(parent.context), parent, false) as ResultAdapterSportDataOverviewBinding)
}
