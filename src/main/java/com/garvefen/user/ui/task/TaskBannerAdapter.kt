/*
 * Binds task banner pages for a youth Banner carousel, where each page always shows a background
 * image. Status 1 or 2 also shows a title and a finished/total progress overlay, and any other
 * status hides that text. notifyData clears and refills the same list object passed to the base
 * constructor, then triggers a full rebind. onCreateHolder inflates one layout per page, and
 * onBindView fills it from the bean.
 */
package com.garvefen.user.ui.task

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.data.response.TaskBannerBean
import com.garvefen.user.R
import com.youth.banner.adapter.BannerAdapter

class TaskBannerAdapter(
    private val context: Context,
    private var bannerList: MutableList<TaskBannerBean>
) : BannerAdapter<TaskBannerBean, TaskBannerAdapter.BannerViewHolder>(bannerList) {

    /**
     * Mutates bannerList in place rather than reassigning it, so the reference handed to
     * BannerAdapter stays the same. An empty input leaves the carousel with no pages.
     */
    fun notifyData(list: List<TaskBannerBean>) {
        bannerList.clear()
        bannerList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A null bean binds nothing, so a recycled holder keeps whatever it last displayed.
     */
    override fun onBindView(holder: BannerViewHolder, data: TaskBannerBean?, position: Int, size: Int) {
        data?.let { bean ->
            when (bean.status) {
                // Every overlay view is made visible here because a recycled holder may have been
                // hidden by the else branch. For example, finished 3 and total 5 renders "3" next
                // to "/5".
                1, 2 -> {
                    holder.title.visible()
                    holder.subTitle.visible()
                    holder.haveComplete.visible()
                    holder.totalComplete.visible()
                    holder.completeTxt.visible()
                    holder.title.setText(bean.title)
                    holder.subTitle.setText("${bean.total}个体验任务")
                    holder.haveComplete.setText(bean.finished.toString())
                    holder.totalComplete.setText("/${bean.total}")
                    holder.completeTxt.setText("已完成")
                }

                else -> {
                    holder.title.gone()
                    holder.subTitle.gone()
                    holder.haveComplete.gone()
                    holder.totalComplete.gone()
                    holder.completeTxt.gone()
                }
            }
            // Loaded for every status, so pages whose overlay is hidden still show their image.
            holder.imageBanner.loadImageUrl(bean.image)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.user_item_task_banner_layout, parent, false))
    }

    /**
     * Looks up the views once per holder so onBindView does not repeat findViewById on each
     * rebind.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_banner_title)
        val subTitle: TextView = view.findViewById(R.id.text_banner_subTitle)
        val haveComplete: TextView = view.findViewById(R.id.text_banner_have_complete)
        val totalComplete: TextView = view.findViewById(R.id.text_banner_total_complete)
        val imageBanner: ImageView = view.findViewById(R.id.image_banner_bg)
        val completeTxt: TextView = view.findViewById(R.id.text_banner_complete_txt)
    }
}
