/*
 * Shows a paged list of comment messages, fetched through MessageModel and fed into
 * CommentAdapter. Each fetch goes through request(), which sends only the page number held in
 * pageInfo. Results come back through the commentList observer: a first-page result replaces the
 * list, and any later page is appended. Pull-to-refresh resets pageInfo and pauses load-more,
 * while load-more advances the page before fetching. The same pageInfo object is read and changed
 * by refresh, load-more and the observer, so all three must agree on which page is current.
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
import com.garvefen.user.data.request.CommentRequest
import com.garvefen.user.databinding.UserChatFragmentBinding
import com.alibaba.android.arouter.launcher.ARouter

@PageChineseName(name = "消息页评论", traceMode = TraceMode.Ignore)
class CommentFragment : Hilt_CommentFragment() {

    private lateinit var mBinding: UserChatFragmentBinding
    private val mViewModel: MessageModel by viewModels()

    private val commentAdapter = CommentAdapter()
    /**
     * Current page counter shared by refresh (reset), load-more (nextPage) and the observer
     * (isFirstPage check).
     */
    private val pageInfo = PageInfo()

    private fun iniData() {
        request()
    }

    private fun initLoadMore() {
        commentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        // The page is advanced before request() so the fetch sends the next page number rather
        // than refetching the current one.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            request()
        }
        commentAdapter.loadMoreModule.apply {
            isAutoLoadMore = true
            // Load-more will not fire while the first page does not fill the screen.
            isEnableLoadMoreIfNotFullPage = false
        }
    }

    private fun initObserve() {
        mViewModel.commentList.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // Re-enables load-more that a refresh switched off, now that the requested page has
            // arrived.
            commentAdapter.loadMoreModule.isEnableLoadMore = true
            // After reset() this is true, so a refresh result replaces the list instead of being
            // appended to stale rows.
            if (pageInfo.isFirstPage) {
                if (it.isNullOrEmpty()) {
                    val view = layoutInflater.inflate(R.layout.user_message_empty_layout, null)
                    commentAdapter.setEmptyView(view)
                    commentAdapter.setList(it)
                } else {
                    commentAdapter.setList(it)
                }
            } else {
                commentAdapter.addData(it)
            }
            // A batch shorter than PAGE_SIZE is taken as the last page and stops further loading;
            // a full batch lets the next scroll to the bottom fetch again.
            if (it.size < PAGE_SIZE) {
                commentAdapter.loadMoreModule.loadMoreEnd()
            } else {
                commentAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initOnclick() {
        // Reply actions from a row are passed straight to the view model.
        commentAdapter.replySubAction = {
            mViewModel.commentUpload(it)
        }
        // Tapping a row opens the feed detail screen for that comment's feed_id.
        commentAdapter.onItemView = {
            ARouter.getInstance().build("/feed/detail")
                .withInt("feed_id", it.feed_id)
                .navigation(context)
        }
        // Tapping an avatar logs a click event first, then opens that user's profile.
        commentAdapter.onHead = {
            UMengEventManager.getBuilder("message_user_click").setAttribute("page_name", "评论")
                .upLoad()

            commentAdapter.navigation("/user/profile", "user_id" to it.user_id)
        }
    }

    private fun initRecycleView() {
        mBinding.rvMessage.apply {
            adapter = commentAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more is paused so a scroll can't advance pageInfo while page one is being
            // refetched.
            commentAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing = true
            request()
        }
    }

    private fun request() {
        mViewModel.fetchCommentList(
            CommentRequest(
                page = pageInfo.page
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = UserChatFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before iniData() issues the first request, so the first
        // response is handled by it.
        initObserve()
        initRecycleView()
        initRefreshLayout()
        iniData()
        initLoadMore()
        initOnclick()
    }

}
