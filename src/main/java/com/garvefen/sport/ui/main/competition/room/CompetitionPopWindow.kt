/*
 * Drop-down popup that lists the selectable options for the device type stored in preferences. The
 * init block builds it in a fixed order: inflate the layout, set the window properties, find and
 * set up the RecyclerView, fill the list, then attach the click handler. Picking a row stores that
 * string as the current choice, reports its index and text through choose, and closes the popup.
 * Each showAsDropDown call hands the stored choice to the adapter again.
 */
package com.garvefen.sport.ui.main.competition.room

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.database.db.DeviceType.BIKE
import com.garvefen.database.db.DeviceType.ELLIPTICAL_MACHINE
import com.garvefen.database.db.DeviceType.ROWING_MACHINE
import com.garvefen.database.db.DeviceType.TREADMILL
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.sport.R
import imaging.DisplayUtils

class CompetitionPopWindow(
    ctx: Context,
    rice: String
) : PopupWindow(ctx) {
    private val context: Context = ctx
    /**
     * Holds the current choice, starting from the constructor's string; it is updated on each pick
     * and passed to the adapter whenever the popup opens.
     */
    private var distance: String = rice
    private val mList = mutableListOf<String>()
    private val filterPopAdapter = FilterPopAdapter()
    private lateinit var view: View
    private lateinit var rvCompetitionFilter: RecyclerView
    var choose: ((Int, String) -> Unit)? = null

    private fun initView(contentView: View) {
        rvCompetitionFilter = contentView.findViewById(R.id.rv_competition_filter)
    }

    init {
        initPopupWindow(ctx)
    }

    @SuppressLint("InflateParams")
    private fun initPopupWindow(context: Context) {
        // 加载布局
        view = LayoutInflater.from(context).inflate(R.layout.sport_competition_pop_item, null)
        // The width is a fixed 100dp and the height wraps the rows. The popup is not focusable,
        // and touches outside it dismiss it.
        contentView = view
        width = DisplayUtils.dp2px(this.context, 100f)
        height = LinearLayout.LayoutParams.WRAP_CONTENT// item的高度累加值
        isTouchable = true
        isFocusable = false
        isOutsideTouchable = true
        // 设置弹窗的背景
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_gray_radius_4))
        // 设置弹窗的动画
        animationStyle = android.R.style.Animation_Dialog
        // initView must run before initRecycleView, because rvCompetitionFilter is lateinit and
        // reading it earlier would throw.
        initView(view)
        initRecycleView()
        initData()
        initOnClick()
    }

    private fun initData() {
        // The stored device type is compared with DeviceType ordinals; any other value falls back
        // to the rowing-machine array. The list is appended to only once, from init.
        mList += when (getPreferences().deviceType) {
            BIKE.ordinal -> context.resources.getStringArray(R.array.sport_bicycle).toList()
            TREADMILL.ordinal -> context.resources.getStringArray(R.array.sport_treadmill)
                .toList()
            ROWING_MACHINE.ordinal -> context.resources.getStringArray(R.array.sport_rowing_machine)
                .toList()
            ELLIPTICAL_MACHINE.ordinal -> context.resources.getStringArray(R.array.sport_elliptical_machine)
                .toList()
            else -> context.resources.getStringArray(R.array.sport_rowing_machine)
                .toList()
        }
        filterPopAdapter.setList(mList)
    }

    private fun initOnClick() {
        filterPopAdapter.setOnItemClickListener { _, _, i ->
            distance = mList[i]
            choose?.invoke(i, mList[i])
            dismiss()
        }
    }

    private fun initRecycleView() {
        rvCompetitionFilter.adapter = filterPopAdapter
        rvCompetitionFilter.layoutManager = LinearLayoutManager(rvCompetitionFilter.context)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // This runs after the window is shown, so the adapter receives the current choice on every
        // opening, including later reopenings.
        filterPopAdapter.notify(distance)
    }
}
