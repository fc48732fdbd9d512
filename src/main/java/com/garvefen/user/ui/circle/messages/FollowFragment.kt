/*
 * Shows a paged list of follow entries in a swipe-to-refresh list and lets the user follow or
 * unfollow each one. request() asks MessageModel for the page held in pageInfo, and the followList
 * observer merges each result into mList, which the adapter shares. Refresh resets pageInfo and
 * load-more advances it before requesting. A follow tap records its row in currentPosition, and
 * the follow and unFollow observers update that row once the call succeeds.
 */
package com.garvefen.user.ui.circle.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.user.R
import com.garvefen.user.data.request.FollowRequest
import com.garvefen.user.data.response.FollowListResponse
import com.garvefen.user.databinding.UserChatFragmentBinding
import com.garvefen.user.ui.profileedit.NewProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "消息页关注", traceMode = TraceMode.Ignore)
class FollowFragment : Hilt_FollowFragment() {
  private lateinit var mBinding: UserChatFragmentBinding
  private val mViewModel by viewModels<MessageModel>()
  private val mViewNewProfileModel by viewModels<NewProfileViewModel>()
  private val pageInfo = PageInfo()
  /**
   * The adapter was built with this same list object, so it has to be changed in place and not
   * reassigned, or updates would no longer reach the adapter.
   */
  private var mList: MutableList<FollowListResponse> = mutableListOf()
  private val followAdapter = FollowAdapter(mList)
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    mBinding = UserChatFragmentBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initObserve()
    initRecycleView()
    initRefreshLayout()
    initLoadMore()
    initOnclick()
    // The first request runs only after the observers and the adapter are set up.
    iniData()
  }

  private fun iniData() {
    request()
  }

  private fun initLoadMore() {
    followAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
    followAdapter.loadMoreModule.setOnLoadMoreListener {
      pageInfo.nextPage()
      request()
    }
    followAdapter.loadMoreModule.isAutoLoadMore = true
    // With this off, load-more does not fire while the first page is too short to fill the screen.
    followAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
  }

  private fun initObserve() {
    mViewModel.followList.observe(viewLifecycleOwner) { list ->
      mBinding.swipeRefreshLayout.isRefreshing = false
      followAdapter.loadMoreModule.isEnableLoadMore = true
      if (pageInfo.isFirstPage) {
        // The first page replaces mList. An empty first page also shows the empty layout.
        mList.clear()
        if (list.isNullOrEmpty()) {
          val emptyLayout =
            layoutInflater.inflate(R.layout.user_message_empty_layout, null)
          followAdapter.setEmptyView(emptyLayout)
        } else {
          mList.addAll(list)
        }
      } else {
        mList.addAll(list)
      }
      // A page shorter than PAGE_SIZE is treated as the last one. For example, if PAGE_SIZE were
      // 20, a page of 7 items calls loadMoreEnd and paging stops, while a page of exactly 20
      // leaves load-more open.
      if (list.size < PAGE_SIZE) {
        followAdapter.loadMoreModule.loadMoreEnd()
      } else {
        followAdapter.loadMoreModule.loadMoreComplete()
      }
      followAdapter.notifyDataSetChanged()
    }

    mViewNewProfileModel.follow.observe(viewLifecycleOwner) {
      // The bounds check skips the update when currentPosition is no longer a valid index, such as
      // after a refresh shortens mList.
      if (it.success && currentPosition in mList.indices) {
        mList[currentPosition].isFollow = true
        followAdapter.notifyItemChanged(currentPosition)
      }
    }
    mViewNewProfileModel.unFollow.observe(viewLifecycleOwner) {
      if (it.success && currentPosition in mList.indices) {
        mList[currentPosition].isFollow = false
        followAdapter.notifyItemChanged(currentPosition)
      }
    }
  }

  /**
   * This is the index of the row whose follow button was tapped last. The follow and unFollow
   * results are applied to this row.
   */
  private var currentPosition = 0
  private fun initOnclick() {
    followAdapter.follow = {position, it ->
      currentPosition = position
      if (!it.isFollow) {
        mViewNewProfileModel.concernUser(it.user_id)
      } else {
        mViewNewProfileModel.unConcernUser(it.user_id)
      }
    }

    followAdapter.onHead = {
      UMengEventManager.getBuilder("message_user_click")
        .setAttribute("page_name", "关注")
        .upLoad();
      this@FollowFragment.navigation(
        "/user/profile",
        "user_id" to it.user_id
      )
    }
  }

  private fun initRecycleView() {
    mBinding.rvMessage.adapter = followAdapter
    mBinding.rvMessage.layoutManager = LinearLayoutManager(mBinding.rvMessage.context)
  }

  private fun initRefreshLayout() {
    mBinding.swipeRefreshLayout.setOnRefreshListener {
      // Resetting makes isFirstPage true, so the observer replaces mList instead of appending to
      // it.
      pageInfo.reset()
      mBinding.swipeRefreshLayout.isRefreshing = true
      request()
    }
  }

  private fun initView() {
  }

  private fun request() {
    // Only the current page number is sent, and the result arrives through the followList
    // observer.
    mViewModel.fetchFollowList(FollowRequest(pageInfo.page))
  }
}
