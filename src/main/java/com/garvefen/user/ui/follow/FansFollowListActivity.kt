/*
 * Shows a user's follower or following list. It loads the list through FansFollowListViewModel and
 * draws it with the injected FansFollowListAdapter. initData, pull-to-refresh and the search
 * button each send a FansFollowRequest, and the observer passes every emitted list to the adapter.
 * Follow-button taps arrive after the adapter has already changed the item's state, so this
 * activity redraws the row, logs an analytics event and sends the matching follow or unfollow
 * request.
 */
package com.garvefen.user.ui.follow

import com.garvefen.base.ext.getString
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.user.R
import com.garvefen.user.data.request.FansFollowRequest
import com.garvefen.user.databinding.UserActivityFansfollowListBinding
import javax.inject.Inject

@PageChineseName(name = "粉丝关注列表", traceMode = TraceMode.Ignore)
@Route(path = "/user/fans_follow_activity")
class FansFollowListActivity : Hilt_FansFollowListActivity() {

    /**
     * Assigned only in getContentView, while initView and the observer read it, so the view must
     * be inflated before they run.
     */
    private lateinit var mBinding: UserActivityFansfollowListBinding
    @Inject
    lateinit var mFansFollowListAdapter: FansFollowListAdapter
    /**
     * Without a "user_id" extra, the list belongs to the logged-in user.
     */
    private val mUserId: String by lazy { intent?.getStringExtra("user_id") ?: Mobi.userId }
    private val mGender: String by lazy { intent?.getStringExtra("gender") ?: "ta" }
    /**
     * A missing extra gives 1. In onStart, 1 selects the follower title and any other value the
     * following title.
     */
    private val mConcernType: Int by lazy { intent?.getIntExtra("concern_type", 1) ?: 1 }
    private val mViewModel by viewModels<FansFollowListViewModel>()
    private var mTitleTv: TextView? = null

    override fun getContentView() =
        UserActivityFansfollowListBinding.inflate(layoutInflater).apply {
            mBinding = this
        }.root

    override fun getLayoutId(): Int {
        return R.layout.user_activity_fansfollow_list
    }

    override fun initData() {
        mViewModel.getFansList(FansFollowRequest(mUserId, mConcernType))
    }

    override fun initView() {
        hideNavBar()
        initToolBar("")
        initObserver()
        initRefreshLayout()
        // Opens the tapped user's profile, reading both ids from the adapter row at tap time.
        mFansFollowListAdapter.setOnItemClickListener { adapter, view, position ->
            navigation(
                "/user/profile",
                "mobi_id" to mFansFollowListAdapter.getItem(position).mobi_id,
                "user_id" to mFansFollowListAdapter.getItem(position).user_id,
                "is_sport" to 0,
            )
        }
        mFansFollowListAdapter.setOnStatusClickListener(object : FansFollowListAdapter.OnStatusClickListener {
            override fun onClick(toUserId: String, isFollow: Boolean, position: Int) {
                // The adapter has already rewritten follow_state, so rebinding this row draws the
                // new button before the request is sent.
                mFansFollowListAdapter.notifyItemChanged(position)
                if (isFollow) {
                    // The event attribute is the toolbar title read at tap time with "+0"
                    // appended.
                    UMengEventManager.getBuilder("follow_click")
                        .setAttribute("page_name__order", "${mTitleTv?.text}+0")
                        .upLoad()
                    mViewModel.concernUser(toUserId)
                } else {
                    UMengEventManager.getBuilder("unfollow_click")
                        .setAttribute("page_name__order", "${mTitleTv?.text}+0")
                        .upLoad()
                    mViewModel.unConcernUser(toUserId)
                }
            }
        })
        mBinding.rvFansFollow.layoutManager = LinearLayoutManager(this)
        mBinding.rvFansFollow.adapter = mFansFollowListAdapter
        // Searches with the typed text; initData, and therefore pull-to-refresh, sends the request
        // without any search text.
        mBinding.imSearch.setOnClickListener {
            mViewModel.getFansList(
                FansFollowRequest(
                    mUserId,
                    mConcernType,
                    mBinding.etSearch.text.toString()
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Looked up here and kept for the analytics events, so mTitleTv stays null until the first
        // onStart.
        mTitleTv = findViewById(com.garvefen.fitnessbase.R.id.toolbar_title_tv)
        // The prefix is mGender when viewing another user and "我" for the logged-in user. For
        // example, concern type 1 for another user with no gender extra gives "ta的" followed by
        // the follower string.
        mTitleTv?.text =
            if (mConcernType == 1) "${if (mUserId != Mobi.userId) mGender else "我"}的${R.string.group_followers.getString()}"
            else "${if (mUserId != Mobi.userId) mGender else "我"}的${R.string.group_following.getString()}"
    }

    private fun initObserver() {
        mViewModel.fansFollowList.observe(this) {
            // Each emission ends any running pull-to-refresh and replaces the whole list.
            mBinding.swipeRefreshLayout.isRefreshing = false
            mFansFollowListAdapter.setList(it)
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            initData()
        }
    }
}
