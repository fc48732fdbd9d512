/*
 * Loads each string as an image URL into a cell's ImageView and passes the tapped item's string to
 * itemOnClick. While itemOnClick is null, taps do nothing.
 */
package com.garvefen.sport.ui.main.competition.official

import android.widget.ImageView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ExpressionAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.sport_expression_item),
    LoadMoreModule {
    /**
     * ExpressionFragment sets this to send the tapped image.
     */
    var itemOnClick: ((String) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.im_expression).apply {
            loadImageUrl(item)
            setOnClickListener {
                itemOnClick?.invoke(item)
            }
        }
    }

}
