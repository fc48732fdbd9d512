/*
 * Binds each RecommendDetail to a list row, showing a label chosen by its mode plus its name. A
 * tap on the text area reports the row position through updateAction, and the delete icon removes
 * the item from the adapter's list and redraws every row.
 */
package com.garvefen.course.ui.main.dailyrecommend

import com.garvefen.course.R
import com.garvefen.course.data.request.RecommendDetail
import com.garvefen.course.databinding.CourseItemFreeCustomLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder



class FreeCustomAdapter(data: MutableList<RecommendDetail>) :
    BaseQuickAdapter<RecommendDetail, BaseViewHolder>(R.layout.course_item_free_custom_layout, data) {


    /**
     * 点击事件
     */
    var updateAction: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RecommendDetail) {
        val binding = CourseItemFreeCustomLayoutBinding.bind(holder.itemView)
        // Only modes 2 to 8 have labels; any other value leaves the title empty.
        val type = when (item.mode) {
            2 -> "训练"
            3 -> "比赛"
            4 -> "冒险"
            5 -> "教学"
            6 -> "智控"
            7 -> "游戏"
            8 -> "课程"
            else -> ""
        }
        holder.setText(R.id.text_free_custom_title, type)
        holder.setText(R.id.text_free_custom_content, item.name)
        binding.linearTextFreeCustom.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so it
            // follows later moves of the row.
            updateAction?.invoke(holder.adapterPosition)
        }
        binding.imageFreeCustomDelete.setOnClickListener {
            // Removes the first element equal to item; notifyDataSetChanged rebinds every row
            // rather than animating one removal.
            data.remove(item)
            notifyDataSetChanged()
        }
    }
}
