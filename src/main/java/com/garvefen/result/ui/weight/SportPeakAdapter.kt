/*
 * Renders a workout's peak-record cards, each with a value, a unit, a title and a line "比<date>
 * +<gain>" tinted turquoise from the plus sign on. The item count passed to the constructor fixes
 * the layout. With 2, every row uses the two-card layout, position 0 shows distance and other
 * positions show speed. With any other count, the alternative layout is used and the sign of
 * distance_comparison picks the card. Speed values come from the CalculateCurveData statistic
 * labelled 速度, converted to the user's unit, not from the response.
 */
package com.garvefen.result.ui.weight

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.mobi.motionData.CalculateCurveData
import com.garvefen.result.R
import com.garvefen.result.databinding.SportPeakItemLayout01Binding
import com.garvefen.result.databinding.SportPeakItemLayoutBinding
import com.garvefen.result.ext.radiusStroke
import com.garvefen.result.ext.spannableChangTextColor

import kotlin.math.roundToInt

class SportPeakAdapter(
    private val itemCount: Int,
    private val data:UploadResponseBean,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return itemCount
    }


    /**
     * Both branches give the description a rounded stroked background and give the value the
     * Mobi.type typeface before filling in text; a holder of any other type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder){
            holder.binding.apply {
                textRecordDes.background =
                    radiusStroke(
                        textRecordDes.context,
                        3f,
                        1,
                        R.color.white_02
                    )
                textValue.setTypeface(Mobi.type)

                // In the two-card layout, position 0 is always the distance card, whatever the
                // value of distance_comparison.
                if (position == 0) {
                    textUnit.text = "m"
                    textSingleMax.text = "单次运动最大里程"
                    // The value shown is the rounded distance_comparison, so 1234.6 becomes 1235;
                    // a NaN value would make roundToInt throw.
                    textValue.text=data.distance_comparison.roundToInt().toString()
                    var fromtext =
                        "比${data.max_distance_date}"
                    var text = "$fromtext  +${data.distance_comparison.roundToInt()}"
                    // The tint starts at the first plus sign, so for a date without one, "比<date>
                    // +1235" has only "+1235" coloured.
                    textRecordDes.text = text.spannableChangTextColor(
                        ContextCompat.getColor(textRecordDes.context, com.garvefen.fitnessbase.R.color.turquoise),
                        text.indexOf("+"),
                        text.length
                    )
                } else {

                    // The unit text comes straight from the preference, and when it equals "/500m"
                    // the title switches to pace (配速) instead of top speed.
                    textUnit.text = preferences.speedUnit
                    if (preferences.speedUnit == "/500m"){
                        //配速
                        textSingleMax.text = "最高配速"
                    }else{
                        textSingleMax.text = "最高速度"
                    }
                    val text =
                        "${"比" + data.max_speed_date}  +${data.speed_comparison.roundToInt()}"
                    // The description uses speed_comparison from the response, while the value
                    // below uses the maximum of the 速度 statistics entry, falling back to 0.0 when
                    // no such entry exists.
                    textRecordDes.text = text.spannableChangTextColor(
                        ContextCompat.getColor(textRecordDes.context, com.garvefen.fitnessbase.R.color.turquoise),
                        text.indexOf("+"),
                        text.length
                    )
                    //配速转换
                    textValue.text =SpeedConversion.km2SpeedUnit(
                        CalculateCurveData.statisticsList.firstOrNull { it.name == "速度" }?.maxValue
                            ?: 0.0,
                    )
                }
            }

        }else if (holder is MyViewHolder01){
            holder.binding.apply {
                textRecordDes.background =
                    radiusStroke(
                        textRecordDes.context,
                        3f,
                        1,
                        R.color.white_02
                    )
                textValue.setTypeface(Mobi.type)

                // This layout shows a single card: distance when distance_comparison is positive,
                // otherwise speed, so a zero or negative distance gain falls through to the speed
                // card.
                if (data.distance_comparison>0) {
                    textUnit.text = "m"
                    textSingleMax.text = "单次运动最大里程"
                    textValue.text=data.distance_comparison.roundToInt().toString()
                    var fromtext =
                        "比${data.max_distance_date}"
                    var text = "$fromtext  +${data.distance_comparison.roundToInt()}"
                    textRecordDes.text = text.spannableChangTextColor(
                        ContextCompat.getColor(textRecordDes.context, com.garvefen.fitnessbase.R.color.turquoise),
                        text.indexOf("+"),
                        text.length
                    )
                } else {//最高速度
                    // Speed rendering matches the two-card branch: preference unit, pace title for
                    // "/500m", turquoise gain, and the 速度 statistic maximum as the value.
                    textUnit.text = preferences.speedUnit
                    if (preferences.speedUnit == "/500m"){
                        //配速
                        textSingleMax.text = "最高配速"
                    }else{
                        textSingleMax.text = "最高速度"
                    }
                    val text =
                        "${"比" + data.max_speed_date}  +${data.speed_comparison.roundToInt()}"
                    textRecordDes.text = text.spannableChangTextColor(
                        ContextCompat.getColor(textRecordDes.context, com.garvefen.fitnessbase.R.color.turquoise),
                        text.indexOf("+"),
                        text.length
                    )
                    //配速转换
                    textValue.text =SpeedConversion.km2SpeedUnit(
                        CalculateCurveData.statisticsList.firstOrNull { it.name == "速度" }?.maxValue
                            ?: 0.0,
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Layout, binding and holder are each picked by the same itemCount == 2 test, so the casts
        // below always match the binding actually created.
        val itemLayout =
            LayoutInflater.from(parent.context)
                .inflate(if (itemCount == 2)R.layout.sport_peak_item_layout else R.layout.sport_peak_item_layout_01, parent, false)
        val binding =
            if (itemCount == 2) SportPeakItemLayoutBinding.bind(itemLayout) else SportPeakItemLayout01Binding.bind(
                itemLayout
            )

        return if (itemCount == 2)
            MyViewHolder(binding as SportPeakItemLayoutBinding)
        else
            MyViewHolder01(binding as SportPeakItemLayout01Binding)
    }

    inner class MyViewHolder(val binding: SportPeakItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the single-card layout, used for any itemCount other than 2.
     */
    inner class MyViewHolder01(val binding: SportPeakItemLayout01Binding) :
        RecyclerView.ViewHolder(binding.root)
}
