/*
 * Shows a paged ranking list under a bar of three filter tabs, and turns the user's filter choices
 * into ranking requests sent through the presenter. onCreate builds the tab bar, then asks for the
 * adventure list and the first ranking page. The presenter answers through the view callbacks
 * below, which either replace the list adapter or append pages. Each tab opens a popup whose
 * choices live in a mutable list; index 0 of that list holds the tab's current label, so a popup
 * reopens with the last choice. The chosen filters are kept in user_type, type and isGameRank, and
 * every refresh or load-more request is rebuilt from them plus page.
 */
package com.garvefen.mobirowinglite.ui.paihang

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.AdvenRequest
import com.garvefen.mobirowinglite.data.request.GameRankRequest
import com.garvefen.mobirowinglite.data.request.RankRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.response.AdvenItemBean
import com.garvefen.mobirowinglite.data.response.AdventureItemBean
import com.garvefen.mobirowinglite.data.response.RankListBean
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.EndLessRecycleOnScrollListener
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.mobirowinglite.view.CustomPopupWindow
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.find

/**
 * Acts as its own PaiHangView, so the inherited presenter calls back into the show methods of this
 * class.
 */
class PaiHangActivity : BaseActivity<PaiHangContract.PaiHangView, PaiHangContract.IPaiHangPresenter>(), PaiHangContract.PaiHangView {

    /**
     * Set by showPaiHangData on every first page. It must be set before showLoadMorePaiHangData
     * runs, because that method appends to it.
     */
    private lateinit var paiHangListAdapter: PaiHangListAdapter
    /**
     * Wraps paiHangListAdapter to show the footer load state. showError replaces it with a
     * message-only instance that has no list adapter.
     */
    private lateinit var loadMoreWrraper: LoadMoreWrraper

    /**
     * Rebuilt each time a popup opens, and again by loadThreeItemData when the third tab's list
     * changes.
     */
    private lateinit var selectCondtionItemAdapter: TargetSelectCondtionItemAdapter
    /**
     * Labels of the three tabs, in bar order. Its size also divides the screen width for each tab
     * and each popup.
     */
    private var barArrayList = mutableListOf("全部用户", "里程", "本周里程")
    /**
     * Choices for the first tab. In this and the other barContent lists, index 0 is the current
     * selection and the rest are the items, so the default item appears twice at the start.
     */
    private var barContentArrayList_one = mutableListOf("全部用户", "全部用户", "我关注的")
    /**
     * Choices for the second tab. showconditionDialog replaces its items with one of the device
     * lists below and carries index 0 over.
     */
    private var barContentArrayList_two = mutableListOf("里程", "里程", "时间", "热量")
    /**
     * Live choices for the third tab. loadThreeItemData refills it from one of the lists below,
     * depending on the second tab.
     */
    private var barContentArrayList_three = mutableListOf("本周里程", "本周里程", "累计里程")
    private var barContentArrayList_distance = mutableListOf("本周里程", "本周里程", "累计里程")
    private var barContentArrayList_time = mutableListOf("本周时间", "本周时间", "累计时间")
    private var barContentArrayList_rliang = mutableListOf("本周热量", "本周热量", "累计热量")
    private var barContentArrayList_game = mutableListOf("星空漫步", "星空漫步")
    /**
     * Holds only one label until showAdventureListInfoData fills it from the server.
     */
    private var barContentArrayList_danger = mutableListOf("冒险模式")

    /**
     * Second-tab item sets: device_type_huachuan for rowing machines and any other type,
     * device_type_tuoyuan for ellipticals, device_type_bike for bikes. Index 0 is overwritten with
     * the current selection each time the second popup opens.
     */
    private var device_type_huachuan = mutableListOf("里程", "里程", "时间", "热量", "冒险模式")
    private var device_type_tuoyuan = mutableListOf("里程", "里程", "时间", "热量", "游戏模式")
    private var device_type_bike = mutableListOf("里程", "里程", "时间", "热量")


    /**
     * Only one popup is shown at a time; the previous one is dismissed before a new one is
     * created.
     */
    private var popupWindow: CustomPopupWindow? = null
    /**
     * Page sent with every request. It is reset to 1 on refresh or on a new filter and incremented
     * by load-more.
     */
    private var page = 1
    /**
     * 0 by default, and 1 when the first tab's pick equals R.string.paihang_guanzhu. It is sent
     * with every ranking and game request.
     */
    private var user_type = 0
    /**
     * Ranking kind sent as the first RankRequest field, set from the second and third tab picks;
     * for example, 1 for R.string.paihang_benzhou_licheng and 0 for
     * R.string.paihang_leiji_licheng.
     */
    private var type = 1
    /**
     * Cleared when a load-more response reports no more data, and checked before the next page is
     * requested.
     */
    private var isLoadMore = true
    /**
     * 选中游戏排行时为true
     */
    private var isGameRank = false
    /**
     * Guards the one-time clear of barContentArrayList_danger on the first non-empty adventure
     * info response.
     */
    private var isFrist = false
    /**
     * Mobi.user and its mobi_id are forced with !!, so a missing user throws when the first
     * request is built. The device type is sent as its enum ordinal.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pai_hang)
        initTitle()
        // The answer fans out into per-adventure info requests that build the third tab's
        // adventure choices.
        presenter.getAdventureListData(Request())
        // First page with the default filters: type 1, user_type 0, page 1.
        presenter.getPaiHangData(RankRequest(type, user_type, page, ApiModule.NUM, Mobi.user?.mobi_id!!, SportStateMachine.deviceType.ordinal))
    }

    /**
     * Looks views up by id, so it must run after setContentView. It ends by arming
     * pull-to-refresh.
     */
    private fun initTitle() {
        val tabar = findViewById<Toolbar>(R.id.toolbar)
        initState(tabar, this)
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(finishActivity)
        find<TextView>(R.id.text_title).text = "排行榜"
        find<View>(R.id.line_view).visibility = View.VISIBLE

        //初始化recycle
        val recyclerView = find<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //bar 滚动条
        find<LinearLayout>(R.id.linear_bar).removeAllViews()
        // Each tab is a popup menu item view sized to an equal share of the screen width and 48dp
        // high. Its index is stored as the tag and later chooses which list the popup shows.
        for (index in 0 until barArrayList.size) {
            val layoutInflate = layoutInflater.inflate(R.layout.popupwindow_meau_item_layout, null)
            val linear_condition_one = layoutInflate.findViewById<LinearLayout>(R.id.linear_condition_one)
            val radio_condition_one = layoutInflate.findViewById<TextView>(R.id.radio_condition_one)
            val layoutparam = linear_condition_one.layoutParams
            // For example, a 1080px-wide screen gives each of the three tabs 360px.
            layoutparam.width = ScreenUtils.getScreenWidth() / barArrayList.size
            layoutparam.height = ScreenUtils.dip2px(48f)
            linear_condition_one.layoutParams = layoutparam
            radio_condition_one.text = barArrayList.get(index)
            linear_condition_one.tag = index
            linear_condition_one.setOnClickListener {
                this@PaiHangActivity.showconditionDialog(radio_condition_one, it.tag as Int)
            }

            // Children are added in index order, so getChildAt(1) and getChildAt(2) elsewhere
            // resolve to the second and third tabs.
            find<LinearLayout>(R.id.linear_bar).addView(layoutInflate)
        }
        refreshListener()
    }

    /**
     * Starts with the spinner on because the first request is already in flight. A pull resets to
     * page 1 and repeats the current query.
     */
    private fun refreshListener() {
        find<SwipeRefreshLayout>(R.id.swip_refresh_layout).measure(0, 0)
        find<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = true
        find<SwipeRefreshLayout>(R.id.swip_refresh_layout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                page = 1
                // Game requests ignore type and send fixed values of 1 in the first and last
                // GameRankRequest fields.
                if (isGameRank) {
                    presenter.getGameMsg(GameRankRequest(1, user_type, page, ApiModule.NUM, 1))
                    return
                }

                presenter.getPaiHangData(RankRequest(type, user_type, page, ApiModule.NUM, Mobi.user?.mobi_id!!, SportStateMachine.deviceType.ordinal))
            }


        })
    }

    /**
     * 展示筛选信息
     */
    private fun showconditionDialog(currentView: TextView, positon: Int) {
        // Builds a fresh popup for the tab at positon; currentView is that tab's label, so a pick
        // can rewrite it.
        val layoutInflate = layoutInflater.inflate(R.layout.select_condition_layout, null)
        popupWindow?.dismiss()
        popupWindow = CustomPopupWindow(layoutInflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val recyclerview = layoutInflate.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerview.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // The list comes from a fixed list for the first tab, from the device type for the second,
        // and from the second tab's label for the third.
        when (positon) {
            0 -> {
                selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_one, this)

            }
            1 -> {
                when (SportStateMachine.deviceType) {
                    DeviceType.ROWING_MACHINE -> {
                        // Keeps the current selection at index 0 while swapping in this device's
                        // items. The list becomes the selection followed by the four remaining
                        // rowing entries.
                        device_type_huachuan[0] = barContentArrayList_two.get(0)
                        barContentArrayList_two.clear()
                        barContentArrayList_two.addAll(device_type_huachuan)

                        selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                    }
                    DeviceType.BIKE -> {
                        device_type_bike[0] = barContentArrayList_two.get(0)
                        barContentArrayList_two.clear()
                        barContentArrayList_two.addAll(device_type_bike)
                        selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                    }
                    DeviceType.ELLIPTICAL_MACHINE -> {
                        device_type_tuoyuan[0] = barContentArrayList_two.get(0)
                        barContentArrayList_two.clear()
                        barContentArrayList_two.addAll(device_type_tuoyuan)

                        selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                    }
                    else -> {
                        device_type_huachuan[0] = barContentArrayList_two.get(0)
                        barContentArrayList_two.clear()
                        barContentArrayList_two.addAll(device_type_huachuan)
                        selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                    }
                }

            }
            2 -> {
                // Reads the second tab's label to choose the third tab's items. If the label
                // matches none of detailsThreeItem's cases, the adapter from the previous popup is
                // shown again.
                val findViewById = findViewById<LinearLayout>(R.id.linear_bar).getChildAt(1)
                val layout_codition_two = findViewById.findViewById<LinearLayout>(R.id.linear_condition_one)
                //根据第二个tab的选择生成第三个tab的列表
                if (layout_codition_two != null) {
                    // The first child of the tab layout is taken as its label TextView.
                    val childAt = layout_codition_two.getChildAt(0)
                    if (childAt is TextView) {
                        detailsThreeItem(childAt.text.toString())
                    }
                }
            }
        }
        recyclerview.adapter = selectCondtionItemAdapter
        // Measured with an unspecified size to get the full list height, which is then capped at
        // half the screen height. For example, on a 2000px-tall screen a 1200px list is cut to
        // 1000px and scrolls.
        recyclerview.measure(0, 0)
        val itemHeight = recyclerview.measuredHeight
        val layoutParams = recyclerview.layoutParams
        // The popup is as wide as one tab.
        layoutParams.width = ScreenUtils.getScreenWidth() / barArrayList.size

        if (itemHeight > ScreenUtils.getScreenHeight() / 2) {
            layoutParams.height = ScreenUtils.getScreenHeight() / 2
        } else {
            layoutParams.height = itemHeight
        }
        recyclerview.layoutParams = layoutParams
        //设置默认选择
        selectCondtionItemAdapter.setSelectionPos(currentView.text.toString())
        popupWindow?.isFocusable = false
        popupWindow?.isOutsideTouchable = false
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.paihang_condition_bg))
        // 弹窗水平居中，按tab位置相对中间tab偏移
        popupWindow?.showAtLocation(findViewById<Toolbar>(R.id.toolbar), Gravity.TOP, (positon - 1) * (ScreenUtils.getScreenWidth() / barArrayList.size) + ScreenUtils.dip2px(1f), ScreenUtils.dip2px(40f) + QMUIDisplayHelper.getStatusBarHeight(this))
        selectCondtionItemAdapter.setOnAdapterItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<String> {
            // A pick dismisses the popup and puts the item on the tab. It then goes back to page
            // 1, updates the filter state for this tab, and sends a request built from the second
            // and third tab labels.
            override fun onClick(item: String, position: Int) {
                popupWindow?.dismiss()
                currentView.text = item
                page = 1
                when (positon) {
                    0 -> {
                        // Storing the pick at index 0 makes the list reopen with it selected.
                        barContentArrayList_one[0] = item
                        user_type = if (getString(R.string.paihang_guanzhu) == item) 1 else 0
                    }
                    1 -> {
                        barContentArrayList_two[0] = item
                        // positon + 1 is the third tab. Its label resets to the first entry of the
                        // list for the new second-tab choice; for example, picking time shows
                        // barContentArrayList_time's first entry.
                        val currentViewSecond = findViewById<LinearLayout>(R.id.linear_bar).getChildAt(positon + 1)
                        val layout_codition_three = currentViewSecond.findViewById<LinearLayout>(R.id.linear_condition_one)
                        //计算当前选择的本周排行
                        if (layout_codition_three != null) {
                            val childAt = layout_codition_three.getChildAt(0)
                            if (childAt is TextView) {
                                val trim = item.trim()
                                if (trim == getString(R.string.paihang_licheng)) {
                                    childAt.text = barContentArrayList_distance[0]
                                } else if (trim == getString(R.string.paihang_time)) {
                                    childAt.text = barContentArrayList_time[0]
                                } else if (trim == getString(R.string.paihang_rliang)) {
                                    childAt.text = barContentArrayList_rliang[0]
                                } else if (trim == getString(R.string.paihang_maoxian)) {
                                    childAt.text = barContentArrayList_danger[0]
                                } else if (trim == getString(R.string.paihang_game)) {
                                    childAt.text = barContentArrayList_game[0]
                                }
                                // The third list's index 0 follows the new label, and
                                // detailsThreeItem carries it into the rebuilt list.
                                barContentArrayList_three[0] = childAt.text.toString()
                            }
                        }
                        // This also sets type to the family's code: 1, 3 or 5, or 15 or 18.
                        detailsThreeItem(item)
                    }
                    2 -> {
                        // The six totals map to codes 0 through 5. The river labels map in order
                        // to 15 through 29, and any unmatched label falls to 9.
                        barContentArrayList_three[0] = item
                        if (item == getString(R.string.paihang_benzhou_licheng)) { //本周里程
                            type = 1
                        } else if (item == getString(R.string.paihang_leiji_licheng)) { //累计里程
                            type = 0
                        } else if (item == getString(R.string.paihang_benzhou_time)) { //本周时间
                            type = 3
                        } else if (item == getString(R.string.paihang_liji_time)) { //累计时间
                            type = 2
                        } else if (item == getString(R.string.paihang_benzhou_rliang)) { //本周热量
                            type = 5
                        } else if (item == getString(R.string.paihang_leiji_rliang)) { //累计热量
                            type = 4
                        } else if (item == "亚马逊河1") {
                            type = 15
                        } else if (item == "亚马逊河2") {
                            type = 16
                        } else if (item == "亚马逊河3") {
                            type = 17
                        } else if (item == "莱茵河1") {
                            type = 18
                        } else if (item == "莱茵河2") {
                            type = 19
                        } else if (item == "莱茵河3") {
                            type = 20
                        } else if (item == "尼罗河1") {
                            type = 21
                        } else if (item == "尼罗河2") {
                            type = 22
                        } else if (item == "尼罗河3") {
                            type = 23
                        } else if (item == "黄河1") {
                            type = 24
                        } else if (item == "黄河2") {
                            type = 25
                        } else if (item == "黄河3") {
                            type = 26
                        } else if (item == "春节1") {
                            type = 27
                        } else if (item == "春节2") {
                            type = 28
                        } else if (item == "春节3") {
                            type = 29
                        } else if (item == "星空漫步") { //星空漫步
                            presenter.getGameMsg(GameRankRequest(1, user_type, page, ApiModule.NUM, 1))
                            isGameRank = true
                        } else {
                            type = 9
                        }
                    }
                }
                // The spinner stays on until showPaiHangData or showError turns it off.
                val swipeRefreshLayout = find<SwipeRefreshLayout>(R.id.swip_refresh_layout)
                swipeRefreshLayout.isRefreshing = true
                // The request kind is decided from the labels now on the bar, not from positon, so
                // a pick on any tab sends the matching game or ranking request.
                val currentTwo = findViewById<LinearLayout>(R.id.linear_bar).getChildAt(1)
                val currentThree = findViewById<LinearLayout>(R.id.linear_bar).getChildAt(2)
                val layout_codition_two = currentTwo.findViewById<LinearLayout>(R.id.linear_condition_one)
                val layout_codition_three = currentThree.findViewById<LinearLayout>(R.id.linear_condition_one)
                if (layout_codition_two != null) {
                    val currentText = layout_codition_two.findViewById<TextView>(R.id.radio_condition_one)
                    val currentThreeTv = layout_codition_three.findViewById<TextView>(R.id.radio_condition_one)
                    if (currentText != null) {
                        // A game request goes out when the third tab shows the game entry or the
                        // second tab shows R.string.paihang_game. Otherwise a ranking request with
                        // the current type is sent.
                        if (currentThreeTv.text.toString() == "星空漫步" || currentText.text.toString() == getString(R.string.paihang_game)) {
                            isGameRank = true
                            presenter.getGameMsg(GameRankRequest(1, user_type, page, ApiModule.NUM, 1))
                        } else {
                            isGameRank = false
                            presenter.getPaiHangData(RankRequest(type, user_type, page, ApiModule.NUM, Mobi.user?.mobi_id!!, SportStateMachine.deviceType.ordinal))
                        }
                    }
                }
            }
        })
    }

    /**
     * 根据第二个tab的选择更新第三个tab的列表和type
     */
    private fun detailsThreeItem(item: String) {
        // Labels that match none of these cases change neither the list nor type.
        if (item == getString(R.string.paihang_licheng)) {   //里程
            loadThreeItemData(barContentArrayList_distance)
            type = 1
        } else if (item == getString(R.string.paihang_time)) { //时间
            loadThreeItemData(barContentArrayList_time)
            type = 3
        } else if (item == getString(R.string.paihang_rliang)) { //卡路里
            loadThreeItemData(barContentArrayList_rliang)
            type = 5
        } else if (item == getString(R.string.paihang_maoxian)) { //冒险模式
            loadThreeItemData(barContentArrayList_danger)
            type = 15
        } else if (item == getString(R.string.paihang_game)) { //游戏模式
            loadThreeItemData(barContentArrayList_game)
            type = 18
        }

    }

    /**
     * Copies the current third-tab selection into index 0 of the source list. It then makes
     * barContentArrayList_three a copy of that list and builds a new adapter on it.
     */
    private fun loadThreeItemData(barContentArrayList: MutableList<String>) {
        barContentArrayList.set(0, barContentArrayList_three[0])
        barContentArrayList_three.clear()
        barContentArrayList_three.addAll(barContentArrayList)
        selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_three, this)
        selectCondtionItemAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the whole list with this first page and resets paging. Load-more listening is
     * installed only when the page came back full, with exactly ApiModule.NUM items.
     */
    override fun showPaiHangData(data: RankListBean) {
        if (find<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing) {
            find<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        paiHangListAdapter = PaiHangListAdapter(this, data)
        loadMoreWrraper = LoadMoreWrraper(paiHangListAdapter)
        find<RecyclerView>(R.id.recycler_view).adapter = loadMoreWrraper
        // Removes listeners left from earlier results, so only one load-more listener is active.
        find<RecyclerView>(R.id.recycler_view).clearOnScrollListeners()
        isLoadMore = true
        if (!data.rank_list.isEmpty() && data.rank_list.size == ApiModule.NUM) {
            find<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : EndLessRecycleOnScrollListener() {
                override fun onLoadMore() {
                    // showLoadMorePaiHangData updates isLoadMore. Once it is false, reaching the
                    // end only shows the end footer.
                    if (isLoadMore) {
                        loadMoreWrraper.setLoadState(loadMoreWrraper.LOADING)
                        // page is incremented before the request, so the request asks for the next
                        // page.
                        page++
                        if (isGameRank) {
                            presenter.loadMoreGameMsg(GameRankRequest(1, user_type, page, ApiModule.NUM, 1))
                            return
                        }

                        presenter.loadMorePaiHangData(RankRequest(type, user_type, page, ApiModule.NUM, Mobi.user?.mobi_id!!, SportStateMachine.deviceType.ordinal))

                    } else {
                        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_END)
                    }

                }
            })
        } else {
            // For a short page, an empty list shows the empty footer. Otherwise the footer is
            // LOAD_END above 15 items and LOAD_CONPLETE at 15 or fewer; for example, 8 items gives
            // LOAD_CONPLETE.
            if (data.rank_list.isNullOrEmpty()) {
                loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)
            } else if (data.rank_list.size > 15) {
                loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_END)
            } else {
                loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_CONPLETE)
            }

        }
    }

    override fun showLoadMorePaiHangData(data: RankListBean, isMore: Boolean) {
        // When isMore is false, the next scroll to the end stops requesting pages.
        isLoadMore = isMore
        if (isMore) {
            loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_CONPLETE)
        } else if (!isMore) {
            loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_END)
        }
        paiHangListAdapter.loadMoreData(data)
    }

    /**
     * 网络请求错误
     */
    override fun showError() {
        // Swaps in an adapter that shows only the failure message, which drops the list and its
        // paging footer. Pulling to refresh sends the current query again from page 1.
        if (find<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing) {
            find<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        loadMoreWrraper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败,下拉重试!!", 1)
        find<RecyclerView>(R.id.recycler_view).adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)
    }

    /**
     * 获取冒险排行榜列表
     */
    override fun showAdventureListData(mutableList: MutableList<AdventureItemBean>) {
        // The list is cleared by the first non-empty info response and then filled by one info
        // response per adventure, appended in the order the responses arrive.
        for (index in 0 until mutableList.size) {
            // One info request goes out per adventure, keyed by its adventure_type. An empty list
            // sends nothing and leaves the adventure choices as they were.
            presenter.getAdventureListInfoData(AdvenRequest(Mobi.user?.mobi_id.toString(), mutableList[index].adventure_type))
        }
    }

    /**
     * 获取冒险河流详细信息
     */
    override fun showAdventureListInfoData(advenItemBean: AdvenItemBean) {

        // A null or empty sub_river_info leaves the adventure list untouched.
        val listIsland: List<AdvenItemBean.SubRiverInfo>? = advenItemBean.sub_river_info

        //这个冒险列表用 子类id 渲染名称显示
        if(!listIsland.isNullOrEmpty()){
            // The first non-empty response replaces the placeholder, putting its first name plus 1
            // at index 0 as the selected label.
            if(!isFrist){
                barContentArrayList_danger.clear()
                barContentArrayList_danger.add(0,listIsland[0].name+"1")
                isFrist = true
            }
            for (index in 0 until  listIsland.size){
                // Each label is the sub-river name plus its 1-based position; for example, entries
                // A and B add A1 and B2. These labels are what the third-tab branch compares
                // against to set type 15 to 29.
                barContentArrayList_danger.add(listIsland[index].name + (index + 1))

            }
        }

    }

    override fun createView(ui: AnkoContext<PaiHangActivity>): View {
        TODO("not implemented")
    }
}
