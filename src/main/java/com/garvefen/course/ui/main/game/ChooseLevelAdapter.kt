/*
 * Shows game levels as a list where each row displays its level number. Tapping a row hands that
 * row's Game to turnWeb. The row whose level equals currentSel is drawn selected, and notifyData
 * changes that level and redraws every row.
 */
package com.garvefen.course.ui.main.game

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.garvefen.course.R
import com.garvefen.course.data.response.GameDetailResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChooseLevelAdapter : BaseQuickAdapter<GameDetailResponse.Game, BaseViewHolder>(R.layout.course_game_level_item) {

    var turnWeb: ((GameDetailResponse.Game) -> Unit)? = null
    /**
     * Matched against item.level, not the row position, so the default 1 selects whichever row has
     * level 1.
     */
    var currentSel: Int = 1

    @SuppressLint("NotifyDataSetChanged")
    fun notifyData(currentSel: Int) {
        this.currentSel = currentSel
        // A full refresh is used because both the old and the new selected rows must redraw.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: GameDetailResponse.Game) {
        val tvLevel: TextView = holder.getView(R.id.tv_level)
        val llGame: LinearLayout = holder.getView(R.id.ll_game_select)

        tvLevel.text = item.level.toString()
        llGame.onClick {
            turnWeb?.invoke(item)
        }

        // Set on every bind so recycled rows lose stale selection; with currentSel 3, only level-3
        // rows are selected.
        llGame.isSelected = (currentSel == item.level)
    }
}
