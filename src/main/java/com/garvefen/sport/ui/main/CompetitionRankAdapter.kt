/*
 * Binds each competitor of a synced room into one rank row. The current user's row is highlighted,
 * and each row shows either a finish time or the distance still to cover. The row number comes
 * from the adapter position, so the list must already be in rank order.
 */
package com.garvefen.sport.ui.main

import kotlin.math.roundToInt
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.data.response.RoomSync
import com.garvefen.sport.R
import com.garvefen.sport.ui.widget.CircleImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CompetitionRankAdapter(data: MutableList<RoomSync.User>?) :
    BaseQuickAdapter<RoomSync.User, BaseViewHolder>(R.layout.sport_item_competition_rank_layout,data) {

    /**
     * Each branch sets every attribute it touches, because view holders are recycled and would
     * otherwise keep another row's colours.
     */
    override fun convert(holder: BaseViewHolder, item: RoomSync.User) {

        val user = Mobi.user
        // When no user is signed in, Mobi.user is null and every row gets the default style.
        if (user != null && item.mobi_id == user.mobiId) {
            holder.setBackgroundResource(R.id.rankLayout, R.color.kimberly)
            holder.setTextColorRes(R.id.tvPosition, R.color.white)
            holder.setTextColorRes(R.id.tvDistance, R.color.white)
        } else {
            holder.setBackgroundResource(R.id.rankLayout, R.color.black_07)
            holder.setTextColorRes(R.id.tvPosition, R.color.white_04)
            holder.setTextColorRes(R.id.tvDistance, R.color.white_04)
        }

        val ivAvatar = holder.getView<CircleImageView>(R.id.ivAvatar)
        ivAvatar.loadImageUrl(item.head_img_path, true)

        // An endTime above zero marks a finished competitor. This branch overrides the distance
        // colour set above, even for the current user's row, and adds a 2 dp avatar border.
        if (item.endTime > 0) {
            holder.setText(R.id.tvDistance, item.endTime.hourMinuteSecond())
            holder.setTextColorRes(R.id.tvDistance, R.color.color_spring_green)
            ivAvatar.setBorderWidth(2.dp)
        } else {
            // For example, a nextDistance of 487.6 shows as "488m". roundToInt throws on NaN; the
            // exception is swallowed, so the row keeps whatever text it held before.
            try {
                holder.setText(
                    R.id.tvDistance,
                    item.nextDistance.roundToInt().toString() + "m"
                )
            } catch (ignore: Exception) {
            }
            // The border is reset to zero so that a recycled row from a finished competitor does
            // not keep its 2 dp border.
            ivAvatar.setBorderWidth(0)
        }
        // Ranks are 1-based: layoutPosition 0 shows "1".
        holder.setText(R.id.tvPosition, "${holder.layoutPosition + 1}")
    }

}
