/*
 * Binds each follow-list entry into a row with avatar, nickname, local creation time and a follow
 * toggle, and passes avatar and toggle taps to the owner through two callbacks.
 */
package com.garvefen.user.ui.circle.messages

import com.chad.library.adapter.base.module.LoadMoreModule
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.DateUtils
import com.garvefen.fitnessbase.utils.CustomRoundAngleImageView
import com.garvefen.user.R
import com.garvefen.user.data.response.FollowListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor

class FollowAdapter(mList: MutableList<FollowListResponse>) :
    BaseQuickAdapter<FollowListResponse, BaseViewHolder>(R.layout.user_follow_item, mList), LoadMoreModule {
    /**
     * Must be assigned before any avatar tap, or the lateinit read throws.
     */
    lateinit var onHead: (FollowListResponse) -> Unit
    /**
     * Gets the row's position and item so the owner can change isFollow and refresh that row; it
     * must also be set before use.
     */
    lateinit var follow: (Int, FollowListResponse) -> Unit
    override fun convert(holder: BaseViewHolder, item: FollowListResponse) {
        val crHead = holder.getView<CustomRoundAngleImageView>(R.id.cr_head)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        crHead.loadImageUrl(item.avatar)
        tvName.text = item.nickname
        tvTime.text = DateUtils.utc2Local(item.create_time)
        // Both branches set selection, text and color because a recycled holder keeps the previous
        // row's state.
        if (item.isFollow) {
            tvFollow.setSelected(true)
            tvFollow.text = "已关注"
            tvFollow.textColor = ContextCompat.getColor(this.context, R.color.dodger_blue_26)
        } else {
            tvFollow.text = "关注"
            tvFollow.setSelected(false)
            tvFollow.textColor = ContextCompat.getColor(this.context, R.color.white_03)
        }
        crHead.setOnClickListener {
            onHead(item)
        }
        tvFollow.setOnClickListener {
            // The position is read when tapped, so it can be -1 while the row is being removed.
            follow(holder.adapterPosition, item)
        }
    }

}
