/*
 * Binds a popup list of TopPopupItemBean rows of three item types. Type 1 shows a name that is
 * dimmed unless checked. Type 2 shows a name that is highlighted only at the position given to
 * notifyVideoViewItem. Type 3 is a music control bound to MusicService's static state. Each
 * itemType in the data needs a layout registered in init. The music buttons call MusicService
 * directly and update their own icons and song name without rebinding the list.
 */
package com.garvefen.sport.ui.play

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.sport.R
import com.garvefen.sport.data.response.TopPopupItemBean
import com.garvefen.sport.service.MusicService
import com.garvefen.sport.utils.radiusStroke
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor

class PlayTopPopupAdapter(data: MutableList<TopPopupItemBean>) :
    BaseMultiItemQuickAdapter<TopPopupItemBean, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.sport_item_rowing_view_mode)
        addItemType(2, R.layout.sport_item_video_view_mode)
        addItemType(3, R.layout.sport_music_control_layout)
    }

    /**
     * Holds the adapter position of the highlighted type-2 row. It starts at 0, so a type-2 row at
     * position 0 is highlighted before any call to notifyVideoViewItem.
     */
    private var currentPos = 0
    /**
     * Rebinds every row, because the row that loses the highlight must be repainted as well as the
     * one that gains it.
     */
    fun notifyVideoViewItem(currentPos: Int) {
        this.currentPos = currentPos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TopPopupItemBean) {
        when (item.itemType) {
            1 -> {
                holder.setText(R.id.tvRowingViewMode, item.name)
                // A checked row is fully opaque, and an unchecked row is drawn at 0.3 alpha.
                holder.itemView.alpha = if (item.checked) 1.0f else 0.3f
            }

            2 -> {
                val tvVideoViewMode = holder.getView<TextView>(R.id.tvVideoViewMode)
                tvVideoViewMode.text = item.name
                // The check uses the holder's adapter position, so callers pass adapter positions.
                // For example, with currentPos 2, only the row at position 2 gets white text and a
                // white stroke; the other rows get white_03.
                if (holder.adapterPosition == currentPos) {
                    tvVideoViewMode.textColor = ContextCompat.getColor(tvVideoViewMode.context, R.color.white)
                    tvVideoViewMode.background = tvVideoViewMode.context.radiusStroke(
                        5,
                        1,
                        R.color.white
                    )
                } else {
                    tvVideoViewMode.textColor = ContextCompat.getColor(tvVideoViewMode.context, R.color.white_03)
                    tvVideoViewMode.background = tvVideoViewMode.context.radiusStroke(
                        5,
                        1,
                        R.color.white_03
                    )
                }
                // Compound drawables are cleared on every bind, so a recycled view never keeps
                // icons.
                tvVideoViewMode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            3 -> {
                val ivPlayBtn = holder.getView<ImageView>(R.id.ivPlayBtn)
                val tvMusicName = holder.getView<TextView>(R.id.tvMusicName)
                val ivPlayNext = holder.getView<ImageView>(R.id.ivPlayNext)
                val ivPlayMode = holder.getView<ImageView>(R.id.ivPlayMode)

                // Selection lets a marquee-ellipsized TextView scroll; whether it scrolls depends
                // on the layout.
                tvMusicName.isSelected = true
                // The play icon reflects MusicService.isPlayMusic at bind time; later changes show
                // only after a click or a rebind.
                if (MusicService.isPlayMusic) {
                    ivPlayBtn.setImageResource(R.drawable.sport_ic_icon_play_02)
                } else {
                    ivPlayBtn.setImageResource(R.drawable.sport_ic_icon_play_01)
                }
                tvMusicName.text = MusicService.currentBikeSong?.name
                // Reads isPlayMusic at click time, then pauses or plays and swaps the icon to
                // match the new state.
                ivPlayBtn.setOnClickListener {
                    tvMusicName.text = MusicService.currentBikeSong?.name
                    if (MusicService.isPlayMusic) {
                        MusicService.pause()
                        ivPlayBtn.setImageResource(R.drawable.sport_ic_icon_play_01)
                    } else {
                        MusicService.play()
                        ivPlayBtn.setImageResource(R.drawable.sport_ic_icon_play_02)
                    }
                }

                ivPlayNext.setOnClickListener {
                    // next() runs before the name is read, so the label shows the new song.
                    MusicService.next()
                    tvMusicName.text = MusicService.currentBikeSong?.name
                }

                // Cycles the play mode RANDOM → SINGLE → ORDER → RANDOM, setting the icon of the
                // new mode. For example, a click while in RANDOM sets SINGLE with icon 05. Any
                // other mode is left unchanged.
                ivPlayMode.setOnClickListener {
                    when (MusicService.playMode) {
                        MusicService.PlayMode.RANDOM -> {
                            MusicService.playMode = MusicService.PlayMode.SINGLE
                            ivPlayMode.setImageResource(R.drawable.sport_ic_icon_play_05)
                        }

                        MusicService.PlayMode.SINGLE -> {
                            MusicService.playMode = MusicService.PlayMode.ORDER
                            ivPlayMode.setImageResource(R.drawable.sport_ic_icon_play_06)
                        }

                        MusicService.PlayMode.ORDER -> {
                            MusicService.playMode = MusicService.PlayMode.RANDOM
                            ivPlayMode.setImageResource(R.drawable.sport_ic_icon_play_07)
                        }

                        else -> {}
                    }
                    tvMusicName.text = MusicService.currentBikeSong?.name
                }
            }
        }
    }
}
