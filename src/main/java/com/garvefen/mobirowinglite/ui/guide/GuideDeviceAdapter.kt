/*
 * Binds each GuideDeviceBean into a grid cell, loading its icon from the URL and showing its name.
 * Only the cell at mChoosePosition gets the selected background and text colour.
 */
package com.garvefen.mobirowinglite.ui.guide

import androidx.core.content.ContextCompat
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.base.vb.BaseVBQuickAdapter
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.databinding.ItemGuideDeviceBinding

class GuideDeviceAdapter : BaseVBQuickAdapter<GuideDeviceBean, ItemGuideDeviceBinding>() {

    /**
     * -1 means no selection, so no cell is highlighted until the activity sets a position.
     */
    var mChoosePosition = -1

    override fun convert(holder: BaseBindingHolder, item: GuideDeviceBean) {
        holder.getViewBinding<ItemGuideDeviceBinding>().apply {
            icon.loadImageUrl(item.icon)
            tvDeviceName.text = item.name
            // Both branches set the background and the colour, so a recycled view never keeps a
            // stale highlight.
            if (holder.adapterPosition == mChoosePosition) {
                clIcon.background = ContextCompat.getDrawable(context, R.drawable.guide_adapter_bg_selected)
                tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.color_2474fc))
            } else {
                clIcon.background = ContextCompat.getDrawable(context, R.drawable.guide_adapter_bg_unselected)
                tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }
}
