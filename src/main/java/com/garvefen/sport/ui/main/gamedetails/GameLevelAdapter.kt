/*
 * Binds each GameItemBean to a stage card. The heading is a two-style text, "STAGE" above the
 * 1-based position. The rating bar shows item.level stars, and an optional color string tints both
 * the circle and the stars.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.graphics.Color
import com.garvefen.fitnessbase.RatingBarView
import com.garvefen.sport.R
import com.garvefen.sport.data.response.GameItemBean
import com.garvefen.sport.ui.main.customview.CustomCircleShape
import com.garvefen.sport.utils.pairColorSize
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.jetbrains.anko.dip
import org.jetbrains.anko.withAlpha

class GameLevelAdapter(data: MutableList<GameItemBean>) :
    BaseQuickAdapter<GameItemBean, BaseViewHolder>(R.layout.sport_game_way_item_layout, data) {
    override fun convert(
        holder: BaseViewHolder,
        item: GameItemBean
    ) {
        holder.setText(R.id.text_distance,
            pairColorSize(
                Triple("STAGE\n", Color.WHITE.withAlpha(51), context.dip(14)),
                Triple((holder.adapterPosition + 1).toString(), Color.WHITE, context.dip(36))
            )
        )
        val ratingBarView = holder.getView<RatingBarView>(R.id.star)


        if (ratingBarView != null) {
            ratingBarView.setStarCount(item.level)
        }

        val style = item.color
        if (style != null) {
            holder.getView<CustomCircleShape>(R.id.img_circle).refresh(style);
            holder.getView<RatingBarView>(R.id.star).apply {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a malformed color fails the bind.
                setRatingColor(Color.parseColor(style))
                clearStar()
            }
        }

    }
}
