/*
 * Binds one open course of a series into course_item_detail_series, as a card in the horizontal
 * list that CourseDetailsAdapter builds. It shows the title, duration and image, a completion mark
 * and a difficulty rating. The card's position in the list supplies its lesson number.
 */
package com.garvefen.course.ui.main.details

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.course.R
import com.garvefen.course.data.response.CourseItem
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.abs

class DetailsSeriesOfCoursesAdapter : BaseQuickAdapter<CourseItem, BaseViewHolder>(R.layout.course_item_detail_series) {

    override fun convert(holder: BaseViewHolder, item: CourseItem) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val ivComplete = holder.getView<ImageView>(R.id.iv_complete)
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        val ratingBar = holder.getView<CustomRatingBar>(R.id.course_custom_rating_bar)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)

        // The completion mark is shown only for courses the user has taken part in. It is gone
        // otherwise, so that it takes no space.
        if (item.is_participate) {
            ivComplete.visible()
        } else {
            ivComplete.gone()
        }
        // The duration is divided by 60 and suffixed with "min" for the label.
        tvDuration.text = (item.duration / 60).toString() + "min"
        ivImg.loadImageUrl(item.image)
        // The total and selected star counts are both set to the absolute level, so every drawn
        // star is filled; a level of -3 shows three filled stars.
        ratingBar.setStartTotalNumber(abs(item.level_type))
        ratingBar.setSelectedNumber(abs(item.level_type))
        ratingBar.setIndicator(false)
        ratingBar.requestLayout()
        // The lesson number is the 1-based adapter position: the first card reads "第1节" before its
        // title.
        tvTitle.text = "${"第"}${holder.adapterPosition + 1}${"节"} ${item.title}"
    }
}
