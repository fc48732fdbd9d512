/*
 * Draws one page-indicator dot per item, white when selected and semi-transparent white otherwise.
 */
package com.garvefen.community.ui.dynamic.preview

import com.garvefen.community.R
import com.garvefen.community.data.response.DotBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DotAdapter(data: MutableList<DotBoolean>) :
    BaseQuickAdapter<DotBoolean, BaseViewHolder>(R.layout.community_dynamic_dot_item, data) {
    /**
     * Only the item's selected flag decides the drawable, so the activity changes flags and then
     * calls notifyDataSetChanged to redraw.
     */
    override fun convert(holder: BaseViewHolder, item: DotBoolean) {
        if (item.selected) {
            holder.setBackgroundResource(R.id.iv_dot, R.drawable.community_white_dot)
        } else {
            holder.setBackgroundResource(R.id.iv_dot, R.drawable.community_white60_dot)
        }
    }
}
