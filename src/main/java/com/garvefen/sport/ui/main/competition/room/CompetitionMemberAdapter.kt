/*
 * Binds each room member into a row that shows either an empty-seat notice or the member's
 * nickname, best score, online dot, owner or ready icon and track number. Rows are striped by
 * position, and the signed-in user's row (matched on Mobi.id) gets its own tint. Which rows show a
 * kick-out button depends on ownerId, which the host sets through notifyData; that call rebinds
 * every row. Taps on the avatar or on the kick-out button reach the host through the headImg and
 * kickOutMember callbacks, with the row's current position and its item.
 */
package com.garvefen.sport.ui.main.competition.room

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setDrawableLeft
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sport.R
import com.garvefen.sport.data.response.NewRoomBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CompetitionMemberAdapter(list: MutableList<NewRoomBean.User>) :
    BaseQuickAdapter<NewRoomBean.User, BaseViewHolder>(R.layout.sport_game_list_item, list),
    LoadMoreModule {

    /**
     * Called when the avatar is tapped and kickOutMember when the kick-out text is tapped; either
     * may stay null, and then the tap does nothing.
     */
    var headImg: ((Int, NewRoomBean.User) -> Unit)? = null
    var kickOutMember: ((Int, NewRoomBean.User) -> Unit)? = null
    /**
     * Stays 0 until notifyData is called; kick-out buttons appear only while this equals Mobi.id.
     */
    private var ownerId: Int = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: NewRoomBean.User) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvRaceTrack = holder.getView<TextView>(R.id.tv_race_track)
        val imReadyState = holder.getView<ImageView>(R.id.im_ready_state)
        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name)
        val tvOnline = holder.getView<TextView>(R.id.tv_online)
        val tvBestGrades = holder.getView<TextView>(R.id.tv_best_grades)
        val tvKickOutMember = holder.getView<TextView>(R.id.tv_kick_out_member)
        val tvJoinState = holder.getView<TextView>(R.id.tv_join_state)
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val cl = holder.getView<ConstraintLayout>(R.id.cl)
        // A mobi_id of 0 marks an empty seat: the join-state text replaces the member details.
        // Both branches set both views because row holders are reused.
        if (item.mobi_id == 0) {
            tvJoinState.visibility = View.VISIBLE
            cl.visibility = View.GONE
        } else {
            tvJoinState.visibility = View.GONE
            cl.visibility = View.VISIBLE
        }
        // The viewer's own row is tinted blue and skips the striping below.
        if (Mobi.id == item.mobi_id) {
            clBg.setBackgroundColor(ContextCompat.getColor(context, R.color.blue_10_color))
        } else {
            // Stripes follow layoutPosition: row 0 gives (0+1)%2 = 1, so it is white_005; row 1
            // gives 0, so it is gray_3B3C44.
            val isCount = (holder.layoutPosition + 1) % 2 == 1
            when {
                isCount -> {
                    clBg.setBackgroundColor(ContextCompat.getColor(context, R.color.white_005))
                }
                !isCount -> {
                    clBg.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_3B3C44))
                }
            }
        }


        tvNickName.text = item.nickname

        // A dash is shown when duration is 0 or when real is anything but 0; only then is duration
        // left unformatted, otherwise it goes through hourMinuteSecond.
        if (item.duration.toInt() == 0 || item.real != 0) //0表示玩家无成绩
            tvBestGrades.text =
                getString(R.string.sport_best_score) + "：" + "--"
        else
            tvBestGrades.text =
                getString(R.string.sport_best_score) + "：" + hourMinuteSecond(item.duration.toInt())

        val loadImageUrl = item.head_img_path
        ivImg.loadImageUrl(loadImageUrl, true)
        // Track numbers count from 1, so the first row shows track 1.
        tvRaceTrack.text =
            context.getString(R.string.sport_race_track, holder.adapterPosition + 1)
        if (item.real == 1) { //用户在线
            tvOnline.setDrawableLeft(R.drawable.shape_green_dot)
            tvOnline.text = getString(R.string.fitness_online)
        } else {
            tvOnline.setDrawableLeft(R.drawable.shape_gray_dot) //用户离线
            tvOnline.text = getString(R.string.fitness_offline)
        }

        // The owner check comes first, so an owner who is also ready shows the leader icon, not
        // the ready icon.
        if (item.is_owner == 1) { //房主或已准备时显示状态图标
            imReadyState.visibility = View.VISIBLE
            imReadyState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sport_ic_icon_leader))
        } else if (item.is_ready == 1) {
            imReadyState.visibility = View.VISIBLE
            imReadyState.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.sport_ic_icon_ready))
        } else {
            imReadyState.visibility = View.GONE
        }
        // The button shows only when the viewer owns the room, and never on the owner's own row or
        // on an empty seat.
        if (ownerId == Mobi.id) {
            tvKickOutMember.visibility = if (item.is_owner == 1 || item.mobi_id == 0) View.GONE else View.VISIBLE
        } else {
            tvKickOutMember.visibility = View.GONE
        }

        // The position is read when the tap happens, not when the row was bound, so it follows
        // later moves; it can be RecyclerView.NO_POSITION if the row is already gone.
        tvKickOutMember.setOnClickListener {
            kickOutMember?.invoke(holder.adapterPosition, item)
        }
        ivImg.setOnClickListener {
            headImg?.invoke(holder.adapterPosition, item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyData(ownerId: Int) {
        this.ownerId = ownerId
        notifyDataSetChanged()
    }
}
