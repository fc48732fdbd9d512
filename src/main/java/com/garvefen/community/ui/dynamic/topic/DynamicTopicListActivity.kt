/*
 * Shows topic categories as swipeable tabs, with a search panel above them. initData asks
 * FeedViewModel for the category list and observes it. A successful, non-empty result builds one
 * fragment and one tab title per category. Those fragments are wired into a ViewPager2 and a
 * TabLayout whose custom tab views change text color on selection. Text submitted from the search
 * box is broadcast through TopicBus to a separate fragment in topic_fragment. That fragment is
 * created with queryType 0.
 */
package com.garvefen.community.ui.dynamic.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityDynamicTagListActivityBinding
import com.garvefen.community.event.RefreshSearchKey
import com.garvefen.community.event.TopicBus
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.fitnessbase.ext.initToolBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/feed/topic_list_activity")
class DynamicTopicListActivity: Hilt_DynamicTopicListActivity() {

    private lateinit var mBinding: CommunityDynamicTagListActivityBinding

    private val viewModel by viewModels<FeedViewModel>()
    /**
     * Read from the "type" extra in initView and copied into each fragment when it is built.
     * Fragments created before it is read get 0.
     */
    private var type = 0
    /**
     * Kept parallel with tagList: index i holds the page fragment, and tagList[i] holds that
     * page's tab title.
     */
    private var fragments = mutableListOf<Fragment>()

    private val tagList = mutableListOf<String>()

    /**
     * Creates mBinding. Every other use of mBinding depends on this running first.
     */
    override fun getContentView(): View {
        mBinding = CommunityDynamicTagListActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId() = R.layout.community_dynamic_tag_list_activity

    override fun initData() {
        super.initData()
        // Both failure and an empty list simply request again, with no delay or limit. The loop
        // ends only when a non-empty list arrives.
        viewModel.topicCategoryList()
        viewModel.topicCategoryList.observe(this@DynamicTopicListActivity) {
            if (it.success) {
                if (it.list.isNullOrEmpty()) {
                    viewModel.topicCategoryList()
                } else {
                    tagList.clear()
                    it.list.forEach { item->
                        tagList.add(item.name)
                        fragments.add(DynamicTopicListFragment.instance(item.id, type = type))
                    }
                    // The adapter returns the stored instances instead of creating new ones, so
                    // positions map directly onto the fragments list.
                    mBinding.viewPager2.adapter = object : FragmentStateAdapter(this@DynamicTopicListActivity) {
                        override fun getItemCount(): Int {
                            return fragments.size
                        }

                        override fun createFragment(position: Int): Fragment {
                            return fragments[position]
                        }
                    }
                    // The listener is added before the mediator attaches, so the tab selected
                    // during attach is also recolored.
                    mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            updateTabView(tab, true)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            updateTabView(tab, false)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                    // Keeps up to two pages on each side of the current one alive.
                    mBinding.viewPager2.offscreenPageLimit = 2
                    // Builds one custom tab per adapter page. For example, three categories give
                    // tabs titled tagList[0], tagList[1] and tagList[2].
                    TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2){ tab, position ->
                        val view = LayoutInflater.from(this)
                            .inflate(R.layout.community_item_dynamic_tab, null)
                        val tabText: TextView = view.findViewById(R.id.tabText)
                        tabText.text = tagList[position]
                        tab.customView = view
                    }.attach()
                }
            } else {
                viewModel.topicCategoryList()
            }
        }
    }

    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar("全部话题")
        type = intent.getIntExtra("type",0)
        // The search panel starts hidden. ivFind shows it, and cancel hides it again and closes
        // the keyboard.
        mBinding.clSearch.gone()
        mBinding.ivFind.setOnClickListener {
            mBinding.clSearch.visible()
        }
        mBinding.cancel.setOnClickListener {
            mBinding.clSearch.gone()
            hideSoftKeyPad()
        }
        searchView()
    }

    private fun searchView() {
        // Acts only on the IME search action. Returning false leaves the event to the default
        // editor handling.
        mBinding.search.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideSoftKeyPad()
                TopicBus.send(RefreshSearchKey(textView.text.toString()))
            }
            return@setOnEditorActionListener false
        }
        // The search results are shown in a separate fragment with queryType = 0, apart from the tabbed
        // pages.
        supportFragmentManager.beginTransaction().apply {
            // Uses the type already read from the intent, because initView sets it before calling
            // searchView.
            replace(R.id.topic_fragment,
                DynamicTopicListFragment.instance(queryType = 0, type = type)
            )
        }.commit()
    }

    private fun hideSoftKeyPad() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search field's window token, so this hides the keyboard opened for that field.
        imm.hideSoftInputFromWindow(mBinding.search.windowToken, 0)
    }

    private fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
        // A null tab or a tab without a custom view leaves the colors unchanged, because every
        // access is a safe call.
        val customView = tab?.customView
        val tabText: TextView? = customView?.findViewById(R.id.tabText)
        if (selected) {
            tabText?.setTextColor(ContextCompat.getColor(this, R.color.white))//设置tab选中的颜色
        } else {
            tabText?.setTextColor(ContextCompat.getColor(this, R.color.white_60))//设置tab未选中的颜色
        }
    }
}
