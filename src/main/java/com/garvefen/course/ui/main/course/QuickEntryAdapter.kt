/*
 * Fills each quick-entry cell from a QuickEntryBean: the title is resolved as a string resource,
 * and the drawable value is loaded into the image view through loadImageUrl.
 */
package com.garvefen.course.ui.main.course

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.course.R
import com.garvefen.course.data.response.QuickEntryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class QuickEntryAdapter : BaseQuickAdapter<QuickEntryBean, BaseViewHolder>(R.layout.course_item_quickentry) {
    override fun convert(holder: BaseViewHolder, item: QuickEntryBean) {
        val tvImage = holder.getView<ImageView>(R.id.iv_drawable)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        // item.title is treated as a string resource id, so it must name an existing string.
        tvTitle.text = context.getString(item.title)
        tvImage.loadImageUrl(item.drawable)
    }
}
