/*
 * Renders one filter category's condition chips in two layouts chosen by itemType. Type 0 is a
 * plain text chip and type 2 is a coach chip with an avatar. Selection comes from each
 * FilterCondition's isSelected flag, with null treated as unselected. No other item type has a
 * layout registered or a branch in convert.
 */
package com.garvefen.course.ui.main.course

import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.course.R
import com.garvefen.course.data.response.FilterCondition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import androidx.core.content.ContextCompat

class FilterConditionAdapter(filterConditionList: MutableList<FilterCondition>) :
    BaseMultiItemQuickAdapter<FilterCondition, BaseViewHolder>(filterConditionList) {


    init {
        addItemType(0, R.layout.course_item_filter_type_text)
        addItemType(2, R.layout.course_item_filter_type_coach)
    }

    /**
     * A coach entry without an icon is drawn as the "all" text chip instead of an avatar with a
     * name.
     */
    private fun doTypeCoach(holder: BaseViewHolder, data: FilterCondition) {
        val iv = holder.getView<ShapeableImageView>(R.id.iv_icon)
        val tvText = holder.getView<TextView>(R.id.tv_text)
        val tvAll = holder.getView<TextView>(R.id.tv_all)
        // tvAll's selected state is set even when it is hidden, so it is already right if a rebind
        // shows it.
        tvAll.isSelected = data.isSelected == true
        if (data.icon == null) {
            iv.gone()
            tvText.gone()
            tvAll.visible()
        } else {
            iv.visible()
            tvText.visible()
            tvAll.gone()
        }
        // The image load runs even when icon is null, in which case the avatar view is already
        // hidden.
        iv.loadImageUrl(data.icon, true)
        tvText.text = data.name
        tvText.isSelected = data.isSelected == true
        // The avatar outline only appears when the entry is selected. Clearing the stroke colour
        // on other rows stops a recycled view from keeping an old highlight.
        if (data.isSelected == true) {
            iv.strokeColor = ContextCompat.getColorStateList(context, R.color.dodger_blue_26)
        } else {
            iv.strokeColor = null
        }
    }

    private fun doTypeText(holder: BaseViewHolder, data: FilterCondition) {
        val tv = holder.getView<TextView>(R.id.tv_text)
        tv.text = data.name
        tv.isSelected = data.isSelected == true

    }


    override fun convert(holder: BaseViewHolder, item: FilterCondition) {
        when (item.itemType) {
            0 -> doTypeText(holder, item)
            2 -> doTypeCoach(holder, item)
        }
    }


}
