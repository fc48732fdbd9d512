/*
 * Builds a media home screen from five ViewModel feeds: a banner carousel, a daily card, a guest
 * grid, an infield grid and a paged article list. onViewCreated attaches adapters, refresh,
 * load-more and observers before initData fires the requests, so every result reaches an observer
 * that is already registered. Each observer either hides its section on empty data or fills its
 * adapter, and taps lead to paths through navigation. The article feed shares state: pageInfo
 * decides whether a result replaces or extends articleList, which the adapter displays by
 * reference.
 */
package com.garvefen.community.ui.meida

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadRadiusImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.community.R
import com.garvefen.community.data.request.ArticleListRequest
import com.garvefen.community.data.request.GuestListRequest
import com.garvefen.community.data.request.MediaBannerListRequest
import com.garvefen.community.data.response.Article
import com.garvefen.community.data.response.MediaBannerResponse
import com.garvefen.community.databinding.CommunityFragmentMediaLayoutBinding
import com.garvefen.community.ui.vm.MediaViewModel
import com.garvefen.fitnessbase.utils.DeepLinkUtil
import com.garvefen.net.bean.PAGE_SIZE
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(name = "早知道主页", traceMode = TraceMode.Manual)
class GrandstandFragment : Hilt_GrandstandFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the 1-based page of the article feed; load-more advances it, refresh resets it, and
     * getArticle reads it for each request.
     */
    class PageInfo {
        var page: Int = 1

        fun reset() {
            page = 1
        }

        fun nextPage() {
            page++
        }

        /**
         * The article observer replaces the list only when this is true, and appends otherwise.
         */
        val isFirstPage get() = page == 1
    }

    /**
     * Stays null until initView creates it, which is why the banner observer reaches it with a
     * safe call.
     */
    private var bannerAdapter: MediaBannerAdapter? = null
    private val mViewModel: MediaViewModel by viewModels()
    private lateinit var binding: CommunityFragmentMediaLayoutBinding
    private val pageInfo = PageInfo()
    /**
     * The same list object is handed to articleAdapter, so clearing or adding here and then
     * calling notifyDataSetChanged is how the displayed articles change.
     */
    private var articleList = mutableListOf<Article>()

    private val guestAdapter: GuestAdapter by lazy { GuestAdapter() }
    private val infieldAdapter: InfieldAdapter by lazy { InfieldAdapter() }
    private val articleAdapter: ArticleAdapter by lazy {
        ArticleAdapter(articleList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.community_fragment_media_layout,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The steps run in this order so adapters exist and observers are registered before
        // initData triggers any load.
        initView()
        initRefreshLayout()
        initLoadMore()
        initObserver()
        initData()
        setViewListener()
    }

    private fun initData() {
        mViewModel.mediaBannerList(MediaBannerListRequest(2))
        mViewModel.loadDailyCard()
        mViewModel.getGuestList(GuestListRequest(1, 3, 1))
        mViewModel.getInfieldList(GuestListRequest(1, 4, 1))
        getArticle()
    }

    /**
     * The request takes whatever page pageInfo holds, so callers set it first; for example, after
     * page 1 two load-more calls request page 3.
     */
    private fun getArticle() {
        mViewModel.getArticleList(ArticleListRequest(0, PAGE_SIZE, pageInfo.page))
    }

    private fun initObserver() {
        mViewModel.bannerList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.banner.gone()
            } else {
                binding.banner.visible()
                bannerAdapter?.notifyData(it)
                // Jumps back to position 1 without animation, matching the start position given in
                // initView, whenever new banner data arrives.
                binding.banner.setCurrentItem(1, false)
                binding.banner.setIndicatorPageChange()
            }
        }
        mViewModel.dailyCard.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding.frameDaily.gone()
            } else {
                binding.frameDaily.visible()
                binding.textDailyTime.text = "${DateUtils.getCurrentMonth()}.${DateUtils.getCurrentDay()}"
                binding.textDailyWeek.text = DateUtils.parseWeekDay(DateUtils.getTodayWeek())
                // Only the first element of the daily card list is shown.
                binding.textDailySuitable.text = it.first().suitable
                binding.textDailyTaboo.text = it.first().taboo
                binding.imageDailyBigIcon.loadRadiusImageUrl(it.first().big_img, 10, true)
            }
        }
        mViewModel.guestList.observe(viewLifecycleOwner) {
            guestAdapter.setList(it)
            // A new listener is built on each emission so that clicks index into the list just
            // shown.
            guestAdapter.setOnItemClickListener(GuestItemClickListener(this, it))
        }
        mViewModel.infieldList.observe(viewLifecycleOwner) {
            infieldAdapter.setList(it)
            infieldAdapter.setOnItemClickListener(InfieldItemClickListener(this, it))
        }
        // Refresh disables load-more, so it is re-enabled here. On page 1 the old items are
        // cleared; on later pages a short result ends paging. If PAGE_SIZE were 20 and page 3
        // returned 7 items, loadMoreEnd stops further requests.
        mViewModel.articleList.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            articleAdapter.loadMoreModule.isEnableLoadMore = true
            if (pageInfo.isFirstPage) {
                articleList.clear()
            } else {
                if (it.size < PAGE_SIZE) {
                    articleAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    articleAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            articleList.addAll(it)
            articleAdapter.notifyDataSetChanged()
        }
    }

    private fun initLoadMore() {
        // Each trigger advances the page before requesting, so pages are fetched strictly in
        // sequence.
        articleAdapter.loadMoreModule.setOnLoadMoreListener {
            pageInfo.nextPage()
            getArticle()
        }
        articleAdapter.loadMoreModule.isAutoLoadMore = true
        // Prevents a first page too short to fill the screen from at once triggering page 2.
        articleAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initRefreshLayout() {
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    private fun initView() {
        bannerAdapter = MediaBannerAdapter(requireContext(), mutableListOf())
        binding.banner.addBannerLifecycleObserver(this)
            .setStartPosition(1)
            .setAdapter(bannerAdapter)
            .setIndicator(binding.indicator, false)
            .setBannerRound(5f)
            .setBannerGalleryEffect(0, 10)
            .setOnBannerListener(object : OnBannerListener<MediaBannerResponse?> {
                override fun OnBannerClick(data: MediaBannerResponse?, position: Int) {
                    // The tapped banner item's router_go value is parsed and handed to
                    // DeepLinkUtil for routing.
                    DeepLinkUtil.handleUrlApp(
                        requireContext(),
                        Uri.parse(data?.router_go)
                    )

                }
            })
        binding.recyclerGuest.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerInfield.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerGuest.adapter = guestAdapter
        binding.recyclerInfield.adapter = infieldAdapter
        binding.recyclerReleaseHall.adapter = articleAdapter
    }

    private fun setViewListener() {
        binding.relativeGuestMore.setOnClickListener {
            navigation("/column/list")
        }
        binding.relativeInfieldMore.setOnClickListener {
            navigation("/column/infield_list")
        }
        // The position indexes articleList directly, because the adapter displays that same list.
        articleAdapter.setOnItemClickListener { _, _, position ->
            navigation("/media/article", "id" to articleList[position].id)
        }
        binding.frameDaily.setOnClickListener {
            navigation("/column/share")
        }
    }

    override fun onRefresh() {
        // Disabling load-more stops a scroll from advancing the page while page 1 is loading; the
        // article observer turns it back on.
        articleAdapter.loadMoreModule.isEnableLoadMore = false
        pageInfo.reset()
        pageInfo.page = 1
        binding.swipeRefresh.isRefreshing = true
        getArticle()
    }

    override fun onStop() {
        super.onStop()
        // The carousel is halted whenever the fragment leaves the screen.
        binding.banner.stop()
    }

    override fun onDestroy() {
        binding.banner?.destroy()
        super.onDestroy()
    }
}
