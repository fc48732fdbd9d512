/*
 * Binds each coach from the course detail's coach list into course_item_detail_coach, showing an
 * avatar, a name and an intro; CourseDetailsAdapter lays the list out horizontally and handles the
 * clicks.
 */
package com.garvefen.course.ui.main.details

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.course.R
import com.garvefen.course.data.response.CoachesItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DetailCoachAdapter :
    BaseQuickAdapter<CoachesItem, BaseViewHolder>(R.layout.course_item_detail_coach) {

    override fun convert(holder: BaseViewHolder, item: CoachesItem) {
        val ivCoach = holder.getView<ImageView>(R.id.iv_coach)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvMotto = holder.getView<TextView>(R.id.tv_motto)

        // The coach image is loaded cropped to a circle, unlike the rounded or plain images used
        // in the other detail adapters.
        ivCoach.loadImageUrl(item.coach_simg, isCircle = true)
        tvName.text = item.coach_name
        tvMotto.text = item.intro
    }
}
