/*
 * Bottom-anchored dialog with two tabs, a chat list and an expression panel, both bound to the
 * same groupId. initView fills parallel lists of titles and fragments, hands the fragments to a
 * ViewPager2 adapter and links it to the TabLayout through a mediator. The mediator gives each tab
 * a custom view that updateTabView restyles as the selection changes. groupId is saved with the
 * instance state and read back before initView rebuilds the pages.
 */
package com.garvefen.sport.ui.main.competition.official

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvefen.base.util.ScreenUtils
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportSeasonChatDialogBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.content.ContextCompat

class ChatDialog(var groupId: String = "") : DialogFragment() {
    private lateinit var mBinding: SportSeasonChatDialogBinding
    /**
     * tabs and fragments are parallel lists: index i holds the title and page of the same tab.
     */
    private val tabs = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    private fun initView() {
        // Both lists are cleared first, so a recreated view does not append duplicate pages.
        tabs.clear()
        fragments.clear()

        // The string array needs at least as many entries as there are fragments, because the
        // mediator reads tabs[position] for each page.
        tabs.addAll(resources.getStringArray(R.array.competition_chat_dialog).toList())

        fragments.add(ChatListFragment.instance(groupId))
        fragments.add(ExpressionFragment.instance(groupId))

        // Turns off ViewPager2's own state saving, so after recreation the pages come from the
        // freshly built fragments and are not restored.
        mBinding.viewpager2.isSaveEnabled = false
        // Returns the prebuilt instances; the adapter is tied to this DialogFragment's lifecycle.
        mBinding.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Registered before attach(), so a tab selected while the mediator adds tabs is also
        // styled.
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }
        })
        // Inflates one custom tab view per page and sets its title from tabs at the same position.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewpager2) { tab, position ->
            val tabCustomView = LayoutInflater.from(requireContext())
                .inflate(R.layout.tablayout_item_tab, null)
            tabCustomView!!.findViewById<TextView>(R.id.tabText).text =
                tabs[position]
            tab.customView = tabCustomView
        }.attach()
        // Turns off swiping, so pages change only through the tabs.
        mBinding.viewpager2.isUserInputEnabled = false
        mBinding.tabLayout.getTabAt(0)?.select()
    }

    private fun updateTabView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Looks up both child views from the custom view the mediator set, so tabs without it are
        // ignored.
        val tabCustomView = tab.customView
        val text =
            tabCustomView?.findViewById<TextView>(R.id.tabText)
        val line = tabCustomView?.findViewById<View>(R.id.view_line)
        if (isSelect) {
            line?.visibility = View.VISIBLE
            text?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            line?.visibility = View.GONE
            text?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists: it anchors the window to the bottom at full width and 300
        // dp of height, converted to pixels.
        val window = dialog!!.window
        //设置dialog的显示位置
        window!!.setGravity(Gravity.BOTTOM)
        //设置window背景为透明色
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(300f))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SportSeasonChatDialogBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Brings back the saved groupId, keeping the current value if the key is absent; this must
        // come before initView because both fragments are created with it.
        savedInstanceState?.let { groupId = it.getString("groupId", groupId) }
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves groupId so a recreated dialog, built with the default constructor, gets it back.
        outState.putString("groupId", groupId)
    }

}
