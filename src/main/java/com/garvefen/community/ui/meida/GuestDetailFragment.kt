/*
 * Shows a guest's profile header above a paged list of that guest's articles, with pull-to-refresh
 * and load-more. initData requests the profile and the current article page, and the two observers
 * fill the header and the list as responses arrive. Load-more, refresh and the article observer
 * share pageInfo and articleList, so the page number must be set before each getArticle call.
 */
package com.garvefen.community.ui.meida

import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.community.R
import com.garvefen.community.data.request.ArticleListRequest
import com.garvefen.community.data.request.GuestDetailRequest
import com.garvefen.community.data.response.Article
import com.garvefen.community.data.response.GrandStandDetailResponse
import com.garvefen.community.databinding.CommunityGrandstandDetailLayoutBinding
import com.garvefen.community.ui.vm.MediaViewModel
import com.garvefen.net.bean.PAGE_SIZE
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "嘉宾详情", traceMode = TraceMode.Auto)
@Route(path = "/column/detail")
class GuestDetailFragment :
    Hilt_GuestDetailFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    private val mViewModel by viewModels<MediaViewModel>()
    private val pageInfo: GrandPageInfo = GrandPageInfo()
    /**
     * The adapter is built from this same list, so the observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    private var articleList: MutableList<Article> = arrayListOf()
    private val articleAdapter: ArticleAdapter by lazy { ArticleAdapter(articleList) }
    /**
     * Null when the fragment has no arguments; Bundle.getInt gives 0 when the key is missing.
     */
    private val id: Int? by lazy { arguments?.getInt("id") }

    /**
     * Returns nothing; the fetched page comes back through the articleList observer.
     */
    private fun getArticle() {
        mViewModel.getArticleList(
            ArticleListRequest(
                type = 2,
                num = PAGE_SIZE,
                page = pageInfo.page,
                user_id = id
            )
        )
    }

    private fun initLoadMore() {
        articleAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced first so the request asks for the next page, not the one
            // already shown.
            pageInfo.nextPage()
            getArticle()
        }
        articleAdapter.loadMoreModule.isAutoLoadMore = true
        articleAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    override fun initClickListener() {
        activity?.findViewById<ImageView>(R.id.ivToolbarBack)?.setOnClickListener {
            activity?.finish()
        }
    }

    override fun initData() {
        mViewModel.getGuestDetail(GuestDetailRequest(id = id ?: 0))
        getArticle()
    }

    override fun initObserver() {
        mViewModel.guestDetail.observe(viewLifecycleOwner) { it: GrandStandDetailResponse? ->
            it ?: return@observe
            mBinding.imageGrandAvatar.loadImageUrl(it.portrait, radius = 10)
            mBinding.textGrandTitle.text = it.name
            mBinding.textGrandIntroduction.text = it.long_introduction
            mBinding.textArticleCount.text = it.article_amount.toString()
            mBinding.textReadCount.text = it.article_view_amount.toString()
            mBinding.textLikeCount.text = it.article_praise_amount.toString()
        }
        mViewModel.articleList.observe(viewLifecycleOwner) {
            // Every article response stops the spinner and turns load-more back on after onRefresh
            // switched it off.
            mBinding.swipeRefresh.isRefreshing = false
            articleAdapter.loadMoreModule.isEnableLoadMore = true
            when (pageInfo.isFirstPage) {
                true -> {
                    // On the first page the old items are dropped, so the addAll below replaces
                    // the list instead of extending it.
                    articleList.clear()
                }

                false -> {
                    // A short page means there is nothing more to load
                    if (it.size < PAGE_SIZE) {
                        articleAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        articleAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
            articleList.addAll(it)
            articleAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mBinding.swipeRefresh.setOnRefreshListener(this)
        mBinding.recyclerGrandstand.adapter = articleAdapter
        initLoadMore()
    }

    override fun onRefresh() {
        // Load-more stays off during a refresh so a scroll cannot request another page while
        // pageInfo is being reset.
        articleAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        // The page is set to 1 after reset, so the refresh always asks for page 1.
        pageInfo.page = 1
        mBinding.swipeRefresh.isRefreshing = true
        getArticle()
    }
}
