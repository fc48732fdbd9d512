/*
 * Drives the profile tab: it inflates the layout, binds header and toolbar views, asks the
 * presenter for profile data, and builds a three-column icon menu. The presenter answers through
 * showMineMessage or showError, and both turn off the refresh spinner and fill the header. The
 * grid entries come from SportStateMachine.deviceType, so the menu differs per machine.
 * Pull-to-refresh and RefreshData with type 2 both re-request the profile and rebuild the grid.
 * initView must run before any presenter callback, since the callbacks write to lateinit views
 * that only initView assigns.
 */
package com.garvefen.mobirowinglite.ui.main.my

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.database.db.DeviceType
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.service.MineMessageBean
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.setting.SettingActivity
import com.garvefen.mobirowinglite.ui.sportdata.SportDataActivity
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource

class MyFragment : DaggerFragment(), MyContract.MyFragmentView {
    override fun createView(ui: AnkoContext<MyFragment>): View {
        TODO("not implemented")
    }

    @Inject
    lateinit var presenter: MyContract.MinePresenter
    @Inject
    lateinit var view: MyContract.MyFragmentView
    private lateinit var imageCenter: ImageView
    private lateinit var nickName: TextView
    private lateinit var textUserId: TextView
    private lateinit var textJoinTime: TextView
    private lateinit var textSportDays: TextView
    private lateinit var textRecentDays: TextView
    private lateinit var swip_refresh_layout: SwipeRefreshLayout
    private lateinit var linearSportrecord: LinearLayout

    /**
     * Order matters here: mRootView must exist before initView, and views must be bound before the
     * presenter is started or asked for data. refreshData switches the spinner on last, and it
     * stays on until a presenter callback clears it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mRootView = layoutInflater.inflate(R.layout.mine_frag, null)
        initView()
        // Hands the presenter the injected view field, which is the MyFragmentView its callbacks
        // go to.
        presenter.onCreate(view)
        presenter.getMineMessage(Request())

        initData()
        refreshData()
        return mRootView
    }

    /**
     * One grid cell: a drawable resource id paired with its label text.
     */
    data class IconBean(var drawable: Int, var des: String)

    /**
     * Fills the header from a successful response and also wires the sport-record row. Before the
     * first success that row has no click listener.
     */
    override fun showMineMessage(mineMessageBean: MineMessageBean) {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
        }

        /**
         * The image load only runs while the fragment is attached, so a response arriving after
         * detach skips it.
         */
        if (isAdded) {
            GlidLoadImageUtils.LoadCircleImage(imageCenter, mineMessageBean.user_info.head_img_path);
        }

        linearSportrecord.setOnClickListener {
            startActivity(Intent(activity, SportDataActivity::class.java).putExtra(SportDataActivity.FROM_ID, Mobi.user?.mobi_id.toString()))

        }

        nickName.text = mineMessageBean.user_info.nickname
        textJoinTime.text = String.format("加入莫比%s天", mineMessageBean.join_days)
        textUserId.text = String.format("ID:%s", Mobi.user!!.mobi_id)
        /**
         * The text before %s in the format is four characters long, so the coloured span starts at
         * index 4 and spans the digits of max_day. For example, max_day = 12 gives a span from 4
         * to 6 in white at size 64.
         */
        textSportDays.text = TextViewUtils.spannChangTextcolorAndSize(
                String.format("连续坚持%s天运动", mineMessageBean.days.max_day),
                ContextCompat.getColor(Mobi.app, R.color.white),
                64f,
                4,
                4 + mineMessageBean.days.max_day.toString().length
        )

        textSportDays.setTypeface(Mobi.type)
        /**
         * Keeps the placeholder unless there is a recent log with an upload time. In that case it
         * shows the formatted date, two spaces, then the distance with an "m" suffix.
         */
        textRecentDays.text = "无"
        if (mineMessageBean.recent_sport_log != null && mineMessageBean.recent_sport_log.upload_time != null) {
            textRecentDays.text = String.format("%s  %sm",
                    DateUtils().changTimeStyle(DateUtils.fomateStyle, mineMessageBean.recent_sport_log.upload_time),
                    mineMessageBean.recent_sport_log.distance)
        }
    }

    /**
     * Falls back to the cached Mobi.user for avatar, nickname and ID. Join days, streak and recent
     * record keep whatever they showed before.
     */
    override fun showError() {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
        }
        if (isAdded) GlidLoadImageUtils.LoadCircleImage(imageCenter, Mobi.user?.head_img_path)
        nickName.text = Mobi.user?.nickname
        textUserId.text = String.format("ID:%s", Mobi.user!!.mobi_id)
    }

    /**
     * Assigned in onCreateView; every findViewById in this class reads from it.
     */
    private lateinit var mRootView: View
    /**
     * A single list reused for the grid, emptied and refilled by each initView call.
     */
    private val iconDesList = ArrayList<IconBean>()

    /**
     * 初始化控件
     */
    private fun initView() {
        imageCenter = mRootView.findViewById<ImageView>(R.id.image_header)
        nickName = mRootView.findViewById<TextView>(R.id.text_nick_name)
        textUserId = mRootView.findViewById<TextView>(R.id.text_user_id)
        textJoinTime = mRootView.findViewById<TextView>(R.id.text_join_time)
        textSportDays = mRootView.findViewById<TextView>(R.id.text_days)
        textRecentDays = mRootView.findViewById<TextView>(R.id.text_recent_days)
        swip_refresh_layout = mRootView.findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout)
        linearSportrecord = mRootView.findViewById<LinearLayout>(R.id.linear_sport_record)
        var tv_title = mRootView.findViewById<TextView>(R.id.qmui_topbar_title)
        var layout_left = mRootView.findViewById<FrameLayout>(R.id.layout_left)
        var imageRight = mRootView.findViewById<ImageView>(R.id.image_right)
        var layout_right = mRootView.findViewById<FrameLayout>(R.id.layout_right)
        var qmui_topbar = mRootView.findViewById<Toolbar>(R.id.qmui_topbar)
        // Top padding equal to the status bar height keeps the toolbar content from drawing under
        // the status bar.
        qmui_topbar.setPadding(0, QMUIDisplayHelper.getStatusBarHeight(context), 0, 0)
        tv_title.text = "我的"
        // INVISIBLE rather than GONE keeps the left slot's space, so the title does not shift.
        layout_left.visibility = View.INVISIBLE
        imageRight.visibility = View.VISIBLE
        imageRight.imageResource = R.drawable.mine_setting_icon
        qmui_topbar.setBackgroundColor(ContextCompat.getColor(Mobi.app, R.color.mine_head_color))
        layout_right.setOnClickListener {
            startActivity(Intent(activity, SettingActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        mRootView.findViewById<FrameLayout>(R.id.frame_pk).visibility = View.INVISIBLE
    }


    /**
     * 初始化数据
     */
    private fun initData() {
        // Clearing first stops refreshes from appending duplicate cells.
        iconDesList.clear()
        var mineString = Mobi.app.resources.getString(R.string.mine_person_msg)
        iconDesList.add(IconBean(R.drawable.mine_person_msg, mineString))

        val mineSportData = Mobi.app.resources.getString(R.string.mine_sport_data)
        iconDesList.add(IconBean(R.drawable.mine_sport_data, mineSportData))

        val mineRangbang = Mobi.app.resources.getString(R.string.mine_paihang_bang)
        iconDesList.add(IconBean(R.drawable.mine_paihang_bang, mineRangbang))

        val minePlan = Mobi.app.resources.getString(R.string.mine_physical_plan)
        iconDesList.add(IconBean(R.drawable.mine_physical_plan, minePlan))

        // A device-management cell is added only for these three types, each with its own icon.
        // Any other type gets no such cell, and the later cells move up one position.
        when (SportStateMachine.deviceType) {
            DeviceType.ELLIPTICAL_MACHINE -> {
                val mineDevice = Mobi.app.resources.getString(R.string.mine_device_manger)
                iconDesList.add(IconBean(R.drawable.mine_device_manger, mineDevice))
            }
            DeviceType.BIKE -> {
                val mineDevice = Mobi.app.resources.getString(R.string.mine_device_manger)
                iconDesList.add(IconBean(R.drawable.ic_icon_menu_07_2, mineDevice))
            }
            DeviceType.ROWING_MACHINE -> {
                val mineDevice = Mobi.app.resources.getString(R.string.mine_device_manger)
                iconDesList.add(IconBean(R.drawable.ic_icon_menu_07, mineDevice))
            }
            else -> {}
        }


        val vedioString = Mobi.app.resources.getString(R.string.mine_fuzhu_video)
        iconDesList.add(IconBean(R.drawable.mine_fuzhu_video, vedioString))

        val jifenRecord = Mobi.app.resources.getString(R.string.mine_jifen_record)
        iconDesList.add(IconBean(R.drawable.mine_jifen_record, jifenRecord))

        val jifenShop = Mobi.app.resources.getString(R.string.mine_jifen_shop)
        iconDesList.add(IconBean(R.drawable.mine_jifen_shop, jifenShop))
        // Only BIKE adds a music cell, placed before the task cell. A bike therefore gets 10 cells
        // (4+1+3+1+1), a rowing machine 9, and an unlisted type 8.
        when (SportStateMachine.deviceType) {
            DeviceType.BIKE -> {/*音乐*/
                val jifenTask = Mobi.app.resources.getString(R.string.mine_music)
                iconDesList.add(IconBean(R.drawable.ic_icon_menu_07_4, jifenTask))
            }
            else -> {}
        }
        val jifenTask = Mobi.app.resources.getString(R.string.mine_jifen_task)
        iconDesList.add(IconBean(R.drawable.ic_icon_menu_05, jifenTask))


        var recycler = mRootView.findViewById<RecyclerView>(R.id.recycler)
        // With 3 columns, 10 cells fill four rows and 8 fill three.
        recycler.layoutManager = GridLayoutManager(activity, 3)
        // With nested scrolling off, the grid moves with the enclosing scrollable layout instead
        // of scrolling on its own.
        recycler.setNestedScrollingEnabled(false)
        // A new adapter is made on every rebuild, always over the same list instance.
        recycler.adapter = MyDeviceAdapter(iconDesList, Mobi.app)
    }


    /**
     * Shows the spinner for the initial request and installs the pull handler. Each pull
     * re-requests the profile and rebuilds the grid, so a deviceType change also shows up in the
     * menu.
     */
    private fun refreshData() {
        swip_refresh_layout.measure(0, 0);
        swip_refresh_layout.isRefreshing = true
        swip_refresh_layout.setOnRefreshListener {
            presenter.getMineMessage(Request())
            initData();
        }
    }


    /**
     * Reacts only to events of type 2; a null event or any other type does nothing. Unlike a pull,
     * it does not turn the spinner on.
     */
    override fun RefreshData(settingEvent: SettingEvent?) {
        if (settingEvent?.type == 2) {//刷新列表内容
            presenter.getMineMessage(Request())
            initData();

        }
    }



}
