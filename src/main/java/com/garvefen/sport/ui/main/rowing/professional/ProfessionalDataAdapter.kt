/*
 * Binds a list of ProfessionalDataBean rows to sport_professional_date_item views. Each row shows
 * its type, value and unit text on a rounded background. When the type string equals one of eight
 * localized metric labels, the row's CustomProfessionalView gets two ratios. These are the same
 * metric taken from MotionData.completeInstant and from MotionData.lastInstant, each divided by a
 * fixed divisor for that metric. For a type that matches no label, setCurrentTextValue is not
 * called.
 */
package com.garvefen.sport.ui.main.rowing.professional

import androidx.constraintlayout.widget.ConstraintLayout
import com.garvefen.base.ext.radiusShape
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.data.response.ProfessionalDataBean
import com.garvefen.sport.ui.widget.rowing.CustomProfessionalView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProfessionalDataAdapter(data: MutableList<ProfessionalDataBean>) :
    BaseQuickAdapter<ProfessionalDataBean, BaseViewHolder>(R.layout.sport_professional_date_item, data) {

    override fun convert(holder: BaseViewHolder, item: ProfessionalDataBean) {
        val constraintLayout = holder.getView<ConstraintLayout>(R.id.constraint_layout)
        val customProfessionalView = holder.getView<CustomProfessionalView>(R.id.custom_professional_view)
        // A new background drawable is built and set on every bind.
        constraintLayout.background = constraintLayout.context.radiusShape(5, R.color.black_05)
        holder.setText(R.id.tvType, item.type)
        holder.setText(R.id.tvValue, item.value)
        holder.setText(R.id.tvUnit, item.unit)
        // Each branch compares item.type with a string resolved from the view's context at bind
        // time, so a match needs the bean's type to be that exact localized label. The first equal
        // branch wins.
        when (item.type) {
            // 最大划频
            customProfessionalView.context.getString(R.string.sport_max_f) -> {
                // Example: a maxF of 125 gives 125 / 250f = 0.5. Average stroke rate uses the same
                // divisor.
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.maxF / 250f).toFloat(),
                    (MotionData.lastInstant.maxF / 250f).toFloat()
                )
            }
            // 平均划频
            customProfessionalView.context.getString(R.string.sport_avg_f) -> {
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.avgF / 250f).toFloat(),
                    (MotionData.lastInstant.avgF / 250f).toFloat()
                )
            }
            // 拉时间
            customProfessionalView.context.getString(R.string.sport_pull_time) -> {
                // Pull time and return time both use divisor 3, so a value of 1.5 gives 0.5.
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.pullTime / 3f).toFloat(),
                    (MotionData.lastInstant.pullTime / 3f).toFloat()
                )
            }
            // 拉回时间
            customProfessionalView.context.getString(R.string.sport_back_time) -> {
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.backTime / 3f).toFloat(),
                    (MotionData.lastInstant.backTime / 3f).toFloat()
                )
            }
            // 功率
            customProfessionalView.context.getString(R.string.sport_power) -> {
                // Example: a power of 100 gives 100 / 200f = 0.5.
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.power / 200f).toFloat(),
                    (MotionData.lastInstant.power / 200f).toFloat()
                )
            }
            // 拉长度
            customProfessionalView.context.getString(R.string.sport_pull_length) -> {
                // Example: a pullLength of 75 gives 75 / 150f = 0.5.
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.pullLength / 150f).toFloat(),
                    (MotionData.lastInstant.pullLength / 150f).toFloat()
                )
            }
            // 冲程距离
            customProfessionalView.context.getString(R.string.sport_stroke_distance) -> {
                // Example: a strokeDistance of 10 gives 10 / 20f = 0.5.
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.strokeDistance / 20f).toFloat(),
                    (MotionData.lastInstant.strokeDistance / 20f).toFloat()
                )
            }
            // 单次划耗能
            customProfessionalView.context.getString(R.string.sport_stroke_energy) -> {
                // Example: a strokeEnergy of 250 gives 250 / 500f = 0.5. The first argument always
                // comes from completeInstant and the second from lastInstant.
                customProfessionalView.setCurrentTextValue(
                    (MotionData.completeInstant.strokeEnergy / 500f).toFloat(),
                    (MotionData.lastInstant.strokeEnergy / 500f).toFloat()
                )
            }
        }
    }
}
