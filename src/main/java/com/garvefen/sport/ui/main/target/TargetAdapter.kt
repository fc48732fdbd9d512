/*
 * List adapter that fills each row with a MileageBean's mileage and difficulty and reports taps
 * through the itemView callback.
 */
package com.garvefen.sport.ui.main.target

import android.widget.TextView
import com.garvefen.sport.R
import com.garvefen.sport.data.response.MileageBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TargetAdapter : BaseQuickAdapter<MileageBean, BaseViewHolder>(R.layout.sport_target_item){

    var itemView: ((targetMileageBean: MileageBean) -> Unit)?=null
    override fun convert(holder: BaseViewHolder, item: MileageBean) {
        val tv_target_num = holder.getView<TextView>(R.id.tv_target_num)
        val tv_target_hard = holder.getView<TextView>(R.id.tv_target_hard)
        tv_target_num.text = item.mileage
        tv_target_hard.text = item.difficulty
        // Set on every bind, so a recycled row reports its current item; the callback is read at
        // click time and may be null.
        holder.itemView.setOnClickListener {
            itemView?.invoke(item)
        }
    }

}
