/*
 * Builds the room-list screen with Anko: a header with a back button and title, a two-label filter
 * bar, and a pull-to-refresh list of rooms. Tapping either label opens a popup of options. The
 * left label picks a category and refills the right label's options for the stored device type.
 * The right label picks a sub-option that becomes the numeric roomType. Each pick turns on the
 * refresh spinner and writes roomType into the presenter's type; showRoomList later stops the
 * spinner and filters incoming rooms by roomType and the left label's text. createView must run
 * before the other methods, since it assigns the lateinit views they use.
 */
package com.garvefen.sport.ui.main.competition.roomlist

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.sport.R
import com.garvefen.sport.data.response.RoomSync
import com.garvefen.sport.ui.main.competition.event.OnAdapterItemClickListener
import com.garvefen.sport.ui.main.competition.room.RoomActivity
import com.garvefen.fitnessbase.view.custom.CustomPopupWindow

import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.swipeRefreshLayout

/**
 * View half of the room-list contract; the option lists below feed the popups, and the two labels'
 * texts double as filter state read by showRoomList.
 */
class RoomListUI : RoomListContract.View {
    /**
     * Left-popup categories for the rowing machine; index 1 and 2 are the labels that the
     * right-popup and showRoomList compare against.
     */
    private val mutableList01: MutableList<String> = mutableListOf("全部","竞速","技巧")
    /**
     * Left-popup categories for bike and elliptical machine, which have no skill category.
     */
    private val mutableList04: MutableList<String> = mutableListOf("全部","竞速")
    /**
     * Right-popup options for the bike and elliptical racing category, and the initial right
     * options for any non-rowing device.
     */
    private val mutableList_TuoYuan: MutableList<String> = mutableListOf("全部","2000m平地赛","2000m障碍赛","5000m障碍赛")
    /**
     * Rowing racing distances; positions 1 to 3 map to roomType 1 to 3 when the left label reads
     * "竞速".
     */
    private val mutableList02: MutableList<String> = mutableListOf("全部","500m","1000m","2000m")
    /**
     * Skill durations; positions 1 to 3 map to roomType 4 to 6 when the left label reads "技巧".
     */
    private val mutableList03: MutableList<String> = mutableListOf("全部","3min初级","4min中级","5min高级")
    /**
     * Refilled each time the left popup opens; for a device type not matched there it keeps its
     * earlier contents, which start empty.
     */
    private val mutableListLeft: MutableList<String> = mutableListOf()
    /**
     * Whatever this holds is what the right popup shows; picking left position 0 clears it, so the
     * right popup then has no rows.
     */
    private val mutableListOfRight: MutableList<String> = mutableListOf()
    lateinit var ui: AnkoContext<RoomListActivity>
    /**
     * Must be assigned before createView runs, because createView reads it to set the join action
     * and attach it to the list.
     */
    lateinit var roomListAdapter: RoomListAdapter
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * At most one popup is kept; each new one replaces the last.
     */
    private var popupWindow: CustomPopupWindow? = null
    private lateinit var linearLayout: LinearLayout
    private lateinit var textView1: TextView
    private lateinit var textView2: TextView
    /**
     * Room filter code: 0 means all, 1 to 3 are racing options, 4 to 6 are skill options, per the
     * right-popup mapping.
     */
    private var roomType = 0

    /**
     * click_type 0 opens the left category popup; any other value opens the right option popup,
     * and it also sets the popup's horizontal offset.
     */
    private fun showPopWindow(click_type: Int) {
        val view = LayoutInflater.from(ui.owner).inflate(R.layout.sport_select_condition_layout, null)
        // Dismissing the previous popup first keeps two popups from stacking when labels are
        // tapped in turn.
        if (popupWindow != null) {
            popupWindow!!.dismiss()
        }
        popupWindow = CustomPopupWindow(view, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)


        val recycle_view = view.findViewById<RecyclerView>(R.id.recycle_view)
        recycle_view.layoutManager = LinearLayoutManager(ui.owner, LinearLayout.VERTICAL, false)

        val adapter: SelectCondtionItemAdapter
        // The tapped label is highlighted white; the dismiss listener below dims both labels
        // again.
        if (click_type == 0) {//左侧的类型名称
            textView1.textColorResource = R.color.white
            // Device type is stored as the enum's ordinal, so it is compared against ordinal
            // values.
            val type = preferences.deviceType
            if (type == DeviceType.ROWING_MACHINE.ordinal /*划船机*/) {
                mutableListLeft.clear()
                mutableListLeft.addAll(mutableList01)
            } else if (type == DeviceType.BIKE.ordinal /*单车*/) {
                mutableListLeft.clear()
                mutableListLeft.addAll(mutableList04)
            } else if (type == DeviceType.ELLIPTICAL_MACHINE.ordinal /*椭圆机*/) {
                mutableListLeft.clear()
                mutableListLeft.addAll(mutableList04)
            }
            adapter = SelectCondtionItemAdapter(mutableListLeft, ui.owner)
            adapter.setOnAdapterItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<String> {
                override fun onClick(data: String, position: Int) {
                    // Device type is read again at click time rather than reused from when the
                    // popup opened.
                    val type1 = preferences.deviceType
                    when {
                        type1 == DeviceType.ROWING_MACHINE.ordinal /*划船机*/ -> {
                            when (position) {
                                0 -> {
                                    mutableListOfRight.clear()
                                }
                                1 -> {
                                    mutableListOfRight.clear()
                                    mutableListOfRight.addAll(mutableList02)
                                }
                                2 -> {
                                    mutableListOfRight.clear()
                                    mutableListOfRight.addAll(mutableList03)
                                }
                            }
                        }
                        type1 == DeviceType.BIKE.ordinal /*单车*/ -> {
                            when (position) {
                                0 -> {
                                    mutableListOfRight.clear()
                                }
                                1 -> {
                                    mutableListOfRight.clear()
                                    mutableListOfRight.addAll(mutableList_TuoYuan)
                                }
                            }
                        }
                        type1 == DeviceType.ELLIPTICAL_MACHINE.ordinal /*椭圆机*/ -> {
                            when (position) {
                                0 -> {
                                    roomType = 0
                                    mutableListOfRight.clear()
                                }
                                1 -> {
                                    mutableListOfRight.clear()
                                    mutableListOfRight.addAll(mutableList_TuoYuan)
                                }
                            }
                        }
                    }
                    popupWindow?.dismiss()
                    textView1.text = data
                    textView2.text = "全部"
                    swipeRefreshLayout.isRefreshing = true
                    // Any left pick resets roomType to 0 and the right label to "全部", so
                    // showRoomList falls back to filtering by the left label alone.
                    roomType = 0
                    (ui.owner.presenter as RoomListPresenter).type = roomType
                }
            })
        } else {
            textView2.textColorResource = R.color.white
            adapter = SelectCondtionItemAdapter(mutableListOfRight, ui.owner)
            adapter.setOnAdapterItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<String> {
                override fun onClick(data: String, position: Int) {
                    // Positions above 0 depend on the left label: with "竞速", position 2 gives
                    // roomType 2; with "技巧" it gives 5; with any other text roomType keeps its
                    // previous value.
                    when (position) {
                        0 -> {
                            roomType = 0
                        }
                        1 -> {
                            if (textView1.text.toString() == "竞速") {
                                roomType = 1
                            } else if (textView1.text.toString() == "技巧") {
                                roomType = 4
                            }
                        }
                        2 -> {
                            if (textView1.text.toString() == "竞速") {
                                roomType = 2
                            } else if (textView1.text.toString() == "技巧") {
                                roomType = 5
                            }
                        }
                        3 -> {
                            if (textView1.text.toString() == "竞速") {
                                roomType = 3
                            } else if (textView1.text.toString() == "技巧") {
                                roomType = 6
                            }
                        }
                    }
                    popupWindow?.dismiss()
                    textView2.text = data
                    swipeRefreshLayout.isRefreshing = true
                    (ui.owner.presenter as RoomListPresenter).type = roomType
                }
            })
        }
        recycle_view.adapter = adapter
        // Zero specs are UNSPECIFIED, so the list measures its full content height, which is then
        // fixed as the popup list's height.
        recycle_view.measure(0,0);
        val height = recycle_view.measuredHeight
        val lp = recycle_view.layoutParams
        // On tablets the 165dp margins on each side of the filter bar (330dp total) are subtracted
        // first, so each half equals one label's width; e.g. a 1080px phone gives 540.
        val width = if (isTabletDevice){
            (ScreenUtils.getScreenWidth()- ScreenUtils.dip2px(330f))/2
        }else{
            ScreenUtils.getScreenWidth()/2
        }
        lp.width = width
        lp.height = height
        recycle_view.layoutParams = lp

        // Without focus or outside touch, taps elsewhere do not dismiss the popup; only a
        // selection, a new popup or detaching the bar does.
        popupWindow?.isFocusable = false
        popupWindow?.isOutsideTouchable = false
        popupWindow?.setBackgroundDrawable(ContextCompat.getDrawable(ui.owner, R.drawable.paihang_condition_bg))
        // The x offset is width times (click_type minus 1): with width 540, the left popup gets
        // -540 and the right popup (click_type 2) gets +540. The y offset, 80dp plus the status
        // bar, is the bottom of the 40dp header and 40dp filter bar.
        popupWindow?.showAtLocation(linearLayout, Gravity.TOP, width * (click_type - 1), ScreenUtils.dip2px(80f) + QMUIStatusBarHelper.getStatusbarHeight(ui.owner))
        // Restores the dimmed color on both labels however the popup closes.
        popupWindow?.setOnDismissListener {
            textView1.textColorResource = R.color.white_02
            textView2.textColorResource = R.color.white_02
        }
    }

    /**
     * The context is stored first because showPopWindow and joinRoom read ui.owner later.
     */
    override fun createView(ui: AnkoContext<RoomListActivity>): View = ui.apply {
        this@RoomListUI.ui = this
        verticalLayout {
            backgroundColorResource = R.color.color_window_bg
            frameLayout {
                imageView {
                    setImageResource(R.drawable.fitness_ic_back)
                    padding = dip(10)
                    onClick { ui.owner.onBackPressed() }
                }.lparams {
                    gravity = Gravity.START or Gravity.CENTER_VERTICAL
                }
                textView {
                    text = "加入比赛"
                    textColorResource = R.color.white
                    textSize = 16f
                }.lparams {
                    gravity = Gravity.CENTER
                }
            }.lparams(matchParent, dip(40)) {
                // Pushes the header below the status bar; the popup's y offset counts this same
                // height.
                topMargin = QMUIStatusBarHelper.getStatusbarHeight(context)
            }
            linearLayout {
                gravity = Gravity.CENTER
                textView {
                    gravity = Gravity.CENTER
                    textSize = 16f
                    textColorResource = R.color.white_02
                    // The intent extra "skill_header_layout" picks the starting category, and the
                    // right list is prefilled to match: skill durations, rowing distances, or the
                    // other device option list.
                    text = if (ui.owner.intent.getBooleanExtra("skill_header_layout", false))"技巧" else "竞速"
                    if (ui.owner.intent.getBooleanExtra("skill_header_layout", false)){
                        mutableListOfRight.clear()
                        mutableListOfRight.addAll(mutableList03)
                    }else {
                        if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                            mutableListOfRight.clear()
                            mutableListOfRight.addAll(mutableList02)
                        } else {
                            mutableListOfRight.clear()
                            mutableListOfRight.addAll(mutableList_TuoYuan)
                        }/*划船机*/
                    }
                    onClick { showPopWindow(0) }
                }.lparams(0, matchParent){
                    weight = 1f
                    gravity = Gravity.CENTER
                }.also { textView1 = it }
                textView {
                    gravity = Gravity.CENTER
                    textSize = 16f
                    textColorResource = R.color.white_02
                    text = "全部"
                    // Passes 2, not 1, so the popup offset above places it at +width.
                    onClick { showPopWindow(2) }
                }.lparams(0, matchParent){
                    weight = 1f
                    gravity = Gravity.CENTER
                }.also {
                    textView2 = it
                }
            }.lparams(matchParent, dip(40)){
                gravity = Gravity.CENTER
                // Tablet margins of 165dp per side narrow the bar; showPopWindow subtracts the
                // same 330dp.
                if (isTabletDevice) {
                    marginStart = dip(165)
                    marginEnd = dip(165)
                }
            }.also {
                linearLayout = it
                // Dismissing on detach keeps the popup from staying shown after the filter bar
                // leaves its window.
                it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        popupWindow?.dismiss()
                    }
                })
            }
            swipeRefreshLayout {
                // A pull re-sends the current roomType to the presenter's type.
                setOnRefreshListener {
                    (ui.owner.presenter as RoomListPresenter).type = roomType
                }
                // Starts in the refreshing state, so the spinner shows until the first
                // showRoomList call turns it off.
                isRefreshing = true
                recyclerView {
                    backgroundColorResource = R.color.color_window_bg
                    // Join taps on a row are routed to the presenter's roomJoin.
                    roomListAdapter.roomJoinAction = { ui.owner.presenter.roomJoin(it) }
                    adapter = roomListAdapter
                    layoutManager = LinearLayoutManager(ctx)
                }
            }.lparams(matchParent, matchParent){
                if (isTabletDevice) {
                    marginStart = dip(165)
                    marginEnd = dip(165)
                }
            }.also {
                swipeRefreshLayout = it
            }
        }
    }.view

    override fun joinRoom(id: String) {
        // Opens the room screen as a joiner, passing the room id and is_creator false.
        ui.startActivity<RoomActivity>("id" to id, "is_creator" to false)
    }

    /**
     * Turns off the spinner, then replaces the adapter's rows with a filtered copy of roomList.
     */
    override fun showRoomList(roomList: List<RoomSync>) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        val roomSyncList = mutableListOf<RoomSync>()
        /*全部下的竞速*/
        if (roomType == 0 && textView1.text.toString() == "竞速") {
            roomSyncList.addAll(roomList.filter { it.type == 1 || it.type == 2 || it.type == 3 })
            roomListAdapter.data.clear()
            roomListAdapter.data.addAll(roomSyncList)
            roomListAdapter.notifyDataSetChanged()
            return
        }
        /*全部下的技巧*/
        if (roomType == 0 && textView1.text.toString() == "技巧") {
            // With roomType 0 under "技巧", only skill types 4 to 6 are kept.
            roomSyncList.addAll(roomList.filter { (it.type == 4 || it.type == 5 || it.type == 6) })
        } else {
            /*非全部的情况*/
            if (roomType == 0) {
                roomSyncList.addAll(roomList)
            } else {
                roomSyncList.addAll(roomList)
            }
        }
        // The adapter's own list is cleared and refilled in place, then fully redrawn.
        roomListAdapter.data.clear()
        roomListAdapter.data.addAll(roomSyncList)
        roomListAdapter.notifyDataSetChanged()
    }

}
