/*
 * Binds each sub-item of a series: cover image, name, title, a rating bar filled to the level,
 * duration and a completion count. mCb comes from the SerialAdapter row that created this adapter.
 * It is invoked with the tapped bean, and a null value makes taps do nothing.
 */
package com.garvefen.course.ui.main.course.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseItemCourseSerialSubitemBinding
import kotlin.math.abs

class SerialSubAdapter(
    var mCb: ((SerialSubBean) -> Unit)?
) : BaseListAdapter<SerialSubAdapter.SerialSubBean, CourseItemCourseSerialSubitemBinding>() {

    data class SerialSubBean(
        var courseId: Int,
        var title: String,
        var bkUrl: String,
        var name: String,
        var level: Int,
        var duration: Int,
        var complete: Int
    )

    override fun init(
        bind: CourseItemCourseSerialSubitemBinding,
        bean: SerialSubBean,
        position: Int
    ) {
        bind.serialSubIv.loadImageUrl(bean.bkUrl)
        bind.serialSubCoachNameTv.text = bean.name
        bind.serialSubTitle.text = bean.title
        bind.serialSubRatingBar.apply {
            // abs keeps a negative level from giving a negative star count; total and selected are
            // equal, so level -3 shows 3 of 3 stars selected.
            setStartTotalNumber(abs(bean.level))
            setSelectedNumber(abs(bean.level))
            setIndicator(false)
            requestLayout()
        }
        /**
         * Integer division truncates: 150 shows "2min" and anything under 60 shows "0min".
         */
        bind.serialSubDuration.text = "${(bean.duration / 60).toString()}min"
        bind.serialSubComplete.apply {
            // Counts above 999 are capped, so 1000 shows "999+" while 999 shows "999".
            text = context.getString(R.string.course_completed_number, if (bean.complete > 999) "999+" else bean.complete.toString())
        }
        bind.root.setOnClickListener {
            // mCb is read at tap time, so reassigning it also affects rows that are already bound.
            mCb?.invoke(bean)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<CourseItemCourseSerialSubitemBinding> {
        return BindingViewHolder(CourseItemCourseSerialSubitemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
