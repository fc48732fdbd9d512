/*
 * Shows one season's level ranking as a paged, vertically scrolling list. onViewCreated builds the
 * adapter inside a LoadMoreWrapper, observes the view model's levelBean, wires pull-to-refresh and
 * end-of-list scrolling, then sends the first request. Every request sends the shared
 * pageInfo.page and seasonId. Each response stops the refresh spinner, decides whether another
 * page may exist, and hands the page number and data to the adapter.
 */
package com.garvefen.sport.ui.main.competition.official

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.net.bean.PageInfo
import com.garvefen.result.customview.EndLessRecycleOnScrollListener
import com.garvefen.sport.data.request.LevelRankRequest
import com.garvefen.sport.data.response.LevelRankResponse
import com.garvefen.sport.databinding.SportLevelRankFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageChineseName(
    name = "等级排行",
    traceMode = TraceMode.Ignore
)
class LevelRankFragment : Hilt_LevelRankFragment() {

    /**
     * Page counter shared by request, refresh (which resets it) and load-more (which increments
     * it).
     */
    private val pageInfo = PageInfo()
    private var seasonId = 0
    /**
     * Starts true so the first scroll to the end can request more; after that it follows whether
     * the last response was a full page.
     */
    private var isLoadMore = true
    private lateinit var loadMoreWrapper: LoadMoreWrapper
    private var levelRankAdapter: LevelRankAdapter? = null
    private var levelRankResponse = LevelRankResponse()
    private val mViewModel: SeasonViewModel by viewModels()

    private lateinit var mBinding: SportLevelRankFragmentBinding

    companion object {
        fun instance(id: Int): LevelRankFragment {
            val datumRankDetailFragment = LevelRankFragment()
            datumRankDetailFragment.seasonId = id
            return datumRankDetailFragment
        }
    }

    private fun initData() {
        request()
    }

    private fun initObserve() {
        mViewModel.levelBean.observe(viewLifecycleOwner) { data ->
            mBinding.swipeRefreshLayout.isRefreshing = false
            // A full page is exactly 20 entries. For example, 20 rows set LOAD_CONPLETE and the
            // next scroll asks for page + 1, while 13 rows set LOAD_END and later scrolls request
            // nothing.
            if (data.rank_list.size == 20) {
                isLoadMore = true
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_CONPLETE)
            } else {
                isLoadMore = false
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
            }
            levelRankResponse = data
            // The current page number goes with the data, so the adapter knows which page these
            // rows belong to.
            levelRankAdapter?.notifyData(pageInfo.page, data)
        }
    }

    private fun initOnclick() {
        // Does nothing if levelRankAdapter is still null, so initRecycleView must run first.
        levelRankAdapter?.apply {
            onItemView = { bean ->
                navigation("/user/profile", "user_id" to bean.user_id, "mobi_id" to bean.mobi_id)
            }
            onHeadItemView = { bean ->
                navigation("/user/profile", "user_id" to bean.user_id, "mobi_id" to bean.mobi_id)
            }
        }
    }

    private fun initRecycleView() {
        levelRankAdapter = LevelRankAdapter(requireContext(), levelRankResponse)
        mBinding.rvLevel.adapter = levelRankAdapter
        mBinding.rvLevel.layoutManager =
            LinearLayoutManager(mBinding.rvLevel.context, RecyclerView.VERTICAL, false)
        // The wrapper replaces the plain adapter set two lines above as the RecyclerView's
        // adapter, adding a load-state footer around it.
        loadMoreWrapper = LoadMoreWrapper(levelRankAdapter)
        mBinding.rvLevel.adapter = loadMoreWrapper
        levelRankAdapter?.notifyDataSetChanged()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                isRefreshing = true
                // Resetting to 0 makes the request below fetch the first page again.
                pageInfo.page = 0
                request()
            }
        }
        mBinding.rvLevel.addOnScrollListener(object : EndLessRecycleOnScrollListener() {
            override fun onLoadMore() {
                if (isLoadMore) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING)
                    // The page is incremented before request() so the request carries the next
                    // page.
                    pageInfo.page++
                    request()
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
                }
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = SportLevelRankFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initObserve and initRefreshLayout use loadMoreWrapper, so initRecycleView must come
        // first. initData comes last so the first response finds the observer attached.
        initRecycleView()
        initObserve()
        initRefreshLayout()
        initOnclick()
        initData()
    }

    /**
     * The result is not returned here; it arrives through the levelBean observer. rank_type is
     * always 0.
     */
    fun request() {
        mViewModel.fetchLevelList(
            LevelRankRequest(
                page = pageInfo.page,
                season_id = seasonId,
                rank_type = 0,
                device_type = preferences.deviceType
            )
        )
    }

}
