/*
 * Adapter for the single progress row under the task. It reports one item and derives the row's
 * label, its colour, a completion date and the fill of a CustomCompleteView from the Quest given
 * at construction. The row counts as done when the progress text parses to exactly 1.0, the same
 * test that shows the activity's badge. Two titles also count as done without that progress, so
 * for them the row can read done while the badge stays hidden.
 */
package com.garvefen.user.ui.integral.integraldetails

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.Quest
import com.garvefen.fitnessbase.view.custom.CustomCompleteView
import com.garvefen.user.R
import androidx.core.content.ContextCompat

class IntegralProgressAdapter(
    val context: Context,
    val integralTaskItemBean: Quest
) :
    RecyclerView.Adapter<IntegralProgressAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal var customProgressView: CustomCompleteView? = itemView.findViewById(R.id.custom_progress_view)
        internal var textDes: TextView? = itemView.findViewById(R.id.text_progress_des)
        internal var imgDate: TextView? = itemView.findViewById(R.id.text_progress_date)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.user_integral_progress_item_layout, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null progress is read as "0.0", so it takes this not-finished branch.
        if (TextUtils.isEmpty(integralTaskItemBean.progress?.toString() ?: "0.0") || (integralTaskItemBean.progress?.toString() ?: "0.0").toDoubleOrNull() != 1.0) {
            // Two titles are shown as achieved anyway. "登录演示App" always is, and "进行一次微信分享" is only
            // when Mobi.sharePreBean exists and its isShare is true.
            if (integralTaskItemBean.title == "登录演示App" || (integralTaskItemBean.title == "进行一次微信分享" && Mobi.sharePreBean != null && Mobi.sharePreBean?.isShare!!)) {
                holder.imgDate?.visibility = View.VISIBLE
                holder.textDes?.text = "已达成"
                holder.textDes?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_end_1b
                    )
                )
                // The first ten characters of complete_time are kept, with dashes turned into
                // slashes, so a yyyy-MM-dd prefix shows as yyyy/MM/dd. Without complete_time,
                // today's date is shown in that same format.
                if (!TextUtils.isEmpty(integralTaskItemBean.complete_time)) {
                    holder.imgDate?.text = integralTaskItemBean.complete_time?.substring(0, 10)?.replace("-", "/")
                } else {
                    holder.imgDate?.text = DateUtils.formatTime(
                        System.currentTimeMillis(),
                        "yyyy/MM/dd"
                    )
                }
                // setProgressValue always gets 100 in this method. setSendProgressValue gets the
                // filled share: 100 when done, 100 × progress while in progress, and 0 otherwise.
                holder.customProgressView?.setProgressValue(100.0f)
                holder.customProgressView?.setSendProgressValue(100.0f)
            } else {
                // The date is hidden with INVISIBLE, so the row keeps its height across states.
                // Progress 0.4 sets the fill to 40.0.
                if (!TextUtils.isEmpty(integralTaskItemBean.progress?.toString() ?: "0.0")) {
                    holder.imgDate?.visibility = View.INVISIBLE
                    holder.textDes?.text = "挑战进度"
                    holder.textDes?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder?.customProgressView?.setProgressValue(100.0f)
                    holder?.customProgressView?.setSendProgressValue(100.0f*(integralTaskItemBean.progress?.toString() ?: "0.0").toFloat())
                } else {
                    // "未达成" with an empty fill is shown only when the progress text is empty.
                    holder.imgDate?.visibility = View.INVISIBLE
                    holder.textDes?.text = "未达成"
                    holder.textDes?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    holder?.customProgressView?.setProgressValue(100.0f)
                    holder?.customProgressView?.setSendProgressValue(0.0f)
                }
            }
        } else {
            // 已完成
            holder.imgDate?.visibility = View.VISIBLE
            // Same display as the special-title branch above, including the date fallback to
            // today.
            holder.textDes?.text = "已达成"
            holder.textDes?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_end_1b
                )
            )
            if (!TextUtils.isEmpty(integralTaskItemBean.complete_time)) {
                holder.imgDate?.text = integralTaskItemBean.complete_time?.substring(0, 10)?.replace("-", "/")
            } else {
                holder.imgDate?.text = DateUtils.formatTime(
                    System.currentTimeMillis(),
                    "yyyy/MM/dd"
                )
            }
            holder.customProgressView?.setProgressValue(100.0f)
            holder.customProgressView?.setSendProgressValue(100.0f)
        }
        // The target text is cleared on every bind, whichever branch ran.
        holder.customProgressView?.setTargetText("")
    }
}
