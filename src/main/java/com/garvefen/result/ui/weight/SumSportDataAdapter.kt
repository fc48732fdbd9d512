/*
 * Lays out sport summary items in a three-column grid, setting each cell's alignment from its
 * position and filling in its name, value and unit texts. Padding is reset on every bind, so a
 * recycled holder never keeps the middle column's indent.
 */
package com.garvefen.result.ui.weight

import android.view.Gravity

import com.garvefen.base.ext.getSdp
import com.garvefen.result.R
import com.garvefen.result.data.event.SumSportData
import com.garvefen.result.databinding.ResultAdapterSumSportDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SumSportDataAdapter(data: MutableList<SumSportData>) :
    BaseQuickAdapter<SumSportData, BaseViewHolder>(R.layout.result_adapter_sum_sport_data, data) {
    override fun convert(holder: BaseViewHolder, item: SumSportData) {
        val binding = ResultAdapterSumSportDataBinding.bind(holder.itemView)
        with(binding) {
            // three columns: left, middle (indented), right
            llParent.setPadding(0, 0, 0, 0)
            // Position plus one, mod three, picks the column: position 0 gives 1 (start), position
            // 1 gives 2 (start with indent), position 2 gives 0 (end), then the cycle repeats.
            when ((holder.layoutPosition + 1) % 3) {
                0 -> llParent.gravity = Gravity.END
                1 -> llParent.gravity = Gravity.START
                2 -> {
                    llParent.gravity = Gravity.START
                    llParent.setPadding(R.dimen._30sdp.getSdp(), 0, 0, 0)
                }
            }
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_value, item.info)
            holder.setText(R.id.tv_unit, item.unit)
        }
    }
}
