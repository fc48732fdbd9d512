/*
 * Drives a horizontal row of tabs, each showing an icon and a period label. The tab at currentPos
 * uses its image from pagerList and every other tab uses its image from unSelectpagerList. Calling
 * changUnselectPosImg moves the highlight and redraws all rows. A tap on a tab's icon forwards
 * that tab's position to the registered listener. The item count comes from pagerList, so
 * unSelectpagerList must be at least as long or binding throws.
 */
package com.garvefen.user.ui.integral.integraltask

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.user.R
import com.garvefen.user.ui.OnAdapterItemClickListener

import org.jetbrains.anko.imageResource

class HorRecyclerPagerAdapter(private val pagerList: List<Int>, private val unSelectpagerList: List<Int>) :
    RecyclerView.Adapter<HorRecyclerPagerAdapter.MyViewHodler>() {
    private var currentPos: Int = 0
    private var onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Int>? = null

    /**
     * notifyDataSetChanged rebinds every row, so the old tab also reverts. For example, moving
     * from 0 to 2 redraws tab 0 as unselected and tab 2 as selected.
     */
    fun changUnselectPosImg(currentPos: Int) {
        this.currentPos = currentPos
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onAdapterItemClickListener: OnAdapterItemClickListener.OnItemClickListener<Int>?) {
        this.onAdapterItemClickListener = onAdapterItemClickListener
    }

    override fun getItemCount(): Int {
        return pagerList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): MyViewHodler {
        return MyViewHodler(LayoutInflater.from(parent.context).inflate(R.layout.user_pager_item_layout, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHodler, i: Int) {
        // The unselected image is set first and then overwritten for the current position.
        // Recycled holders keep their last image, so without this a tab could stay highlighted.
        holder.imgTab?.let { it.imageResource = unSelectpagerList[i] }
        if (currentPos == i) {
            holder.imgTab?.let { it.imageResource = pagerList[i] }
        }
        // Positions 0 to 2 get string resources, and any position from 3 upward gets the same
        // fixed literal.
        when (i) {
            0 -> {
                holder.textDay?.text = Mobi.app.resources.getString(R.string.today_task)
            }
            1 -> {
                holder.textDay?.text = Mobi.app.resources.getString(R.string.week_task)
            }
            2 -> {
                holder.textDay?.text = Mobi.app.resources.getString(R.string.month_task)
            }

            else -> {
                holder.textDay?.text = "升级版本"
            }
        }

        // A new listener is attached on every bind and captures i, passing it as both arguments.
        // Only the icon is clickable, not the whole row.
        holder.imgTab?.setOnClickListener {
            onAdapterItemClickListener?.onClick(i, i)
        }
    }

    /**
     * Views are looked up once per holder, so binding does not search the view tree again.
     */
    inner class MyViewHodler(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var imgTab: ImageView? = null
        internal var textDay: TextView? = null
        internal var frameLayout: FrameLayout? = null

        init {
            imgTab = itemView.findViewById(R.id.img_tab)
            textDay = itemView.findViewById(R.id.text_day)
            frameLayout = itemView.findViewById(R.id.frame_layout)

        }
    }
}
