/*
 * Binds each SumSportData's name, info and unit into a row of the sharing_adapter_sum_sport_data
 * layout. Every row is aligned to the start. Rows in the middle of each group of three also get
 * left and bottom padding.
 */
package com.garvefen.sharingcenter.ui.main.settlementShare

import android.view.Gravity
import com.garvefen.base.ext.getSdp
import com.garvefen.sharingcenter.R
import com.garvefen.sharingcenter.databinding.SharingAdapterSumSportDataBinding
import com.garvefen.sharingcenter.event.SumSportData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SumSportDataAdapter(data: MutableList<SumSportData>) :
    BaseQuickAdapter<SumSportData, BaseViewHolder>(R.layout.sharing_adapter_sum_sport_data, data) {

    override fun convert(holder: BaseViewHolder, item: SumSportData) {
        val binding = SharingAdapterSumSportDataBinding.bind(holder.itemView)
        // Example: layoutPosition 1 gives (1+1)%3 = 2, so that row gets 30sdp left and 9sdp bottom
        // padding, as do positions 4, 7 and so on.
        when ((holder.layoutPosition+1) % 3) {
            0 -> binding.llParent.gravity = Gravity.START
            1 -> {
                binding.llParent.gravity = Gravity.START
            }
            2 -> {
                binding.llParent.gravity = Gravity.START
                binding.llParent.setPadding(
                    R.dimen._30sdp.getSdp(),
                    0,
                    0,
                    R.dimen._9sdp.getSdp()
                )
            }
        }
        // Text is set through the holder by id rather than through the binding created above.
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_info, item.info)
        holder.setText(R.id.tv_unit, item.unit)
    }
}
