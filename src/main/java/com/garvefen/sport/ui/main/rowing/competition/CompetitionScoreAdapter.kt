/*
 * Competition ranking adapter: each RoomSync.User row shows an avatar, a rank and the score with a
 * unit suffix. The row whose mobi_id matches the signed-in Mobi.user is highlighted. Rank is taken
 * from the row's layout position, so data must already be in rank order.
 */
package com.garvefen.sport.ui.main.rowing.competition

import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.ImageView

class CompetitionScoreAdapter(
    data: MutableList<RoomSync.User>
) : BaseQuickAdapter<RoomSync.User, BaseViewHolder>(R.layout.sport_item_competition_rank_layout, data) {

    override fun convert(holder: BaseViewHolder, item: RoomSync.User) {
        val user = Mobi.user
        // When no user is signed in, every row gets the default colours. Both branches set all
        // three styles so that recycled rows do not keep an old highlight.
        if (user != null && item.mobi_id == user.mobiId) {
            holder.setBackgroundResource(R.id.rankLayout, R.color.kimberly)
            holder.setTextColorRes(R.id.tvPosition, R.color.white)
            holder.setTextColorRes(R.id.tvDistance, R.color.white)
        } else {
            holder.setBackgroundResource(R.id.rankLayout, R.color.ebony_clay_25)
            holder.setTextColorRes(R.id.tvPosition, R.color.fitness_textcolor_gray_white)
            holder.setTextColorRes(R.id.tvDistance, R.color.fitness_textcolor_gray_white)
        }
        holder.setText(R.id.tvDistance, "${item.score}分")
        // layoutPosition is 0-based, so the first row shows rank 1.
        holder.setText(R.id.tvPosition, "${holder.layoutPosition + 1}")

        holder.getView<ImageView>(R.id.ivAvatar)
            .loadImageUrl(item.head_img_path, true)
    }
}
