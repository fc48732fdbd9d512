/*
 * Renders one month of a training plan calendar per adapter position, starting ten or eleven
 * months before the current month. Each bind clears the month's table and adds a weekday header
 * row and a six-by-seven grid of day cells. Each cell's ring is chosen from the month's plan
 * templates and their records. Tapping an eligible day stores it in nowDate, reports it through
 * onItemClickAction and rebinds every position, so one day is highlighted across all months. The
 * month offset matches PlanViewModel.month, which loads data for the same position.
 */
package com.garvefen.home.ui.plan

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TableRow

import com.garvefen.base.ext.ym
import com.garvefen.base.ext.ymd
import com.garvefen.fitnessbase.ext.ovalSolid
import com.garvefen.home.BR
import com.garvefen.home.R
import com.garvefen.home.data.response.TrainingPlanMonth
import com.garvefen.home.databinding.HomePlanBinding
import com.garvefen.home.ui.BaseAdapter
import com.garvefen.home.ui.ViewHolder

import java.util.Locale

import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.opaque
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.textView
import org.jetbrains.anko.withAlpha
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

/**
 * Binds one month per adapter position. Each month gets a header row of weekday labels, then a
 * six-by-seven grid of day cells whose fill and ring reflect that month's training plan data.
 */
class PlanAdapter : BaseAdapter<TrainingPlanMonth?>(R.layout.home_plan) {
    /**
     * Receives the tapped day as a ymd() string; it is lateinit, so it must be set before the
     * first tap.
     */
    lateinit var onItemClickAction: (String) -> Unit
    /**
     * The highlighted day, today until a tap replaces it; one value is shared by all positions.
     */
    private var nowDate: LocalDate = LocalDate.now()
    /**
     * Read only when choosing the ten- or eleven-month offset for each position.
     */
    private val now: LocalDate = LocalDate.now()
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row: TableRow
        val viewBinding = holder.binding as HomePlanBinding
        // When null, cells show only day numbers, with no rings and no tap handling.
        val data: TrainingPlanMonth? = this.dataSet[position] as TrainingPlanMonth?
        var itemDate =
            LocalDate.now().minusMonths(if (now.lengthOfMonth() - now.dayOfMonth < 7) 10L else 11L).plusMonths(position.toLong())
        // itemDate is position months after the first month, which is ten months back when fewer
        // than seven days remain in this month and eleven otherwise. On the 28th of a 30-day
        // month, position 0 is ten months back and position 10 is this month. Its day is today's,
        // clamped to the month's length, until the grid loop replaces it.
        holder.binding.setVariable(
            BR.item,
            itemDate.ym()
        )
        // Holders are recycled, so the previous month's rows must go before new ones are added.
        viewBinding.calendar.removeAllViews()
        viewBinding.calendar.apply {
            row = tableRow {
                // One header cell per DayOfWeek entry, Monday first, showing the last character
                // of the locale's short name ("周一" shows as "一").
                for (x1 in 0..6) {
                    textView {
                        text = "${DayOfWeek.values()[x1].getDisplayName(
                            TextStyle.SHORT,
                            Locale.getDefault()
                        ).last()}"
                        backgroundColorResource = R.color.white
                        gravity = Gravity.CENTER_HORIZONTAL
                        textSize = 12f
                        typeface = Typeface.DEFAULT_BOLD
                    }.lparams(dip(30), dip(30)) {
                        topMargin = dip(10)
                    }
                }
            }
            // Six rows cover every month: a 31-day month starting on Sunday puts day 31 in the
            // sixth row.
            for (x in 0 until 6) {
                val row1 = tableRow {
                    for (y in 0 until 7) {
                        // Cell index runs 0..41, row by row; y is the column, with 0 being Monday.
                        val date = x * 7 + y
                        frameLayout {
                            // day of month in this cell, shifted so that day 1 sits under its weekday
                            val day = (date - (itemDate.withDayOfMonth(1).dayOfWeek.value - 2) % 7)
                            // Blank cells leave itemDate as it was: before day 1 it still holds
                            // the starting date, and after the last day it holds the last day.
                            // Their selectedDate is therefore a real date, which is why later
                            // checks also test day.
                            itemDate = if (day in 1..itemDate.lengthOfMonth()) itemDate.withDayOfMonth(day) else itemDate
                            // Captured per cell, as itemDate keeps changing while later cells are
                            // built and the lambdas below run afterwards.
                            val selectedDate = itemDate
                            val tv = textView {
                                text = if (day in 1..selectedDate.lengthOfMonth()) "$day" else null
                                backgroundColorResource = R.color.white_10
                                gravity = Gravity.CENTER
                                textSize = 12f
                                typeface = Typeface.DEFAULT_BOLD
                            }
                            data?.run {
                                // Ids of templates in force on this cell's date: added on or
                                // before it, deleted strictly after it, and with week equal to the
                                // zero-based column.
                                val validId = mutableListOf<Int>()
                                training_plan_template.forEach {
                                    // Characters 0-3, 5-6 and 8-9 are read as year, month and day,
                                    // so a yyyy-MM-dd prefix is expected. A field that fails to
                                    // parse gets a fixed fallback, and a string under ten
                                    // characters makes substring throw.
                                    val startDate = LocalDate.of(
                                        it.add_time.substring(
                                            0..3
                                        )
                                            .toIntOrNull()
                                            ?: 6,
                                        it.add_time.substring(
                                            5..6
                                        )
                                            .toIntOrNull()
                                            ?: 6,
                                        it.add_time.substring(
                                            8..9
                                        )
                                            .toIntOrNull()
                                            ?: 6
                                    )
                                    val deleteDate =
                                        if (it.deleted_time.isNullOrEmpty()) LocalDate.of(
                                            2020,
                                            12,
                                            31
                                        )
                                        else LocalDate.of(
                                            it.deleted_time!!.substring(0..3)
                                                .toIntOrNull()
                                                ?: 2020,
                                            it.deleted_time!!.substring(5..6)
                                                .toIntOrNull()
                                                ?: 12,
                                            it.deleted_time!!.substring(8..9)
                                                .toIntOrNull()
                                                ?: 31
                                        )
                                    // startDate.minusDays(1).isBefore(selectedDate) is the
                                    // inclusive test startDate <= selectedDate.
                                    if (startDate.minusDays(1)
                                            .isBefore(selectedDate) && deleteDate.isAfter(selectedDate) && it.week == y
                                    ) validId.add(it.id)
                                }
                                // The valid ids that also appear in training_plan_record; their
                                // count against validId chooses between an empty, half or full
                                // ring.
                                val ids1 = mutableListOf<Int>()
                                validId.forEach { it1 ->
                                    if (training_plan_record.map { it.id }.contains(it1)) ids1 += it1
                                }
                                tv.backgroundColorResource = when {
                                    selectedDate.isEqual(nowDate) -> {
                                        R.color.white
                                    }
                                    selectedDate.isEqual(LocalDate.now()) -> {
                                        R.color.dodger_blue_26
                                    }
                                    selectedDate.isAfter(LocalDate.now().plusDays(6)) || validId.isNullOrEmpty() -> R.color.white_10
                                    else -> R.color.white_04
                                }
                                // The highlighted day gets an ovalSolid drawable, blue if it is
                                // also today. Other days up to today that have templates get a
                                // ring: blue for today, faint with no matching record, half when
                                // only some match (1 of 2, say) and full when all do. Any other
                                // cell, future days included, gets a ring in colour 0, which is
                                // transparent.
                                tv.background = if (selectedDate.isEqual(nowDate) && day in 1..selectedDate.lengthOfMonth()) {
                                    ovalSolid(
                                        if (selectedDate.isEqual(LocalDate.now())) 0x269BFF.opaque
                                        else Color.WHITE.withAlpha(51),
                                        dip(1)
                                    )
                                } else if (!selectedDate.isAfter(LocalDate.now()) && validId.isNotEmpty() && day in 1..selectedDate.lengthOfMonth()) {
                                    if (selectedDate.isEqual(LocalDate.now()))
                                        oval(
                                            0x269BFF.opaque,
                                            dip(1)
                                        )
                                    else if (ids1.size == 0) oval(
                                        Color.WHITE.withAlpha(25),
                                        dip(1)
                                    )
                                    else if (ids1.size < validId.size) {
                                        half(
                                            dip(1),
                                            Color.WHITE.withAlpha(102),
                                            dip(30)
                                        )
                                    } else oval(
                                        Color.WHITE.withAlpha(102),
                                        dip(1)
                                    )
                                } else
                                    oval(0, dip(1))
                                // A tap counts only on a real day with templates at most six days
                                // ahead; it moves the highlight, reports the date and rebinds all
                                // months.
                                tv.onClick {
                                    if ((day in 1..itemDate.lengthOfMonth()) && validId.isNotEmpty() && !(selectedDate.isAfter(
                                            LocalDate.now().plusDays(6)
                                        ))
                                    ) {
                                        // By tap time itemDate holds this month's last real day,
                                        // but only its year and month are read; the day comes from
                                        // this cell.
                                        nowDate = LocalDate.of(itemDate.year, itemDate.monthValue, day)
                                        onItemClickAction.invoke(selectedDate.ymd())
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                            tv.lparams(dip(24), dip(24)) {
                                gravity = Gravity.CENTER
                            }
                        }.lparams {
                            topMargin = dip(8)
                        }
                    }
                }
            }
        }
    }
}
