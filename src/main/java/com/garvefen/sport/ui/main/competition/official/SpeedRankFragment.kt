/*
 * Shows a paged speed ranking for one season and device type, loaded through SeasonViewModel. Each
 * request sends the current page from pageInfo with rank type 1. The levelBean observer then stops
 * the refresh spinner, decides whether more pages may load and hands the response with its page
 * number to the adapter. Pull-to-refresh restarts at page 0, reaching the list end asks for the
 * next page, and notify reloads for another device type. onViewCreated must build the adapter
 * before the click handlers are attached.
 */
package com.garvefen.sport.ui.main.competition.official

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvefen.base.ext.navigation
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.net.bean.PageInfo
import com.garvefen.result.customview.EndLessRecycleOnScrollListener
import com.garvefen.sport.data.request.LevelRankRequest
import com.garvefen.sport.data.response.LevelRankResponse
import com.garvefen.sport.databinding.SportSpeedRankFragmentBinding

@PageChineseName(name = "速度排行", traceMode = TraceMode.Ignore)
@dagger.hilt.android.AndroidEntryPoint
class SpeedRankFragment : Hilt_SpeedRankFragment() {

    private val pageInfo = PageInfo()
    private var seasonId = 0
    private var speedRankAdapter: SpeedRankAdapter? = null
    private var isLoadMore = true
    private var deviceType = 0
    private var speedRankResponse = LevelRankResponse()
    private lateinit var loadMoreWrapper: LoadMoreWrapper
    private lateinit var mBinding: SportSpeedRankFragmentBinding
    private val mViewModel by viewModels<SeasonViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = SportSpeedRankFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initOnclick, which only attaches handlers when speedRankAdapter is already
        // set; a null adapter would skip them silently.
        initRecycleView()
        initObserve()
        initRefreshLayout()
        initOnclick()
        initData()
    }

    private fun initData() {
        request()
    }

    private fun initObserve() {
        mViewModel.levelBean.observe(viewLifecycleOwner) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // A full page of results means more may follow
            isLoadMore = it.rank_list.size == 20
            // For example, 20 rows keep loading enabled, while 13 rows set the end state, so later
            // scroll-ends only show the end state again.
            if (isLoadMore)
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_CONPLETE)
            else
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
            speedRankResponse = it
            // Passes the page as it stands now, so the adapter can tell a refresh from a later
            // page.
            speedRankAdapter?.notifyData(pageInfo.page, it)
        }
    }

    private fun initOnclick() {
        speedRankAdapter?.apply {
            onItemView = {
                navigation("/user/profile", "user_id" to it.user_id, "mobi_id" to it.mobi_id)
            }
            onHeadItemView = {
                navigation("/user/profile", "user_id" to it.user_id, "mobi_id" to it.mobi_id)
            }
        }
    }

    private fun initRecycleView() {
        speedRankAdapter = SpeedRankAdapter(requireContext(), speedRankResponse)
        mBinding.rvSpeed.apply {
            adapter = speedRankAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // The wrapper replaces the plain adapter on the list, so rows and the load-state footer
        // both render through it.
        loadMoreWrapper = LoadMoreWrapper(speedRankAdapter!!)
        mBinding.rvSpeed.adapter = loadMoreWrapper
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.isRefreshing = true
            // Refresh returns to page 0, and the observer then passes 0 to the adapter.
            pageInfo.page = 0
            request()
        }
        mBinding.rvSpeed.addOnScrollListener(object : EndLessRecycleOnScrollListener() {
            override fun onLoadMore() {
                if (isLoadMore) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING)
                    // The page is raised before request() so the next page is fetched, for example
                    // going from 0 to 1.
                    pageInfo.page = pageInfo.page + 1
                    request()
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
                }
            }
        })
    }


    /**
     * Paging is reset before the new device type is stored, so the following request starts at the
     * beginning of that type's ranking.
     */
    fun notify(deviceType: Int) {
        pageInfo.reset()
        this.deviceType = deviceType
        request()
    }

    companion object {
        /**
         * Sets seasonId and deviceType directly on the new fragment, and request() reads both on
         * every fetch.
         */
        fun instance(
            seasonId: Int,
            deviceType: Int
        ): SpeedRankFragment {
            return SpeedRankFragment().apply {
                this.seasonId = seasonId
                this.deviceType = deviceType
            }
        }
    }

    /**
     * Returns nothing; the result comes back through the levelBean observer set up in initObserve.
     */
    fun request() {
        mViewModel.fetchLevelList(
            LevelRankRequest(
                pageInfo.page,
                season_id = seasonId,
                rank_type = 1,
                device_type = deviceType
            )
        )
    }
}
