/*
 * Binds a horizontal row of tab items, each showing an image and a label. The item at currentPos
 * takes its image from pagerList and every other item takes its image from unSelectpagerList.
 * changUnselectPosImg stores a new selected position and rebinds the row, and a tap on an item's
 * image reports its position to the registered listener.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.utils.ScreenUtils

/**
 * The item count comes from pagerList, but both lists are indexed by the same position, so
 * unSelectpagerList must be at least as long as pagerList.
 */
class HorRecyclerPagerAdapter(
    private val pagerList: MutableList<Int>,
    private val unSelectpagerList: MutableList<Int>
) : RecyclerView.Adapter<HorRecyclerPagerAdapter.MyViewHodler>() {

    /**
     * Starts at 0, so the first item shows as selected until changUnselectPosImg is called.
     */
    private var currentPos = 0

    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Int>? =
        null

    fun setOnItemClickListener(onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Int>?) {
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }

    /**
     * notifyDataSetChanged rebinds every item, so both the old and the new selected item redraw.
     */
    fun changUnselectPosImg(selectPos: Int) {
        currentPos = selectPos
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHodler {
        return MyViewHodler(
            LayoutInflater.from(parent.context).inflate(
                R.layout.pager_item_layout,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int = pagerList.size
    override fun onBindViewHolder(holder: MyViewHodler, position: Int) {
        // The unselected image is set first and replaced only for the current position, so a
        // recycled holder does not keep a selected image.
        holder.imgTab?.setImageResource(unSelectpagerList[position])
        if (currentPos == position) {
            holder.imgTab?.setImageResource(pagerList[position])
        }
        // In the first three cases, the outer edges of the first and third items get 20dp of
        // horizontal padding and the inner edges get 10dp.
        when (position) {

            0 -> {
                holder.textDay?.text = Mobi.app.resources.getString(R.string.today_task)
                holder.frameLayout?.setPadding(
                    ScreenUtils.dip2px(20f),
                    ScreenUtils.dip2px(20f),
                    ScreenUtils.dip2px(10f),
                    ScreenUtils.dip2px(12f)
                )
            }

            1 -> {
                holder.textDay?.text = Mobi.app.resources.getString(R.string.week_task)
                holder.frameLayout?.setPadding(
                    ScreenUtils.dip2px(10f),
                    ScreenUtils.dip2px(20f),
                    ScreenUtils.dip2px(10f),
                    ScreenUtils.dip2px(12f)
                )
            }

            2 -> {

                holder.textDay?.text = Mobi.app.resources.getString(R.string.month_task)
                holder.frameLayout?.setPadding(
                    ScreenUtils.dip2px(10f),
                    ScreenUtils.dip2px(20f),
                    ScreenUtils.dip2px(20f),
                    ScreenUtils.dip2px(12f)
                )

            }

            else -> {
                holder.textDay?.text = "升级版本"
            }
        }
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; the bound position is passed as both arguments.
        holder.imgTab?.setOnClickListener{
            onAdapterItemClickListener?.onClick(position,position)

        }

    }

    inner class MyViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgTab = itemView?.findViewById<ImageView>(R.id.img_tab)
        internal var textDay = itemView?.findViewById<TextView>(R.id.text_day)
        internal var frameLayout = itemView?.findViewById<FrameLayout>(R.id.fl)
    }
}
