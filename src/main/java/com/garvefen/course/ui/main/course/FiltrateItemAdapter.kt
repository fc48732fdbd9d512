/*
 * Binds a list of FiltrateItemBean filter options to RecyclerView rows and reports taps through
 * onItemClick with the tapped bean and its position. Each bind colors the name by isSelected. When
 * isShowRating is set, every row after the first also shows a rating bar. The first row gets a
 * wider left margin than the rest. The adapter reads the caller's list directly and keeps no
 * selection state of its own, so the caller changes isSelected and refreshes.
 */
package com.garvefen.course.ui.main.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.FiltrateItemBean
import com.garvefen.course.databinding.CourseFiltrateItemLayoutBinding
import com.garvefen.result.ext.radiusShape

class FiltrateItemAdapter constructor(
    private val mutableList: MutableList<FiltrateItemBean>,
    private var isShowRating : Boolean = false
) :
    RecyclerView.Adapter<FiltrateItemAdapter.MyViewHolder>() {
    /**
     * Assigned by the owner; while it is null, taps on a row do nothing.
     */
    var onItemClick: ((FiltrateItemBean, Int) -> Unit)? = null
    inner class MyViewHolder(var binding: CourseFiltrateItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = mutableList[position]
        holder.binding.bean = bean
        // The layout binding receives the row index as selectCount.
        holder.binding.selectCount = position
        holder.binding.linearBg.background =
            holder.binding.linearBg.context.radiusShape(6, R.color.white_01)
        // Both branches set a color because a recycled holder would otherwise keep the previous
        // row's text color.
        if (bean.isSelected) {
            holder.binding.textName.setTextColor(
                ContextCompat.getColor(
                    holder.binding.textName.context,
                    R.color.color_27
                )
            )
        } else {
            holder.binding.textName.setTextColor(
                ContextCompat.getColor(
                    holder.binding.textName.context,
                    R.color.white_06
                )
            )
        }
        holder.binding.textName.text = bean.name
        holder.binding.linearBg.setOnClickListener {
            onItemClick?.invoke(bean, position)
        }
        // Row 0 never shows the bar. For row n the position is passed as both the selected and the
        // total number, so row 3 gets 3 of 3.
        if (isShowRating && position != 0) {
            holder.binding.courseCustomRatingBar.visibility = View.VISIBLE
            holder.binding.courseCustomRatingBar.setIndicator(false)
            holder.binding.courseCustomRatingBar.setSelectedNumber(position)
            holder.binding.courseCustomRatingBar.setStartTotalNumber(position)
            holder.binding.courseCustomRatingBar.requestLayout()
        } else {
            holder.binding.courseCustomRatingBar.visibility = View.GONE
        }
        val layoutParams = holder.binding.linearBg.layoutParams
        layoutParams as ViewGroup.MarginLayoutParams
        // Both margins are written in each branch so that a holder recycled from row 0 does not
        // keep its 20dp left margin. Row 0 gets 20dp left and 16dp right; every other row gets 0dp
        // left and 16dp right.
        if (position == 0) {
            layoutParams.leftMargin = ScreenUtils.dip2px(20f)
            layoutParams.rightMargin = ScreenUtils.dip2px(16f)
        } else {
            layoutParams.rightMargin = ScreenUtils.dip2px(16f)
            layoutParams.leftMargin = ScreenUtils.dip2px(0f)
        }
        // Reassigning the params makes the view apply the changed margins.
        holder.binding.linearBg.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MyViewHolder {
        return MyViewHolder(
            CourseFiltrateItemLayoutBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.course_filtrate_item_layout, parent, false)
            )
        )
    }
}
