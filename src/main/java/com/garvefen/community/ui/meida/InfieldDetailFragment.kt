/*
 * Shows one infield's header and a paged list of its articles, for the id passed in the fragment
 * arguments. initData requests both the detail and the current article page from MediaViewModel.
 * initObserver fills the header from infieldDetail and merges each articleList result into the
 * list the adapter shares. Load-more moves pageInfo to the next page and refetches, while
 * pull-to-refresh resets it to page 1; the observer then checks whether it is on the first page to
 * decide whether to replace the list or append to it.
 */
package com.garvefen.community.ui.meida

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ArticleListRequest
import com.garvefen.community.data.request.GuestDetailRequest
import com.garvefen.community.data.response.Article
import com.garvefen.community.databinding.CommunityFragmentInfieldDetailLayoutBinding
import com.garvefen.community.ui.vm.MediaViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "内场详情", traceMode = TraceMode.Auto)
@Route(path = "/column/infield_detail")
class InfieldDetailFragment :
    Hilt_InfieldDetailFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    private val mViewModel: MediaViewModel by viewModels()
    private val pageInfo = GrandPageInfo()
    /**
     * ArticleAdapter is given this same instance, so it is only changed through clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private var articleList = mutableListOf<Article>()
    private val articleAdapter by lazy {
        ArticleAdapter(articleList)
    }

    /**
     * getInt returns 0 when the key is missing, so id is null only when the fragment has no
     * arguments at all.
     */
    private val id by lazy {
        arguments?.getInt("id")
    }

    /**
     * Fetches whatever page pageInfo currently holds; the results come back through the
     * articleList observer, not as a return value.
     */
    private fun getArticle() {
        mViewModel.getArticleList(
            ArticleListRequest(
                3,
                com.garvefen.net.bean.PAGE_SIZE,
                pageInfo.page,
                id
            )
        )
    }

    private fun initLoadMore() {
        articleAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            getArticle()
        }
        articleAdapter.loadMoreModule.isAutoLoadMore = true //当列表滚动到底部时自动回调 onLoadMoreRequested
        articleAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false //内容不满一页时，是否触发 "自动加载下一页"
    }

    override fun initClickListener() {
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
        // Indexing articleList by the adapter position works because the adapter renders that same
        // list.
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            navigation(
                "/media/article",
                "id" to articleList[position].id
            )
        }
    }

    override fun initData() {
        mViewModel.getInfieldDetail(GuestDetailRequest(id ?: 0))
        getArticle()
    }

    override fun initObserver() {
        mViewModel.infieldDetail.observe(viewLifecycleOwner) {
            it?.let {
                mBinding.imageInfieldAvatar.loadImageUrl(it.img_path, radius = 10)
                mBinding.textInfieldTitle.text = it.title
                mBinding.textInfieldIntroduction.text = it.introduction
                mBinding.textArticleCount.text = it.article_amount.toString()
                mBinding.textReadCount.text = it.article_view_amount.toString()
                mBinding.textLikeCount.text = it.article_praise_amount.toString()
            }
        }
        mViewModel.articleList.observe(viewLifecycleOwner) {
            // Every result ends the refresh spinner and turns load-more back on after onRefresh
            // switched it off.
            mBinding.swipeRefresh.isRefreshing = false
            articleAdapter.loadMoreModule.isEnableLoadMore = true
            when {
                pageInfo.isFirstPage -> {
                    articleList.clear()
                }
                !pageInfo.isFirstPage -> {
                    // A short page means there is no more data, so fewer than PAGE_SIZE items on
                    // page 2 stops further load-more, while a full page leaves it open.
                    if (it.size < com.garvefen.net.bean.PAGE_SIZE)
                        articleAdapter.loadMoreModule.loadMoreEnd()
                    else
                        articleAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            articleList.addAll(it)
            articleAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
        mBinding.recyclerInfield.adapter = articleAdapter
        initLoadMore()
    }

    override fun onRefresh() {
        // Load-more stays off until the next articleList result, so scrolling cannot advance the
        // page while page 1 is being refetched.
        articleAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        pageInfo.page = 1
        mBinding.swipeRefresh.isRefreshing = true
        getArticle()
    }
}
