/*
 * Opens the infield detail path for a tapped infield item, taking its id by position from the list
 * that was captured when this listener was built.
 */
package com.garvefen.community.ui.meida

import android.view.View
import com.garvefen.base.ext.navigation
import com.garvefen.community.data.response.MediaInfieldResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class InfieldItemClickListener(
    private val fragment: GrandstandFragment,
    private val list: List<MediaInfieldResponse>
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        fragment.navigation(
            "/column/infield_detail",
            "id" to list[position].id
        )
    }
}
