/*
 * Binds one medal per page: its title, description and icon, plus a status line that shows the
 * achieved date with a suffix when the medal is achieved, or a fixed not-achieved label otherwise.
 */
package com.garvefen.user.ui.medals

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.user.R
import com.garvefen.user.data.response.MedalDetailResponse
import com.garvefen.user.databinding.UserItemMedalsDetailLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MedalsPagerAdapter : BaseQuickAdapter<MedalDetailResponse.MedalDetailBean.MedalBean, BaseViewHolder>(R.layout.user_item_medals_detail_layout) {

    override fun convert(holder: BaseViewHolder, item: MedalDetailResponse.MedalDetailBean.MedalBean) {
        val viewBind = UserItemMedalsDetailLayoutBinding.bind(holder.itemView)
        holder.setText(R.id.text_medal_title, item.medal_title)
        // Both branches set text_medal_time, so a recycled view never keeps the previous medal's
        // date.
        if (item.is_achieved) {
            holder.setText(R.id.text_medal_time, item.achieved_date.plus(" 获得"))
        } else {
            holder.setText(R.id.text_medal_time, "未获得")
        }
        holder.setText(R.id.text_medal_desc, item.description)
        viewBind.imageMedalIcon.loadImageUrl(item.icon)
    }
}
