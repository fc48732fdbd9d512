/*
 * Renders a draggable list of OptionTypeBean workout steps, each row showing the title, an
 * optional subtitle, a one-based position number and a line tinted by the step's type. Clicks on
 * the three-dot image are passed to a callback.
 */
package com.garvefen.sport.ui.main.workout

import android.view.View
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.sport.R
import com.garvefen.sport.data.request.OptionTypeBean
import com.garvefen.sport.databinding.SportItemWorkoutLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.DraggableModule
import androidx.core.content.ContextCompat

class CreateWorkoutAdapter : BaseQuickAdapter<OptionTypeBean, BaseViewHolder>(R.layout.sport_item_workout_layout), DraggableModule{

    /**
     * Read on each convert, so changing it affects only rows bound afterwards.
     */
    var isImageThreeDotShow: Boolean = true
    /**
     * Gets the three-dot view and the row's position; while null, clicks do nothing.
     */
    var onThreeDotClickAction: ((View, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: OptionTypeBean) {
        val itemBinding = SportItemWorkoutLayoutBinding.bind(holder.itemView)
        holder.setText(R.id.text_workout_name, item.title)
        // Null or empty subtitles hide the description view; the text is still set below either
        // way.
        if (item.subtitle.isNullOrEmpty()){
            itemBinding.textWorkoutDesc.gone()
        }else{
            itemBinding.textWorkoutDesc.visible()
        }
        holder.setText(R.id.text_workout_desc, item.subtitle)
        // Positions are zero-based, so the first row shows "1".
        holder.setText(R.id.text_index, (holder.adapterPosition + 1).toString())
        when(item.type){
            WorkoutTypeEnum.DISTANCE.type ->{
                itemBinding.viewLine.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.electric_violet)
            }
            WorkoutTypeEnum.TIME.type -> {
                itemBinding.viewLine.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.flamingo)
            }
            WorkoutTypeEnum.EASY.type ->  {
                itemBinding.viewLine.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.shamrock)
            }
            WorkoutTypeEnum.STROKE.type ->{
                itemBinding.viewLine.backgroundTintList = ContextCompat.getColorStateList(holder.itemView.context, R.color.malibu_2)
            }
        }
        // The position is read when the click happens, so a row moved by dragging reports where it
        // is now.
        itemBinding.imageThreeDot.setOnClickListener {
            onThreeDotClickAction?.invoke(itemBinding.imageThreeDot, holder.adapterPosition)
        }
        if (isImageThreeDotShow)
            itemBinding.imageThreeDot.visible()
        else
            itemBinding.imageThreeDot.gone()
    }
}
