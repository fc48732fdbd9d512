/*
 * Binds each PraiseResponse to a row with its avatar, nickname and converted date, and sends
 * avatar taps and row taps to two separate callbacks.
 */
package com.garvefen.user.ui.circle.messages

import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView
import com.garvefen.user.R
import com.garvefen.user.data.response.PraiseResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PraiseAdapter : BaseQuickAdapter<PraiseResponse, BaseViewHolder>(
    R.layout.user_praise_item
), LoadMoreModule {

    /**
     * Both callbacks must be assigned before any tap, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onHead: (PraiseResponse) -> Unit
    lateinit var onItemView: (PraiseResponse) -> Unit

    override fun convert(holder: BaseViewHolder, item: PraiseResponse) {
        val crHead = holder.getView<CustomRoundAngleImageView>(R.id.cr_head)
        val tvNickName = holder.getView<TextView>(R.id.tv_nickName)
        val tvTime = holder.getView<TextView>(R.id.tv_time)

        crHead.loadImageUrl(item.avatar)
        tvNickName.text = item.nickname
        tvTime.text = DateUtils.utc2Local(item.date)

        // The avatar has its own click listener, so a tap on it goes to onHead and not to
        // onItemView.
        crHead.setOnClickListener {
            onHead.invoke(item)
        }

        holder.itemView.setOnClickListener {
            onItemView.invoke(item)
        }
    }
}
