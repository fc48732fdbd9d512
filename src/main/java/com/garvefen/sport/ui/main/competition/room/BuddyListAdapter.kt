/*
 * Binds each FollowingItem to a row showing the avatar, nickname, online state, best score and an
 * invite button. Clicks on the avatar and on the invite button go to the headRound and
 * inviteMember callbacks with the row's current position. Loading further pages comes from
 * LoadMoreModule, which the fragment configures.
 */
package com.garvefen.sport.ui.main.competition.room

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setDrawableLeft
import com.garvefen.sport.R
import com.garvefen.sport.data.response.FollowingItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BuddyListAdapter: BaseQuickAdapter<FollowingItem, BaseViewHolder>(R.layout.sport_buddy_list_item),
    LoadMoreModule {

    /**
     * Both callbacks are optional; while one is null, the matching click does nothing.
     */
    var headRound:((Int, FollowingItem) -> Unit)? = null
    var inviteMember:((Int, FollowingItem) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: FollowingItem) {
       holder.getView<ImageView>(R.id.iv_img).apply {
           loadImageUrl(item.avatar,true)
       }
        holder.getView<TextView>(R.id.tv_nick_name).apply {
            text = item.nickname
        }
        holder.getView<TextView>(R.id.tv_online).apply {
            if (item.online){
                text =getString(R.string.fitness_online)
                setDrawableLeft(R.drawable.shape_green_dot)
            }else{
                text =getString(R.string.fitness_offline)
                setDrawableLeft(R.drawable.shape_gray_dot)
            }
        }
        holder.getView<TextView>(R.id.tv_best_grades).apply {
            // A duration of 0 shows "--" after the label; any other value is formatted with
            // hourMinuteSecond.
            if (item.duration == 0){
                text =getString(R.string.sport_best_score) + "：--"
            }else{
                text =getString(R.string.sport_best_score) + "：${item.duration.hourMinuteSecond()}"
            }
        }

        holder.getView<TextView>(R.id.tv_invite).apply {
            // The text and isSelected both follow is_invite, so the button's selected styling
            // matches its label.
            text = getString(if (item.is_invite) R.string.sport_already_invite_competition else R.string.sport_invite_competition)
            isSelected = item.is_invite
        }

        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after rows are inserted or removed above.
        holder.getView<ImageView>(R.id.iv_img).setOnClickListener {
            headRound?.invoke(holder.getAdapterPosition(),item)
        }

        holder.getView<TextView>(R.id.tv_invite).setOnClickListener {
            inviteMember?.invoke(holder.getAdapterPosition(),item)
        }
    }


}
