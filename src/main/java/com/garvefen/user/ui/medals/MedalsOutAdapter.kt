/*
 * Binds each challenge record to a row showing its title and an achieved/total count, with a
 * nested list of its medals. A click in the nested list logs a view event tagged with the record
 * title, then reports the outer row position and the inner item position through gotoMedalDetail.
 */
package com.garvefen.user.ui.medals

import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.user.R
import com.garvefen.user.data.response.MedalListResponse
import com.garvefen.user.databinding.UserItemOutMedalLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MedalsOutAdapter : BaseQuickAdapter<MedalListResponse.ChallengeRecords, BaseViewHolder>(R.layout.user_item_out_medal_layout) {

    /**
     * Receives the outer row position first and the clicked inner position second.
     */
    var gotoMedalDetail: ((Int, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MedalListResponse.ChallengeRecords) {
        val viewBind = UserItemOutMedalLayoutBinding.bind(holder.itemView)
        val inner = MedalsInnerAdapter()
        holder.setText(R.id.text_medal_name, item.info.title)
        holder.setText(R.id.text_have_get_medal, item.info.achieved.toString())
        holder.setText(R.id.text_total_medal, "/".plus(item.info.total))
        viewBind.recyclerInnerMedal.adapter = inner
        inner.setList(item.data_list)
        inner.setOnItemClickListener { _, _, position ->
            UMengEventManager.getBuilder("my_medal_detail_pv").setAttribute("medal_type", item.info.title)
                .upLoad()
            gotoMedalDetail?.invoke(holder.adapterPosition, position)
        }
    }
}
