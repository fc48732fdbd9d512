/*
 * Binds LogBean items to item_crash_log rows: the title always, and the content and copy button
 * only for non-empty content.
 */
package com.garvefen.crash.ui

import com.garvefen.crash.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class LogAdapter : BaseQuickAdapter<LogBean, BaseViewHolder>(R.layout.item_crash_log) {

    init {
        // Taps on title and copy reach the child-click listener.
        addChildClickViewIds(R.id.title, R.id.copy)
    }

    override fun convert(holder: BaseViewHolder, item: LogBean) {
        holder.setText(R.id.title, item.title)
        if (item.content.isNullOrEmpty()) {
            // Empty content collapses its view, while copy only turns invisible and keeps its
            // space.
            holder.setGone(R.id.content, true)
            holder.setVisible(R.id.copy, false)
        } else {
            holder.setText(R.id.content, item.content)
            holder.setVisible(R.id.content, true)
            holder.setVisible(R.id.copy, true)
        }
    }
}
