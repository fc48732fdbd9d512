/*
 * Binds a list of NewRoomBean.User into sport_matcher_item rows by loading each user's
 * head_img_path into im_matcher. It reports row taps through itemOnClick, and LoadMoreModule adds
 * BaseQuickAdapter's load-more support.
 */
package com.garvefen.sport.ui.main.competition.official

import android.widget.ImageView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.sport.R
import com.garvefen.sport.data.response.NewRoomBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule

class MatcherAdapter (list: MutableList<NewRoomBean.User>) : BaseQuickAdapter<NewRoomBean.User,
        BaseViewHolder>(R.layout.sport_matcher_item,list), LoadMoreModule {
    /**
     * Stays null until the owner assigns it; taps do nothing while it is unset.
     */
    var itemOnClick : ((NewRoomBean.User) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: NewRoomBean.User) {
        holder.getView<ImageView>(R.id.im_matcher).loadImageUrl(item.head_img_path,true)
        // The callback fires when the row is tapped.
        holder.itemView.setOnClickListener { itemOnClick?.invoke(item) }
    }

}
