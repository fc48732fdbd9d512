/*
 * Shows strings as selectable tags, with highlighting read from a position-to-Boolean map that the
 * caller supplies. A tap changes no state in the adapter. It only reports the row's text color and
 * position through onItemClickListener, so highlighting changes only when a map is passed back
 * through one of the selectItemPos overloads. getTagDes reads the same map to build the selected
 * text.
 */
package com.garvefen.result.liveshare

import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.result.R
import com.garvefen.result.ext.radiusStroke

class LiveShareItemAdapter(private val context: Context, private val mutableList: MutableList<String>) :
    RecyclerView.Adapter<LiveShareItemAdapter.MyViewHolder>() {

    /**
     * Keys are positions in mutableList, and true marks a highlighted row. It starts empty, so
     * every row is unselected until selectItemPos is called.
     */
    private var mutableMap = mutableMapOf<Int, Boolean>() //集合 存选中的tag 显示高亮

    // Item单击事件接口
    var onItemClickListener: ((Int, Int) -> Unit)? = null

    // 创建ViewHolder，返回每个Item的布局
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.result_live_share_item_layout,
            parent,
            false
        )
        return MyViewHolder(view)
    }

    // 获取数据的数量
    override fun getItemCount() = mutableList.size

    // 绑定ViewHolder，给所有控件赋值
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: String = mutableList[position]
        holder.textName.background = radiusStroke(context, 6, 1, R.color.white_02)
        // Only a position present with value true is white; an absent or false entry gives
        // white_03. The color is set on every bind because a recycled holder keeps the last row's
        // color.
        if (mutableMap.isNotEmpty() && mutableMap.keys.contains(position)) {
            if (mutableMap[position]!!) {
                holder.textName.textColor = ContextCompat.getColor(context, R.color.white)
            } else
                holder.textName.textColor = ContextCompat.getColor(context, R.color.white_03)
        } else
            holder.textName.textColor = ContextCompat.getColor(context, R.color.white_03)

        holder.textName.text = item

        //Item单击事件
        holder.textName.setOnClickListener {
            // The listener can tell from the color whether the row was highlighted when tapped.
            // The position is the one captured at this row's last bind.
            onItemClickListener?.invoke(holder.textName.currentTextColor, position)
        }
    }

    /**
     * 刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectItemPos(mutableMap: MutableMap<Int, Boolean>, position: Int) {
        // Keeps the caller's map object itself, so later edits the caller makes show up on any
        // rebind; only the given row is redrawn now.
        this.mutableMap = mutableMap
        notifyItemChanged(position)
    }

    /**
     * 刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun selectItemPos(mutableMap: MutableMap<Int, Boolean>) {
        this.mutableMap = mutableMap
        // Same as the other overload but rebinds every row, for when several entries changed at
        // once.
        this.notifyDataSetChanged()
    }

    /**
     * 获取选择的标签
     */
    fun getTagDes(): String {
        var title = ""
        if (mutableMap.isNotEmpty()) {
            val titleBuffer = StringBuilder()
            // Each key with a true value must be a valid index into mutableList. Example: list [A,
            // B, C] with map {0=true, 1=false, 2=true} builds "A:C:", and the trailing colon is
            // cut to return "A:C". An empty map, or one with no true value, returns an empty
            // string.
            mutableMap.forEach { (key, _) ->
                if (mutableMap[key]!!) {
                    titleBuffer.append(mutableList[key])
                    titleBuffer.append(":")
                }
            }
            if (titleBuffer.isNotEmpty()) {
                title = titleBuffer.toString().substring(0, titleBuffer.length - 1)
            }
        }
        return title
    }

    // 自定义的ViewHolder，持有每个Item的的所有界面元素
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val textName: TextView = itemView.findViewById(R.id.text_name)
    }
}
