/*
 * Binds each medal list entry into the inner medal item layout, loading its icon from a URL and
 * setting its title text.
 */
package com.garvefen.user.ui.medals

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.user.R
import com.garvefen.user.data.response.MedalListResponse.DataListBean
import com.garvefen.user.databinding.UserItemInnerMedalLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MedalsInnerAdapter :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.user_item_inner_medal_layout) {
    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        // A fresh binding is created from the holder's item view on every bind call rather than
        // being cached.
        UserItemInnerMedalLayoutBinding.bind(holder.itemView).apply {
            imageMedalIcon.loadImageUrl(item.icon)
        }
        holder.setText(R.id.text_medal_title, item.title)
    }

}
