/*
 * Binds each RankBean to a ranking row with its place, score and avatar, and highlights the row
 * whose mobi_id equals Mobi.id.
 */
package com.garvefen.result.ui.resultpro

import androidx.core.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.R
import com.garvefen.result.data.bean.RankBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class RankAdapter :
    BaseQuickAdapter<RankBean, BaseViewHolder>(
        R.layout.result_item_rank
    ) {
    override fun convert(holder: BaseViewHolder, item: RankBean) {
        val tvRank = holder.getView<TextView>(R.id.tv_rank)
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
        val tvScore = holder.getView<TextView>(R.id.tv_score)
        // The rank shown comes from the row's position in the adapter's list, not from the bean,
        // so position 0 shows "1" and the data must already be sorted.
        tvRank.text = holder.adapterPosition.plus(1).toString()
        tvScore.text = item.score
        ivAvatar.loadImageUrl(item.avatar)
        // For the matching row, the rank and avatar stroke get color_28a and the score is white.
        if (item.mobi_id == Mobi.id) {
            tvRank.setTextColor(ContextCompat.getColor(context, R.color.color_28a))
            tvScore.setTextColor(ContextCompat.getColor(context, R.color.white))
            ivAvatar.strokeColor = ContextCompat.getColorStateList(context, R.color.color_28a)
        } else {
            tvRank.setTextColor(ContextCompat.getColor(context, R.color.white_06))
            tvScore.setTextColor(ContextCompat.getColor(context, R.color.white_06))
            ivAvatar.strokeColor = null
        }
        ivAvatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
}
