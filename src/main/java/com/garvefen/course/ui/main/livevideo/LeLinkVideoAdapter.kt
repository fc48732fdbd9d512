/*
 * Shows a single casting-status page for the receiver passed in at construction. notifyStatus
 * stores a connection status and rebinds, so the page switches between the connecting text with
 * the switch-device button hidden (status 0) and the casting text with it shown (any other value).
 * The switch button opens the /live/lelink route, and the exit button passes 1 to whatever
 * onLeLinkItemClick callback the host has set.
 */
package com.garvefen.course.ui.main.livevideo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseLeLinkVideoPagerLayoutBinding
import com.garvefen.result.ext.radiusShape
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo

class LeLinkVideoAdapter(
    private val mSelectInfo: LelinkServiceInfo?
) :
    RecyclerView.Adapter<LeLinkVideoAdapter.MyViewHolder>() {

    var onLeLinkItemClick: ((Int) -> Unit)? = null

    /**
     * 0 means still connecting; onBindViewHolder treats every other value as connected.
     */
    private var connectStatus = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CourseLeLinkVideoPagerLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.course_le_link_video_pager_layout, parent, false)
        )
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Exactly one item, so notifyDataSetChanged in notifyStatus only rebinds that view.
        return 1
    }

    fun notifyStatus(status: Int) {
        connectStatus = status
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both buttons get the same 25-radius shape, built from the toggle button's context.
        holder.binding.tvToggleDevice.background =
            holder.binding.tvToggleDevice.context.radiusShape(25, R.color.white_10)
        holder.binding.tvExit.background =
            holder.binding.tvToggleDevice.context.radiusShape(25, R.color.white_10)
        // A null receiver leaves the name blank.
        holder.binding.tvDeviceName.text = mSelectInfo?.name
        if (connectStatus == 0) {
            holder.binding.tvStatus.text = "正在投屏..."
            holder.binding.tvToggleDevice.visibility = View.GONE
        } else {
            holder.binding.tvStatus.text = "正在投屏中"
            holder.binding.tvToggleDevice.visibility = View.VISIBLE
        }
        holder.binding.tvToggleDevice.setOnClickListener {
            ARouter.getInstance().build("/live/lelink").navigation()
        }
        holder.binding.tvExit.setOnClickListener {
            // The host decides what exiting does; with no callback set the tap does nothing.
            onLeLinkItemClick?.invoke(1)
        }
    }

    inner class MyViewHolder(val binding: CourseLeLinkVideoPagerLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

}
