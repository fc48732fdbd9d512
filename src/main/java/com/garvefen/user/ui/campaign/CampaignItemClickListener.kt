/*
 * Opens the router of the tapped campaign. The tap position indexes the list passed in at
 * construction, so that list must match the rows the adapter shows.
 */
package com.garvefen.user.ui.campaign

import android.view.View
import com.garvefen.base.ext.navigation
import com.garvefen.user.data.response.MyCampaignListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class CampaignItemClickListener(
    private val fragment: MyCampaignFragment,
    private val list: List<MyCampaignListResponse>
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.navigation(list[position].router)
    }
}
