/*
 * Shows a topic's detail page. It reads the topic id from the launching intent and asks
 * FeedViewModel for that topic's info. When the observed result arrives, it fills the header, the
 * description, the link list and the background image. Below the header, a ViewPager2 holds two
 * DynamicListFragment pages linked to a tab strip whose custom tab views are recolored on
 * selection, and a double tap on the selected tab's text posts a refresh event. The share menu
 * item opens a dialog built from values cached by the info observer, while a failed load hides
 * that item and shows an empty view that closes the page.
 */
package com.garvefen.community.ui.dynamic.topic

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.data.response.TopicInfoBean
import com.garvefen.community.databinding.CommunityDynamicTopicInfoActivityBinding
import com.garvefen.community.ui.dynamic.DynamicListFragment
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.ProfileDetailRefreshEvent
import com.garvefen.fitnessbase.ext.createRouter
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

/**
 * This route path is the same one rebuilt in onOptionsItemSelected, so a shared link reopens this
 * screen for the same topic id.
 */
@Route(path = "/feed/topicDetail")
@AndroidEntryPoint
@PageChineseName(name = "动态热点", traceMode = TraceMode.Auto)
class DynamicTopicInfoActivity : Hilt_DynamicTopicInfoActivity(), CancelAdapt {
    lateinit var mBinding: CommunityDynamicTopicInfoActivityBinding
    /**
     * topicName, description and image are cached from the latest successful topic info for the
     * share dialog and the post button; they stay empty until that result arrives.
     */
    private var topicName = ""
    private var description = ""
    private var image = ""
    private val viewModel by viewModels<FeedViewModel>()
    override fun getContentView(): View {
        mBinding = CommunityDynamicTopicInfoActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }
    override fun getLayoutId(): Int? = R.layout.community_dynamic_topic_info_activity
    override fun getMenuId(): Int? {
        return R.menu.community_share_menu
    }

    /**
     * Shared with linkAdapter, which keeps this same instance; the observer changes it in place
     * and then notifies the adapter.
     */
    private val linkList = arrayListOf<TopicInfoBean.TopicLinkBean>()
    private val linkAdapter by lazy { DynamicTopicLinkAdapter(linkList) }
    private var mShowShare = true
    /**
     * Read on first use and defaults to 0 when the extra is missing; it feeds the info request,
     * the post bean, the share router and the share URL.
     */
    private val topicId by lazy { intent.getIntExtra("topic_id", 0) }

    override fun initData() {
        super.initData()
        // The request is made first, and its result is delivered through the topicInfo stream
        // observed on the next line.
        viewModel.topicInfo(BaseID(topicId))
        viewModel.topicInfo.observe(this) {
            if (it.success) {
                topicName = it.name
                mBinding.titleTag.text = String.format("#%s#", it.name)
                // Counts up to 10000 are shown in full; larger counts are split into ten-thousands
                // and two truncated decimals, so 123456 gives 12 and 3456/100 = 34, shown as
                // 12.34.
                if (it.feed_count <= 10000) {
                    mBinding.titleInfo.text = String.format("%d条动态", it.feed_count)
                } else {
                    mBinding.titleInfo.text = String.format(
                        "%d.%02d万条动态",
                        (it.feed_count / 10000),
                        (it.feed_count % 10000 / 100)
                    )
                }
                mBinding.tipsInfo.text = it.description ?: ""
                description = it.description ?: ""
                val links = it.links
                // An empty or null link list leaves the previously shown links in place instead of
                // clearing them.
                if (!links.isNullOrEmpty()) {
                    linkList.clear()
                    linkList.addAll(links)
                    linkAdapter.notifyDataSetChanged()
                }
                image = it.image_url
                Glide.with(this@DynamicTopicInfoActivity).load(it.image_url).centerCrop()
                    .into(mBinding.tipsBg)
            } else {
                mShowShare = false
                // invalidateOptionsMenu makes onPrepareOptionsMenu run again, and it now hides the
                // share item because mShowShare is false.
                invalidateOptionsMenu()
                mBinding.clEmpty.visible()
                mBinding.clEmpty.setOnClickListener { finish() }
            }
        }
    }

    /**
     * Tab titles, indexed by page position in the tab configuration strategy; the string array
     * needs at least one entry per fragment (two here).
     */
    private val dynamicTabs = arrayListOf<String>()
    override fun initView() {
        super.initView()
        hideNavBar()
        initToolBar("")
        this.window.navigationBarColor = ContextCompat.getColor(this, R.color.shark_1e)
        if (mBinding.viewPager2 == null) return
        dynamicTabs.addAll(resources.getStringArray(R.array.community_dynamic_tags))
        val fragments = arrayListOf<Fragment>()
        fragments.add(DynamicListFragment.instance(4))
        fragments.add(DynamicListFragment.instance(5))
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
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // A limit of 2 keeps both list pages alive while the user switches between them.
        mBinding.viewPager2.offscreenPageLimit = 2
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager2,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tabView =
                    LayoutInflater.from(this).inflate(R.layout.community_item_dynamic_tab, null)
                // updateTabView later looks up this same tabText id inside the tab's custom view
                // to recolor it, so the two ids must match.
                val tabText = tabView.findViewById<TextView>(R.id.tabText)
                tabText.text = dynamicTabs[position]
                tab.setCustomView(tabView)
            })
            .attach()
        mBinding.topicLink.adapter = linkAdapter
        mBinding.ibAddDynamic.setOnClickListener {
            // The topic is passed to the post screen already wrapped in # marks; if info has not
            // loaded yet, the name is empty.
            val bean = TopicBean(topicId, "#$topicName#", 0, 0)
            ARouter.getInstance().build("/feed/post").withBoolean("Topic", true)
                .withSerializable("TopicBean", bean).navigation(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.community_share) {
            // Builds an in-app route back to this page that carries the same topic_id, for
            // recipients who open the share inside the app.
            val s = createRouter(
                pageRoute = "/feed/topicDetail",
                Pair("topic_id", topicId)
            )
            ShareDialog.newBuilder()
                .setShareChannel(
                    listOf(
                        ShareChannel.DYNAMIC,
                        ShareChannel.CHAT,
                        ShareChannel.FRIENDS
                    )
                )
                .setTitle("#$topicName#")
                .setSubTitle(description)
                .setReportShareType(ShareType.DYNAMIC)
                .setReportData(Mobi.id.toString())
                .setImgUrl(image)
                .setRouter(s)
                .setUrl(
                    url = String.format(
                        "http://sportdev.example/static/Rowing_machine_wechat/index.html#/sp_h5/%d/%d",
                        Mobi.id,
                        topicId
                    )
                )
                .setOnShareChannelSelectedCallBack(object :
                    ShareDialog.OnShareChannelSelectedCallBack {
                    override fun onSelected(shareChannel: ShareChannel) {

                    }
                })
                .create()
                .showNow(supportFragmentManager, "ShareDialog")
        }
        // The superclass result is returned even after the share dialog is shown.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // Returning true keeps the menu displayed; only the share item's visibility depends on
        // whether the last load succeeded.
        menu.findItem(R.id.community_share).isVisible = mShowShare
        return true
    }


    private val duration = 2000L // 声明多击的超时时长
    /**
     * Holds the two most recent tap times, oldest first, and is shared by whichever tab is
     * currently selected.
     */
    private val hits = LongArray(2)
    private fun updateTabView(tab: TabLayout.Tab?, active: Boolean) {
        val mTabView = tab?.customView
        val mTextView = mTabView?.findViewById<TextView>(R.id.tabText)
        if (active) {
            mTextView?.setTextColor(ContextCompat.getColor(this, R.color.white))
            mTextView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Shifts the older time out and records the current time, so a tap at 2500
                    // after one at 1000 gives 1000 >= 2500 - 2000, which posts the refresh.
                    System.arraycopy(hits, 1, hits, 0, hits.size - 1)
                    hits[hits.size - 1] = SystemClock.uptimeMillis()
                    if (hits[0] >= SystemClock.uptimeMillis() - duration) {
                        LiveEventBus.get(ProfileDetailRefreshEvent::class.java)
                            .post(ProfileDetailRefreshEvent())
                    }
                }
            })

        } else {
            mTextView?.setTextColor(ContextCompat.getColor(this, R.color.white_60))
            // Clearing the listener alone leaves the view clickable, so clickable is turned off as
            // well, letting the tap fall through to the tab and select it.
            mTextView?.setOnClickListener(null)
            mTextView?.isClickable = false
        }
    }
}
