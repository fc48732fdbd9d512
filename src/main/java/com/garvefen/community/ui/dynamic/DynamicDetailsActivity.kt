/*
 * Shows one feed post with its like summary and a paged list of comments, and lets the user like,
 * save, follow, share or delete the post and post, reply to, like or delete comments. initData
 * registers LiveData observers on FeedViewModel, asks for the post and its first comment page
 * through getFeedDetail, and then sets up manual load-more. Callbacks from the adapters and the
 * input box turn into view-model requests, and the observers write the replies back into views and
 * adapter lists. pageInfo, commentList and mContentFrameSB are shared between the request side and
 * the observers, and every full reload goes through getFeedDetail.
 */
package com.garvefen.community.ui.dynamic

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.SoftHideKeyBoardUtil
import com.garvefen.community.R
import com.garvefen.community.data.request.BaseID
import com.garvefen.community.data.request.BaseLikeRequest
import com.garvefen.community.data.request.CommentUploadRequest
import com.garvefen.community.data.request.FeedCommentRequest
import com.garvefen.community.data.request.FeedDetailRequest
import com.garvefen.community.data.request.FeedFollowRequest
import com.garvefen.community.data.request.FeedMarkRequest
import com.garvefen.community.data.request.TopicBean
import com.garvefen.community.data.response.FeedCommentResponse
import com.garvefen.community.data.response.FeedInfoBean
import com.garvefen.community.databinding.CommunityDynamicDetailsActivityBinding
import com.garvefen.community.ui.dynamic.comment.CommentAdapter
import com.garvefen.community.ui.dynamic.publish.DynamicPublishDialog
import com.garvefen.community.ui.vm.FeedViewModel
import com.garvefen.community.umext.getContentFrameSB
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.sharingcenter.ui.main.dialog.ShareChannel
import com.garvefen.sharingcenter.ui.main.dialog.ShareDialog
import com.garvefen.sharingcenter.ui.main.dialog.ShareType
import com.blankj.utilcode.util.BarUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "动态详情", traceMode = TraceMode.Auto)
@Route(path = "/feed/detail")
class DynamicDetailsActivity : Hilt_DynamicDetailsActivity() {

    override fun getLayoutId(): Int? {
        return R.layout.community_dynamic_details_activity
    }

    private lateinit var mBinding: CommunityDynamicDetailsActivityBinding
    override fun getContentView(): View {
        // Every other access to mBinding assumes this has already run; if it has not, the lateinit
        // property throws on first use.
        mBinding = CommunityDynamicDetailsActivityBinding.inflate(layoutInflater)
        return mBinding.root
    }

    private val viewModel: FeedViewModel by viewModels()

    /**
     * Paging state shared by three places: getFeedDetail resets it, the load-more listener
     * advances it, and the comment observer reads isFirstPage and page to decide between replacing
     * and appending.
     */
    private val pageInfo = PageInfo()

    /**
     * Holds at most one post, because the detail observer clears the list before adding the loaded
     * one.
     */
    private val dynamicList = mutableListOf<FeedInfoBean>()

    private val topicList = mutableListOf<TopicBean>()

    /**
     * The adapter wraps the same list instances, so updates are made by mutating dynamicList or
     * topicList and then calling notifyDataSetChanged.
     */
    private val dynamicAdapter by lazy {
        DynamicAdapter(
            dynamicList,
            only = true,
            topicList = topicList,
            mode = -1,
        )
    }

    private val commentList = mutableListOf<FeedCommentResponse.CommentInfo>()

    /**
     * Backed by commentList; additions and removals are made on the list directly and then
     * announced to the adapter.
     */
    private var commentAdapter = CommentAdapter(commentList)

    /**
     * Falls back to 0 when the intent has no "feed_id" extra, and every request and navigation on
     * this page uses that value.
     */
    private val feedId by lazy { intent.getIntExtra("feed_id", 0) }

    /**
     * Stays empty until the first successful detail load; it is then sent with analytics events
     * and passed to the comment details page.
     */
    private var mContentFrameSB = ""

    /**
     * Observers are registered before the first request, so the first replies already find their
     * handlers.
     */
    override fun initData() {
        super.initData()
        dataProcessing()
        getFeedDetail()
        initLoadMore()
    }

    private fun dataProcessing() {
        viewModel.feedDetail.observe(this) {
            if (it.success) {
                //静默上传
                mContentFrameSB = getContentFrameSB(it.content, it.resource_list, it.link_list).toString()
                UMengEventManager.getBuilder("moment_detail_pv")
                    .setAttribute("referer", UmengEventUtil.getRefererPage() ?: "异常")
                    .setAttribute("content_frame",mContentFrameSB)
                    .upLoad()
                mBinding.swipeRefresh.isRefreshing = false
                mBinding.clEmpty.gone()
                // Clearing before adding keeps the list at a single item even after repeated
                // refreshes.
                dynamicList.clear()
                dynamicList.add(it)
                dynamicAdapter.notifyDataSetChanged()
                // A zero count hides the label; a count of 12, for example, shows "12人赞过>" and
                // makes the label open the like list for this feedId.
                if (it.like_count == 0){
                    mBinding.tvLikes.gone()
                }else{
                    mBinding.tvLikes.visible()
                    mBinding.tvLikes.text = String.format("%d人赞过>",it.like_count)
                    mBinding.tvLikes.setOnClickListener {
                        ARouter
                            .getInstance()
                            .build("/feed/Dynamic_Like")
                            .withInt("feedId", feedId)
                            .navigation(this)
                    }
                }
                mBinding.avatarView.setData(it.like_avatar_list)
            }else{
                // On failure the empty view is shown, and tapping it retries through
                // getFeedDetail.
                mBinding.swipeRefresh.isRefreshing = false
                mBinding.clEmpty.visible()
            }
        }

        viewModel.feedComment.observe(this) {
            if (it.success) {
                mBinding.swipeRefresh.isRefreshing = false
                // Turns load-more back on after getFeedDetail switched it off for the reload.
                commentAdapter.loadMoreModule.isEnableLoadMore = true
                mBinding.tvCommentsCount.text = it.comment_count.toString()
                //第一页数据
                if (pageInfo.isFirstPage) {
                    if (it.comment_list.isNullOrEmpty()) {
                        mBinding.clCommentEmpty.visible()
                        mBinding.dynamicCommentList.gone()
                    } else {
                        mBinding.clCommentEmpty.gone()
                        mBinding.dynamicCommentList.visible()
                        commentList.clear()
                        // Each comment remembers its page, so goCommentDetails can pass that page
                        // number on.
                        it.comment_list.forEach { comment ->
                            // 记录评论所在的页码
                            comment.page = pageInfo.page
                        }
                        commentList.addAll(it.comment_list)
                        commentAdapter.notifyDataSetChanged()
                    }
                } else {
                    // A short page counts as the last one and ends load-more; a full page leaves
                    // it open for another tap.
                    if (it.comment_list.size < PAGE_SIZE) {
                        commentAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        commentAdapter.loadMoreModule.loadMoreComplete()
                    }
                    if (!it.comment_list.isNullOrEmpty()){
                        it.comment_list.forEach { comment ->
                            comment.page = pageInfo.page
                        }
                        commentList.addAll(it.comment_list)
                        commentAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                // A failed first page shows the empty comment state with a toast, while a failed
                // later page only marks load-more as failed so the user can try again.
                if (pageInfo.isFirstPage){
                    mBinding.clCommentEmpty.visible()
                    mBinding.dynamicCommentList.gone()
                    toast("获取评论失败...")
                }else{
                    commentAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        viewModel.feedLike.observe(this) {

        }

        viewModel.feedMark.observe(this) {

        }

        viewModel.feedFollow.observe(this) {

        }

        // The page closes as soon as a delete result arrives, whatever that result contains.
        viewModel.feedDelete.observe(this) {
            finish()
        }

        viewModel.commentDelete.observe(this) {
            toast("删除成功")
        }

        viewModel.commentLike.observe(this) {

        }

        viewModel.feedShare.observe(this) {

        }

        // A successful comment reloads the post and restarts comments from the first page, so the
        // new comment and the updated count appear.
        viewModel.commentUpload.observe(this) {
            if (it.success) {
                getFeedDetail()
                toast("评论成功")
            }
        }

    }

    override fun initView() {
        super.initView()
        // Pushes the content below the status bar by adding that bar's height as top padding.
        mBinding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        SoftHideKeyBoardUtil.assistActivity(this)

        hideNavBar()

        initToolBar("", isPadding = false)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.shark_1e)

        dynamicAdapter.setPageName("动态详情")
        // Each post action is wrapped in its request type and sent to the view model; the empty
        // observers above leave the view unchanged afterwards.
        dynamicAdapter.setDynamicClickListener(object : DynamicAdapter.DynamicClickListener {
            override fun sink(feedId: Int) {
                viewModel.feedSink(BaseID(feedId))
            }

            override fun follow(isFollow: Boolean, bePraisedId: Int) {
                viewModel.feedFollow(FeedFollowRequest(isFollow, bePraisedId))
            }

            override fun like(isLike: Boolean, feedId: Int) {
                viewModel.feedLike(BaseLikeRequest(isLike, feedId))
            }

            override fun favorites(isFavorites: Boolean, feedId: Int) {
                viewModel.feedMark(FeedMarkRequest(isFavorites, feedId))
            }

            override fun share(
                feedId: Int,
                url: String,
                router: String,
                subTitle: String,
                imgUrl: String,
                title: String,
                eventMap: Map<String, Any>
            ) {
                // The share is reported to the server before the dialog opens, so it is counted
                // even if no channel is picked.
                viewModel.feedShare(BaseID(feedId))
                val dialog = ShareDialog.newBuilder()
                    .setShareChannel(listOf(
                        ShareChannel.DYNAMIC,
                        ShareChannel.CHAT,
                        ShareChannel.FRIENDS,
                    )
                    )
                    .setTitle(title)
                    .setSubTitle(subTitle)
                    .setReportShareType(ShareType.DYNAMIC)
                    .setReportData(Mobi.id.toString())
                    .setImgUrl(imgUrl)
                    .setRouter(router)
                    .setUrl(url)
                    .setOnShareChannelSelectedCallBack(object : ShareDialog.OnShareChannelSelectedCallBack {
                        // Fires only when the user actually picks a channel, adding that channel's
                        // description to the event map supplied by the adapter.
                        override fun onSelected(shareChannel: ShareChannel) {
                            UMengEventManager.getBuilder("moment_share_click")
                                .setMap(eventMap)
                                .setAttribute("share_to", shareChannel.des)
                                .upLoad()
                        }
                    })
                    .create()
                dialog.showNow(supportFragmentManager, "ShareDialog")
            }

            override fun delete(feedId: Int, position: Int) {
                // The delete request is sent only after the dialog's confirm callback fires; its
                // result then closes the page through the feedDelete observer.
                feedDelete {
                    viewModel.feedDelete(BaseID(feedId))
                }
            }

        })

        mBinding.dynamicItem.adapter = dynamicAdapter

        // A top-level comment is removed from the list right away, while a reply is left for the
        // adapter to handle; the server delete is requested in both cases. position + 1 turns the
        // zero-based index into a one-based order for the event.
        commentAdapter.deleteAction = { position, commentId, isReply, isPage ->
            if (!isReply) {
                commentList.removeAt(position)
                commentAdapter.notifyDataSetChanged()
            }
            viewModel.commentDelete(BaseID(commentId))
            UMengEventManager.getBuilder("comment_delete_click")
                .setAttribute("page_name__order", "动态详情+${UmengEventUtil.getPositionOrder(position + 1)}")
                .setAttribute("comment_type", if (isReply) "回复" else "评论")
                .setAttribute("is_replied",isPage.toString())
                .upLoad()
        }
        // The request's id is set to this post before upload, and success triggers a full reload
        // through the commentUpload observer.
        commentAdapter.replyAction = { commentUploadRequest, position ->
            commentUploadRequest.id = feedId
            viewModel.commentUpload(commentUploadRequest)
            UMengEventManager.getBuilder("comment_reply_click")
                .setAttribute("page_name__order", "动态详情+${UmengEventUtil.getPositionOrder(position + 1)}")
                .setWeekday()
                .upLoad()
        }
        // The analytics event goes out before the like request, and its name depends only on
        // isLike.
        commentAdapter.likeAction = { isLike, commentId, isReply ->
            UMengEventManager.getBuilder(if (isLike) "comment_unlike_click" else "comment_like_click")
                .setAttribute("page_name__order","动态详情")
                .setWeekday()
                .setAttribute("comment_type",if (isReply) "回复" else "评论")
                .upLoad()
            viewModel.commentLike(BaseLikeRequest(isLike, commentId))
        }
        // The page tagged on the comment during loading is sent along with the post and comment
        // ids.
        commentAdapter.goCommentDetails = { commentId,page ->
            ARouter
                .getInstance()
                .build("/feed/Comment_Details")
                .withInt("feedId", feedId)
                .withInt("commentId", commentId)
                .withInt("page", page)
                .withString("contentFrame", mContentFrameSB)
                .navigation()
        }

        mBinding.dynamicCommentList.adapter = commentAdapter

        hideSoftKeyPad(mBinding.etDynamicComment)

        // Only the send action is handled, and returning false leaves the editor's default
        // handling in place.
        mBinding.etDynamicComment.setOnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    viewModel.commentUpload(CommentUploadRequest(feedId, textView.text.toString()))
                    // The box is cleared only after its text has been copied into the request.
                    textView.editableText.clear()
                    hideSoftKeyPad(mBinding.etDynamicComment)
                    UMengEventManager.getBuilder("comment_post_click")
                        .setWeekday()
                        .setAttribute("content_frame",mContentFrameSB)
                        .upLoad()
                }
            }
            false
        }

        mBinding.clEmpty.setOnClickListener {
            getFeedDetail()
        }

        mBinding.swipeRefresh.setOnRefreshListener {
            getFeedDetail()
        }
    }

    /**
     * Hides the keyboard through the view's window token, so the view must be attached to a window
     * for this to have any effect.
     */
    private fun hideSoftKeyPad(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Starts the refresh spinner, disables load-more, resets paging to the first page and fires
     * the detail and comment requests together; both observers stop the spinner.
     */
    private fun getFeedDetail() {
        mBinding.swipeRefresh.isRefreshing = true
        commentAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        viewModel.feedDetail(FeedDetailRequest(id = feedId))
        loadCommentData()
    }

    /**
     * Load-more is manual: with auto load-more off the user has to tap the footer, and it stays
     * hidden when the list does not fill the screen.
     */
    private fun initLoadMore() {
        commentAdapter.loadMoreModule.loadMoreView = FeedLoadMore()
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, so the observer sees a later page and
            // appends results instead of replacing them.
            pageInfo.nextPage()
            loadCommentData()
        }
        commentAdapter.loadMoreModule.isAutoLoadMore = false
        commentAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }
    private fun loadCommentData() {
        // The page number is read at call time, so callers must update pageInfo before calling
        // this.
        viewModel.feedComment(FeedCommentRequest(feedId, pageInfo.page, PAGE_SIZE, sub_comment_num = 2))
    }

    /**
     * Wraps the given action in the dialog's confirm callback, so nothing runs unless the user
     * confirms.
     */
    private fun feedDelete(confirm: () -> Unit) {
        DynamicPublishDialog
            .instance(2)
            .apply {
                this.confirm = { confirm() }
            }
            .showNow(supportFragmentManager, "javaClass")
    }
}
