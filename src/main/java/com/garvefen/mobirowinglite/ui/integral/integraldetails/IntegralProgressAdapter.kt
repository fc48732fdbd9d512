/*
 * Shows the completion state of one integral task as a single RecyclerView row. The row is
 * inflated from integral_progress_item_layout. Binding picks one of three states from the task
 * bean and the shared Mobi.sharePreBean: in progress, not achieved, or achieved. Each state sets
 * the label text, its color, the date's visibility and the CustomCompleteView progress values.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.IntegralTaskItemBean
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.mobirowinglite.view.CustomCompleteView

import org.jetbrains.anko.textColor

class IntegralProgressAdapter(val context: Context, val integralTaskItemBean: IntegralTaskItemBean) : RecyclerView.Adapter<IntegralProgressAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.integral_progress_item_layout, parent, false))

    }

    override fun getItemCount(): Int {
        // The adapter always holds exactly one row for the given bean, so position is never used
        // when binding.
        return 1
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // A task counts as achieved when its progress reaches 1, it is the login task, or it is the share task and sharing was done
        if ((TextUtils.isEmpty(integralTaskItemBean.progress) || (integralTaskItemBean.progress.toFloatOrNull() ?: 0f) < 1f) && integralTaskItemBean.title != "登录莫比智能健身App"
                && !(integralTaskItemBean.title == "进行一次微信分享" && Mobi.sharePreBean != null && Mobi.sharePreBean?.isShare!!)) {
            // Progress is non-empty but below 1, so it is scaled to a percentage: "0.35" gives
            // 35f. The date stays hidden.
            if (!TextUtils.isEmpty(integralTaskItemBean.progress)) {
                holder.imgDate?.visibility = View.INVISIBLE

                holder.textDes?.text = "挑战进度"
                holder.textDes?.textColor = ContextCompat.getColor(context, R.color.white)
                holder.customProgressView?.setProgressValue(100f)
                holder.customProgressView?.setSendProgressValue(integralTaskItemBean.progress.toFloat() * 100)
            } else {
                // An empty progress means no recorded progress, so the row shows not achieved with
                // a zero value.
                holder.imgDate?.visibility = View.INVISIBLE
                holder.textDes?.text = "未达成"
                holder.textDes?.textColor = ContextCompat.getColor(context, R.color.white)
                holder.customProgressView?.setProgressValue(100f)
                holder.customProgressView?.setSendProgressValue(0f)
            }
        } else {
            // Achieved rows reveal the date TextView and use the color_end_1b color instead of
            // white.
            holder.imgDate?.visibility = View.VISIBLE
            holder.textDes?.text = "已达成"
            holder.textDes?.textColor = ContextCompat.getColor(context, R.color.color_end_1b)
            if (!TextUtils.isEmpty(integralTaskItemBean.complete_time)) {
                // substring(0, 10) needs at least ten characters. A value shaped like yyyy-MM-dd
                // HH:mm:ss becomes yyyy/MM/dd.
                holder.imgDate?.text = integralTaskItemBean.complete_time?.substring(0, 10)?.replace("-", "/")
            } else {
                // With no completion time, the current time formatted with DateUtils.fomateStyle
                // is shown instead.
                holder.imgDate?.text = DateUtils().formatTime(System.currentTimeMillis(), DateUtils.fomateStyle)
            }
            holder.customProgressView?.setProgressValue(100f)
            holder.customProgressView?.setSendProgressValue(100f)
        }
        // The target text is cleared on every bind, whichever branch ran.
        holder.customProgressView?.setTargetText("")
    }


    /**
     * The fields are nullable and every use goes through ?., so a view missing from the layout is
     * skipped rather than dereferenced.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var customProgressView: CustomCompleteView? = itemView?.findViewById(R.id.custom_complete_view)
        internal var textDes: TextView? = itemView?.findViewById(R.id.text_progress_des)
        internal var imgDate: TextView? = itemView?.findViewById(R.id.text_progress_date)
    }
}
