/*
 * Binds each credit record to a list row: it shows the UTC date in local time, the subtitle, a
 * signed amount coloured by its sign, and an image. It declares LoadMoreModule, which gives the
 * fragment the loadMoreModule it uses for paging.
 */
package com.garvefen.community.ui.club

import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.response.CreditRecordResponse
import com.garvefen.community.databinding.CommunityItemIntegralRecordLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IntegralRecordListAdapter(data: MutableList<CreditRecordResponse>) :
    BaseQuickAdapter<CreditRecordResponse, BaseViewHolder>(R.layout.community_item_integral_record_layout, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CreditRecordResponse) {
        // Binds to the row view the base adapter inflated from the layout id passed in the
        // constructor.
        CommunityItemIntegralRecordLayoutBinding.bind(holder.itemView).apply {
            textTime.text = DateUtils.utc2Local(item.date,"yyyy/MM/dd HH:mm")
            textContent.text = item.subtitle
            // Zero counts as a gain: 5 shows as "+5" and 0 as "+0", while -3 takes its minus sign
            // from toString and shows as "-3".
            if (item.credit >= 0) {
                textIntegralNumber.text = "+"+item.credit
                textIntegralNumber.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_end_1b))
            }else {
                textIntegralNumber.text = item.credit.toString()
                textIntegralNumber.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            }
            imageIntegral.loadImageUrl(item.image_url, true)
        }
    }
}
