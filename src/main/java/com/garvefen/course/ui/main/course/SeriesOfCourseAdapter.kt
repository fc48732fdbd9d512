/*
 * Renders series-course cards in one of two layouts, chosen by each item's type, 0 or 1.
 * LoadMoreModule adds load-more paging support. A single convert body serves both layouts, so each
 * layout must contain all five views it looks up.
 */
package com.garvefen.course.ui.main.course

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.course.R
import com.garvefen.course.data.response.TypeBeanSeriesOfCourse
import com.garvefen.course.utils.ArithUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SeriesOfCourseAdapter : BaseMultiItemQuickAdapter<TypeBeanSeriesOfCourse, BaseViewHolder>(null),
    LoadMoreModule {

    init {
        addItemType(0, R.layout.course_item_series_of_course)
        addItemType(1, R.layout.course_item_series_of_course_vertical)
    }

    override fun convert(holder: BaseViewHolder, item: TypeBeanSeriesOfCourse) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSubTitle = holder.getView<TextView>(R.id.tv_sub_title)
        val tvImage = holder.getView<ImageView>(R.id.iv_img)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val tvJoinNumber = holder.getView<TextView>(R.id.tv_join_number)
        val deviceType = ArithUtil.getTag(item.device_type)
        tvImage.loadImageUrl(any = item.image, radius = 10, isCenterCrop = true)

        tvTitle.text = item.title
        // The subtitle combines the device tag from ArithUtil with the item's collection_num
        // count.
        tvSubTitle.text = "$deviceType ·共${item.collection_num}节"
        // State 0 hides the status label; any other value shows it with the course_loading text.
        if (item.state == 0) {
            tvStatus.gone()
        } else {
            tvStatus.visible()
            tvStatus.text = context.getString(R.string.course_loading)
        }
        // Counts above 999 are capped in the label: 1500 shows "999+", while 42 shows "42".
        tvJoinNumber.text = context.getString(
            R.string.course_join_number,
            if (item.join_num > 999) "999+" else "${item.join_num}"
        )
    }
}
