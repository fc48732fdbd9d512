/*
 * Binds sport records into cards showing start time, duration, a mode label with distance, a mode
 * icon, and the attribute values that reach 0.2. The label and icon come from overlapping_mode,
 * and for mode 5 also from the device type stored in preferences. The value 99 is handed to
 * detailsIconAndText, which uses fixed Chinese labels. Tapping a card opens /result/finish through
 * ARouter with the record. clearData and loadMoreData change the backing list in place and redraw
 * all rows.
 */
package com.garvefen.result.sportdata

import com.alibaba.android.arouter.launcher.ARouter
import org.jetbrains.anko.imageResource
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.getString
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.result.R
import com.garvefen.result.data.response.SportDataListBean
import com.garvefen.result.databinding.ResultSportDataItemLayoutBinding
import com.garvefen.result.ext.getWithSign
import com.garvefen.result.ext.hourMinuteSecond
import com.garvefen.result.ext.radiusShape

class SportDataListAdapter(
    val data: MutableList<SportDataListBean>,
    val context: Context
) : RecyclerView.Adapter<SportDataListAdapter.MyViewHolder>() {

    /**
     * The constructor's list object is used directly, so this also empties the caller's list.
     */
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    inner class MyViewHolder(val binding: ResultSportDataItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.size

    fun loadMoreData(loadData: List<SportDataListBean>) {
        data.addAll(loadData)
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.run {
            val bean = data[position]
            textTime.text = bean.start_time//比如2020-09-12 8:00
            textSportTime.text =
                getString(R.string.duration) + hourMinuteSecond(bean.duration)//比如1:35:30
            // Every branch sets both label and icon, so a recycled row never keeps either from its
            // previous record. A label is the mode string, a space, then the distance with "m "
            // appended. For example, distance 500 in mode 3 gives the competition_mode string
            // followed by " 500m ".
            when (bean.overlapping_mode) {
                2 -> {//训练模式
                    textDes.text = getString(R.string.workout_mode) + " " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_08
                }
                3 -> {//比赛模式
                    textDes.text = getString(R.string.competition_mode) + " " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_04
                }
                4 -> {//冒险模式
                    textDes.text = getString(R.string.adventure_mode) + " " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_05
                }
                5 -> {//课程&教学模式
                    // On a rowing machine mode 5 reads as course_mode; on any other device type it
                    // reads as live_mode, the label mode 8 also uses but with a different icon.
                    textDes.text =
                        "${if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) getString(R.string.course_mode) else getString(R.string.live_mode)} " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_07
                }
                6 -> {//智控模式
                    textDes.text = getString(R.string.smart_mode) + " " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_06//智控
                }
                7 -> {//游戏模式
                    textDes.text = getString(R.string.game_mode) + " " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_03
                }
                8 -> {//直播模式
                    textDes.text = getString(R.string.live_mode) + " " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_bslist_10
                }
                // Only the value 99 goes to the fixed-label helper, which writes textDes and
                // imgIcon itself.
                99 -> {
                    detailsIconAndText(bean, this)//未知模式
                }
                else -> {
                    // Every other value, including 0 and 1, shows setting_freedom with the
                    // result_bslist_11 icon.
                    textDes.text = getString(R.string.setting_freedom) + " " + "${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_bslist_11
                }
            }
            // Sends the whole record as a Parcelable under sport_data_list_record, plus
            // record=true and the five attribute values again as separate doubles.
            constraintLayout.setOnClickListener {
                ARouter.getInstance().build("/result/finish")
                    .withParcelable("sport_data_list_record", bean)
                    .withBoolean("record", true)
                    .withDouble("speed", bean.speed)
                    .withDouble("skill", bean.skill)
                    .withDouble("explosive", bean.explosive)
                    .withDouble("spurt", bean.spurt)
                    .withDouble("endurance", bean.endurance)
                    .navigation(context)
            }
            constraintLayout.background = radiusShape(context, 10, R.color.white_01)
            // Lists only the attributes at 0.2 or above, in the fixed order 冲刺, 体力, 速度, 技巧, 爆发,
            // each as its label plus getWithSign of its value. Each entry except 爆发 gets three
            // trailing spaces. Example: spurt 0.5, endurance 0.1, speed 0.3 and the rest 0 give
            // the 冲刺 entry then the 速度 entry. With every value below 0.2 the text is empty.
            five.text = "${if (bean.spurt >= 0.2) ("冲刺" + bean.spurt.getWithSign() + "   ") else ""}" +
                    "${if (bean.endurance >= 0.2) ("体力" + bean.endurance.getWithSign() + "   ") else ""}" +
                    "${if (bean.speed >= 0.2) ("速度" + bean.speed.getWithSign() + "   ") else ""}" +
                    "${if (bean.skill >= 0.2) ("技巧" + bean.skill.getWithSign() + "   ") else ""}" +
                    if (bean.explosive >= 0.2) ("爆发" + bean.explosive.getWithSign()) else ""
        }
    }

    /**
     * Chooses label and icon from overlapping_mode with hard-coded Chinese text instead of string
     * resources, and it has its own fallback for unlisted values.
     */
    private fun detailsIconAndText(bean: SportDataListBean, binding: ResultSportDataItemLayoutBinding) {
        binding.apply {
            when (bean.overlapping_mode) {
                1 -> {
                    textDes.text = "${bean.distance}m 自由模式"
                    // Mode 1 picks separate icons for rowing machine, bike and elliptical by the
                    // stored device type; any other type sets resource 0.
                    imgIcon.imageResource = when (getPreferences().deviceType) {
                            DeviceType.ROWING_MACHINE.ordinal -> R.drawable.result_ic_bslist_01
                            DeviceType.BIKE.ordinal -> R.drawable.result_ic_bslist_00
                            DeviceType.ELLIPTICAL_MACHINE.ordinal -> R.drawable.result_ic_elliptical_01
                            else -> 0
                        }
                }
                2 -> {//训练模式
                    textDes.text = "训练模式 ${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_08
                }
                3 -> {//比赛模式
                    textDes.text = "比赛模式 ${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_04
                }
                4 -> {//冒险模式
                    textDes.text = "冒险模式 ${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_05
                }
                5 -> {//课程模式
                    // The label prefix depends only on whether the stored device type is the
                    // rowing machine.
                    textDes.text = "${if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) "教学" else "课程"}模式 ${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_07
                }
                6 -> {//智控模式
                    textDes.text = "智控模式 ${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_06
                }
                7 -> {//游戏模式
                    textDes.text = "游戏模式 ${bean.distance}m "
                    imgIcon.imageResource = R.drawable.result_ic_bslist_03
                }
                else -> {//未知模式
                    textDes.text = "${bean.distance}m 未知模式，请升级版本"
                    imgIcon.imageResource = R.drawable.result_ic_bslist_01
                }
            }
        }
    }

    /**
     * Inflates without attaching, since RecyclerView attaches the row itself. It wraps the view in
     * its binding so onBindViewHolder reaches the views through holder.binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ResultSportDataItemLayoutBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.result_sport_data_item_layout,
                        parent,
                        false
                    )
            )
        )
    }
}
