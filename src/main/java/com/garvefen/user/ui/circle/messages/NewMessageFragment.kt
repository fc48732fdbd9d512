/*
 * Hosts a six-page message centre: a ViewPager2 of child fragments linked to a TabLayout whose
 * custom tab views carry red-dot badges. Each badge's visibility is read from a counter in
 * preferences. Selecting or leaving a tab resets that tab's counter and hides its dot. Selecting a
 * tab also recolours it, pushes its page class to the trace route and uploads a page-view event.
 * initView runs from onViewCreated because it needs mBinding, which onCreateView sets.
 */
package com.garvefen.user.ui.circle.messages

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.traceroute.TraceRouteProcess
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.user.R
import com.garvefen.user.databinding.UserNewMessageFragmentBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@PageChineseName(name = "消息页", traceMode = TraceMode.Ignore)
@Route(path = "/user/social")
class NewMessageFragment : BaseFragment() {
    private lateinit var mBinding:UserNewMessageFragmentBinding
    private val tabs = ArrayList<String>()
    /**
     * Filled in the same order as the position constants in the companion object, so a tab
     * position indexes both this list and tabs.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * 点击tab，清除红点提示
     */
    private fun clickTab(view: TextView?, position: Int) {
        // Each position resets its own counter. A position outside 0 to 5 resets nothing, but the
        // dot is still hidden.
        when(position) {
            0 -> preferences.chatNum = 0
            1 -> preferences.commentNum = 0
            2 -> preferences.atNum = 0
            3 -> preferences.praiseNum = 0
            4 -> preferences.followNum = 0
            5 -> preferences.notificationNum = 0
        }
        // The view is null when the tab has no custom view or no red-dot child; in that case only
        // the counter changes.
        view?.visibility = View.GONE
    }

    private fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvToolbarTitle).text = "消息"

        view.findViewById<RelativeLayout>(R.id.toolbarBackLayout).setOnClickListener {
            (context as Activity).finish()
        }

        // The mediator indexes this list by page position, so the string array needs at least as
        // many entries as there are fragments.
        tabs.addAll(resources.getStringArray(R.array.message_tab).toList())
        fragments.add(ChatFragment())
        fragments.add(CommentFragment())
        fragments.add(CallFragment())
        fragments.add(PraiseFragment())
        fragments.add(FollowFragment())
        fragments.add(NotificationFragment())
        // createFragment returns the instances already built in fragments rather than creating new
        // ones.
        mBinding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]

            override fun getItemCount(): Int = fragments.size

        }

        mBinding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
                // Position 2 (AT) has no branch of its own, so it falls to the else branch and
                // uploads the fallback event id.
                val eventId = when(tab.position) {
                    0 -> "message_chat_list_pv"
                    1 -> "message_comment_list_pv-pv"
                    3 -> "message_like_list_pv-pv"
                    4 -> "message_follow_list_pv-pv"
                    5 -> "message_notice_list_pv"
                    else -> "异常"
                }
                TraceRouteProcess.push(fragments[tab.position].javaClass)
                UMengEventManager.getBuilder(eventId)
                        .setAttribute("referer", UmengEventUtil.getRefererPage() ?: "打开App")
                        .setWeekday()
                        .upLoad()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

        })

        // Keeps one page on each side of the current page alive beyond the visible one.
        mBinding.viewpager2.offscreenPageLimit = 1

        // Builds each tab's custom view from the layout and sets its starting badge state from the
        // preferences counters.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager2) { tab, position ->
            val tabView =
                LayoutInflater.from(mContext).inflate(R.layout.tablayout_item_tab, null)
            val tv = tabView.findViewById<TextView>(R.id.tabText)
            val iv = tabView.findViewById<TextView>(R.id.iv_tab_red)
            tv.text = tabs[position]
            showRedDot(iv, position)
            tab.customView = tabView
        }.attach()

        // Swiping is turned off, so pages change only through tab taps.
        mBinding.viewpager2.isUserInputEnabled = false

        // Makes the chat tab the starting selection.
        mBinding.tabLayout.getTabAt(CHAT)?.select()
    }

    /**
     * 显示红点
     */
    private fun showRedDot(view: TextView?, position: Int) {
        when(position) {
            // The chat badge is always hidden here, and its counter is reset as soon as the tabs
            // are built, before any selection.
            CHAT -> {
                view?.visibility = View.GONE
                preferences.chatNum = 0
            }
            COMMENT -> view?.visibility = if (preferences.commentNum == 0) View.GONE else View.VISIBLE
            AT -> view?.visibility = if (preferences.atNum == 0) View.GONE else View.VISIBLE
            PRAISE -> view?.visibility = if (preferences.praiseNum == 0) View.GONE else View.VISIBLE
            FOLLOW -> view?.visibility = if (preferences.followNum == 0) View.GONE else View.VISIBLE
            NOTIFICATION -> view?.visibility = if (preferences.notificationNum == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * This also runs for unselected tabs, so leaving a tab clears its counter and dot as well as
     * entering it.
     */
    private fun updateTabView(tab: TabLayout.Tab, selected: Boolean) {
        val tv = tab.customView?.findViewById<TextView>(R.id.tabText)
        val line = tab.customView?.findViewById<View>(R.id.view_line)
        val iv = tab.customView?.findViewById<TextView>(R.id.iv_tab_red)
        if (selected) {
            line?.visibility = View.VISIBLE
            tv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            line?.visibility = View.GONE
            tv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
        }
        clickTab(iv, tab.position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mBinding is lateinit and is set here; initView runs later from onViewCreated and depends
        // on it.
        mBinding = UserNewMessageFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * These positions must match the order of tabs and fragments in initView; clickTab and the
     * event-id mapping use the same numbers as literals.
     */
    companion object {
        private const val CHAT = 0
        private const val COMMENT = 1
        private const val AT = 2
        private const val PRAISE = 3
        private const val FOLLOW = 4
        private const val NOTIFICATION = 5
    }
}
