/*
 * Shows series courses as swipeable pages, one per equipment category, with a tab strip above
 * them. The category list is built once at construction as label and device-type pairs. initView
 * turns that list into one routed list fragment per type, a FragmentStateAdapter, and tabs with
 * custom text views. A selection listener switches the tab colors. At the end, the tab whose type
 * equals the stored device type preference is selected.
 */
package com.garvefen.course.ui.main.course

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString as getStringRes
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseActivitySeriesViewpagerBinding
import com.garvefen.course.databinding.CourseItemSeriesTabBinding
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/live/aty/series_list")
@PageChineseName(name = "系列课程页", traceMode = TraceMode.Manual)
class SeriesOfCourseActivity : Hilt_SeriesOfCourseActivity<CourseActivitySeriesViewpagerBinding>() {
    /**
     * The order here fixes both tab order and page order. The second value is the type passed to
     * each page fragment and matched against preferences.deviceType.
     */
    val mTabList: MutableList<Pair<String, Int>>
    var mFragments: List<Fragment>? = null

    init {
        mTabList = mutableListOf()
        mTabList.add(getStringRes(R.string.rowing_machine) to DeviceType.ROWING_MACHINE.value)
        mTabList.add(getStringRes(R.string.elliptical_machine) to DeviceType.ELLIPTICAL_MACHINE.value)
        mTabList.add(getStringRes(R.string.cycling_bike) to DeviceType.BIKE.value)
        mTabList.add(getStringRes(R.string.treadmill_machine) to DeviceType.TREADMILL.value)
        mTabList.add(getStringRes(R.string.no_machine2) to DeviceType.NO_EQUIPMENT.value)
        mTabList.add(getStringRes(R.string.small_machine) to DeviceType.SMALL_EQUIPMENT.value)
    }
    override fun initClickListener() {

    }

    override fun initData() {

    }

    override fun initObserver() {


    }

    override fun initView() {
        hideNavBar()
        initToolbar(mBinding.title, getStringRes(R.string.course_series_of_courses))
        // Fragments are created eagerly, one per tab and in mTabList order, so each page index
        // equals its tab index.
        val list = ArrayList<Fragment>(mTabList.size)
        mTabList.forEach { (_, type) ->
            list.add(
                ARouter.getInstance()
                    .build("/live/series_list/list")
                    .withInt("type", type)
                    .navigation() as Fragment
            )
        }
        mFragments = list
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // createFragment hands back the prebuilt instance at that index rather than building a new
        // one. mFragments is assigned just above, so the non-null assertion holds once initView
        // has run.
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return mFragments!![position]
            }
            override fun getItemCount(): Int {
                return mTabList.size
            }
        }
        mBinding.viewPager2.isUserInputEnabled = true
        // Setting the limit to the tab count keeps all six pages alive while the user swipes
        // between tabs.
        mBinding.viewPager2.offscreenPageLimit = mTabList.size
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2,
        ) { tab, position ->
            val tabTextArray = CourseItemSeriesTabBinding.inflate(LayoutInflater.from(this@SeriesOfCourseActivity))
            // Each tab gets a custom view so that updateTabView can later find its tabText and
            // recolor it.
            tabTextArray.tabText.text = mTabList.get(position).first

            tab.customView = tabTextArray.root
        }.attach()

        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                LOG.I("123", "onPageSelected $position")
            }
        })
        // Selected tabs get white text and unselected ones white_60; reselecting a tab changes
        // nothing.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The listener only reacts to later changes, so the tab already selected at this point is
        // colored by hand.
        updateTabView(mBinding.tabLayout.getTabAt(mBinding.tabLayout.selectedTabPosition), true)
        // select the tab matching the current device type
        val pos = mTabList.indexOfFirst {
            it.second == preferences.deviceType
        }
        LOG.I("123", "move tab  pos=$pos")
        // indexOfFirst returns -1 when no type matches; getTabAt then returns null and the current
        // tab stays. Otherwise select fires the listener, which recolors the old and new tabs.
        mBinding.tabLayout.getTabAt(pos)?.select()
    }

    /**
     * A null tab, or a tab without the custom view, is passed over without any change.
     */
    private fun updateTabView(tab: TabLayout.Tab?, selected: Boolean){
        val tv = tab?.customView?.findViewById<TextView>(R.id.tabText)
        if (selected) {
            tv?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            tv?.setTextColor(ContextCompat.getColor(this, R.color.white_60))
        }
    }
}
