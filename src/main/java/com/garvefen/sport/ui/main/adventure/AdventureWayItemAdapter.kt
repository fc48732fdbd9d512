/*
 * Displays each SubRiverInfo as a list row: the distance drawn large with a smaller faded "m"
 * unit, a row of star_level stars tinted with the adventure's riverway_done_color, and a circle
 * that takes that same colour only on the row at currentPos. A tap on a row passes its item and
 * position to onItemClickListener. The caller then moves the highlight by calling
 * changCircleColor, which rebinds every row.
 */
package com.garvefen.sport.ui.main.adventure

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.fitnessbase.data.response.AdventureTypeInfo
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportAdventureWayItemLayoutBinding
import com.garvefen.sport.utils.ScreenUtils
import com.garvefen.sport.utils.pairColorSize
import imaging.DisplayUtils
import org.jetbrains.anko.sp
import org.jetbrains.anko.withAlpha

class AdventureWayItemAdapter(
    private val context: Context,
    private val adventureTypeInfo: AdventureTypeInfo,
    private val subRiverInfo: List<AdventureTypeInfo.SubRiverInfo>,
) : RecyclerView.Adapter<AdventureWayItemAdapter.MyViewHolder>() {

    var onItemClickListener: ((AdventureTypeInfo.SubRiverInfo, Int) -> Unit)? = null

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * call to changCircleColor.
     */
    private var currentPos = 0

    /**
     * A full notifyDataSetChanged lets both the previously highlighted row and the new one redraw
     * their circles.
     */
    fun changCircleColor(currentPos: Int) {
        this.currentPos = currentPos
        notifyDataSetChanged()
    }

    override fun getItemCount() = subRiverInfo.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binging.apply {
            val item = subRiverInfo[position]
            textDistance.text = pairColorSize(
                Triple("${item.distance}\n", Color.WHITE, context.sp(34)),
                Triple("m", Color.WHITE.withAlpha(51), context.sp(14)),
            )
            // Recycled rows still hold the stars of their last binding, so those are cleared
            // first. A star_level of 0 or below adds no stars, because the range 1..star_level is
            // then empty.
            linearRatingBar.removeAllViews()
            for (index in 1..item.star_level) {
                val star = ImageView(linearRatingBar.context)
                linearRatingBar.addView(star)
                // The params are read after addView, because that is when the parent assigns its
                // default params. The margin is set only if those params support margins. Every
                // star except the last gets an 8dp right margin, so a star_level of 3 gives
                // margins of 8, 8 and 0.
                val lp = star.layoutParams
                if (lp is ViewGroup.MarginLayoutParams) {
                    if (index == item.star_level)
                        lp.rightMargin = 0
                    else
                        lp.rightMargin = DisplayUtils.dp2px(linearRatingBar.context, 8F)
                }
                star.layoutParams = lp
                star.setImageResource(R.drawable.sport_ic_star_unselected)
                star.alpha = 1F
                // The colour string gets a "#" prefix before parsing, and SRC_IN replaces the
                // drawable's own colour with that tint.
                star.setColorFilter(
                    Color.parseColor("#${adventureTypeInfo.adventure_info.riverway_done_color}"),
                    PorterDuff.Mode.SRC_IN
                )

            }

            frameLayout.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
            // The last row gets no right padding, and every other row keeps 15dp of spacing on its
            // right side.
            if (position == subRiverInfo.size - 1) {
                frameLayout.setPadding(0, 0, 0, 0)
                linearRatingBar.setPadding(0, 0, 0, 0)
            } else {
                frameLayout.setPadding(0, 0, ScreenUtils.dip2px(15f), 0)
                linearRatingBar.setPadding(0, 0, ScreenUtils.dip2px(15f), 0)
            }

            // Only the row at currentPos uses the adventure colour, and every other row gets a
            // fixed translucent white.
            if (currentPos == position) {
                this.imgCircle.refresh("#${adventureTypeInfo.adventure_info.riverway_done_color}")
            } else {
                this.imgCircle.refresh("#1AFFFFFF")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binging = SportAdventureWayItemLayoutBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sport_adventure_way_item_layout, parent, false)
        )
        return MyViewHolder(binging)
    }

    inner class MyViewHolder(var binging: SportAdventureWayItemLayoutBinding) :
        RecyclerView.ViewHolder(binging.root)

}
