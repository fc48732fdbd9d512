/*
 * Lists the devices found by a browse, each marked online or offline, and passes a tap on any row
 * to connectTvListener. notifyData replaces the adapter's own copy of the list and redraws all
 * rows. onBindViewHolder resets each row's background, icon and connecting marker before it fills
 * in the name.
 */
package com.garvefen.course.ui.main.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseLelinkItemLayoutBinding
import com.garvefen.result.ext.radiusShape
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import org.jetbrains.anko.imageResource

class LeLinkSearchItemAdapter :
    RecyclerView.Adapter<LeLinkSearchItemAdapter.MyViewHolder>() {

    /**
     * This is the adapter's own copy of the latest results. Clearing it before addAll keeps
     * devices from earlier scans from piling up.
     */
    private val leLinkSetviceInfos = mutableListOf<LelinkServiceInfo>()
    var connectTvListener: ((lelinkServiceInfo: LelinkServiceInfo) -> Unit)? = null
    fun notifyData(data: MutableList<LelinkServiceInfo>) {
        leLinkSetviceInfos.clear()
        leLinkSetviceInfos.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int  = leLinkSetviceInfos.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val lelinkServiceInfo = leLinkSetviceInfos.get(position)
        holder.binding.constraintLayout.background =
            holder.binding.constraintLayout.context.radiusShape(
                10,
                R.color.white_10
            )
        holder.binding.ivScanIc.imageResource = R.drawable.course_icon_eq_08
        // Reset on every bind, since holders are recycled and an earlier tap may have made the
        // marker visible.
        holder.binding.tvScanConnecting.visibility = View.INVISIBLE
        if (lelinkServiceInfo.isOnLine) {
            // The suffix means "device online" or "device offline".
            holder.binding.tvScanName.text = lelinkServiceInfo.name + " (设备在线)"
        } else {
            holder.binding.tvScanName.text = lelinkServiceInfo.name + " (设备离线)"
        }
        holder.binding.constraintLayout.setOnClickListener {
            // The connecting marker appears only for online devices, which matches connectIfOnline
            // connecting only those. The listener is called in both cases.
            if (lelinkServiceInfo.isOnLine) {
                holder.binding.tvScanConnecting.visibility = View.VISIBLE//连接中标志
            } else {
                holder.binding.tvScanConnecting.visibility = View.INVISIBLE
            }
            connectTvListener?.invoke(lelinkServiceInfo)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_lelink_item_layout, parent, false)
        return MyViewHolder(CourseLelinkItemLayoutBinding.bind(view))
    }


    /**
     * Holds the view binding, so onBindViewHolder reaches the row views directly.
     */
    inner class MyViewHolder(binding: CourseLelinkItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
