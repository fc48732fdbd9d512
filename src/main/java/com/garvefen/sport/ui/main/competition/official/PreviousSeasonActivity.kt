/*
 * Shows the ranking list for the season whose id comes in the launching intent. initView reads
 * that id, builds the adapter, then attaches the refresh, click and observer hooks. request sends
 * a page query to the view model, and the levelBean observer passes each result to the adapter
 * along with the current page number.
 */
package com.garvefen.sport.ui.main.competition.official

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.net.bean.PageInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.request.LevelRankRequest
import com.garvefen.sport.data.response.LevelRankResponse
import com.garvefen.sport.databinding.SportActivityPreviousSeasonBinding
import android.widget.TextView

@Route(path = "/season/history_god")
class PreviousSeasonActivity : Hilt_PreviousSeasonActivity() {

    private lateinit var mBinding: SportActivityPreviousSeasonBinding
    private val mViewModel: SeasonViewModel by viewModels()

    private var levelRankAdapter: LevelRankAdapter? = null
    private val pageInfo = PageInfo()
    private var levelRankResponse = LevelRankResponse()
    /**
     * Stays 0 when the intent has no extras or no "season_id" key, and that 0 is then sent as
     * season_id.
     */
    private var seasonId: Int = 0
    var toolbarTitle: TextView? = null

    private fun initObserve() {
        // Each emission stops the refresh spinner and replaces the held response. pageInfo.page
        // tells the adapter which page the data belongs to, for example 0 after a pull to refresh.
        mViewModel.levelBean.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            levelRankResponse = it
            levelRankAdapter?.notifyData(pageInfo.page, levelRankResponse)

        }
    }

    private fun initOnclick() {
        // The ?. call skips this block while the adapter is null, so no click handlers get set
        // unless initRecycleView has run first.
        levelRankAdapter?.apply {
            onItemView = {
                navigation(
                    "/user/profile",
                    "user_id" to it.user_id,
                    "mobi_id" to it.mobi_id
                )
            }
            onHeadItemView = {
                navigation(
                    "/user/profile",
                    "user_id" to it.user_id,
                    "mobi_id" to it.mobi_id
                )
            }
        }
    }

    private fun initRecycleView() {
        // The adapter starts with the empty response created with the field, and real data arrives
        // later through the observer.
        levelRankAdapter = LevelRankAdapter(this, levelRankResponse)
        mBinding.rvLevel.apply {
            adapter = levelRankAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        levelRankAdapter?.notifyDataSetChanged()
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.isRefreshing = true
            // Resets to the first page so the result is shown as page 0.
            pageInfo.page = 0
            request()
        }
    }


    override fun getContentView() = SportActivityPreviousSeasonBinding.inflate(layoutInflater).also { mBinding = it }.root

    override fun getLayoutId(): Int? = R.layout.sport_activity_previous_season


    override fun initData() {
        request()
    }

    override fun initView() {
        intent.extras?.let {
            seasonId = it.getInt("season_id", 0)
        }
        toolbarTitle = mBinding.previousToolbar.tvToolbarTitle
        // initOnclick needs the adapter built here, so this call must come before it.
        initRecycleView()
        initRefreshLayout()
        initOnclick()
        initObserve()
        toolbarTitle?.post {
            toolbarTitle?.text = "S${seasonId}大神榜"
        }
    }

    /**
     * 接口请求
     */
    fun request() {
        // Asks for up to 100 entries per page with rank_type 0. In this class, only the refresh
        // listener changes the page.
        mViewModel.fetchLevelList(
            LevelRankRequest(
                page = pageInfo.page,
                num = 100,
                season_id = seasonId,
                rank_type = 0,
                device_type = preferences.getDeviceType()
            )
        )
    }
}
