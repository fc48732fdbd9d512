/*
 * Shows a task center screen: a banner carousel above a four-tab pager of task lists, with
 * pull-to-refresh. Once the view exists it builds the banner and tab pager, then asks the view
 * model to fetch the task list. Each emitted list stops the refresh spinner, fills the banner,
 * hands each quest group to its tab fragment and copies the daily and series tasks into Mobi. A
 * swipe and a RefreshTaskCenterBus event both just repeat the fetch, and the shared appBarStatus
 * flag keeps swipe refresh disabled unless the app bar is fully expanded.
 */
package com.garvefen.user.ui.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.DailyTaskBean
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.user.R
import com.garvefen.user.data.event.RefreshTaskCenterBus
import com.garvefen.user.data.event.RefreshTaskCenterEvent
import com.garvefen.user.databinding.UserFragmentTaskCenterBinding
import com.garvefen.user.ui.profileedit.ProfileEditViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/task/main")
@PageChineseName(name = "任务中心", traceMode = TraceMode.Auto)
class TaskCenterFragment : Hilt_TaskCenterFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView and only read after that, from onViewCreated onward.
     */
    private lateinit var mBinding: UserFragmentTaskCenterBinding

    private var taskBannerAdapter: TaskBannerAdapter? = null

    /**
     * Page order here is the tab order: index 0 daily, 1 weekly, 2 campaign, 3 special, matching
     * the positions used when tabs are selected.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Created once with this fragment, so the observer can push lists into the same instances the
     * pager shows.
     */
    private val dailyFragment = TaskDailyFragment()
    private val weeklyFragment = TaskWeeklyFragment()
    private val campaignFragment = TaskCampaignFragment()
    private val specialFragment = TaskSpecialFragment()

    /**
     * Lazy, so the resources are read only when the tab mediator first needs them, after the
     * fragment is attached.
     */
    private val tabs by lazy { resources.getStringArray(R.array.task_tab) }

    private val mViewModel by viewModels<ProfileEditViewModel>()

    /**
     * Written by the app bar offset listener and read by solveViewpagerRefresh; true means the bar
     * is fully expanded.
     */
    private var appBarStatus = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = UserFragmentTaskCenterBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * initView must run before initObserver and initData so the banner adapter exists when the
     * first list arrives, and the observer is registered before the fetch starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initView()
        initRefreshLayout()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initData() {
        mViewModel.fetchTaskList()
    }

    private fun initObserver() {
        mViewModel.taskList.observe(viewLifecycleOwner) { taskList ->
            mBinding.swipeRefresh?.setRefreshing(false)

            // A missing quests object stores level 0.
            getPreferences().userUnlockLevel = taskList.quests?.user_unlock_level ?: 0

            // A null or empty banner list hides the whole banner container instead of showing an
            // empty carousel.
            if (taskList.banner.isNullOrEmpty()) {
                mBinding.linearTaskBanner.gone()
            } else {
                mBinding.linearTaskBanner.visible()
                taskBannerAdapter?.notifyData(taskList.banner)
            }
            mBinding.taskBanner.setCurrentItem(1)

            // Each quest group falls back to an empty list, so a tab is cleared rather than left
            // with stale items when the group is missing.
            val dailyQuests = taskList.quests?.daily_quests ?: arrayListOf<DailyTaskBean>()
            dailyFragment.setList(dailyQuests)

            val weeklyQuests = taskList.quests?.weekly_quests ?: arrayListOf()
            weeklyFragment.setList(weeklyQuests)

            val specialQuests = taskList.quests?.special_quests ?: arrayListOf()
            specialFragment.setList(specialQuests)

            val activityQuests = taskList.quests?.activity_quests ?: arrayListOf()
            campaignFragment.setList(activityQuests)

            Mobi.dailyTasks = taskList.quests?.daily_quests ?: emptyList<DailyTaskBean>().toMutableList()
            // Only series 1 and 2 are copied; other series are ignored, and a later item with the
            // same series overwrites an earlier one.
            taskList.quests?.special_quests?.let {
                it.forEach { item ->
                    when (item.info.series) {
                        1 -> Mobi.seriesFirstTasks = item.data_list
                        2 -> Mobi.seriesSecondTasks = item.data_list
                    }
                }
            }
        }

        RefreshTaskCenterBus.receive(viewLifecycleOwner) {
            when (it) {
                is RefreshTaskCenterEvent -> {
                    // Defers the refresh until the fragment is resumed, so an event received while
                    // paused runs once the screen is back in front.
                    lifecycleScope.launchWhenResumed {
                        onRefresh()
                    }
                }
            }
        }
        // The offset is 0 when the bar is fully expanded and negative once it collapses; for
        // example, -40 disables swipe refresh and clears appBarStatus.
        mBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset >= 0) {
                mBinding.swipeRefresh?.setEnabled(true)
                appBarStatus = true
            } else {
                mBinding.swipeRefresh?.setEnabled(false)
                appBarStatus = false
            }
        })
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefresh?.setOnRefreshListener(this)
    }

    private fun initToolbar() {
        // Looks up the toolbar in the hosting activity; if those views are absent the calls do
        // nothing.
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.setText(R.string.user_task_center.getString())
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.apply {
            setOnClickListener {
                activity?.finish()
            }
        }
    }

    private fun initView() {
        taskBannerAdapter = TaskBannerAdapter(requireContext(), mutableListOf())
        mBinding.taskBanner.addBannerLifecycleObserver(this)
            .setIndicator(mBinding.taskIndicator, false)
            .setBannerRound(20f)
            .setBannerGalleryEffect(0, 10)
            .setAdapter(taskBannerAdapter)
            .setOnBannerListener { _, position ->
                taskBannerAdapter?.getData(position)?.let {
                    // Status 1 or 2 opens the task list with that value as the series (status 2
                    // sends series=2, from=banner); any other status navigates to the item's url.
                    when (it.status) {
                        1, 2 -> {
                            navigation("/task/list", "series" to it.status, "from" to "banner")
                        }

                        else -> {
                            navigation(it.url)
                        }
                    }
                }
            }

        fragments.clear()
        fragments.add(dailyFragment)
        fragments.add(weeklyFragment)
        fragments.add(campaignFragment)
        fragments.add(specialFragment)
        // createFragment returns the prebuilt instances from fragments instead of making new ones,
        // so item count and positions follow that list.
        mBinding.viewPager2Task.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mBinding.tabLayoutTask.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            // Highlights the tab text and records the matching page class with TraceRouteProcess;
            // a position outside 0 to 3 records nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    updateTabView(this, true)
                    when (tab.position) {
                        0 -> {
                            TraceRouteProcess.push(dailyFragment.javaClass)
                        }

                        1 -> {
                            TraceRouteProcess.push(weeklyFragment.javaClass)
                        }

                        2 -> {
                            TraceRouteProcess.push(campaignFragment.javaClass)
                        }

                        3 -> {
                            TraceRouteProcess.push(specialFragment.javaClass)
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }
        })
        mBinding.viewPager2Task.setCurrentItem(0)

        // Gives each tab a custom view whose text comes from tabs[position], so the string array
        // needs at least as many entries as fragments.
        TabLayoutMediator(mBinding.tabLayoutTask, mBinding.viewPager2Task) { tab, position ->
            val view = LayoutInflater.from(activity).inflate(R.layout.user_item_task_ltab_layout, null)
            view.findViewById<TextView>(R.id.tabText).apply {
                text = tabs[position]
            }
            tab.customView = view
        }.attach()
    }

    private fun setViewListener() {
        // Both the banner pager and the tab pager report scroll state here, so a horizontal drag
        // on either one blocks a vertical pull-to-refresh.
        mBinding.taskBanner.getViewPager2()
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    solveViewpagerRefresh(state)
                }
            })
        mBinding.viewPager2Task.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                solveViewpagerRefresh(state)
            }
        })

    }

    // Pull-to-refresh is allowed only while the app bar is expanded and no pager is being dragged.
    private fun solveViewpagerRefresh(state: Int) {
        // With the bar expanded, a DRAGGING state disables refresh, while IDLE or SETTLING enables
        // it again.
        if (appBarStatus)
            mBinding.swipeRefresh?.setEnabled(state != ViewPager2.SCROLL_STATE_DRAGGING)
        else
            mBinding.swipeRefresh?.setEnabled(false)
    }

    /**
     * The selected tab text is drawn in white and unselected tabs in white_60, with the color
     * looked up from the fragment's context.
     */
    private fun updateTabView(tab: TabLayout.Tab?, select: Boolean) {
        val textView = tab?.customView?.findViewById<TextView>(R.id.tabText)
        if (select) {
            textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
        }
    }

    /**
     * Only restarts the fetch; the spinner is turned off when the observer receives the new list.
     */
    override fun onRefresh() {
        initData()
    }
}
