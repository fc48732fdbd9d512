/*
 * Shows a two-column grid of competition rooms loaded page by page through the view model, with
 * pull-to-refresh, automatic load-more, a filter popup, and buttons to create a room or join one.
 * Each load goes through request(), which builds a RoomListRequest from competitionType, the
 * stored device type and pageInfo.page. The roomList LiveData hands each page to dealData, which
 * replaces or appends to mRoomList depending on whether pageInfo is on its first page. mRoomList
 * is shared by the span lookup, the adapter and joinRoom, which picks joinable rooms from it.
 */
package com.garvefen.sport.ui.main.competition.room

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.loadmore.CustomLoadMoreView
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.tools.isNull
import com.garvefen.net.bean.PAGE_SIZE
import com.garvefen.net.bean.PageInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.request.RoomListRequest
import com.garvefen.sport.data.response.NewRoom
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.databinding.SportActivityRoomListBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
@PageChineseName(name = "比赛列表页", traceMode = TraceMode.Auto)
@Route(path = "/race/main")
class CompetitionListActivity : Hilt_CompetitionListActivity(), View.OnClickListener {

    private val mViewModel by viewModels<CompetitionViewModel>()
    private lateinit var mBinding: SportActivityRoomListBinding
    private var mRoomAdapter = RoomAdapter()
    private val pageInfo = PageInfo()
    /**
     * Every room kept across all loaded pages, in the same order as the adapter's data; joinRoom
     * chooses candidates only from here.
     */
    private val mRoomList = mutableListOf<RoomSync>()
    /**
     * Rebuilt from mRoomList on each joinRoom call, so it reflects only the pages loaded so far.
     */
    private val mRandomRoomList = mutableListOf<RoomSync>()
    private var tvToolbarRight: TextView? = null
    private var tvToolbarTitle: TextView? = null
    private var toolbarRightLayout: RelativeLayout? = null
    private var roomRandBean: RoomSync? = null
    private var popWindow: CompetitionPopWindow? = null
    /**
     * Computed once, when the popup is first built, as half the width difference so the popup sits
     * centred under the filter button; a 300 px popup over a 100 px button gives 100.
     */
    private var offsetX = 0
    /**
     * Label of the current filter, shown on tvFilter and passed to a newly built popup; it starts
     * as the "all" string.
     */
    private var distance = R.string.fitness_all.getString()
    /**
     * Sent as the first field of every RoomListRequest; stays 0 until a filter is chosen.
     */
    private var competitionType = 0

    override fun getContentView(): View {
        mBinding = SportActivityRoomListBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.sport_activity_room_list
    }

    override fun initView() {
        hideNavBar()
        initToolbar()
        initRecycleView()
        initRefreshLayout()
        initLoadMore()
        initObserve()
        initOnclick()
        upDateUI()
        UMengEventManager.getBuilder("competition_list_pv").setWeekday().upLoad()
    }

    private fun initOnclick() {
        tvToolbarRight?.setOnClickListener(this)
        toolbarRightLayout?.setOnClickListener(this)
        mBinding.tvRandom.setOnClickListener(this)
        mBinding.tvFilter.setOnClickListener(this)
        mRoomAdapter.itemView = { _, bean ->
            joinRoom(bean)
        }
    }

    /**
     * Left empty because the first load comes from onResume, which runs after initView.
     */
    override fun initData() {}

    private fun initRecycleView() {
        val manager = GridLayoutManager(this, 2)
        // A full-width span lets the empty view and the load-more footer fill both columns; each
        // room cell takes one of the two.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (mRoomList.isEmpty() || mRoomList.size == 0 || mRoomAdapter.footerViewPosition == position) {
                    2
                } else {
                    1
                }
            }
        }
        mBinding.rvRoomList.apply {
            adapter = mRoomAdapter
            layoutManager = manager
        }
    }

    private fun initRefreshLayout() {
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            // Load-more stays off while page one reloads, so a footer request can't advance the
            // page meanwhile; the observer turns it back on.
            mRoomAdapter.loadMoreModule.isEnableLoadMore = false
            pageInfo.reset()
            mBinding.swipeRefreshLayout.isRefreshing =true
            request()
        }
    }

    private fun initLoadMore() {
        mRoomAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mRoomAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request, so dealData sees isFirstPage as false and
            // appends.
            pageInfo.nextPage()
            request()
        }
        mRoomAdapter.loadMoreModule.isAutoLoadMore = true
        mRoomAdapter.loadMoreModule.enableLoadMoreEndClick = false
    }

    private fun initObserve() {
        // Null values are ignored; any non-null page ends the refresh spinner and re-enables
        // load-more, whether a refresh or a load-more asked for it.
        mViewModel.roomList.observe(this) {
            it?.let {
                mBinding.swipeRefreshLayout.isRefreshing=false
                mRoomAdapter.loadMoreModule.isEnableLoadMore = true
                dealData(it)
            }
        }
    }

    private fun dealData(data: List<NewRoom>) {
        // Rooms that fail to parse or have nobody joined are skipped
        val list = data.map { newRoom ->
            Gson().fromJson(newRoom.ext, RoomSync::class.java)
        }.filter { (it?.number_of_joined ?: 0) != 0 }
        // Page one replaces everything, which covers pull-to-refresh, onResume and a new filter
        // alike.
        if (pageInfo.isFirstPage) {
            mRoomList.clear()
            if (list.isEmpty()) {
                // The empty list is set before the empty view so rooms from the previous filter
                // don't stay on screen.
                mRoomAdapter.setList(mRoomList)
                val emptyLayout = layoutInflater.inflate(R.layout.sport_competition_empty, null)
                mRoomAdapter.setEmptyView(emptyLayout)
            } else {
                mRoomList.addAll(list)
                mRoomAdapter.setList(mRoomList)
            }
        } else {
            mRoomList.addAll(list)
            // Only the new page goes to the adapter, while mRoomList gets it too, keeping the two
            // in step.
            mRoomAdapter.addData(list)
        }
        // The count is taken before filtering, so a page is judged short on what the server
        // returned, not on the rooms kept.
        if (data.size < PAGE_SIZE) {
            // A short page ends paging even when every room in it was kept, so no further page is
            // requested.
            mRoomAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mRoomAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initToolbar() {
        // Both views are looked up inside room_toolbar, so they must exist before initOnclick
        // attaches listeners.
        tvToolbarRight = findViewById<Toolbar>(R.id.room_toolbar).findViewById<TextView>(R.id.tvToolbarRight)
        tvToolbarTitle = findViewById<Toolbar>(R.id.room_toolbar).findViewById<TextView>(R.id.tvToolbarTitle)
        tvToolbarRight?.visibility = View.VISIBLE
        tvToolbarRight?.text = getString(R.string.sport_create_room)
        tvToolbarTitle?.text = getString(R.string.sport_arena)
        title = R.string.sport_arena.getString()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvToolbarRight -> {
                ARouter.getInstance().build("/race/create").navigation()
            }
            R.id.tv_random -> {
                joinRoom(null, true)
            }
            R.id.tv_filter -> {
                // The popup is built once and reused; later clicks only show it again.
                popWindow.isNull {
                    popWindow = CompetitionPopWindow(this, distance)
                    offsetX = abs(popWindow!!.width - mBinding.tvFilter.width) / 2
                }
                popWindow!!.showAsDropDown(mBinding.tvFilter, -offsetX, 10, Gravity.START)
                // The callback is set again on every click, replacing the previous one; a choice
                // updates the label and reloads from page one of the new type.
                popWindow!!.choose = { type, name ->
                    distance = name
                    competitionType = type
                    mBinding.tvFilter.apply {
                        text = distance
                    }
                    pageInfo.reset()
                    request()
                }
            }
        }
    }

    /**
     * Candidates are open, public, in-progress rooms with fewer than 5 players,
     * plus in-progress rooms the current user already belongs to.
     */
    private fun joinRoom(roomRandBean: RoomSync? = null, isRandom: Boolean = false) {
        this.roomRandBean = null
        this.mRandomRoomList.clear()
        mRandomRoomList.addAll(mRoomList.filter { it.number_of_joined < 5 && !it.is_private && it.status == 2 })
        // A room is added once for each entry of the current user in its user list, and again if
        // it also passed the open-room filter, so such a room is more likely to be drawn at
        // random.
        mRoomList.forEach {
            it.user_list.forEach { user ->
                if (Mobi.id == user.mobi_id && it.status == 2) {
                    mRandomRoomList.add(it)
                }
            }
        }
        // For a tapped room, joining proceeds only if a candidate has the same id; a room that is
        // full, private or not in progress shows a toast instead.
        if(!isRandom){
            val findRoom=mRandomRoomList.find {
                it.id==roomRandBean?.id
            }
            if(findRoom!=null){
                goToRoom(findRoom)
            }else{
                val toast = Toast.makeText(this, "当前比赛不可加入", Toast.LENGTH_SHORT)
                toast.show()
            }
        }else{
            if (mRandomRoomList.size > 0) {
                // random() draws uniformly over list entries, so duplicate entries weigh the draw.
                goToRoom(mRandomRoomList.random())
            } else {
                val toast = Toast.makeText(this, "当前无比赛可加入", Toast.LENGTH_SHORT)
                toast.show()
            }
        }

    }

    private fun goToRoom(sync: RoomSync) {
        // The join screen receives the room's type and id, with from_activity set to 0.
        ARouter.getInstance().build("/race/join").withInt("from_activity", 0)
            .withInt("competition_type", sync.type).withString("groupId", sync.id)
            .navigation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, from page one with the current filter.
        pageInfo.reset()
        request()
    }

    private fun request() {
        // Device type is read from preferences at each call, so a changed device takes effect on
        // the next load.
        mViewModel.fetchRoomList(
            RoomListRequest(
                competitionType,
                preferences.deviceType,
                PAGE_SIZE,
                pageInfo.page
            )
        )
    }

    private fun upDateUI() {
        // The stored device type is compared to enum ordinals; any value not matched, treadmill
        // included, shows the treadmill label.
        mBinding.tvDevice.text = when(preferences.deviceType){
            DeviceType.ROWING_MACHINE.ordinal->{
                R.string.rowing_machine.getString()
            }
            DeviceType.BIKE.ordinal->{
                R.string.cycling_bike.getString()
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal->{
                R.string.elliptical_machine.getString()
            }
            else->R.string.treadmill_machine.getString()
        }
    }
}
