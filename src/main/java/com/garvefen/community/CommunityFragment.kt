/*
 * Builds the community screen: a tab bar linked to a ViewPager2 of four child pages, where the
 * first tab also opens a dropdown grid of categories. onViewCreated runs initView before
 * initPopWindow. The popup's click handler needs the tab layout and the first page, and both are
 * set up in initView. Picking a category stores it in currentItem, relabels the first tab, passes
 * the picked position to the first page and closes the popup. Tab selection restyles the tab text
 * through updateTabView and pushes the selected page's class to TraceRouteProcess. DynamicEvent
 * posts select a tab by its position.
 */
package com.garvefen.community

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.setDrawableRight
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.community.databinding.CommunityFragmentBinding
import com.garvefen.community.ui.campaign.CampaignFragment
import com.garvefen.community.ui.club.ClubFragment
import com.garvefen.community.ui.dynamic.DynamicNewFragment
import com.garvefen.community.ui.dynamic.DynamicPopAdapter
import com.garvefen.community.ui.meida.GrandstandFragment
import com.garvefen.fitnessbase.event.DynamicEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "社区主页", traceMode = TraceMode.Manual)
@Route(path = "/feed/CommunityFragment")
class CommunityFragment : Hilt_CommunityFragment() {

    /**
     * Titles for the pager pages, indexed by pager position, so they must stay in the same order
     * as the fragments list built in initView.
     */
    private val tabs = ArrayList<String>()
    /**
     * Popup entries loaded from a string array resource; cleared before each refill so entries are
     * not repeated.
     */
    private val tabList = ArrayList<String>()
    /**
     * Label shown on the first tab while it is selected; starts with a fixed default and is
     * replaced by the last popup item clicked.
     */
    private var currentItem: String = "广场"

    /**
     * Kept as a field so the popup click handler can call updateUI on the first page.
     */
    private var dynamicNewFragment: DynamicNewFragment? = null
    private var contentView: View? = null
    private var popWindow: PopupWindow? = null
    private var rvDynamic: RecyclerView? = null
    private var dynamicPopAdapter: DynamicPopAdapter? = null

    private lateinit var mBinding: CommunityFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initPopWindow()

    }

    private fun initPopWindow() {
        tabList.clear()
        tabList.addAll(resources.getStringArray(R.array.community_pop_dynamic_list))
        contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.dynamic_pop_item, null)
        // The last argument makes the popup focusable; it spans the full width and wraps its
        // content height.
        popWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = false
        }
        popWindow?.elevation = 0f
        rvDynamic = contentView!!.findViewById(R.id.rv_dynamic)
        dynamicPopAdapter = DynamicPopAdapter()
        rvDynamic?.apply {
            adapter = dynamicPopAdapter
            // Lays the category entries out in four columns.
            layoutManager = GridLayoutManager(context, 4)
        }
        // currentItem is assigned before updateTabView runs so the first tab shows the new label.
        // For example, clicking the entry at position 2 shows that entry's text on tab 0, calls
        // updateUI(2) on the first page and passes 2 to notifyData.
        dynamicPopAdapter?.itemOnClick = { item, position ->
            currentItem = item
            updateTabView(mBinding.tabLayout.getTabAt(0), true)
            dynamicNewFragment?.updateUI(position)
            dynamicPopAdapter?.notifyData(position)
            popWindow?.dismiss()
        }
        dynamicPopAdapter?.setList(tabList)
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    private fun initView() {
        // Returns before any pager, tab or listener setup if the binding has no pager view.
        if (mBinding.viewPager2 == null) return
        tabs.add("动态")
        tabs.add("运动团")
        tabs.add("活动")
        tabs.add("早知道")
        // All four pages are created up front; createFragment returns these same instances rather
        // than building new ones.
        val fragments = ArrayList<Fragment>()
        dynamicNewFragment = DynamicNewFragment.instance(0)
        fragments.add(dynamicNewFragment!!)
        fragments.add(ClubFragment())
        fragments.add(CampaignFragment())
        fragments.add(GrandstandFragment())
        mBinding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabView(tab, true)
                tab?.let {
                    // Pushes the class of the page at the selected tab's position to the page
                    // trace.
                    TraceRouteProcess.push(fragments[it.position].javaClass)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Keeps one page on each side of the current page alive.
        mBinding.viewPager2.offscreenPageLimit = 1
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.community_item_main_tab, null)
            val tv = tabView.findViewById<TextView>(R.id.tabText)
            if (position == 0) {
                // Only the first tab gets a down arrow, which marks it as the popup trigger.
                tv.setDrawableRight(R.drawable.icon_arrow_down)
            }
            tv.text = tabs[position]
            tab.customView = tabView
        }.attach()
        // Observed with the view's lifecycle owner. If the event position has no tab, getTabAt
        // returns null and nothing is selected.
        LiveEventBus.get(DynamicEvent::class.java).observe(viewLifecycleOwner) {
            mBinding.tabLayout.getTabAt(it.position)?.select()
        }
        // The first tab toggles the dynamic category popup
        mBinding.tabLayout.getTabAt(0)?.view?.setOnClickListener {
            // popWindow is assigned in initPopWindow after initView returns, so it is already set
            // by the time this listener handles a click.
            if (popWindow?.isShowing!!) {
                popWindow?.dismiss()
            } else {
                popWindow?.showAsDropDown(mBinding.tabLayout)
            }
        }
    }


    /**
     * Selected tabs use white text and unselected tabs use white_60, both at 14sp. Only when the
     * first tab is selected is its text replaced by currentItem; deselecting it keeps the current
     * label.
     */
    private fun updateTabView(tab: TabLayout.Tab?, select: Boolean) {
        val view = tab?.customView?.findViewById<TextView>(R.id.tabText)
        if (select) {
            if (tab?.position == 0) {
                view?.text = currentItem
            }
            view?.textSize = 14f
            view?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
        } else {
            view?.textSize = 14f
            view?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_60
                )
            )
        }
    }

}
