/*
 * Binds each robot player row: avatar, nickname, a best score, and an add button whose text and
 * selected state follow `is_invite`. Taps on the button are passed to the `addMember` callback set
 * by the fragment, which decides what an add does.
 */
package com.garvefen.sport.ui.main.competition.room

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RobotResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShadowPlayerListAdapter : BaseQuickAdapter<RobotResponse.User, BaseViewHolder>(R.layout.sport_shadow_player_list_item) {
    var addMember: ((Int, RobotResponse.User) -> Unit)? = null
    var userIdList: List<Int> = arrayListOf()
    override fun convert(
        holder: BaseViewHolder,
        item: RobotResponse.User
    ) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvNickName = holder.getView<TextView>(R.id.tv_nick_name)
        val tvBestGrades = holder.getView<TextView>(R.id.tv_best_grades)
        val tvAdd = holder.getView<TextView>(R.id.tv_add)
        ivImg.loadImageUrl(item.head_img_path, true)
        tvNickName.text = item.nickname
        // A duration of 0 is shown as "--" instead of a formatted time.
        if (item.duration.toInt() == 0) {
            tvBestGrades.text = getString(R.string.sport_best_score).plus("：").plus("--")
        } else {
            tvBestGrades.text = getString(R.string.sport_best_score).plus("：")
                .plus("${hourMinuteSecond(item.duration.toInt())}")
        }
        tvAdd.text = getString(if (item.is_invite) R.string.already_add else R.string.add)
        // The selected state lets the layout style added and not-yet-added buttons differently.
        tvAdd.isSelected = item.is_invite
        tvAdd.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound. If `addMember`
            // is null, the tap does nothing.
            addMember?.invoke(holder.adapterPosition, item)
        }
    }
}
