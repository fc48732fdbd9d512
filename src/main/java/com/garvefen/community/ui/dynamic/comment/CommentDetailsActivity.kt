/*
 * Shows one comment thread of a feed and lets the user reply, like and delete within it. Intent
 * extras give the feed id, parent comment id and page, which getFeedComment sends to
 * FeedViewModel. The feedComment observer rebuilds commentList as one root entry whose sub_comment
 * holds the returned replies. Adapter callbacks call the view model and report analytics events,
 * and the observers refetch after a reply and close the screen after a delete. initData registers
 * the observers before issuing the first request.
 */
package com.garvefen.community.ui.dynamic.comment

import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.community.R
import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.request.BaseLikeRequest
import com.garvefen.community.data.request.FeedCommentRequest
import com.garvefen.community.data.response.FeedCommentResponse
import com.garvefen.community.databinding.CommunityDynamicCommentActivityBinding
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.net.bean.PAGE_SIZE
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/feed/Comment_Details")
@AndroidEntryPoint
class CommentDetailsActivity : Hilt_CommentDetailsActivity() {

    private val viewModel: FeedViewModel by viewModels()
    /**
     * The list is handed to the adapter below and then changed in place, followed by
     * notifyDataSetChanged.
     */
    private val commentList = arrayListOf<FeedCommentResponse.CommentInfo>()
    private val commentAdapter = CommentAdapter(commentList, true)
    /**
     * Each id falls back to 0 when the extra is absent, and that 0 is sent as is in the request.
     */
    private val feedId: Int by lazy { intent.getIntExtra("feedId", 0) }
    private val commentId: Int by lazy { intent.getIntExtra("commentId", 0) }
    private val page: Int by lazy { intent.getIntExtra("page", 0) }
    private val mContentFrameSB: String by lazy { intent.getStringExtra("contentFrame") ?: "异常" }

    private lateinit var mBinding: CommunityDynamicCommentActivityBinding

    private fun dataProcessing() {
        viewModel.feedComment.observe(this) { data: FeedCommentResponse ->
            if (data.success) {
                mBinding.swipeRefresh.isRefreshing = false
                // The thread counts as empty only when both parts are missing. With no p_comment
                // but, say, 3 replies, a blank CommentInfo becomes the root holding those 3.
                val isEmpty =
                    (data.comment_list.isNullOrEmpty() && data.p_comment == null)
                if (isEmpty)
                    mBinding.clEmpty.visible()
                        .also { mBinding.dynamicCommentList.gone() }
                else if (!isEmpty) {
                    mBinding.clEmpty.gone()
                    mBinding.dynamicCommentList.visible()
                    val comment = data.p_comment ?: FeedCommentResponse.CommentInfo()
                    // Any sub_comment already on p_comment is replaced by a new list filled from
                    // comment_list.
                    comment.sub_comment = arrayListOf()
                    comment.sub_comment!!.addAll(data.comment_list)
                    commentList.clear()
                    commentList.add(comment)
                    commentAdapter.notifyDataSetChanged()
                }
            } else {
                // On failure the empty view is shown, and its click handler retries the request.
                mBinding.swipeRefresh.isRefreshing = false
                mBinding.clEmpty.visible()
                mBinding.dynamicCommentList.gone()
                toast("获取评论失败...")
            }
        }
        // The emitted value is not inspected; any emission closes the screen.
        viewModel.commentDelete.observe(this) {
            finish()
            toast("删除成功")
        }
        viewModel.commentLike.observe(this) {}
        // A successful reply refetches the whole thread instead of inserting the new reply
        // locally.
        viewModel.commentUpload.observe(this) {
            if (it.success) {
                getFeedComment()
                toast("评论成功")
            }
        }
    }

    override fun getContentView(): View {
        mBinding = CommunityDynamicCommentActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = R.layout.community_dynamic_comment_activity

    override fun initData() {
        super.initData()
        dataProcessing()
        // 请求网络
        getFeedComment()
    }

    override fun initView() {
        super.initView()
        // 设置 导航栏颜色
        window.navigationBarColor = ContextCompat.getColor(this, R.color.shark_25)
        // 评论列表
        commentAdapter.deleteAction = { position, commentId1, isReply, isRoot ->
            // 是否是内层回复
            if (isReply.not()) {
                // Only a top-level comment is removed locally, by adapter position; a reply stays
                // until the next fetch. The delete request is sent in both cases.
                commentList.removeAt(position)
                commentAdapter.notifyDataSetChanged()
            }

            viewModel.commentDelete(BaseID(commentId1))
            UMengEventManager.getBuilder("comment_delete_click")
                .setAttribute("page_name__order", "动态详情+${UmengEventUtil.getPositionOrder(position + 1)}")
                .setAttribute("comment_type", if (isReply) "回复" else "评论")
                .setAttribute("is_replied", isRoot.toString())
                .upLoad()
        }
        // The reply is given this screen's feed id before upload, and the analytics order uses the
        // 1-based position.
        commentAdapter.replyAction = { commentUpload, position ->
            commentUpload.id = feedId
            viewModel.commentUpload(commentUpload)
            // 上报统计
            UMengEventManager.getBuilder("comment_reply_click")
                .setAttribute("page_name__order", "评论详情+${UmengEventUtil.getPositionOrder(position + 1)}")
                .setWeekday()
                .upLoad()
        }
        // isLiked is the state before the tap: true reports an unlike event, and the value is
        // passed unchanged to BaseLikeRequest.
        commentAdapter.likeAction = { isLiked, commentId1, isReply ->
            // 上报统计
            UMengEventManager.getBuilder(if (isLiked) "comment_unlike_click" else "comment_like_click")
                .setAttribute("page_name__order", "评论详情")
                .setWeekday()
                .setAttribute("comment_type", if (isReply) "回复" else "评论")
                .upLoad()
            viewModel.commentLike(BaseLikeRequest(isLiked, commentId1))
        }
        mBinding.dynamicCommentList.adapter = commentAdapter
        mBinding.clEmpty.setOnClickListener {
            getFeedComment()
        }
        // 下拉刷新
        mBinding.swipeRefresh.setOnRefreshListener { getFeedComment() }
    }

    private fun getFeedComment() {
        // The spinner is turned off in both branches of the feedComment observer.
        mBinding.swipeRefresh.isRefreshing = true
        // Every call sends the same page number from the intent, so a refresh reloads that page
        // rather than advancing.
        viewModel.feedComment(
            FeedCommentRequest(
                id = feedId,
                page = page,
                num = PAGE_SIZE,
                p_comment_id = commentId
            )
        )
    }
}
