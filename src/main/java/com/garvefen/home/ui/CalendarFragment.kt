/*
 * Shows a pager of monthly sport calendars for the plan date range passed in the fragment
 * arguments. onViewCreated attaches the injected adapter and derives a page count from the start
 * and end dates. It adds a page indicator when that count exceeds one. It then observes the view
 * model's month list, and only after that asks the view model to load it, so the loaded months
 * flow into the adapter.
 */
package com.garvefen.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.util.DateUtils
import com.garvefen.home.databinding.HomeCalendarFragmentLayoutBinding
import com.garvefen.home.ui.plan.CirclePagerIndicatorDecoration
import com.garvefen.home.ui.profile.SportMonthAdapter
import com.garvefen.user.ui.profile.ProfileViewModel
import javax.inject.Inject

@Route(path = "/home/calendar")
class CalendarFragment : Hilt_CalendarFragment() {
    private val viewModel: ProfileViewModel by viewModels()

    @Inject
    lateinit var sportMonthAdapter: SportMonthAdapter

    private lateinit var mBinding: HomeCalendarFragmentLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = HomeCalendarFragmentLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.viewpagerCalendar.adapter = sportMonthAdapter
        // Both arguments are required strings in yyyy-MM-dd form, and a missing one makes the
        // non-null cast throw.
        val planStartTime = arguments?.get("plan_start_time") as String
        val planEndTime = arguments?.get("plan_end_time") as String
        // One is added to the month difference, and the result sizes both the indicator and the
        // view model request.
        val length =
            DateUtils.getDifferMonth(
                DateUtils.str2Date("yyyy-MM-dd", planStartTime),
                DateUtils.str2Date("yyyy-MM-dd", planEndTime)
            ) + 1
        // With a length of 1 or less, no indicator decoration is added.
        if (length > 1) {
            val circlePagerIndicatorDecoration = CirclePagerIndicatorDecoration(length)
            mBinding.viewpagerCalendar.addItemDecoration(circlePagerIndicatorDecoration)
        }
        mBinding.viewpagerCalendar.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
        })

        // Each emission replaces the adapter's list. The pager then jumps to the last page
        // without animating.
        viewModel.sportMonths.observe(viewLifecycleOwner) {
            sportMonthAdapter.dataSet.clear()
            sportMonthAdapter.dataSet.addAll(it)
            sportMonthAdapter.notifyDataSetChanged()
            mBinding.viewpagerCalendar.setCurrentItem(sportMonthAdapter.dataSet.size - 1, false)
        }

        // This runs after the observer is registered, so the months it produces reach the adapter
        // and move the pager.
        viewModel.sportDaysListWithPlan(planStartTime, planEndTime, length)
    }
}
