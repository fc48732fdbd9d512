/*
 * Binds each Summary row to a list item, picking a background image by summary kind and a label
 * and unit by device type. The device type starts from the stored preference and can be replaced
 * through setDeviceType before rows are bound.
 */
package com.garvefen.home.ui.summaries

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.home.R
import com.garvefen.user.data.response.Summary
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SummaryAdapter : BaseQuickAdapter<Summary, BaseViewHolder>(R.layout.home_summary) {

    /**
     * Read once from preferences when the adapter is created.
     */
    private var mDeviceType = preferences.deviceType

    /**
     * Nothing here refreshes rows that are already bound, so the new type shows only on rows bound
     * after this call.
     */
    fun setDeviceType(deviceType:Int){
        mDeviceType = deviceType
    }

    override fun convert(holder: BaseViewHolder, item: Summary) {
        val sportTxtView = holder.getView<TextView>(R.id.sport_distance)
        val unitTxtView = holder.getView<TextView>(R.id.tv_unit)
        val ivBg = holder.getView<ImageView>(R.id.iv_bg)
        // A summary value of 0 selects the week image; any other value selects the month image.
        if (item.summary == 0) {
            loadImageUrl(ivBg, R.drawable.home_week)
        } else {
            loadImageUrl(ivBg, R.drawable.home_month)
        }
        // Normal devices show distance in "m"; all others show calories in "kcal".
        if (mDeviceType.isNormalDevice()){
            sportTxtView.text = R.string.home_sport_distance.getString()
            unitTxtView.text = "m"
        } else {
            sportTxtView.text = R.string.home_sport_calories.getString()
            unitTxtView.text = "kcal"
        }
        holder.setText(R.id.title, item.title)
                .setText(R.id.distance, item.distance)
    }
}
