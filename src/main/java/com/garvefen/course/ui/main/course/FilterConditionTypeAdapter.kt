/*
 * Shows one row per filter category: its title and a horizontal list of its conditions. Each row
 * builds a FilterConditionAdapter over a new list holding the same FilterCondition objects, so
 * clicks change the selection flags stored in the FilterTypeBean itself. A click on the entry with
 * id -1 clears the rest of the row; any other click toggles that entry and then re-derives the
 * state of index 0.
 */
package com.garvefen.course.ui.main.course

import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.R
import com.garvefen.course.data.response.FilterTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.LinearLayoutManager

class FilterConditionTypeAdapter :
    BaseQuickAdapter<FilterTypeBean, BaseViewHolder>(R.layout.course_item_filter_type) {


    override fun convert(holder: BaseViewHolder, item: FilterTypeBean) {
        val data = item
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // another category's conditions.
        val mAdapter = FilterConditionAdapter(data.filterList.toMutableList())

        holder.setText(R.id.tv_type, data.filterType)


        val rvFilterCondition =
            holder.getView<RecyclerView>(R.id.rv_filter_condition)

        rvFilterCondition.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        rvFilterCondition.adapter = mAdapter


        mAdapter.setOnItemClickListener { adapter, view, position ->
            val selectDataId = mAdapter.data[position].id
            //点击无要求项
            if (selectDataId == -1) {
                //其他项未选中
                for (bean in mAdapter.data) {
                    bean.isSelected = false
                    // Index 0 is set selected after all flags are cleared.
                    mAdapter.data[0].isSelected = true

                }
            } else {
                //选中点击项
                mAdapter.data[position].isSelected = !(mAdapter.data[position].isSelected ?: false)
                //无要求项 设置
                var noneSelected = true
                // Index 0 ends up selected exactly when no entry with an id other than -1 is
                // selected.
                for (bean in mAdapter.data) {
                    if (bean.id != -1) {
                        if (bean.isSelected == true) {
                            noneSelected = false
                        }
                    }
                }
                // For entries [-1, A, B] with only A selected, tapping A clears it, no entry
                // remains and index 0 becomes selected again.
                mAdapter.data[0].isSelected = noneSelected
            }

            // The whole row is redrawn because the click can change both the tapped entry and
            // index 0.
            mAdapter.notifyDataSetChanged()

        }


    }
}
