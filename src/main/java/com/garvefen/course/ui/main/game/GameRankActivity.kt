/*
 * Shows a paged game ranking list that can be filtered by three dropdowns (area type, game and
 * level). onCreate builds the list adapter wrapped in a LoadMoreWrapper, then wires
 * pull-to-refresh, end-of-list paging and the filter clicks, and sends the first request. Every
 * request goes through request(), which sends the current filters and pageInfo.page to the view
 * model. The observer registered in initData hands each response to the adapter and sets the
 * footer state. The isLoadMore flag is shared by that observer and the scroll listener to gate
 * further page loads.
 */
package com.garvefen.course.ui.main.game

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.navigation
import com.garvefen.course.R
import com.garvefen.course.data.request.GameRankRequest
import com.garvefen.course.data.response.GameRankResponse
import com.garvefen.course.databinding.CourseActivityGameRankBinding
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.mobi.device.tools.isNull
import com.garvefen.net.bean.PageInfo
import com.garvefen.result.customview.EndLessRecycleOnScrollListener
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/h5game/game_rank")
@AndroidEntryPoint
class GameRankActivity : Hilt_GameRankActivity(), View.OnClickListener {

    private val mViewModel: GameViewModel by viewModels()
    /**
     * The first access to mBinding inflates the layout and sets it as the content view, which
     * happens in initRecyclerView during onCreate.
     */
    private val mBinding: CourseActivityGameRankBinding by lazy {
        CourseActivityGameRankBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private var gameType = 0
    private var gameRankAdapter: GameRankAdapter? = null
    private var gameId = 0
    /**
     * The level is one-based while the popup choice is zero-based: picking id 2 sets level 3.
     */
    private var gameLevel = 1
    private var gameRankResponse: GameRankResponse = GameRankResponse()
    private var useType = 0
    private val pageInfo = PageInfo()
    private var offsetX=0
    private var popWindow:GamePopWindow?=null
    private var popWindow1:GamePopWindow?=null
    private var popWindow2:GamePopWindow?=null
    private lateinit var loadMoreWrapper: LoadMoreWrapper
    /**
     * This is set to true only when a response has exactly 100 rows, and cleared as soon as a
     * load-more request is sent.
     */
    private var isLoadMore = true

    override fun initData() {
        mViewModel.gameRankResponse.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            // a full page (100 entries) means more may follow
            isLoadMore = it.rank_list.size == 100
            if (isLoadMore) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_CONPLETE)
            } else {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
            }
            gameRankResponse = it
            // The adapter receives the page that was last requested, read from pageInfo at the
            // time the response arrives.
            gameRankAdapter?.notifyData(pageInfo.page, it)
        }
    }

    override fun initView() {
    }

    private fun initRecyclerView() {
        // The adapter starts with an empty response and later gets its data only through
        // notifyData.
        gameRankAdapter = GameRankAdapter(this, gameRankResponse)
        mBinding.rvGame.apply {
            adapter = gameRankAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            //加载更多
            loadMoreWrapper = LoadMoreWrapper(gameRankAdapter)
            adapter = loadMoreWrapper
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            mBinding.swipeRefreshLayout.isRefreshing = true
            // Pages are zero-based, so a refresh starts over at page 0.
            pageInfo.page = 0
            request()
        }

        mBinding.rvGame.addOnScrollListener(object : EndLessRecycleOnScrollListener() {
            override fun onLoadMore() {
                // This is false once a page came back with fewer than 100 entries, or while a
                // load-more request is pending, so no further request is sent.
                if (isLoadMore) {
                    isLoadMore = false
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING)
                    // For example, after page 0 came back with 100 rows, reaching the list end
                    // requests page 1.
                    pageInfo.page += 1
                    request()
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
                }
            }
        })
    }

    private fun initOnclick(){
        mBinding.tvArea.setOnClickListener(this)
        mBinding.tvGameName.setOnClickListener(this)
        mBinding.tvGameLevel.setOnClickListener(this)
        // This runs after initRecyclerView, so the adapter exists; if it were null, no row clicks
        // would be wired.
        gameRankAdapter?.apply {
            onItemView = {
                navigation(
                    "/user/profile",
                    "user_id" to it.user_id
                )
            }
            // Header clicks pass the user id directly, while row clicks pass an item whose user_id
            // is read.
            onHeadItemView = {
                navigation(
                    "/user/profile",
                    "user_id" to it
                )
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_area->{
                // Each filter has its own popup, created on the first click and reused afterwards.
                isNull(popWindow){
                    popWindow= GamePopWindow(this@GameRankActivity, 0, 0)
                }
                // Negating half the width difference shifts the popup left. For example, a 300 px
                // popup under a 100 px label gives offsetX 100, so the popup spans from -100 to
                // 200 and is centred on the label.
                offsetX=
                    Math.abs(popWindow!!.width - mBinding.tvArea.width)/2
                popWindow!!.showAsDropDown(
                    mBinding.tvArea,
                    -offsetX,
                    10,
                    Gravity.START
                )
                // The callback is reassigned on every click. A choice updates the label, resets
                // paging and requests again with the new filter.
                popWindow!!.choose = { type, name ->
                    mBinding.tvArea.text=name
                    useType=type
                    pageInfo.reset()
                    request()
                }
            }
            R.id.tv_game_name->{
                isNull(popWindow1){
                    popWindow1= GamePopWindow(this@GameRankActivity, 1, 0)
                }
                offsetX=
                    Math.abs(popWindow1!!.width - mBinding.tvGameName.width)/2
                popWindow1!!.showAsDropDown(
                    mBinding.tvGameName,
                    -offsetX,
                    10,
                    Gravity.START
                )
                popWindow1!!.choose = { id, name ->
                    mBinding.tvGameName.text=name
                    gameId=id
                    pageInfo.reset()
                    request()
                }
            }
            R.id.tv_game_level->{
                isNull(popWindow2){
                    popWindow2= GamePopWindow(this@GameRankActivity, 2, 0)
                }
                offsetX =
                    Math.abs(popWindow2!!.width - mBinding.tvGameLevel.width) / 2
                popWindow2!!.showAsDropDown(
                    mBinding.tvGameLevel,
                    -offsetX,
                    10,
                    Gravity.START
                )
                popWindow2!!.choose = { id, name ->
                    mBinding.tvGameLevel.text=name
                    gameLevel=id+1
                    pageInfo.reset()
                    request()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // gameType comes from the launching intent and defaults to 0.
        gameType = intent.getIntExtra("gameType", 0)
        initRecyclerView()
        initRefreshLayout()
        initOnclick()
        // The first request is sent only after the adapter, listeners and wrapper are in place.
        request()
    }

    fun request(){
        // The device type is read from preferences on every call, and the filters and page are the
        // values current at the time of the call.
        mViewModel.fetchGameRank(GameRankRequest(preferences.deviceType,gameId,gameLevel,page = pageInfo.page,user_type = useType))
    }
}
