/*
 * Shows a season leaderboard with two pages, a level ranking and a speed ranking, in a ViewPager2
 * that only tab taps can change. initView reads the season id from the intent and the device type
 * from preferences, and picks the tab titles and a device label from that type. It then builds the
 * fragments, the adapter and the tab mediator, in that order. The second tab also opens a
 * SeasonPopWindow; a choice there updates the shared deviceName and deviceType, refreshes the
 * speed fragment and renames the tab.
 */
package com.garvefen.sport.ui.main.competition.official

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.setDrawableRight
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportActivitySeasonRankBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "赛季排行", traceMode = TraceMode.Auto)
@Route(path = "/season/rank")
class SeasonRankActivity :
    Hilt_SeasonRankActivity() {

    private lateinit var mBinding: SportActivitySeasonRankBinding

    private val tabs = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    /**
     * Held apart from fragments so the popup's choice can reach the speed page directly.
     */
    private var speedRankFragment: SpeedRankFragment? = null
    /**
     * Compared against DeviceType ordinals, and overwritten when the user picks a device in the
     * popup.
     */
    private var deviceType: Int = 0
    private var seasonId: Int = 0

    private var popWindow: SeasonPopWindow? = null

    /**
     * Prefix for the selected speed tab's title; for example, "单车" makes the title "单车速度".
     */
    private var deviceName = ""

    override fun getLayoutId() = R.layout.sport_activity_season_rank

    /**
     * Only tab 1 is retitled, and only when it is selected, so it shows its array title until
     * first selected and the current deviceName after that.
     */
    private fun updateTabView(tab: TabLayout.Tab, select: Boolean) {
        val tabText = tab.customView?.findViewById<TextView>(R.id.tabText)
        val line = tab.customView?.findViewById<View>(R.id.view_line)
        if (select) {
            //显示字体颜色
            if (tab.position == 1) {
                tabText?.text = "$deviceName" + "速度"
            }
            tabText?.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            //隐藏字体颜色
            tabText?.setTextColor(ContextCompat.getColor(this, R.color.white_60))
        }
        tabText?.textSize = 14f
    }

    override fun getContentView(): View {
        mBinding = SportActivitySeasonRankBinding.inflate(layoutInflater)
        return mBinding.root
    }


    override fun initView() {
        //region 获取数据
        intent.extras?.let {
            seasonId = it.getInt("season_id", 0)
        }
        deviceType = getPreferences().getDeviceType()
        //endregion

        popWindow = SeasonPopWindow(this, deviceType)


        //region 设置toolbar
        findViewById<TextView>(R.id.tvToolbarRight).apply {
            text = "历届大神榜"

            setOnClickListener {
                navigation("/season/god_rank", "season_id" to seasonId)
            }
        }
        //endregion

        tabs.clear()
        fragments.clear()


        // Unknown ordinals fall back to the rowing label and titles, but deviceType keeps its raw
        // value for the popup and the speed fragment.
        when (deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                deviceName = "划船机"
                tabs.addAll(resources.getStringArray(R.array.rank_rowing_type))
            }
            DeviceType.BIKE.ordinal -> {
                deviceName = "单车"
                tabs.addAll(resources.getStringArray(R.array.rank_bike_type))
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                deviceName = "椭圆机"
                tabs.addAll(resources.getStringArray(R.array.rank_elliptical_type))
            }
            else -> {
                deviceName = "划船机"
                tabs.addAll(resources.getStringArray(R.array.rank_rowing_type))
            }
        }
        //endregion

        //region 设置Fragment
        speedRankFragment = SpeedRankFragment.instance(seasonId, deviceType = deviceType)
        // Order must match tabs: index 0 is the level page and index 1 is the speed page, which
        // the tab-1 click handling relies on.
        fragments.add(LevelRankFragment.instance(seasonId))
        fragments.add(speedRankFragment!!)
        //endregion

        //region 设置Fragment
        mBinding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            // Hands back the prebuilt instances, so fragments must be filled before this adapter
            // is set.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        mBinding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        //endregion

        //region 设置Tab
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

        })
        // With only two pages, a limit of 1 keeps both pages created.
        mBinding.viewpager2.offscreenPageLimit = 1
        // Titles are looked up in tabs by page index, so the chosen string array needs at least
        // two entries or this throws.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewpager2
        ) { tab, index ->
            val tabView = LayoutInflater.from(this)
                .inflate(R.layout.tablayout_rank_item, null)
            val tabText = tabView.findViewById<TextView>(R.id.tabText)
            tabText.text = tabs[index]
            tab.customView = tabView
            // The arrow marks tab 1 as the dropdown trigger.
            if (index == 1) tabText.setDrawableRight(R.drawable.icon_arrow_down)
        }.attach()
        //endregion

        mBinding.viewpager2.isUserInputEnabled = false
        mBinding.tabLayout.getTabAt(0)?.select()
        // Tapping tab 1 toggles the device popup, anchored below that tab.
        mBinding.tabLayout.getTabAt(1)?.view?.setOnClickListener {
            if (popWindow?.isShowing!!) {
                popWindow?.dismiss()
            } else {
                popWindow?.apply {
                    showAsDropDown(
                        mBinding.tabLayout.getTabAt(1)?.view, 110, 20, Gravity.CENTER
                    )
                }

            }
            // Set again on each tap before any choice. A pick writes the shared fields, asks the
            // speed page to reload for the new type, then restyles tab 1 so its title shows the
            // new device name.
            popWindow?.choose = { type, name ->
                deviceName = name
                deviceType = type
                speedRankFragment!!.notify(deviceType)
                updateTabView(mBinding.tabLayout.getTabAt(1)!!, true)
                popWindow?.dismiss()
            }
        }
    }


}
