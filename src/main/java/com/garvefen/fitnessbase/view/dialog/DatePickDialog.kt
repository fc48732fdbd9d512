/*
 * Lets the user pick a date on three wheels between an optional minimum date and a maximum date.
 * When there is no minimum, the year range starts at 1940. The lists behind the wheels are rebuilt
 * in a cascade: a year change rebuilds months and then days, and a month change rebuilds days.
 * initData must run before the wheels are filled. When the user confirms, the callback receives
 * the selected year, month and day.
 */
package com.garvefen.fitnessbase.view.dialog

import android.widget.LinearLayout

import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.view.custom.WheelView

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.TemporalAdjusters

class DatePickDialog(
    private var mSelectedDate: LocalDate = LocalDate.now(),
    private var mMinDate: LocalDate? = null,
    private val mMaxDate: LocalDate = LocalDate.now(),
    private var mTye: Int = 0,
    private val onResultCallBck: (Int, Int, Int) -> Unit
) : BaseActionDialog(R.layout.fitness_dialog_date_pick) {

    /**
     * Holds numeric values in the same order as the wheel rows, so a listener index maps straight
     * to a value.
     */
    private var mMonth: MutableList<Int> = mutableListOf()
    private var mYear: MutableList<Int> = mutableListOf()
    private var mDays: MutableList<Int> = mutableListOf()
    /**
     * Placeholder selection, overwritten by initData from mSelectedDate.
     */
    private var mSelectedYear = 2021
    private var mSelectedMonth = 1
    private var mSelectedDay = 1
    private var mLastSelectedDayPosition=0
    private var mMonthWheelView: WheelView? = null
    private var mDayWheelView: WheelView? = null

    /**
     * Appends a unit suffix chosen by type: 0 for year, 1 for month, any other value for day.
     */
    private fun handleList(list: List<Int>, type: Int): List<String> {
        val result = mutableListOf<String>()
        val target = when (type) {
            0 -> {
                "年"
            }
            1 -> {
                "月"
            }
            else -> {
                "日"
            }
        }
        list.forEach {
            result.add("$it$target")
        }
        return result
    }

    /**
     * Builds an inclusive range of years, then builds the months with isInit set so the wheels are
     * left alone.
     */
    private fun handleYears() {
        val start = mMinDate?.year ?: 1940
        mYear.clear()
        val end = mMaxDate.year
        for (i in start..end) {
            mYear.add(i)
        }
        handleMonths(true)
    }

    /**
     * If the minimum and maximum dates fall in the same year, the range is min month to max month.
     * Otherwise the first year starts at the min month and the last year ends at the max month.
     * Example: with min 2019-05-10 and max 2021-03-20, 2019 gives 5..12, 2021 gives 1..3 and 2020
     * gives 1..12.
     */
    private fun handleMonths(isInit: Boolean = false) {
        mMonth.clear()
        var s = mMinDate?.year ?: 1940
        var e = mMaxDate.year
        val ms = mMinDate?.month?.value ?: 1
        val me = mMaxDate.month.value
        if (s == e) {
            for (i in ms..me) {
                mMonth.add(i)
            }
        } else {
            if (mSelectedYear == s) {
                for (i in ms..12) {
                    mMonth.add(i)
                }
            } else if (mSelectedYear == e) {
                for (i in 1..me) {
                    mMonth.add(i)
                }
            } else {
                for (i in 1..12) {
                    mMonth.add(i)
                }
            }
        }
        // The month wheel is refreshed first because it may clamp mSelectedMonth, which handleDays
        // then reads.
        if (!isInit) {
            reSetMonth()
        }
        handleDays(isInit)


    }

    /**
     * The days start at the minimum day only in the minimum date's month. They end at the maximum
     * day in the maximum date's month, and at the month's real length otherwise. Example: February
     * 2020 gives 1..29; March 2021 with max 2021-03-20 gives 1..20.
     */
    private fun handleDays(isInit: Boolean = false) {
        mDays.clear()
        val date = LocalDate.of(mSelectedYear, mSelectedMonth, 1)
            .withYear(mSelectedYear)
        // The minimum day only limits the month of the minimum date
        val minDate = mMinDate
        val start = if (minDate != null && mSelectedYear == minDate.year && mSelectedMonth == minDate.month.value)
            minDate.dayOfMonth
        else
            1
        val end: Int = if (mSelectedYear == mMaxDate.year && mSelectedMonth == mMaxDate.month.value)
            mMaxDate.dayOfMonth
        else
            date.with(TemporalAdjusters.lastDayOfMonth()).dayOfMonth
        for (i in start..end) {
            mDays.add(i)
        }
        if (!isInit) {
            reSetDays()
        }
    }

    /**
     * When the previous day is still valid, it is highlighted at the wheel's mOffset plus its
     * index. Otherwise the wheel is reset and the day is clamped to the last available day, so
     * moving from January 31 to February 2021 gives 28.
     */
    private fun reSetDays() {
        if (mDayWheelView == null) return
        mDayWheelView!!.setList(handleList(mDays, 2))
        if (mDays.contains(mSelectedDay)) {
            mDayWheelView!!.fakeBoldItem(mDayWheelView!!.mOffset + mDays.indexOf(mSelectedDay))
        } else {
            mDayWheelView!!.reset()
            mSelectedDay = mDays.lastOrNull() ?: 1
        }
    }

    /**
     * Works like reSetDays for months, clamping to the last month in the list.
     */
    private fun reSetMonth() {
        if (mMonthWheelView == null) return
        mMonthWheelView!!.setList(handleList(mMonth, 1))
        if (mMonth.contains(mSelectedMonth)) {
            mMonthWheelView!!.fakeBoldItem(mMonthWheelView!!.mOffset + mMonth.indexOf(mSelectedMonth))
        } else {
            mMonthWheelView!!.reset()
            mSelectedMonth = mMonth.last()
        }
    }

    /**
     * Seeds the selection before any list is built, because the month and day ranges depend on
     * mSelectedYear and mSelectedMonth.
     */
    private fun initData() {
        mSelectedYear = mSelectedDate.year
        mSelectedMonth = mSelectedDate.month.value
        mSelectedDay = mSelectedDate.dayOfMonth
        handleYears()
    }

    override fun initView() {
        initData()
        val yearWheelView = getView<WheelView>(R.id.wheel_view_year)
        mMonthWheelView = getView(R.id.wheel_view_month)
        mDayWheelView = getView(R.id.wheel_view_day)
        val showDay = getView<LinearLayout>(R.id.ll_day)
        showDay?.let {
            // A value of 0 shows the day column, 1 hides it, and any other value leaves it as laid
            // out.
            if (mTye == 0){
                showDay.visible()
            }else if(mTye == 1){
                showDay.gone()

            }
        }
        yearWheelView?.let {
            it.setList(handleList(mYear, 0))
            // Initial positions come from mSelectedDate, and indexOf returns -1 if that value is
            // not in the list.
            it.setSelectedPosition(mYear.indexOf(mSelectedDate.year))
            it.setWheelSelectedListener(object : WheelView.WheelSelectedListener {
                override fun onSelected(index: Int) {
                    // Only a year change rebuilds months, and the month rebuild then cascades into
                    // days.
                    mSelectedYear = mYear[index]
                    handleMonths()

                }
            })
        }
        mMonthWheelView?.let {
            it.setList(handleList(mMonth, 1))
            it.setSelectedPosition(mMonth.indexOf(mSelectedDate.month.value))
            it.setWheelSelectedListener(object : WheelView.WheelSelectedListener {
                override fun onSelected(index: Int) {
                    mSelectedMonth = mMonth[index]
                    handleDays()
                }
            })
        }
        mDayWheelView?.let {
            it.setList(handleList(mDays, 2))
            it.setSelectedPosition(
                mDays.indexOf(mSelectedDate.dayOfMonth)
            )
            it.setWheelSelectedListener(object : WheelView.WheelSelectedListener {
                override fun onSelected(index: Int) {
                    mSelectedDay = mDays[index]
                    mLastSelectedDayPosition=index
                }
            })
        }
    }

    override fun onCancelClick() {

    }

    /**
     * mSelectedDay is passed even when the day column is hidden.
     */
    override fun onDoneClick() {
        onResultCallBck.invoke(mSelectedYear, mSelectedMonth, mSelectedDay)
    }
}
