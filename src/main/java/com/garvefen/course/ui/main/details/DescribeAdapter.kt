/*
 * Binds each ItemDescribe into course_item_describe by setting the value, unit and title texts;
 * CourseDetailsAdapter shows it in a grid of at most three columns.
 */
package com.garvefen.course.ui.main.details

import com.garvefen.course.R
import com.garvefen.course.data.response.ItemDescribe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DescribeAdapter :
    BaseQuickAdapter<ItemDescribe, BaseViewHolder>(R.layout.course_item_describe) {
    
    override fun convert(holder: BaseViewHolder, item: ItemDescribe) {
        holder.setText(R.id.tv_value, item.value).setText(R.id.tv_unit, item.unit)
            .setText(R.id.tv_title, item.title)
    }
}
