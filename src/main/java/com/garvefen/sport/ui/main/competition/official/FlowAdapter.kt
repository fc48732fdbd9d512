/*
 * Binds each string in the list to one text row and passes the tapped string to itemOnClick; when
 * that callback is null a tap does nothing.
 */
package com.garvefen.sport.ui.main.competition.official

import android.widget.TextView
import com.garvefen.sport.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FlowAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.sport_flow_item), LoadMoreModule {
    var itemOnClick: ((String) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvFlow = holder.getView<TextView>(R.id.tv_flow)
        tvFlow.text = item
        tvFlow.setOnClickListener {
            itemOnClick?.invoke(item)
        }
    }
}
