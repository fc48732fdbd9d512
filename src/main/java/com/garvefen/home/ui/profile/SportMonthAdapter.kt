/*
 * Binds each SportMonth to a calendar built in code with Anko: a header row of weekday initials,
 * then a fixed 6x7 grid of day cells. Days listed in the SportMonth are drawn white on a blue
 * rounded background. Runs of consecutive listed days merge into one pill with rounded ends, cut
 * at the Monday and Sunday columns so that each week row gets its own piece. The year and month
 * are parsed from yearMonth in every cell.
 */
package com.garvefen.home.ui.profile

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import com.garvefen.home.R
import com.garvefen.home.databinding.HomeSportDaysBinding
import com.garvefen.home.ui.BaseAdapter
import com.garvefen.home.ui.ViewHolder
import com.garvefen.user.data.response.SportMonth
import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.opaque
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

class SportMonthAdapter : BaseAdapter<SportMonth>(R.layout.home_sport_days) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as HomeSportDaysBinding
        val sportMonth = dataSet[position]
        val (yearMonth, days) = sportMonth
        (days as MutableList<Int>).sort()
        // Holders are reused, so the old rows are cleared first; otherwise each bind would append
        // another calendar.
        binding.calendar.removeAllViews()
        binding.calendar.run {
            tableRow {
                // DayOfWeek.values() starts at MONDAY, matching the grid's Monday-first columns.
                // Only the last character of each short name is shown, e.g. "周一" shows as "一".
                for (index in 0 until 7) {
                    textView {
                        val week =
                            DayOfWeek.values()[index].getDisplayName(
                                TextStyle.SHORT,
                                Locale.getDefault()
                            )
                        text = week.last().toString()
                        textColorResource = R.color.white
                        gravity = Gravity.CENTER_HORIZONTAL
                        textSize = 12f
                        typeface = Typeface.DEFAULT_BOLD
                    }.lparams(dip(30), dip(30)) {
                        topMargin = dip(10)
                    }
                }
            }
            // Six rows always suffice, because day 1 falls at most in column 6, and 6 + 31 = 37
            // cells fit in 42.
            for (row in 0 until 6) {
                tableRow {
                    for (col in 0 until 7) {
                        // yearMonth must have the form "year-month" with numeric parts, or toInt
                        // throws.
                        val (year, month) = yearMonth.split("-").map { it.toInt() }
                        // Only the year and month of this date matter, because the day of month is
                        // replaced before every use.
                        val date =
                            LocalDate.now().withYear(year).withMonth(month)
                        // Weeks start on Monday; shift so that day 1 falls in its weekday column
                        val dayOfMonth =
                            row * 7 + col - (date.withDayOfMonth(1).dayOfWeek.value - 2) % 7
                        // dayOfMonth runs past both ends of the month. If the 1st is a Wednesday,
                        // (3 - 2) % 7 = 1, so columns 0 and 1 of row 0 give -1 and 0, and column 2
                        // gives day 1. For a Monday, Kotlin's signed % gives -1, which puts day 1
                        // in column 0. Cells outside the month fall back to day 1 only so that
                        // today remains a valid date.
                        val inMonth = if (dayOfMonth in 1..date.lengthOfMonth()) dayOfMonth else 1
                        // The weekday of this cell tells whether it sits in the Monday or the
                        // Sunday column, where runs are cut.
                        val today = date.withDayOfMonth(inMonth)
                        frameLayout {
                            textView {
                                text =
                                    if (dayOfMonth in 1..date.lengthOfMonth()) dayOfMonth.toString() else null
                                textColorResource =
                                    if (days.contains(dayOfMonth)) R.color.white else R.color.lynch_6a
                                gravity = Gravity.CENTER
                                textSize = 12f
                                typeface = Typeface.DEFAULT_BOLD
                                backgroundDrawable = GradientDrawable().apply {
                                    // cornerRadii takes x,y pairs in the order top-left,
                                    // top-right, bottom-right, bottom-left. All 15s mark an
                                    // isolated day, (15,15,0,0,0,0,15,15) rounds the left end of a
                                    // run and (0,0,15,15,15,15,0,0) its right end. A run that
                                    // starts on a Sunday or ends on a Monday is fully rounded.
                                    // Neighbours are tested by day number, so day 1 never joins
                                    // the previous month.
                                    val radiusList = when {
                                        !days.contains(dayOfMonth - 1) && days.contains(
                                            dayOfMonth
                                        ) && !days.contains(dayOfMonth + 1) ->
                                            arrayOf(15, 15, 15, 15, 15, 15, 15, 15)
                                        !days.contains(dayOfMonth - 1) && days.contains(
                                            dayOfMonth
                                        ) && days.contains(dayOfMonth + 1) ->
                                            if (today.dayOfWeek.value == 7) {
                                                arrayOf(15, 15, 15, 15, 15, 15, 15, 15)
                                            } else {
                                                arrayOf(15, 15, 0, 0, 0, 0, 15, 15)
                                            }
                                        days.contains(dayOfMonth - 1) && days.contains(
                                            dayOfMonth
                                        ) && !days.contains(dayOfMonth + 1) ->
                                            if (today.dayOfWeek.value == 1) {
                                                arrayOf(15, 15, 15, 15, 15, 15, 15, 15)
                                            } else {
                                                arrayOf(0, 0, 15, 15, 15, 15, 0, 0)
                                            }
                                        days.contains(dayOfMonth - 1) && days.contains(
                                            dayOfMonth
                                        ) && days.contains(dayOfMonth + 1) ->
                                            when (today.dayOfWeek.value) {
                                                1 -> arrayOf(15, 15, 0, 0, 0, 0, 15, 15)
                                                7 -> arrayOf(0, 0, 15, 15, 15, 15, 0, 0)
                                                else -> arrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                                            }
                                        else -> arrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                                    }
                                    // The radii are given in dp and converted to pixels here.
                                    cornerRadii =
                                        radiusList.map { this@textView.context.dip(it).toFloat() }
                                            .toFloatArray()
                                }
                                // Listed days are tinted blue; all other cells are transparent.
                                backgroundTintList = ColorStateList.valueOf(
                                    if (days.contains(dayOfMonth)) {
                                        0x269BFF.opaque
                                    } else {
                                        Color.TRANSPARENT
                                    }
                                )
                            }.lparams(matchParent, dip(30)) {
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            topMargin = dip(10)
                        }
                    }
                }
            }
        }
    }
}
