/*
 * Hosts the collection screen: a tab bar picks among course, training and, outside the TW flavor,
 * dynamic lists, and a screening control narrows the course or training tab. Each list is a
 * Fragment obtained from ARouter on first use and cached in its own field.
 * setFragmentContainerView hides whichever fragment mCurShowingFragment points at and adds or
 * shows the target in the shared container. mTabPosition, mSelectedCourseType and
 * mWorkOutDeviceType carry the current choice between the tab listener and the screening callback.
 * Changing the device filter while on the training tab reloads the existing fragment through
 * reflection instead of replacing it.
 */
package com.garvefen.user.ui.collection

import com.garvefen.base.ext.getString
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.getDeviceName
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.tab
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityMyCollectionBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "我的收藏", traceMode = TraceMode.Auto)
@Route(path = "/user/my_collection")
class MyCollectionActivity : Hilt_MyCollectionActivity() {

    private lateinit var mBinding: UserActivityMyCollectionBinding
    /**
     * Index into mTabList, read from the "tab_position" extra in initView and updated on every tab
     * selection, so it decides which branch setFragmentContainerView takes.
     */
    private var mTabPosition = 0//tab选项

    /**
     * Two titles in the TW flavor and three otherwise, so tab position 2 and the dynamic list can
     * only be reached outside that flavor.
     */
    private val mTabList = if (Config.isFlavorTW()) listOf(
        R.string.course.getString(), R.string.training.getString()
    ) else listOf(
        R.string.course.getString(),
        R.string.training.getString(),
        R.string.user_dynamic.getString()
    )
    /**
     * Screening options for tab 0. The selected index is kept in mSelectedCourseType, where 0
     * picks the course list and any other value picks the series list.
     */
    private val mCourseType = listOf(
        R.string.fitness_past_course.getString(),
        R.string.fitness_serial_course.getString()
    )
    /**
     * Screening options for tab 1, whose indices are used directly as device type values; for
     * example, choosing the third entry sets mWorkOutDeviceType to 2.
     */
    private val mWorkOutType = listOf(
        R.string.rowing_machine.getString(),
        R.string.cycling_bike.getString(),
        R.string.elliptical_machine.getString(),
        R.string.treadmill_machine.getString()
    )
    /**
     * The fragment hidden by the next transaction. It is null until the first list is shown, and
     * then nothing is hidden.
     */
    private var mCurShowingFragment: Fragment? = null
    /**
     * Each list fragment is created once and then reused, so switching tabs keeps its state
     * instead of rebuilding it.
     */
    private var mScreeningCoursesFragment: Fragment? = null
    private var mSeriesOfCourseFragment: Fragment? = null
    private var mWorkOutListFragment: Fragment? = null
    private var mDynamicListFragment: Fragment? = null

    /**
     * Passed as data_type both when the workout list is built and when getWorkList is invoked, so
     * both requests ask for the same kind of data.
     */
    private val MY_COLLECTION_WORKOUT_TYPE: Int = 1
    private var mSelectedCourseType = 0

    /**
     * Read from preferences when the activity object is created and sent as device_type when the
     * workout fragment is built. Later changes come only from the screening callback.
     */
    private var mWorkOutDeviceType = getPreferences().deviceType

    override fun getContentView(): View {
        mBinding = UserActivityMyCollectionBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.user_activity_my_collection

    override fun initView() {
        hideNavBar()
        initToolBar(R.string.workout_star.getString())
        // Falls back to 0 (the course tab) when the extra is missing or there is no intent.
        mTabPosition = intent?.getIntExtra("tab_position", 0) ?: 0
        mBinding.let {
            // The control starts with the course options. The selection is stored for whichever
            // tab is current, then setFragmentContainerView(false) shows or reloads the matching
            // list without pushing the options back into the control.
            it.tvScreening.init(mCourseType) { _, selectedIndex ->
                if (mTabPosition == 0) {
                    mSelectedCourseType = selectedIndex
                } else {
                    mWorkOutDeviceType = selectedIndex
                }
                setFragmentContainerView(false)
            }
            // Each selection updates mTabPosition and swaps the fragment with the screening
            // options rebuilt for that tab. It also pushes a trace name and uploads an event named
            // after the tab.
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        mTabPosition = tab.position
                        setFragmentContainerView(true)
                        // Positions outside 0..2 push no trace name but still upload an event
                        // under a fallback name.
                        val event = when (tab.position) {
                            0 -> {
                                TraceRouteProcess.push("收藏课程")
                                "mycollect_lesson_pv"
                            }

                            1 -> {
                                TraceRouteProcess.push("收藏训练")
                                "mycollect_train_pv"
                            }

                            2 -> {
                                TraceRouteProcess.push("收藏动态")
                                "mycollect_moment_pv"
                            }

                            else -> {
                                "异常"
                            }
                        }

                        // The event also carries the weekday and the name of the device type read
                        // fresh from preferences, rather than mWorkOutDeviceType.
                        UMengEventManager.getBuilder(event).setWeekday()
                            .setAttribute("device_type", getDeviceName(getPreferences().deviceType))
                            .upLoad()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // 初始化TabLayout中“我的收藏”的Tab
            mTabList.forEach { title ->
                it.tabLayout.tab(title, mTabList.indexOf(title) == mTabPosition)
            }
        }
    }

    override fun initData() {
    }

    // 课程列表
    private fun getScreeningCoursesFragment() =
        ARouter.getInstance().build("/live/list")
            .withBoolean("isCollection", true).navigation(this) as Fragment

    //动态列表
    private fun getDynamicListFragment() =
        ARouter.getInstance().build("/feed/dynamic_list_fragment")
            .withInt("mode_id", 3).navigation(this) as Fragment

    // 课程系列列表
    private fun getSeriesOfCourseFragment() =
        ARouter.getInstance().build("/live/series_list")
            .withBoolean("is_collection", true)
            .navigation(this) as Fragment

    /**
     * Builds the collected training list on page 1 with the current mWorkOutDeviceType. Because
     * the fragment is cached, a later device change reaches it only through the reflective
     * getWorkList call.
     */
    private fun getWorkOutListFragment() = ARouter.getInstance()
        .build("/training/workout_list_Fragment")
        .withBoolean("no_banner", false).withBoolean("is_collection", true).withInt("page", 1)
        .withInt("data_type", MY_COLLECTION_WORKOUT_TYPE).withInt("device_type", mWorkOutDeviceType)
        .navigation(this) as Fragment


    /**
     * Shows the list for mTabPosition. With true, it refreshes the screening control's options for
     * the tab and swaps the fragment in. With false, tab 0 still swaps between the course and
     * series lists, tab 1 only reloads the workout list in place, and tab 2 does nothing beyond
     * hiding the control.
     */
    private fun setFragmentContainerView(needToUpdateScreeningData: Boolean) {
        when (mTabPosition) {
            0 -> {
                // 展示筛选控件
                mBinding.clScreening.visible()
                // 展示课程列表fragment
                if (mSelectedCourseType == 0) {
                    // Created lazily on first need and reused afterwards.
                    if (mScreeningCoursesFragment == null) {
                        mScreeningCoursesFragment = getScreeningCoursesFragment()
                    }
                    mScreeningCoursesFragment?.let { screeningCoursesFragment ->
                        val fragmentManager = supportFragmentManager
                        // A single transaction hides the previous fragment and reveals this one,
                        // so both changes land in the same commit.
                        val transaction = fragmentManager.beginTransaction()
                        mCurShowingFragment?.let { fragment ->
                            transaction.hide(fragment)
                        }
                        // The fragment is tagged with its qualified class name when added. If it
                        // is not added, or no fragment with that tag is found, it is added again;
                        // otherwise the hidden instance is just shown.
                        if (!screeningCoursesFragment.isAdded
                            || fragmentManager.findFragmentByTag(screeningCoursesFragment::class.qualifiedName) == null
                        ) {
                            transaction.add(
                                R.id.fragmentContainerView,
                                screeningCoursesFragment,
                                screeningCoursesFragment::class.qualifiedName
                            )
                        } else {
                            transaction.show(screeningCoursesFragment)
                        }
                        // Recorded before the commit so that the next call hides this fragment.
                        mCurShowingFragment = screeningCoursesFragment
                        transaction.commit()
                    }
                } else {
                    // Any nonzero course type selects the series list, for example index 1 from
                    // mCourseType.
                    if (mSeriesOfCourseFragment == null) {
                        mSeriesOfCourseFragment = getSeriesOfCourseFragment()
                    }
                    mSeriesOfCourseFragment?.let { seriesOfCourseFragment ->
                        val fragmentManager = supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        mCurShowingFragment?.let { fragment ->
                            transaction.hide(fragment)
                        }
                        if (!seriesOfCourseFragment.isAdded
                            || fragmentManager.findFragmentByTag(seriesOfCourseFragment::class.qualifiedName) == null
                        ) {
                            transaction.add(
                                R.id.fragmentContainerView,
                                seriesOfCourseFragment,
                                seriesOfCourseFragment::class.qualifiedName
                            )
                        } else {
                            transaction.show(seriesOfCourseFragment)
                        }
                        mCurShowingFragment = seriesOfCourseFragment
                        transaction.commit()
                    }
                }
                // 动态更新课程类型数据
                if (needToUpdateScreeningData) {
                    // Resets the control to the course options with the stored index. This matters
                    // when arriving from tab 1, whose options differ.
                    mBinding.tvScreening.updateData(mCourseType, mSelectedCourseType)
                }
            }
            1 -> {
                // 展示筛选控件
                mBinding.clScreening.visible()
                // Created before the check below so that the reflective reload also has an
                // instance to call.
                if (mWorkOutListFragment == null) {
                    mWorkOutListFragment = getWorkOutListFragment()
                }
                // 动态更新设备类型数据
                if (needToUpdateScreeningData) {
                    // Stored device types of 4 and above have no entry in mWorkOutType, so the
                    // first entry is shown as selected.
                    if (mWorkOutDeviceType >= mWorkOutType.size) {
                        // For example, a stored device type of 5 shows the first option as
                        // selected, while mWorkOutDeviceType keeps 5 and is still what the
                        // fragment receives.
                        mBinding.tvScreening.updateData(mWorkOutType, 0)
                    } else {
                        mBinding.tvScreening.updateData(mWorkOutType, mWorkOutDeviceType)
                    }
                    // Unlike tab 0, this fragment is swapped in only on a tab change; a screening
                    // change never re-adds it.
                    mWorkOutListFragment?.let { workOutListFragment ->
                        val fragmentManager = supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        mCurShowingFragment?.let { fragment ->
                            transaction.hide(fragment)
                        }
                        if (!workOutListFragment.isAdded
                            || fragmentManager.findFragmentByTag(workOutListFragment::class.qualifiedName) == null
                        ) {
                            transaction.add(
                                R.id.fragmentContainerView,
                                workOutListFragment,
                                workOutListFragment::class.qualifiedName
                            )
                        } else {
                            transaction.show(workOutListFragment)
                        }
                        mCurShowingFragment = workOutListFragment
                        transaction.commit()
                    }
                } else {
                    // Calls getWorkList declared on the fragment's own class with page 1, the
                    // collection data type and the new device type. getDeclaredMethod does not
                    // search superclasses, and setting isAccessible lets a non-public method be
                    // invoked.
                    try {
                        mWorkOutListFragment?.let { workOutListFragment ->
                            workOutListFragment
                                .javaClass
                                .getDeclaredMethod(
                                    "getWorkList",
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java
                                )
                                .apply {
                                    isAccessible = true
                                }.invoke(
                                workOutListFragment,
                                1,
                                MY_COLLECTION_WORKOUT_TYPE,
                                mWorkOutDeviceType
                            )
                        }
                    } catch (e: Exception) {
                        // A missing method or a failure inside it is printed and swallowed,
                        // leaving the list as it was.
                        e.printStackTrace()
                    }
                }
            }
            2 -> {
                // 隐藏筛选控件
                mBinding.clScreening.gone()
                // 展示动态列表fragment
                if (mDynamicListFragment == null) {
                    // The dynamic list is built with mode_id 3. It is swapped in only on a tab
                    // change, since this tab has no screening control to trigger a reload.
                    mDynamicListFragment = getDynamicListFragment()
                }
                if (needToUpdateScreeningData) {
                    mDynamicListFragment?.let { dynamicListFragment ->
                        val fragmentManager = supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        mCurShowingFragment?.let { fragment ->
                            transaction.hide(fragment)
                        }
                        if (!dynamicListFragment.isAdded
                            || fragmentManager.findFragmentByTag(dynamicListFragment::class.qualifiedName) == null
                        ) {
                            transaction.add(
                                R.id.fragmentContainerView,
                                dynamicListFragment,
                                dynamicListFragment::class.qualifiedName
                            )
                        } else {
                            transaction.show(dynamicListFragment)
                        }
                        mCurShowingFragment = dynamicListFragment
                        transaction.commit()
                    }
                }
            }
        }
    }
}
