/*
 * Binds each SportsSummary.Record to a home_record row. The row shows the day and short weekday
 * parsed from dateDay, the duration as hours, minutes and seconds, and either distance in metres
 * or calories in kcal, depending on the device type. The device type starts from preferences;
 * setDeviceType only stores it, so it affects rows bound afterwards.
 */
package com.garvefen.home.ui.records.week

import android.graphics.Color
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeRecordBinding
import com.garvefen.home.ui.BaseAdapter
import com.garvefen.home.ui.ViewHolder
import com.garvefen.home.ui.home.withAlpha
import com.garvefen.user.data.response.SportsSummary
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

class RecordAdapter : BaseAdapter<SportsSummary.Record>(R.layout.home_record) {
    private var mDeviceType = preferences.deviceType
    fun setDeviceType(deviceType: Int) {
        mDeviceType = deviceType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as HomeRecordBinding).apply {
            val data = dataSet[position]

            // dateDay must be three dash-separated numbers (year, month, day); a missing or
            // non-numeric part throws while binding.
            val date = data.dateDay.split("-").map { it.toInt() }.let { LocalDate.of(it[0], it[1], it[2]) }

            day.text = data.dateDay.split("-")[2]
            week.text = date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())

            duration.text = data.duration.hourMinuteSecond()

            if (mDeviceType.isNormalDevice()) {
                sportDistance.text = R.string.home_sport_distance.getString()
                distance.text = data.distance.toString()
                tvUnit.text = "m"
            } else {
                sportDistance.text = R.string.burn_calories.getString()
                distance.text = data.calorie.toString()
                tvUnit.text = "kcal"
            }

            // Even rows clear the background, because a recycled holder may still carry the tint
            // set for an odd row.
            if (position % 2 == 0) {
                holder.itemView.background = null
            } else {
                holder.itemView.setBackgroundColor(Color.WHITE.withAlpha(7))
            }
        }
    }
}
