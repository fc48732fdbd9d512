/*
 * Lists the sub-river stages of one adventure type, one row per subRiverInfo entry with a distance
 * label, a star bar and a circle marker. currentPos marks the single row whose circle takes
 * adventureTypeInfo's done color. Row clicks go to the listener from setOnItemClickListener, and
 * changCircleColor moves the highlight by rebinding all rows.
 */
package com.garvefen.mobirowinglite.ui.adventure

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.utils.TextViewUtils
import com.garvefen.mobirowinglite.view.CustomCircleShape
import com.garvefen.fitnessbase.widget.CustomRatingBar

class AdventureWayItemAdapter(private val context: Context,
                              private val adventureTypeInfo: AdventureTypeInfo, private val subRiverInfo: List<AdventureTypeInfo.SubRiverInfo>) : RecyclerView.Adapter<AdventureWayItemAdapter.MyViewHolder>() {
    /**
     * Stays null until setOnItemClickListener is called, so clicks before then are ignored.
     */
    private var onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<AdventureTypeInfo.SubRiverInfo>? = null
    //选前中的位置
    private var currentPos = 0

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val textDistance: TextView = itemView.findViewById<View>(R.id.text_distance) as TextView
        internal val imgCircle: CustomCircleShape = itemView.findViewById<View>(R.id.img_circle) as CustomCircleShape
        internal val frameLayout: FrameLayout = itemView.findViewById<View>(R.id.frame_layout) as FrameLayout
        internal val customRatingBar: CustomRatingBar = itemView.findViewById<View>(R.id.customRatingBar) as CustomRatingBar

    }

    fun setOnItemClickListener(onItemClickListener: OnAdapterItemClickListener.OnItemClickListener<AdventureTypeInfo.SubRiverInfo>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.adventure_way_item_layout, parent, false)
        return MyViewHolder(item)
    }

    override fun getItemCount(): Int {
        return subRiverInfo.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val subRiverInfo = subRiverInfo[position]
        // For distance 500 this builds "500\n m"; the span range 0 to 3 covers only the digits, so
        // only the number is white at 34f.
        val string = subRiverInfo.distance.toString() + "\n" + " m"
        val ssStr = TextViewUtils.spannChangTextcolorAndSize(string, Color.WHITE, 34f, 0, subRiverInfo.distance.toString().length)
        holder.textDistance.text = ssStr
        holder.textDistance.typeface = Mobi.type

        //设置控件默认值
        holder.customRatingBar.setSelectedNumber(subRiverInfo.star_limit)
        holder.customRatingBar.resources
        holder.customRatingBar.setStartTotalNumber(subRiverInfo.star_limit)
        //adapter循环中注册监听，在事件处使用这里传过来的索引值postion
        holder.frameLayout.setOnClickListener {
            if (onItemClickListener != null) {
                onItemClickListener!!.onClick(subRiverInfo, position)
            }
        }
        // currentPos starts at 0, so the first row is highlighted before any selection is made;
        // the done color is stored without a leading '#', hence the prefix.
        if (currentPos == position) {
            holder.imgCircle.refresh("#" + adventureTypeInfo.adventure_info.riverway_done_color)
        } else {
            holder.imgCircle.refresh("#606D8E")
        }
    }

    //当前选中子河流前面的圆变色
    fun changCircleColor(pos: Int) {
        currentPos = pos
        // A full refresh is needed because both the old and the new highlighted rows must redraw
        // their circles.
        notifyDataSetChanged()
    }

}
