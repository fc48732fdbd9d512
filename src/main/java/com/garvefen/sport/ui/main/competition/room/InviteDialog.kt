/*
 * Shows a bottom dialog with a tab strip over a ViewPager2 of two pages: a BuddyFragment and a
 * ShadowPlayerFragment. instance(id) sets the competition id, and setRoomId supplies the room id,
 * the creator id and the user ids before the view is built. onSaveInstanceState stores these
 * values in the Bundle, and onViewCreated restores them before initView uses them to build the
 * pages. onActivityCreated sizes the window, and the tab listener restyles the label of the
 * selected tab.
 */
package com.garvefen.sport.ui.main.competition.room

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.util.ScreenUtils
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportInviteMemberDialogBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@PageChineseName(name = "邀请底部弹窗")
class InviteDialog : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * The id is kept in a field rather than in arguments, so it outlives recreation only
         * through the saved Bundle.
         */
        fun instance(id: Int): InviteDialog {
            val dialog = InviteDialog()
            dialog.competitionId = id
            return dialog
        }
    }

    /**
     * tabs and fragments are index-aligned, so position i gets the label tabs[i] and the page
     * fragments[i]. The string array must therefore hold at least two entries.
     */
    private val tabs = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    private var roomId = ""
    private var userIdList: List<Int> = arrayListOf()
    private var competitionId: Int = 0
    private lateinit var mBinding: SportInviteMemberDialogBinding
    private var createId = 0
    private fun initOnClick() {
        mBinding.tvClose.setOnClickListener(this)
    }

    private fun initView() {
        // Both lists are cleared so that building the view again does not append duplicate tabs or
        // pages.
        fragments.clear()
        tabs.clear()
        tabs.addAll(resources.getStringArray(R.array.sport_invite_dialog).toList())
        // BuddyFragment receives userIdList itself, while ShadowPlayerFragment receives a mutable
        // copy of it.
        fragments.add(BuddyFragment.instance(competitionId, roomId, userIdList))
        fragments.add(ShadowPlayerFragment.instance(competitionId, createId, roomId, userIdList.toMutableList()))
        mBinding.apply {
            // This stops ViewPager2 from saving and restoring its own state, so after recreation
            // the pages come from the fragments built here.
            viewpager2.isSaveEnabled = false
            viewpager2.adapter = object : FragmentStateAdapter(this@InviteDialog) {
                override fun createFragment(position: Int): Fragment {
                    // The adapter returns the instances built in advance rather than creating new
                    // ones.
                    return fragments[position]
                }

                override fun getItemCount(): Int = fragments.size
            }

            // The listener is registered before attach(), so it can also catch the selection made
            // while the mediator fills in the tabs.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabView(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabView(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            // With only two pages, a limit of one keeps both pages alive.
            viewpager2.offscreenPageLimit = 1
            //将TabLayout和ViewPage2进行关联
            //各Tab之间的切换
            TabLayoutMediator(tabLayout, viewpager2) { tab, position ->
                val tabText = LayoutInflater.from(requireContext()).inflate(R.layout.sport_invite_text_style_dialog, null)
                val text = tabText.findViewById<TextView>(R.id.tabText)
                text.text = tabs[position]
                tab.customView = tabText
            }.attach()
        }
    }

    /**
     * A selected label is 20sp and white, and an unselected one is 14sp and white_60. A null tab
     * or a missing custom view makes the call do nothing.
     */
    private fun updateTabView(g: TabLayout.Tab?, select: Boolean) {
        val tabText = g?.customView
        val text: TextView? = tabText?.findViewById(R.id.tabText)
        if (select) { //当前选中状态
            text?.textSize = 20f
            text?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        } else {
            text?.textSize = 14f
            text?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white_60))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog window is placed at the bottom at full width and a height of 540dp converted
        // to pixels. Its transparent background lets the layout's own background show.
        val window = dialog!!.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(540f))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_close -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = SportInviteMemberDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved values replace the fields before initView runs. Each default is the current value,
        // so a missing key keeps whatever instance or setRoomId set.
        savedInstanceState?.let {
            competitionId = it.getInt("competitionId", competitionId)
            roomId = it.getString("roomId", roomId)
            createId = it.getInt("createId", createId)
            userIdList = it.getIntegerArrayList("userIdList") ?: userIdList
        }
        initView()
        initOnClick()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("competitionId", competitionId)
        outState.putString("roomId", roomId)
        outState.putInt("createId", createId)
        // The list is copied into an ArrayList because putIntegerArrayList requires one.
        outState.putIntegerArrayList("userIdList", ArrayList(userIdList))
    }

    /**
     * initView passes these values to the pages only once, so a call made after the view exists
     * does not reach the pages already created.
     */
    fun setRoomId(Id: String, createId: Int, list: List<Int>) {
        this.roomId = Id
        this.userIdList = list
        this.createId = createId
    }
}
