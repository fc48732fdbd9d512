/*
 * Binds a list of recommended items, each with a checkbox, a title taken from its sport mode and a
 * subtitle from its name. One row at a time can be shown as checked through checkPosition. The
 * checkbox state is only applied inside convert, so changing checkPosition needs a refresh before
 * rows show it.
 */
package com.garvefen.course.ui.main.plan

import android.widget.CheckBox
import com.garvefen.base.ext.getString
import com.garvefen.course.R
import com.garvefen.course.data.request.RecommendDetail
import com.garvefen.fitnessbase.data.bean.SportMode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendAdapter : BaseQuickAdapter<RecommendDetail, BaseViewHolder>(R.layout.course_item_recommen) {

    /**
     * -1 matches no adapter position, so no row is checked.
     */
    var checkPosition = -1

    override fun convert(holder: BaseViewHolder, item: RecommendDetail) {
        holder.getView<CheckBox>(R.id.cb_finish).isChecked = holder.adapterPosition == checkPosition
        // item.mode is compared against SportMode ordinals. Any value that matches none of the
        // listed modes falls back to the funny string.
        val title = when (item.mode) {
            SportMode.WORKOUT.ordinal -> {
                getString(R.string.training)
            }
            SportMode.COMPETITION.ordinal -> {
                getString(R.string.competition)
            }
            SportMode.ADVENTURE.ordinal -> {
                getString(R.string.adventure)
            }
            SportMode.COURSE.ordinal -> {
                getString(R.string.teaching)
            }
            SportMode.SMART.ordinal ->{
                getString(R.string.smart)
            }
            SportMode.GAME.ordinal ->{
                getString(R.string.game)
            }
            SportMode.LIVE.ordinal -> {
                getString(R.string.course)
            }
            else -> {
                getString(R.string.funny)
            }
        }
        holder.setText(R.id.tv_title, title)
        holder.setText(R.id.tv_sub_title, item.name)
    }
}
