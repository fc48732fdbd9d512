/*
 * Lists competition entries, each with its distance, rank and best score, and highlights the one
 * whose position equals currentPos. The host changes the selection through notifyData, which
 * stores the index and rebinds every row. A tap on a row reports its position and item through the
 * itemView callback, and this adapter does not change the highlight by itself.
 */
package com.garvefen.sport.ui.main.competition.room

import org.jetbrains.anko.textColor
import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.getString
import com.garvefen.sport.R
import com.garvefen.sport.data.response.CompetitionItemResponse
import com.garvefen.sport.utils.radiusShape
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreateGameAdapter :
    BaseQuickAdapter<CompetitionItemResponse, BaseViewHolder>(R.layout.sport_game_item) {
    /**
     * Starts at 0, so the first entry is highlighted until notifyData is called.
     */
    private var currentPos = 0

    var itemView: ((Int, CompetitionItemResponse) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    fun notifyData(currentPos: Int) {
        this.currentPos = currentPos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CompetitionItemResponse) {
        val imSelect = holder.getView<ImageView>(R.id.im_select)
        val imStars = holder.getView<ImageView>(R.id.im_stars)
        val tvCompetitionType = holder.getView<TextView>(R.id.tv_competition_type)
        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val tvBestGrades = holder.getView<TextView>(R.id.tv_best_grades)
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.constraint_layout)

        tvCompetitionType.text =
            context.getString(R.string.sport_competition_type_m, item.distance)
        tvRank.text = getString(R.string.fitness_rank) + ":" + item.rank
        // Only an exact 0.0 shows a dash. Any other value is formatted with grouping and one
        // decimal in the default locale, so 1234.56 becomes 1,234.6 in an English locale.
        if (item.achievement == 0.0)
            tvBestGrades.text =
                getString(R.string.sport_best_score) + ":" + "--"
        else {
            tvBestGrades.text =
                (getString(R.string.sport_best_score) + "：%,.1f").format(item.achievement)
        }
        // getItemPosition finds the item's index in the data list, which is then compared with the
        // stored selection. Each branch sets every styled property because holders are reused.
        if (currentPos == getItemPosition(item)) {
            tvCompetitionType.textColor = ContextCompat.getColor(context, R.color.white)
            tvRank.textColor = ContextCompat.getColor(context, R.color.white)
            tvBestGrades.textColor = ContextCompat.getColor(context, R.color.white)
            imSelect.isSelected = true
            imStars.visibility = View.VISIBLE
            // The selected row gets a rounded white_01 background, and unselected rows get the
            // same shape in transparent.
            constraintLayout.background = constraintLayout.context.radiusShape(10, R.color.white_01)
        } else {
            imStars.visibility = View.GONE
            tvCompetitionType.textColor = ContextCompat.getColor(context, R.color.white_03)
            tvRank.textColor = ContextCompat.getColor(context, R.color.white_03)
            tvBestGrades.textColor = ContextCompat.getColor(context, R.color.white_03)
            imSelect.isSelected = false
            constraintLayout.background = constraintLayout.context.radiusShape(10, R.color.transparent)
        }

        // The position is read at tap time, so it reflects the row's current place in the list.
        holder.itemView.setOnClickListener {
            itemView?.invoke(holder.adapterPosition, item)
        }
    }
}
