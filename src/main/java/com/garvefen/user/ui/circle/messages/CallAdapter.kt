/*
 * Shows each CallResponse as a user_call_item row with the avatar, the nickname plus a fixed
 * suffix, and the local time. Taps go to two callbacks that the host sets. LoadMoreModule gives
 * the host paging at the end of the list.
 */
package com.garvefen.user.ui.circle.messages

import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView
import com.garvefen.user.R
import com.garvefen.user.data.response.CallResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CallAdapter : BaseQuickAdapter<CallResponse, BaseViewHolder>(R.layout.user_call_item), LoadMoreModule {

    /**
     * These are read only inside the click listeners, so the host must assign both before the
     * first tap or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onHead:(CallResponse)->Unit
    lateinit var onItemView:(CallResponse)->Unit

    override fun convert(holder: BaseViewHolder, item: CallResponse) {
        val crHead = holder.getView<CustomRoundAngleImageView>(R.id.cr_head)
        val tvNickName = holder.getView<TextView>(R.id.tv_nickName)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        crHead.loadImageUrl(item.avatar)
        tvNickName.text = item.nickname+"@了我"
        tvTime.text = DateUtils.utc2Local(item.date)
        // Each bind replaces the listener, so a recycled view always reports its current item.
        crHead.setOnClickListener {
            onHead(item)
        }
        holder.itemView.setOnClickListener {
            onItemView(item)
        }
    }
}
