/*
 * Supplies BaseLoadMoreView with the app's load-more row: getRootView inflates the row, and the
 * four getters return its child views, which the base class shows one at a time according to the
 * load state.
 */
package com.garvefen.base.ui.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garvefen.base.R

/**
 * The app's "load more" row of paged lists (layout base_view_load_more).
 */
class CustomLoadMoreView : BaseLoadMoreView() {
    override fun getRootView(parent: ViewGroup): View = parent.getItemView(R.layout.base_view_load_more)
    /**
     * Each id must exist in base_view_load_more, because the holder looks these views up inside
     * the row that getRootView inflated.
     */
    override fun getLoadingView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_loading_view)
    override fun getLoadComplete(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)
    override fun getLoadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)
    override fun getLoadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
