/*
 * Builds the "加入比赛" room list screen for RoomListActivity with Anko and implements
 * RoomListContract.View. createView must run before any other method, because it stores the
 * AnkoContext and the text views, filter row and refresh layout that the other methods read. The
 * two labels in the filter row open popups whose lists depend on SportStateMachine.deviceType. A
 * choice there becomes an integer roomType, which is passed to the owner's presenter.roomList.
 * showRoomList filters the rooms it receives by that same roomType and left label, then fills
 * RoomListAdapter, whose join callback goes to presenter.roomJoin.
 */
package com.garvefen.mobirowinglite.ui.competition.roomlist

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.response.Room
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.mobirowinglite.view.CustomPopupWindow
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.toast
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.recyclerview.v7.recyclerView
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.support.v4.swipeRefreshLayout

class RoomListUI @Inject constructor() : RoomListContract.View {
    /**
     * Injected adapter for the room rows; createView gives it a roomJoinAction, and showRoomList
     * replaces its data list in place.
     */
    @Inject
    lateinit var roomListAdapter: RoomListAdapter
    /**
     * Left filter label; its text ("竞速", "技巧" or another left option) decides how roomType is
     * numbered and how showRoomList filters.
     */
    private lateinit var textView1: TextView
    private lateinit var textView2: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Set in createView. showPopWindow, showRoomList and joinRoom all use ui or ui.owner, so
     * calling them before createView throws UninitializedPropertyAccessException.
     */
    lateinit var ui: AnkoContext<RoomListActivity>
    /**
     * Left options for the rowing machine; bike and elliptical use mutableList04, which has no
     * "技巧" entry.
     */
    private var mutableList01: MutableList<String> = mutableListOf("全部", "竞速", "技巧")
    private var mutableList04: MutableList<String> = mutableListOf("全部", "竞速")
    private var mutableList_TuoYuan: MutableList<String> = mutableListOf("全部", "2000m平地赛", "2000m障碍赛", "5000m障碍赛")
    private var mutableList02: MutableList<String> = mutableListOf("全部", "500m", "1000m", "2000m")
    private var mutableList03: MutableList<String> = mutableListOf("全部", "3min初级", "4min中级", "5min高级")
    /**
     * Backing lists for the two popups, cleared and refilled in place with the option lists above
     * instead of being reassigned.
     */
    private var mutableListLeft: MutableList<String> = mutableListOf()
    private var mutableListOfRight: MutableList<String> = mutableListOf()
    /**
     * Only one condition popup is kept; showPopWindow dismisses the previous one before making a
     * new one.
     */
    private var popupWindow: CustomPopupWindow? = null
    private lateinit var linearLayout: LinearLayout
    /**
     * 0 means no sub-filter. For "竞速", 1 to 3 follow right-hand positions 1 to 3; for "技巧", 4 to 6
     * do. It is also sent again on pull-to-refresh.
     */
    var roomType = 0
    /**
     * Builds, top to bottom, a 40dp title bar below the status bar, a 40dp filter row and a
     * refresh layout that fills the rest; the views it keeps in lateinit fields are later read by
     * showPopWindow and showRoomList.
     */
    override fun createView(ui: AnkoContext<RoomListActivity>): View {
        this.ui = ui
        return ui.apply {
            verticalLayout {
                backgroundColorResource = R.color.ebony_clay
                frameLayout {
                    imageView {
                        horizontalPadding = dip(10)
                        onClick {
                            owner.onBackPressed()
                        }
                        imageResource = R.drawable.ic_icon_top_01
                    }.lparams {
                        width = wrapContent
                        height = wrapContent
                        gravity = Gravity.CENTER_VERTICAL or Gravity.START
                    }
                    textView {
                        text = "加入比赛"
                        textColorResource = R.color.white
                        textSize = 16f
                    }.lparams {
                        width = wrapContent
                        height = wrapContent
                        gravity = Gravity.CENTER
                    }
                }.lparams {
                    width = matchParent
                    height = dip(40)
                    // The status bar height goes from px to dip and back through dip(), so the
                    // title bar sits about one status bar height from the top.
                    topMargin =
                        dip(ScreenUtils.px2dip(QMUIDisplayHelper.getStatusBarHeight(context)))
                }
                linearLayout {
                    gravity = Gravity.CENTER
                    textView {
                        gravity = Gravity.CENTER
                        textSize = 16f
                        textColorResource = R.color.white_02
                        // The "skill" extra picks the first label; without it the screen opens on
                        // "竞速".
                        text = if (owner.intent.getBooleanExtra("skill", false))
                            "技巧"
                        else
                            "竞速"
                        // The right-hand options are picked once while the view is built. Skill
                        // mode uses the timed list, rowing uses the distance list, and other
                        // devices use mutableList_TuoYuan.
                        if (owner.intent.getBooleanExtra("skill", false)) {
                            mutableListOfRight.clear()
                            mutableListOfRight.addAll(mutableList03)
                        } else if (SportStateMachine.deviceType == DeviceType.ROWING_MACHINE) {
                            mutableListOfRight.clear()
                            mutableListOfRight.addAll(mutableList02)
                        } else {
                            mutableListOfRight.clear()
                            mutableListOfRight.addAll(mutableList_TuoYuan)
                        }
                        // Left label opens popup 0; the right label below uses 2, and any value
                        // other than 0 means the right popup.
                        onClick {
                            showPopWindow(0)
                        }
                    }.lparams {
                        width = 0
                        height = matchParent
                        weight = 1f
                        gravity = Gravity.CENTER
                    }.let {
                        textView1 = it
                    }
                    textView {
                        gravity = Gravity.CENTER
                        textSize = 16f
                        textColorResource = R.color.white_02
                        text = "全部"
                        onClick {
                            showPopWindow(2)
                        }
                    }.lparams {
                        width = 0
                        height = matchParent
                        weight = 1f
                        gravity = Gravity.CENTER
                    }.run {
                        textView2 = this
                    }
                }.lparams {
                    width = matchParent
                    height = dip(40)
                    gravity = Gravity.CENTER
                }.run {
                    linearLayout = this
                }
                swipeRefreshLayout = swipeRefreshLayout {
                    // Starts in the refreshing state; showRoomList turns the spinner off when a
                    // list arrives.
                    isRefreshing = true
                    setOnRefreshListener {
                        owner.presenter.roomList(
                            roomType
                        )
                    }
                    recyclerView {
                        backgroundColorResource = R.color.ebony_clay_10
                        // Room taps go straight to the presenter; joinRoom is the step that then
                        // opens the room.
                        roomListAdapter.roomJoinAction = { id, type ->
                            owner.presenter.roomJoin(
                                id,
                                type
                            )
                        }
                        adapter = roomListAdapter
                        layoutManager = LinearLayoutManager(ui.ctx)
                    }
                }.lparams {
                    width = matchParent
                    height = matchParent
                }
            }
        }.view
    }

    /**
     * pos 0 fills the popup from mutableListLeft and any other value from mutableListOfRight. The
     * chosen label turns white while open, and the dismiss listener sets both labels back to
     * white_02.
     */
    internal fun showPopWindow(pos: Int) {
        val conditionLayout =
            LayoutInflater.from(ui.owner).inflate(R.layout.select_condition_layout, null) as View
        // 创建并显示popWindow
        popupWindow?.dismiss()
        popupWindow = CustomPopupWindow(conditionLayout, WRAP_CONTENT, WRAP_CONTENT)
        val recyclerView: RecyclerView = conditionLayout.findViewById(R.id.select_condition_rv)
        recyclerView.layoutManager = LinearLayoutManager(ui.owner, LinearLayoutManager.VERTICAL, false)
        val selectCondtionItemAdapter: SelectCondtionItemAdapter
        if (pos == 0) {
            textView1.textColorResource = R.color.white
            // For device types not listed here, mutableListLeft keeps what it already held, which
            // is empty until some earlier fill.
            when (SportStateMachine.deviceType) {
                DeviceType.ROWING_MACHINE -> {
                    mutableListLeft.clear()
                    mutableListLeft.addAll(mutableList01)
                }
                DeviceType.BIKE -> {
                    mutableListLeft.clear()
                    mutableListLeft.addAll(mutableList04)
                }
                DeviceType.ELLIPTICAL_MACHINE -> {
                    mutableListLeft.clear()
                    mutableListLeft.addAll(mutableList04)
                }
                else -> {}
            }
            selectCondtionItemAdapter = SelectCondtionItemAdapter(mutableListLeft, ui.owner)
            selectCondtionItemAdapter.setOnAdapterItemClickListener(object :
                OnAdapterItemClickListener.OnItemClickListener<String> {
                override fun onClick(data: String, position: Int) {
                    when (SportStateMachine.deviceType) {
                        DeviceType.ROWING_MACHINE -> {
                            // A new left choice swaps the right-hand options: rowing index 0
                            // empties them, 1 loads the distance list and 2 the timed list. For
                            // bike and elliptical, 1 loads mutableList_TuoYuan.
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
                        DeviceType.BIKE -> {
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
                        DeviceType.ELLIPTICAL_MACHINE -> {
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
                        else -> {}
                    }
                    popupWindow?.dismiss()
                    textView1.text = data
                    // Changing the left category resets the right label and roomType to 0, so the
                    // old sub-filter number cannot be read under the new category.
                    textView2.text = "全部"
                    swipeRefreshLayout.isRefreshing = true
                    roomType = 0
                    ui.owner.presenter.roomList(roomType)
                }
            })
        } else {
            textView2.textColorResource = R.color.white
            selectCondtionItemAdapter =
                SelectCondtionItemAdapter(mutableListOfRight, ui.owner)
            selectCondtionItemAdapter.setOnAdapterItemClickListener(object :
                OnAdapterItemClickListener.OnItemClickListener<String> {
                override fun onClick(data: String, position: Int) {
                    // Example: left "技巧" and right position 2 gives roomType 5. If the left label
                    // is neither "竞速" nor "技巧", positions 1 to 3 leave roomType as it was.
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
                    ui.owner.presenter.roomList(roomType)
                }
            })
        }
        recyclerView.adapter = selectCondtionItemAdapter
        // Measuring with spec 0 (UNSPECIFIED) yields the list's natural height, which becomes the
        // popup height.
        recyclerView.measure(0, 0)
        val height1 = recyclerView.measuredHeight
        val conditionLp = recyclerView.layoutParams
        //设置条件菜单的宽度为屏幕宽度的1/2
        conditionLp.width = ScreenUtils.getScreenWidth() / 2
        val width1 = conditionLp.width
        conditionLp.height = height1
        recyclerView.layoutParams = conditionLp
        popupWindow?.isFocusable = false
        popupWindow?.isOutsideTouchable = false
        popupWindow?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                ui.owner,
                R.drawable.paihang_condition_bg
            )
        )
        // The x offset is width1 * (pos - 1), so with width1 540 it is -540 for the left popup and
        // +540 for the right one. The y value of 80dp plus the status bar matches the two 40dp
        // bars above the list.
        popupWindow?.showAtLocation(
            linearLayout, Gravity.TOP,
            width1 * (pos - 1), (ScreenUtils.dip2px(80f) + QMUIDisplayHelper.getStatusBarHeight(ui.owner))
        )
        popupWindow?.setOnDismissListener {
            textView1.textColorResource = R.color.white_02
            textView2.textColorResource = R.color.white_02
        }
    }

    /**
     * Any incoming list stops the spinner and fully replaces the adapter's data, even when the
     * result is empty.
     */
    override fun showRoomList(roomList: List<Room>) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
        val roomArrayList = mutableListOf<Room>()
        // With roomType 0 only the category is known, so "竞速" keeps types 1 to 3 and "技巧" keeps
        // types 4 to 6. A specific roomType, or any other left label, shows the list unfiltered.
        if (roomType == 0 && textView1.text.toString() == "竞速")
            roomArrayList.addAll(roomList.filter { it.type == 1 || it.type == 2 || it.type == 3 })
        else if (roomType == 0 && textView1.text.toString() == "技巧")
            roomArrayList.addAll(roomList.filter { it.type == 4 || it.type == 5 || it.type == 6 })
        else
            roomArrayList.addAll(roomList)
        if (roomArrayList.isEmpty())
            // An empty result still clears the adapter below, so old rooms do not stay on screen.
            ui.owner.toast("暂无数据")
        roomListAdapter.data.clear()
        roomListAdapter.data.addAll(roomArrayList)
        roomListAdapter.notifyDataSetChanged()
    }

    override fun joinRoom(id: String, type: Int) {
        // Opens RoomActivity as a joiner: is_creator is always false here, and the id and type are
        // passed through unchanged.
        ui.startActivity<RoomActivity>("id" to id, "type" to type, "is_creator" to false)
    }
}
