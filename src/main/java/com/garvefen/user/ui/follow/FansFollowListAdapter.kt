/*
 * Binds each follower or following row: the avatar, the nickname, and a status button whose look
 * and label come from the item's follow_state. Tapping the button changes follow_state in place by
 * a fixed mapping. It then reports the target user, whether the tap means follow or unfollow, and
 * the row position to the registered OnStatusClickListener, which must rebind the row for the new
 * state to appear.
 */
package com.garvefen.user.ui.follow

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.radiusShape
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.user.R
import com.garvefen.user.data.response.FansFollowItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FansFollowListAdapter :
    BaseQuickAdapter<FansFollowItem, BaseViewHolder>(R.layout.user_item_fansfollow) {

    /**
     * Only one listener is kept and a later set replaces it. While it is null, taps still change
     * follow_state, but nothing is redrawn or reported.
     */
    private var mListener: OnStatusClickListener? = null

    fun setOnStatusClickListener(listener: OnStatusClickListener) {
        this.mListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: FansFollowItem) {
        val avatarIv: ImageView = holder.getView(R.id.iv_avatar)
        val name: TextView = holder.getView(R.id.tv_nickname)
        val followStatus: TextView = holder.getView(R.id.tv_status)
        avatarIv.loadImageUrl(item.avatar)
        name.text = item.nickname
        // The status button is hidden on the row whose mobi_id equals Mobi.id and shown on every
        // other row.
        if (item.mobi_id == Mobi.id) followStatus.gone() else followStatus.visible()
        // States 1 and 4 get the white style and 2 and 3 the blue one. A value outside 1 to 4 sets
        // nothing, so a recycled view keeps its previous background, colour and text.
        when (item.follow_state) {
            1 -> {
                //已关注
                followStatus.background =
                    followStatus.context.radiusShape(15f, R.color.white_01)
                followStatus.setTextColor(
                    ContextCompat.getColor(
                        followStatus.context,
                        R.color.white_03
                    )
                )
                followStatus.text = R.string.group_followed.getString()
            }

            2 -> {
                //可关注
                followStatus.background =
                    followStatus.context.radiusShape(15f, R.color.blue_10_color)
                followStatus.setTextColor(
                    ContextCompat.getColor(
                        followStatus.context,
                        R.color.dodger_blue_26
                    )
                )
                followStatus.text = R.string.group_back_follow.getString()
            }

            3 -> {
                //未关注
                followStatus.background =
                    followStatus.context.radiusShape(15f, R.color.blue_10_color)
                followStatus.setTextColor(
                    ContextCompat.getColor(
                        followStatus.context,
                        R.color.dodger_blue_26
                    )
                )
                followStatus.text = R.string.group_following.getString()
            }

            4 -> {
                //相互关注
                followStatus.background =
                    followStatus.context.radiusShape(15f, R.color.white_01)
                followStatus.setTextColor(
                    ContextCompat.getColor(
                        followStatus.context,
                        R.color.white_03
                    )
                )
                followStatus.text = R.string.group_both_follow.getString()
            }
        }
        // The handler reads follow_state at tap time, not at bind time, so it acts on the state
        // left by any earlier tap on this item.
        followStatus.setOnClickListener {
            // 1→3 and 4→2 report an unfollow, while 2→4 and 3→1 report a follow. For example, a
            // followed row (1) becomes 3, the listener gets isFollow false, and after the rebind
            // the button shows the blue group_following label.
            when (item.follow_state) {
                1 -> {
                    item.follow_state = 3
                    // adapterPosition is the row's position when tapped, which can differ from
                    // where it was bound.
                    mListener?.onClick(item.user_id, false, holder.adapterPosition)
                }

                2 -> {
                    item.follow_state = 4
                    mListener?.onClick(item.user_id, true, holder.adapterPosition)
                }

                3 -> {
                    item.follow_state = 1
                    mListener?.onClick(item.user_id, true, holder.adapterPosition)
                }

                4 -> {
                    item.follow_state = 2
                    mListener?.onClick(item.user_id, false, holder.adapterPosition)
                }
            }
        }
    }

    /**
     * isFollow is true when the tap asks to follow toUserId and false when it asks to unfollow.
     */
    interface OnStatusClickListener {
        fun onClick(toUserId: String, isFollow: Boolean, position: Int)
    }
}
