/*
 * Outer list of task series, where each row holds an inner TaskListAdapter with that series'
 * tasks. A tap on an inner task is reported through gotoTaskDetail as (series position, task
 * position).
 */
package com.garvefen.user.ui.task

import com.garvefen.user.R
import com.garvefen.user.data.response.SeriesTaskBean
import com.garvefen.user.databinding.UserItemSeriesTaskLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TaskOutAdapter:BaseQuickAdapter<SeriesTaskBean.SeriesBean, BaseViewHolder>(R.layout.user_item_series_task_layout) {
    var gotoTaskDetail: ((title:Int,inner:Int) -> Unit)? =null
    override fun convert(holder: BaseViewHolder, item: SeriesTaskBean.SeriesBean){
        val binding = UserItemSeriesTaskLayoutBinding.bind(holder.itemView)
        // A new inner adapter is made on every bind, so recycled rows carry no inner state over.
        val adapter = TaskListAdapter()
        holder.setText(R.id.text_task_title, item.title)
        binding.recyclerInnerList.adapter=adapter
        adapter.setList(item.list)
        // holder.adapterPosition is read at click time, so it gives the row's current outer
        // position.
        adapter.setOnItemClickListener { adapter, view, position ->
            gotoTaskDetail?.invoke(holder.adapterPosition,position)
        }
    }
}
