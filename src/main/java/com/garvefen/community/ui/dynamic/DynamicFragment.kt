/*
 * Hosts the community feed's two pages and their tabs, records analytics when the user leaves a
 * tab, and opens the publish flow from the add button. Both DynamicListFragment pages are built
 * once and served by a ViewPager2 adapter. TabLayoutMediator builds a custom tab view for each
 * page, and the tab listener recolours tabs and uploads an event for the page being left. A
 * PublishFeed event from LiveEventBus switches to the second page. initView must run before
 * initData, so the adapter exists before any event can move the pager.
 */
package com.garvefen.community.ui.dynamic

import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.event.PublishFeed
import com.garvefen.community.databinding.CommunityDynamicFragmentBinding
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.ext.getPreferences
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus

@PageChineseName(name = "动态首页", traceMode = TraceMode.Manual)
class DynamicFragment : Fragment() {

    private lateinit var mBinding: CommunityDynamicFragmentBinding
    private val dynamicTabs = mutableListOf<String>()
    /**
     * Start of the time spent on the current tab; it is reported as "period" and reset after each
     * upload.
     */
    private var mStartTime = System.currentTimeMillis()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityDynamicFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Runs after initView so the pager already has its adapter when a PublishFeed event calls
        // setCurrentItem.
        initData()
    }

    private fun initData() {
        // Observed with the fragment's lifecycle; each PublishFeed event smooth-scrolls to page
        // index 1.
        LiveEventBus.get<PublishFeed>(PublishFeed::class.java).observe(this) {
            mBinding.viewPager2.setCurrentItem(1, true)
        }
    }

    private val duration = 2 * 1000L

    private val hits = LongArray(2)

    private fun initView() {
        if (mBinding.viewPager2 == null) return

        // Tab titles come from the string array in order and are read by position in the mediator,
        // so the array needs an entry for each page.
        dynamicTabs.addAll(resources.getStringArray(R.array.community_dynamic_list).toList())
        val fragments = ArrayList<Fragment>().apply {
            add(DynamicListFragment.instance(0))
            add(DynamicListFragment.instance(1))
        }

        // Swiping is off, so pages change only by tapping a tab or by setCurrentItem.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
                tab?.let {
                    // The event id follows the position of the tab being left; for example,
                    // leaving tab 1 sends "moment_follow_pve".
                    val eventId = when (it.position) {
                        0 -> "moment_square_pve"
                        1 -> "moment_follow_pve"
                        2 -> "moment_mine_pve"
                        3 -> "moment_collect_pve"
                        else -> "异常"
                    }
                    // Depth comes from the last position of the page being left. The page is
                    // looked up by the "f" + position tag that FragmentStateAdapter gives attached
                    // fragments, or the prebuilt instance is used if that lookup fails.
                    UMengEventManager.getBuilder(eventId)
                        .setAttribute(
                            "referer",
                            UmengEventUtil.getRefererPage() ?: "异常"
                        ).setWeekday()
                        .setAttribute("depth", UmengEventUtil.getPositionOrder(((childFragmentManager.findFragmentByTag("f${it.position}") ?: fragments[it.position]) as DynamicListFragment).getLastPosition()))
                        .setAttribute("period", UmengEventUtil.getDuration(mStartTime))
                        .upLoad()
                    mStartTime = System.currentTimeMillis()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
        // A limit of 2 with only two pages keeps both pages created, so the tag lookup above can
        // find the live fragment.
        mBinding.viewPager2.offscreenPageLimit = 2
        // attach() fills the tabs; each one gets an inflated custom view whose tabText shows the
        // title for its position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.community_item_dynamic_tab, null)
            view!!.findViewById<TextView>(R.id.tabText).text = dynamicTabs[position]
            tab.customView = view
        }.attach()

        mBinding.ibAddDynamic.setOnClickListener {
            // A non-empty stored tempFeed opens the post screen directly; otherwise a bottom list
            // offers camera or photo choice.
            val firstPublish = getPreferences().tempFeed != ""
            if (firstPublish) {
                ARouter.getInstance()
                    .build("/feed/post")
                    .navigation(context)
            } else if (!firstPublish) {
                XPopup.Builder(requireActivity())
                    .isDarkTheme(true)
                    .asBottomList(null, resources.getStringArray(R.array.community_dynamic_publish_text_list)) { position, text ->
                        when (position) {
                            0 -> {
                                ARouter.getInstance()
                                    .build("/feed/Dynamic_Camera")
                                    .navigation(context)
                            }
                            1 -> {
                                ARouter.getInstance()
                                    .build("/feed/post")
                                    .withBoolean("selectPhoto", true)
                                    .navigation(context)
                            }
                        }
                    }.show()
            }
        }
    }

    /**
     * Because of the safe calls, a null tab or a custom view without tabText is left unchanged.
     */
    private fun updateTabView(tab: TabLayout.Tab?, select: Boolean) {
        val view = tab?.customView
        val textView = view?.findViewById<TextView>(R.id.tabText)
        if (select) {
            textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else if (!select) {
            textView?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
        }
    }
}
