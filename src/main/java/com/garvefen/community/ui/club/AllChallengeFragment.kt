/*
 * Shows every challenge in a swipe-to-refresh list backed by ClubViewModel. onViewCreated sets up
 * the toolbar, the adapter with its empty view and the LiveData observer, then calls onRefresh
 * once to make the first request. Each refresh sends an OnlyIdRequest through challengeList. When
 * a result arrives, the observer stops the refresh spinner, replaces the list contents and points
 * row taps at the challenge detail route with the tapped id.
 */
package com.garvefen.community.ui.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.data.request.OnlyIdRequest
import com.garvefen.community.databinding.CommunityClubEmptyLayoutBinding
import com.garvefen.community.databinding.CommunityFragmentAllChallengeLayoutBinding
import com.garvefen.community.ui.vm.ClubViewModel
import com.garvefen.fitnessbase.UMengEventManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/club/all_challenge")
@PageChineseName(name = "全部挑战", traceMode = TraceMode.Auto)
class AllChallengeFragment : Hilt_AllChallengeFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mBinding: CommunityFragmentAllChallengeLayoutBinding

    private val mViewModel by viewModels<ClubViewModel>()
    private val mAdapter: AllChallengeAdapter by lazy { AllChallengeAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CommunityFragmentAllChallengeLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        initView()
        initObserver()
        initRefreshLayout()
        // Starts the first load through the same path as a swipe refresh, after the observer is
        // registered.
        onRefresh()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
    }


    private fun initObserver() {
        mViewModel.challengeList.observe(viewLifecycleOwner) { data ->
            mBinding.swipeRefresh.isRefreshing = false

            // Clearing before adding makes each response replace the list rather than append to
            // it, so repeated refreshes do not duplicate rows.
            mAdapter.data.clear()
            mAdapter.addData(data)
            // The callback is reassigned on every emission; it sends the value the adapter passes
            // as the challenge_id argument.
            mAdapter.gotoChallengeDetail = {
                navigation(
                    "/club/challenge_detail",
                    "challenge_id" to it
                )
            }
        }
    }

    private fun initData() {
        mViewModel.challengeList(OnlyIdRequest())
    }

    private fun initView() {
        mBinding.recyclerChallenge.adapter = mAdapter
        val emptyViewBinding = CommunityClubEmptyLayoutBinding.inflate(layoutInflater)
        emptyViewBinding.apply {
            textEmptyTitle.text = "暂无挑战"
        }
        // The adapter shows this "no challenges" view whenever its data list is empty.
        mAdapter.setEmptyView(emptyViewBinding.root)

        UMengEventManager.getBuilder("all_challenge_pv")
            .setReferer()
            .upLoad()

    }

    private fun initToolbar() {
        mBinding.communityToolBarLayout.relativeBack.setOnClickListener {
            // Back finishes the whole host activity rather than popping this fragment.
            activity?.finish()
        }
        mBinding.communityToolBarLayout.textToolbarTitle.text = "全部挑战"
    }

    /**
     * Called by the swipe gesture and once directly from onViewCreated.
     */
    override fun onRefresh() {
        initData()
    }
}
