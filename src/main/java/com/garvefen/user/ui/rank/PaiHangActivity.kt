/*
 * Shows a paged ranking list that three dropdown columns filter. The first column sets user_type,
 * the second picks a metric family and rebuilds the third column's options, and the third sets
 * type or game_id. Each list behind a column holds the current choice in element 0, and picking an
 * option writes that choice back, updates the labels, resets page to 1 and asks the presenter for
 * either a normal rank or a game rank, remembered in isGameRank. Presenter callbacks fill the
 * RecyclerView through LoadMoreWrapper and load the adventure options. Nearly every request first
 * calls uMengEventUpload, which records the joined filter and debounces a filter-change event
 * through mUmengHandler.
 */
package com.garvefen.user.ui.rank

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.getStatusHeight
import com.garvefen.base.ext.getString
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.UmengEventUtil
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.request.Request
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.fitnessbase.utils.ScreenUtils
import com.garvefen.fitnessbase.view.custom.CustomPopupWindow
import com.garvefen.user.R
import com.garvefen.user.data.request.AdvenRequest
import com.garvefen.user.data.request.GameRankRequest
import com.garvefen.user.data.request.RankRequest
import com.garvefen.user.data.response.AdvenItemBean
import com.garvefen.user.data.response.AdventureItemBean
import com.garvefen.user.data.response.Ranks
import com.garvefen.user.databinding.UserActivityPaiHangBinding
import com.garvefen.user.ui.EndLessRecycleOnScrollListener
import com.garvefen.user.ui.OnAdapterItemClickListener
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.backgroundResource
import androidx.core.content.ContextCompat

/**
 * Registers the activity with ARouter under this path so it can be opened by route.
 */
@PageChineseName(name = "排行榜", traceMode = TraceMode.Auto)
@SuppressLint("HandlerLeak")
@Route(path = "/user/ranking_list")
class PaiHangActivity : Hilt_PaiHangActivity<PaiHangContract.PaiHangView, PaiHangContract.IPaiHangPresenter>(),
    PaiHangContract.PaiHangView {

    /**
     * The binding is inflated reflectively through its static inflate(LayoutInflater) and set as
     * the content view on first access; onCreate touches it right after super.onCreate so the
     * layout exists before initTitle looks up its views.
     */
    private val mBinding: UserActivityPaiHangBinding by lazy {
        (UserActivityPaiHangBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as UserActivityPaiHangBinding).apply { setContentView(this.root) }
    }
    /**
     * One label per column header, so its size of 3 sets how many columns initTitle builds and
     * divides the width in both initTitle and showconditionDialog. Mobi.user and its province are
     * dereferenced with !! while the activity is constructed, so it throws if either is null.
     */
    private val barArrayList: MutableList<String> = mutableListOf(Mobi.user!!.province!!, R.string.paihang_licheng.getString(), R.string.paihang_benzhou_licheng.getString())
    /**
     * Element 0 is the first column's current label (starting as the province) and is overwritten
     * on each pick; the whole list is handed to the popup adapter.
     */
    private val barContentArrayList_one: MutableList<String> =
        mutableListOf(Mobi.user!!.province!!, R.string.排行_全部用户.getString(), R.string.paihang_guanzhu.getString(), Mobi.user!!.province!!)
    /**
     * The second column's live list; element 0 duplicates paihang_licheng as the initial choice,
     * and for most device types showconditionDialog replaces its contents with one of the device
     * lists below.
     */
    private val barContentArrayList_two = mutableListOf(R.string.paihang_licheng.getString(), R.string.paihang_licheng.getString(),
        R.string.paihang_time.getString(), R.string.paihang_rliang.getString())
    /**
     * Device-specific option sets for the second column: huachuan has six entries including
     * paihang_maoxian and paihang_game, tuoyuan five with paihang_game, bike four. Element 0 of
     * each is overwritten with the current choice before it is copied.
     */
    private val device_type_huachuan = mutableListOf(R.string.paihang_licheng.getString(), R.string.paihang_licheng.getString(),
        R.string.paihang_time.getString(), R.string.paihang_rliang.getString(),R.string.paihang_maoxian.getString(),R.string.paihang_game.getString())
    private val device_type_tuoyuan = mutableListOf(R.string.paihang_licheng.getString(), R.string.paihang_licheng.getString(),
        R.string.paihang_time.getString(), R.string.paihang_rliang.getString(),R.string.paihang_game.getString())
    private val device_type_bike = mutableListOf(R.string.paihang_licheng.getString(), R.string.paihang_licheng.getString(),
          R.string.paihang_time.getString(), R.string.paihang_rliang.getString())
    /**
     * The third column's live list; loadThreeItemData swaps its contents for one of the templates
     * below while keeping element 0.
     */
    private val barContentArrayList_three = mutableListOf(R.string.paihang_benzhou_licheng.getString(), R.string.paihang_benzhou_licheng.getString(), R.string.paihang_leiji_licheng.getString())
    /**
     * Per-metric templates for the third column. loadThreeItemData writes the current third-column
     * label into element 0 of the template itself, so these lists change as the user switches
     * metrics.
     */
    private val barContentArrayList_distance = mutableListOf(R.string.paihang_benzhou_licheng.getString(), R.string.paihang_benzhou_licheng.getString(), R.string.paihang_leiji_licheng.getString())
    private val barContentArrayList_time = mutableListOf(R.string.paihang_benzhou_time.getString(), R.string.paihang_benzhou_time.getString(), R.string.paihang_liji_time.getString())
    private val barContentArrayList_rliang = mutableListOf(R.string.paihang_benzhou_rliang.getString(), R.string.paihang_benzhou_rliang.getString(), R.string.paihang_leiji_rliang.getString())
    /**
     * Chosen once, from deviceType at construction: a value of 2 gives only game_star_walk
     * (doubled so element 0 is the choice slot), otherwise result_game plus 1 to 6 with "1"
     * doubled. The click handler maps these labels to game_id 1 to 7.
     */
    private var barContentArrayList_game = if (getPreferences().deviceType==2) {
        mutableListOf(R.string.game_star_walk.getString(), R.string.game_star_walk.getString())
    }else{
        mutableListOf(R.string.result_game.getString()+"1", R.string.result_game.getString()+"1",  R.string.result_game.getString()+"2",  R.string.result_game.getString()+"3",  R.string.result_game.getString()+"4",  R.string.result_game.getString()+"5",  R.string.result_game.getString()+"6")
    }
    /**
     * showAdventureListData clears this and showAdventureListInfoData refills it from the
     * presenter's adventure data.
     */
    private var barContentArrayList_danger = mutableListOf(R.string.paihang_maoxian.getString())
    private lateinit var paiHangListAdapter: PaiHangListAdapter
    private lateinit var selectCondtionItemAdapter: TargetSelectCondtionItemAdapter
    private lateinit var loadMoreWrapper: LoadMoreWrapper
    /**
     * One-based page sent with every request; reset to 1 on a new pick or refresh and incremented
     * by load-more.
     */
    private var page = 1
    /**
     * Rank type sent in RankRequest; set by detailsThreeItem and by third-column picks.
     */
    private var type = 1
    /**
     * 0 after picking 排行_全部用户, 1 after paihang_guanzhu, 2 for any other first-column pick and by
     * default.
     */
    private var user_type = 2
    /**
     * Last flag reported by the presenter for load-more; onLoadMore only requests another page
     * while it is true.
     */
    private var isLoadMore = true
    /**
     * Game sent in GameRankRequest; unless deviceType is 2, the refresh, load-more and shared
     * request paths raise it to at least 2.
     */
    var game_id = 1
    /**
     * Decides whether refresh and load-more repeat a game-rank or a normal rank request.
     */
    private var isGameRank=false

    private var popupWindow: CustomPopupWindow? = null
    /**
     * Lets only the first adventure info response insert the choice slot at index 0 of
     * barContentArrayList_danger.
     */
    private var isFrist = false
    /**
     * Keeps sport_ranking_pv to one upload per activity instance.
     */
    private var mIsUpload = false
    /**
     * The last option picked in a popup, read when the debounced event fires, not when it was
     * scheduled.
     */
    private var mDiffFilter= ""
    private var mReselect = false //重新选择
    /**
     * Set on each pick and cleared by uMengEventUpload, so only an actual change schedules the
     * filter event.
     */
    private var mIsChange = false //是否改变当前选项

    /**
     * Message code used both to post and to cancel the debounced filter event.
     */
    private val umWhat = 912
    @SuppressLint("HandlerLeak")
    private val mUmengHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == umWhat) {
                UMengEventManager
                    .getBuilder("sport_ranking_filter_click")
                    .setAttribute("filter", mDiffFilter)
                    .upLoad()
            }
        }
    }

    override fun createView(ui: AnkoContext<PaiHangActivity>): View {
        TODO("not implemented")
    }

    /**
     * radioConditionOne is the tapped column's label and position its index, 0 to 2. A new popup
     * is built on every tap, filled with that column's options, sized to the bar, shown below it,
     * and given a click handler that stores the pick and sends the matching request.
     */
    private fun showconditionDialog(radioConditionOne: TextView,position: Int) {


        val contentView = layoutInflater.inflate(R.layout.user_select_condition_layout, null)
        // Dismissing the previous popup keeps only one open at a time.
        popupWindow?.dismiss()
        popupWindow = CustomPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val recycle_view = contentView.findViewById<RecyclerView>(R.id.recycle_view)
        recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
         when(position){
             0->{
                 selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_one, this)
             }
             1 ->{
                 // For every device type except TREADMILL, the matching device list, with its
                 // element 0 set to the current choice, replaces barContentArrayList_two; device
                 // types not listed get the rowing machine set. TREADMILL keeps the list as it is.
                 val deviceType = getPreferences().deviceType
                 if (deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                     device_type_huachuan.set(0, barContentArrayList_two.get(0))
                     barContentArrayList_two.clear()
                     barContentArrayList_two.addAll(device_type_huachuan)
                     selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                 } else if (deviceType == DeviceType.BIKE.ordinal) {
                     device_type_bike.set(0, barContentArrayList_two.get(0))
                     barContentArrayList_two.clear()
                     barContentArrayList_two.addAll(device_type_bike)
                     selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                 } else if (deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                     device_type_tuoyuan.set(0, barContentArrayList_two.get(0))
                     barContentArrayList_two.clear()
                     barContentArrayList_two.addAll(device_type_tuoyuan)
                     selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                 } else if (deviceType == DeviceType.TREADMILL.ordinal) {
                     selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                 }else {
                     device_type_huachuan.set(0, barContentArrayList_two.get(0))
                     barContentArrayList_two.clear()
                     barContentArrayList_two.addAll(device_type_huachuan)
                     selectCondtionItemAdapter = TargetSelectCondtionItemAdapter(barContentArrayList_two, this)
                 }
             }
             2 ->{
                     // The third column's options depend on the second column's current label:
                     // detailsThreeItem rebuilds barContentArrayList_three and assigns
                     // selectCondtionItemAdapter through loadThreeItemData, which the adapter line
                     // below then attaches. The middle column's background is also reset to black.
                     val group: LinearLayout = mBinding.linearBar.getChildAt(1).findViewById<LinearLayout>(R.id.linear_condition_one)
                     group.backgroundColorResource = R.color.black
                     val item: View? = group.getChildAt(0)
                     if (item != null && item is TextView) {
                         val mItem:TextView = item
                         detailsThreeItem(mItem.text.toString())
                     }
                 }
        }
        recycle_view.adapter = selectCondtionItemAdapter
        //计算recycle_view 的宽高 然后动态设置popupwindow宽高
        recycle_view.measure(0,0)
        val measuredHeight = recycle_view.measuredHeight
        val layoutParams = recycle_view.layoutParams
        // Same width as a bar column; on a phone 1080 px wide at density 3 this is (1080 - 72) / 3
        // = 336 px.
        layoutParams.width = (if (isTabletDevice) ScreenUtils.screenWidth-330.dp else ScreenUtils.screenWidth- 24.dp) / barArrayList.size
        // The list is capped at half the screen: with a 2000 px screen, a measured 1300 px becomes
        // 1000 px, while 600 px is kept.
        if (measuredHeight>ScreenUtils.screenHeight/2){
            layoutParams.height = ScreenUtils.screenHeight/2
        }else{
            layoutParams.height = measuredHeight
        }
        recycle_view.layoutParams = layoutParams
        // Marks the option whose text matches the column's current label.
        selectCondtionItemAdapter.setSelectionPos(radioConditionOne.text.toString())
        popupWindow?.isFocusable = false
        popupWindow?.isOutsideTouchable = false
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.user_paihang_condition_bg))
        // The x offset width * (position - 1) is 0 for the middle column, minus one width for the
        // first and plus one width for the last, so the popup lines up with the tapped column; y
        // sits 40 dp plus the status bar height below the top.
        if (isTabletDevice){
            popupWindow?.showAtLocation(mBinding.linearBar, Gravity.TOP,
                layoutParams.width * (position-1)-getStatusHeight/2, ScreenUtils.dip2px(40f)+getStatusHeight
            )
        }else {
            popupWindow?.showAtLocation(findViewById<View>(com.garvefen.fitnessbase.R.id.toolbar), Gravity.TOP,
                layoutParams.width * (position-1) + ScreenUtils.dip2px(1f), ScreenUtils.dip2px(40f)+getStatusHeight
            )
        }

        selectCondtionItemAdapter.setOnAdapterItemClickListener(object :
            OnAdapterItemClickListener.OnItemClickListener<String> {
            // position1 is the option's index and is not read; the captured position tells which
            // column was picked.
            override fun onClick(entity: String, position1: Int) {
                popupWindow?.dismiss()
                mDiffFilter = entity
                mIsChange = true //选项发生改变
                mReselect = true //ReSelect
                radioConditionOne.text = entity
                // Any new filter restarts from the first page.
                page = 1
                when(position){
                    0 -> {
                        barContentArrayList_one.set(0, entity)
                        user_type = if (entity == R.string.排行_全部用户.getString()) 0 else if (entity == getString(R.string.paihang_guanzhu)) 1 else 2
                    }
                    // Second column: the third column's label is set to element 0 of the matching
                    // template, which is whatever value that template last carried, and copied
                    // into barContentArrayList_three; detailsThreeItem then swaps the third
                    // column's options and resets type to the metric's default.
                    1 -> {
                        barContentArrayList_two.set(0, entity)
                        val group = mBinding.linearBar.getChildAt(2).findViewById<LinearLayout>(R.id.linear_condition_one)
                        group.backgroundColorResource = R.color.black
                        val item: View? = group.getChildAt(0)
                        if (item != null && item is TextView) {
                            val mItem:TextView = item
                            val text = entity.trim()
                            if (text == getString(R.string.paihang_licheng)) {
                                mItem.setText(barContentArrayList_distance.get(0))
                            } else if (text == getString(R.string.paihang_time)) {
                                mItem.setText(barContentArrayList_time.get(0))
                            } else if (text == getString(R.string.paihang_rliang)) {
                                mItem.setText(barContentArrayList_rliang.get(0))
                            } else if (text == getString(R.string.paihang_maoxian)) {
                                mItem.setText(barContentArrayList_danger.get(0))
                            } else if (text == getString(R.string.paihang_game)) {
                                mItem.setText(barContentArrayList_game.get(0))
                            }
                            barContentArrayList_three.set(0, mItem.text.toString())
                        }
                        detailsThreeItem(entity)
                    }
                    // Third column: each known label maps to a type code, for example
                    // paihang_liji_time gives 2. Game labels set game_id and request a game rank
                    // at once; any label not listed, adventure ones included, falls to type 9.
                    2 -> {
                        barContentArrayList_three.set(0, entity)
                        if (entity == getString(R.string.paihang_benzhou_licheng)) {
                            type = 1
                        } else if (entity == getString(R.string.paihang_leiji_licheng)) {
                            type = 0
                        }else if (entity == getString(R.string.paihang_benzhou_time)) {
                            type = 3
                        }else if (entity == getString(R.string.paihang_liji_time)) {
                            type = 2
                        }
                        else if (entity == getString(R.string.paihang_benzhou_rliang)) {
                            type = 5
                        }else if (entity == getString(R.string.paihang_leiji_rliang)) {
                            type = 4
                        }else if (entity == "亚马逊河1") {
                            type = 15
                        }else if (entity == "亚马逊河2") {
                            type = 16
                        }else if (entity == "亚马逊河3") {
                            type = 17
                        }else if (entity == "莱茵河1") {
                            type = 18
                        }else if (entity == "莱茵河2") {
                            type = 19
                        }else if (entity == "莱茵河3") {
                            type = 20
                        }else if (entity == "尼罗河1") {
                            type = 21
                        }else if (entity == "尼罗河2") {
                            type = 22
                        }else if (entity == "尼罗河3") {
                            type = 23
                        }else if (entity == "黄河1") {
                            type = 24
                        }else if (entity == "黄河2") {
                            type = 25
                        }else if (entity == "黄河3") {
                            type = 26
                        }
                        else if (entity == "春节1") {
                            type = 27
                        }else if (entity == "春节2") {
                            type = 28
                        }else if (entity == "春节3") {
                            type = 29
                        } else if (entity == R.string.game_star_walk.getString()) {
                            game_id = 1
                            uMengEventUpload()
                            presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,game_id))
                            isGameRank=true
                        }else if (entity == R.string.result_game.getString()+"1") {
                            game_id = 2
                            uMengEventUpload()
                            presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,game_id))
                            isGameRank=true
                        }else if (entity == R.string.result_game.getString()+"2") {
                            game_id = 3
                            uMengEventUpload()
                            presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,game_id))
                            isGameRank=true
                        }else if (entity == R.string.result_game.getString()+"3") {
                            game_id = 4
                            uMengEventUpload()
                            presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,game_id))
                            isGameRank=true
                        }else if (entity == R.string.result_game.getString()+"4") {
                            game_id = 5
                            uMengEventUpload()
                            presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,game_id))
                            isGameRank=true
                        }else if (entity == R.string.result_game.getString()+"5") {
                            game_id = 6
                            uMengEventUpload()
                            presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,game_id))
                            isGameRank=true
                        }else if (entity == R.string.result_game.getString()+"6") {
                            game_id = 7
                            uMengEventUpload()
                            presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,game_id))
                            isGameRank=true
                        }
                         else {
                            type = 9
                        }
                    }
                }
                // Shows the spinner before the shared request below; showPaiHangData or showError
                // hides it.
                mBinding.swipRefreshLayout.isRefreshing=true
                val group1 = mBinding.linearBar.getChildAt(1).findViewById<LinearLayout>(R.id.linear_condition_one)
                val group2 = mBinding.linearBar.getChildAt(2).findViewById<LinearLayout>(R.id.linear_condition_one)
                // Restores the middle column's black background and the last column's
                // right-rounded one.
                group1.backgroundColorResource = R.color.black
                group2.backgroundResource = R.drawable.user_right_radius_10
                val radio_condition_one = group1.findViewById<TextView>(R.id.radio_condition_one)
                val radio_condition_one2 = group2.findViewById<TextView>(R.id.radio_condition_one)
                if (radio_condition_one !=null) {
                    // A game rank is sent when the third label is game_star_walk or the second is
                    // paihang_game. deviceType 2 sends (1, user_type, page, 100, 1); any other
                    // sends 2 and max(2, game_id), so game_id 1 becomes 2. Otherwise a RankRequest
                    // goes out with type, 100 rows per page, Mobi.id and deviceType.
                    if (radio_condition_one2.text.toString() == R.string.game_star_walk.getString() || radio_condition_one.text.toString() == getString(R.string.paihang_game)) {
                        isGameRank=true
                        uMengEventUpload()
                        presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,if (getPreferences().deviceType==2) 1 else Math.max(2, game_id)))
                    } else {
                        uMengEventUpload()
                        presenter.getPaiHangData(
                            RankRequest(
                                type,
                                user_type,
                                page,
                                100,
                                Mobi.id,
                                getPreferences().deviceType
                            )
                        )
                        isGameRank=false
                    }
                }
            }
        })
    }

    /**
     * 切换三级列表数据
     */
    private fun detailsThreeItem(entity: String) {
        // Maps the second column's label to its third-column template and default type:
        // paihang_licheng 1, paihang_time 3, paihang_rliang 5, paihang_maoxian 15, paihang_game
        // 18. Any other label leaves the options and type unchanged.
        if (entity ==getString(R.string.paihang_licheng)){
            loadThreeItemData(barContentArrayList_distance)
            type = 1
        }else if (entity ==getString(R.string.paihang_time)){
            loadThreeItemData(barContentArrayList_time)
            type = 3
        }else if (entity ==getString(R.string.paihang_rliang)){
            loadThreeItemData(barContentArrayList_rliang)
            type = 5
        }else if (entity ==getString(R.string.paihang_maoxian)){
            loadThreeItemData(barContentArrayList_danger)
            type = 15
        }else if (entity ==getString(R.string.paihang_game)){
            loadThreeItemData(barContentArrayList_game)
            type = 18
        }
    }
    /**
     * 通过切换2级列表 切换三级选项
     */
    private fun loadThreeItemData(mlist :MutableList<String>) {
        // Carrying the current third-column label into the template's element 0 keeps the choice
        // slot intact across the swap.
        mlist.set(0, barContentArrayList_three.get(0))
        barContentArrayList_three.clear()
        barContentArrayList_three.addAll(mlist)
        // A new adapter is built over the refilled list; showconditionDialog attaches whichever
        // adapter this leaves in selectCondtionItemAdapter.
        selectCondtionItemAdapter =
            TargetSelectCondtionItemAdapter(barContentArrayList_three, this)
        selectCondtionItemAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: the binding and bar come first, then the adventure options are fetched
        // and the first page is loaded with the defaults type 1, user_type 2 and page 1.
        super.onCreate(savedInstanceState)
        mBinding
        initTitle()
        presenter.getAdventureListData(Request())
        uMengEventUpload()
        presenter.getPaiHangData(RankRequest(type, user_type, page, 100, Mobi.id, getPreferences().deviceType))
    }

    private fun refreshListener(){
        // The spinner is shown here so it covers the first load that onCreate starts next.
        mBinding.swipRefreshLayout.measure(0,0)
        mBinding.swipRefreshLayout.isRefreshing = true
        // Pull-to-refresh repeats the current kind of request from page 1.
        mBinding.swipRefreshLayout.setOnRefreshListener {
            page = 1
            if (isGameRank) {
                uMengEventUpload()
                presenter.getGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2, user_type, page, 100, if (getPreferences().deviceType==2) 1 else Math.max(2, game_id)))
            } else {
                uMengEventUpload()
                presenter.getPaiHangData(RankRequest(type, user_type, page, 100, Mobi.id, getPreferences().deviceType))
            }

        }
    }

    private fun initTitle() {
        hideNavBar()

        initToolBar(R.string.mine_paihang_bang.getString())

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.linearBar.removeAllViews()
        // Builds one column per entry in barArrayList from the same item layout.
        for (i in barArrayList.indices) {
            val linearContainter = layoutInflater.inflate(R.layout.user_popupwindow_meau_item_layout, null)
            val radioLayout = linearContainter.findViewById<LinearLayout>(R.id.linear_condition_one)
            val radioCondition = linearContainter.findViewById<TextView>(R.id.radio_condition_one)

            val layoutParams = radioLayout.layoutParams
            layoutParams.width = (if (isTabletDevice) ScreenUtils.screenWidth-330.dp else ScreenUtils.screenWidth- 24.dp) / barArrayList.size
            layoutParams.height = ScreenUtils.dip2px(48f)
            // The first column gets a left-rounded background, the last a right-rounded one, and
            // any column between them plain black.
            if (i==0) {
                radioLayout.backgroundResource = R.drawable.user_left_radius_10
            } else if (i==barArrayList.size-1){
                radioLayout.backgroundResource = R.drawable.user_right_radius_10
            }else {
                radioLayout.backgroundColorResource = R.color.black
            }
            radioLayout.layoutParams = layoutParams
            radioCondition.text = barArrayList.get(i)
            // The tag holds the column index that showconditionDialog receives.
            radioLayout.tag = i
            radioLayout.setOnClickListener {
                val position = radioLayout.tag as Int
                showconditionDialog(radioCondition,position)
            }
            mBinding.linearBar.addView(linearContainter)
        }
        //刷新监听
        refreshListener()
    }

    /**
     * Handles a first-page result: it replaces the adapter and decides whether endless scrolling
     * is armed.
     */
    override fun showPaiHangData(data: Ranks) {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }
        // The last row is the reference: if its value is above zero, every zero in that field
        // shows as 0.01, or 1 for duration; for example, with a last distance of 0.5, zero
        // distances become 0.01, but if the last is 0 they stay 0. The loop body never runs on an
        // empty list, so last() is only reached when rows exist.
        for (rank in data.rank_list){
            val rank1 = data.rank_list.last()
            if ( rank.distance == 0.0 && rank1.distance > 0)  {
                rank.distance = 0.01
            }
            if (rank.calorie==0.0 && rank1.calorie > 0){
                rank.calorie=0.01
            }
            if (rank.duration==0 && rank1.duration > 0){
                rank.duration=1
            }
            if (rank.score==0.0 && rank1.score > 0){
                rank.score=0.01
            }
        }
        if (!mIsUpload) {
            // A user_info of anything but 0.0 counts as having a record.
            val isHave = data.user_info != 0.0
            UMengEventManager.getBuilder("sport_ranking_pv")
                .setWeekday()
                .setAttribute("do_have_record", isHave /*是否有记录*/)
                .upLoad()
            mIsUpload = true
        }

        paiHangListAdapter = PaiHangListAdapter(this, data)
        loadMoreWrapper = LoadMoreWrapper(paiHangListAdapter)
        mBinding.recyclerView.adapter = loadMoreWrapper
        // Only a page of exactly 100 rows arms load-more. An empty list gives LOAD_EMPTY, 1 to 15
        // rows give LOAD_CONPLETE, and 16 to 99 rows give LOAD_END; 40 rows, for example, end the
        // list.
        if (data.rank_list.isEmpty() || data.rank_list.size != 100) {
            if (data.rank_list.isNullOrEmpty()) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_EMPTY)
            } else {
                if (data.rank_list.size > 15) {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_CONPLETE)
                }
            }

        } else {
            isLoadMore = true
            // Clearing first stops repeated first-page loads from stacking scroll listeners.
            mBinding.recyclerView.clearOnScrollListeners()
            mBinding.recyclerView.addOnScrollListener(object : EndLessRecycleOnScrollListener() {
                override fun onLoadMore() {
                    // Another page is requested only while the presenter allows it and the wrapper
                    // is in LOAD_CONPLETE; the page number is raised first, so the first load-more
                    // asks for page 2. Otherwise the wrapper is set to LOAD_END.
                    if (isLoadMore && loadMoreWrapper.loadState == loadMoreWrapper.LOAD_CONPLETE) {
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING)
                        page++
                        if (isGameRank) {
                            uMengEventUpload()
                            presenter.loadMoreGameMsg(GameRankRequest(if (getPreferences().deviceType==2) 1 else 2,user_type,page,100,if (getPreferences().deviceType==2) 1 else Math.max(2, game_id)))
                        } else {
                            presenter.loadMorePaiHangData(RankRequest(type, user_type, page, 100, Mobi.id, getPreferences().deviceType))
                        }
                    } else {
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
                    }
                }
            })
        }
    }

    /**
     * Relies on the adapter and wrapper built by showPaiHangData. The presenter's flag is stored
     * for the next onLoadMore, the wrapper goes to LOAD_CONPLETE or LOAD_END, and the rows are
     * appended to the existing adapter.
     */
    override fun showLoadMorePaiHangData(data: Ranks, isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (isLoadMore) {
            loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_CONPLETE)
        } else {
            if (!isLoadMore) {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
            }
        }
        paiHangListAdapter.loadMoreData(data)
    }

    override fun showAdventureListData(mutableList: List<AdventureItemBean>) {
        // Clears the adventure options, then sends one info request per adventure, tagged with
        // Mobi.id as a string.
        barContentArrayList_danger.clear()
            for (index in mutableList.indices) {
                presenter.getAdventureListInfoData(AdvenRequest(Mobi.id.toString(), mutableList[index].adventure_type))
            }
    }

    override fun showAdventureListInfoData(advenItemBean: AdvenItemBean) {
        // Each sub-river entry i is appended as its name plus i + 1; for three entries named N
        // this adds N1, N2 and N3, and only the first non-empty response also puts N1 at index 0
        // as the choice slot.
        if (advenItemBean.sub_river_info != null && advenItemBean.sub_river_info!!.isNotEmpty()) {
            if (!isFrist) {
                barContentArrayList_danger.add(0, advenItemBean.sub_river_info!![0].name+1)
                isFrist = true
            }
            for (i in advenItemBean.sub_river_info!!.indices) {
                barContentArrayList_danger.add((advenItemBean.sub_river_info!![i].name+(i+1)))
            }
        }
    }

    override fun showError() {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }
        // Swaps in a wrapper built from the error icon and reload string, so the list shows the
        // error state instead of rows.
        loadMoreWrapper = LoadMoreWrapper(R.drawable.ic_icon_cirlce_zhuangtai_01, R.string.fitness_error_reload.getString(),  1)
        mBinding.recyclerView.adapter = loadMoreWrapper
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_EMPTY)
    }

    /**
     * 友盟上传
     */
    private fun uMengEventUpload() {
        // Runs on the UI thread so the handler and filter string are touched there. The filter is
        // element 0 of each column joined with "-". A change re-posts the event 2000 ms ahead, so
        // several picks within 2 s upload only one event, carrying the last mDiffFilter.
        runOnUiThread {
            UmengEventUtil.setFilter(barContentArrayList_one[0] + "-" + barContentArrayList_two[0] + "-" + barContentArrayList_three[0])
            if (mIsChange) {
                mIsChange = false
                mUmengHandler.removeMessages(umWhat)
                mUmengHandler.sendEmptyMessageDelayed(umWhat, 2000)
            }
        }
    }

    override fun onDestroy() {
        // Removing the pending message stops the event from firing after the activity is gone, and
        // dismissing the popup keeps its window from outliving the activity.
        mUmengHandler.removeMessages(umWhat)
        popupWindow?.dismiss()
        super.onDestroy()
    }
}
