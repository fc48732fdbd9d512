/*
 * Binds each RoomSync to a room list row: host avatar, distance type, joined count out of 5 and
 * creator name. It also shows badges for invite-only and in-game rooms. Row clicks go to the
 * itemView callback with the adapter position, so the list owner decides what a tap does.
 * LoadMoreModule adds the base adapter's load-more support.
 */
package com.garvefen.sport.ui.main.competition.room

import com.chad.library.adapter.base.module.LoadMoreModule
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RoomAdapter : BaseQuickAdapter<RoomSync, BaseViewHolder>(R.layout.sport_room_list_item), LoadMoreModule {

    /**
     * Click callback that receives the row position and its room; while null, taps do nothing.
     */
    var itemView: ((Int, RoomSync) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RoomSync) {
        val tvGameType = holder.getView<TextView>(R.id.tv_game_type)
        val tvCurrentMember = holder.getView<TextView>(R.id.tv_current_member)
        val tvRoomTitle = holder.getView<TextView>(R.id.tv_room_title)
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val tvOnlyInvite = holder.getView<TextView>(R.id.tv_only_invite)
        val tvInGame = holder.getView<TextView>(R.id.tv_in_game)
        // The background switches to its selected state when the room is private or its status is
        // 1, the same two conditions that show the badges below.
        clBg.isSelected = item.is_private || item.status == 1
        holder.getView<ImageView>(R.id.im_room_head).run {
            loadImageUrl(this,
                item.avatar, true)
        }
        tvGameType.text = context.getString(R.string.season_competition_type, item.distance.toString())
        // The joined count keeps the default color and the fixed "/5" is white, so 3 joined
        // renders as "3/5".
        tvCurrentMember.text = Html.fromHtml("${item.number_of_joined}<font color ='#FFFFFF'>/5</font>")
        tvRoomTitle.text = context.getString(R.string.sport_competition_owner, item.creator_name)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it gives the row's current place rather
            // than its place at bind time.
            itemView?.invoke(holder.adapterPosition, item)
        }
        tvOnlyInvite.visibility = if (item.is_private) View.VISIBLE else View.GONE
        tvInGame.visibility = if (item.status == 1) View.VISIBLE else View.GONE
    }
}
