/*
 * Opens the column detail path for a tapped guest item, looking up its id by position in the list
 * that was captured when this listener was created.
 */
package com.garvefen.community.ui.meida

import android.view.View
import com.garvefen.base.ext.navigation
import com.garvefen.community.data.response.MediaGuestResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class GuestItemClickListener(
    private val fragment: GrandstandFragment,
    private val list: List<MediaGuestResponse>
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        fragment.navigation(
            "/column/detail",
            "id" to list[position].id
        )
    }
}
