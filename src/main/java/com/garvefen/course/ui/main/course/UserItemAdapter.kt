/*
 * Lists filter entries as rows of avatar and name, drawing position 0 as a rounded text chip with
 * no avatar. Because holders are reused, each bind sets every layout value that either branch
 * changes, restoring the top margin and gravity from values captured when the holder was built.
 * Taps go to onItemClick with the bean and its bound position. The text colour follows the bean's
 * isSelected flag, which this adapter only reads.
 */
package com.garvefen.course.ui.main.course

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.FiltrateItemBean
import com.garvefen.course.databinding.CourseCoachItemLayoutBinding
import com.garvefen.result.ext.radiusShape

class UserItemAdapter(
    private val mutableList: MutableList<FiltrateItemBean>
) : RecyclerView.Adapter<UserItemAdapter.MyViewHolder>() {
    inner class MyViewHolder(var binding: CourseCoachItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        // Label values as inflated, before any bind has edited them.
        val initialTopMargin = (binding.textName.layoutParams as LinearLayout.LayoutParams).topMargin
        val initialGravity = (binding.textName.layoutParams as LinearLayout.LayoutParams).gravity
    }

    override fun getItemCount() = mutableList.size
    /**
     * Optional; taps do nothing while it is null. The click listener reads it at tap time, so it
     * may be set before or after binding.
     */
    var onItemClick: ((FiltrateItemBean, Int) -> Unit)? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder = MyViewHolder(
        CourseCoachItemLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.course_coach_item_layout, parent, false)
        )
    )

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = mutableList[position]
        holder.binding.bean = bean
        // The label's own params are edited in place and assigned back below.
        val childAt =
            (holder.binding.textName.layoutParams) as LinearLayout.LayoutParams
        // Position 0 is the chip: 32dp high, 78dp wide, centred, on a rounded white_01 background
        // with 20dp padding on each side.
        if (position == 0) {
            holder.binding.imgUser.visibility = View.GONE
            childAt.height = ScreenUtils.dip2px(32f)
            childAt.width = ScreenUtils.dip2px(78f)
            childAt.leftMargin = ScreenUtils.dip2px(0f)
            // Restores the inflated top margin, since a reused holder may still carry the 10dp set
            // by the other branch.
            childAt.topMargin = holder.initialTopMargin
            childAt.gravity = Gravity.CENTER
            holder.binding.linearLayout.setPadding(ScreenUtils.dip2px(20f), 0, ScreenUtils.dip2px(20f), 0)
            holder.binding.textName.background = holder.binding.textName.context.radiusShape(
                radius = 6,
                color = R.color.white_01
            )
        } else {
            // Other rows undo every chip setting: avatar shown, height wrapping, 48dp width, no
            // background, and padding on the right only.
            holder.binding.imgUser.visibility = View.VISIBLE
            childAt.height = ViewGroup.LayoutParams.WRAP_CONTENT
            childAt.width = ScreenUtils.dip2px(48f)
            childAt.leftMargin = ScreenUtils.dip2px(0f)
            childAt.topMargin = ScreenUtils.dip2px(10f)
            // Puts back the inflated gravity that the chip branch replaced with CENTER.
            childAt.gravity = holder.initialGravity
            holder.binding.textName.background = null
            holder.binding.linearLayout.setPadding(0, 0, ScreenUtils.dip2px(20f), 0)
        }
        // Assigning the params back makes the label lay out again with the new sizes.
        holder.binding.textName.layoutParams = childAt
        // The avatar loads for position 0 too, where it stays hidden.
        holder.binding.imgUser.loadImageUrl(bean.head_img_path, isCircle = true)
        // Selected entries use color_27 and all others white_06; both branches run so a reused
        // holder never keeps the old colour.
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
        holder.binding.linearLayout.setOnClickListener {
            // position is the one captured at bind time and is reported as is, even if items shift
            // without a rebind.
            onItemClick?.invoke(bean, position)
        }
    }
}
