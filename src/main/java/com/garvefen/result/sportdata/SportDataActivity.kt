/*
 * Drives a sport-records screen with two lists: a horizontal list built from the ViewModel's
 * historyData, and a vertical paged list of records from sportListData. onCreate inflates the
 * layout, then initTitle wires the title bar, the switch, the metric tabs and the filter popup,
 * and initModeData sends the first requests and starts observing both streams. Every page request
 * is built from the fields mode, page, filter and type plus the fromId and mDeviceType extras. Any
 * filter change sets page back to 1 and clears the list before reloading, so new results are not
 * appended to old ones. The metric tab that was picked last sets the color that toggleDateColor
 * passes on when the horizontal adapter is rebuilt.
 */
package com.garvefen.result.sportdata

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.ScreenUtils
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.R
import com.garvefen.result.customview.EndLessRecycleOnScrollListener
import com.garvefen.result.data.request.SportDataRequest
import com.garvefen.result.data.request.UserBottomRectRequest
import com.garvefen.result.data.response.PersonalHistoryData
import com.garvefen.result.databinding.ResultActivitySportDataBinding
import com.garvefen.result.databinding.ResultSportRecordConditionLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

/*
    运动数据
 */
@PageChineseName(name = "运动记录", traceMode = TraceMode.Auto)
@Route(path = "/result/sportData")
@AndroidEntryPoint
class SportDataActivity : Hilt_SportDataActivity() {

    /**
     * Building the binding also calls setContentView, so the first read of this property is what
     * puts the layout on screen.
     */
    private val mBinding: ResultActivitySportDataBinding by lazy {
        ResultActivitySportDataBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * A new instance is made each time the history data arrives or the date or metric tab changes;
     * the old one is never reused.
     */
    private var dataListAdapter: ResultDataListAdapter? = null
    private var sportDataListAdapter: SportDataListAdapter? = null
    private var popupWindow: PopupWindow? = null
    /**
     * 1 while the switch is checked and 0 otherwise; it goes into every SportDataRequest.
     */
    private var filter = 0
    private var type = 0 // 0 ：全部  1 ：今天  2 ：昨天  3 : 本周  4 ：本月
    /**
     * Wraps sportDataListAdapter with a load-state footer and is the adapter that recyclerItem
     * actually holds. showErrorPage replaces it, so notifications always go through this field
     * rather than through a kept reference.
     */
    internal var loadMoreWrapper: LoadMoreWrapper? = null

    /**
     * Never changed in this class; it is sent as the first field of every SportDataRequest.
     */
    private var mode = 99
    /**
     * Uses the from_id extra and falls back to Mobi.id when the extra is missing or the intent is
     * null.
     */
    private val fromId: Int by lazy { intent?.getIntExtra("from_id", Mobi.id) ?: Mobi.id }

    /**
     * Uses the device_type extra and defaults to the stored preference; it decides below whether
     * the distance tab is shown.
     */
    private val mDeviceType: Int by lazy { intent.getIntExtra("device_type", preferences.deviceType) }
    /**
     * 1-based page number. The endless-scroll listener increases it, and the switch or a popup
     * choice sets it back to 1.
     */
    internal var page = 1
    internal val mViewModel: SportDataViewModel by lazy {
        ViewModelProviders.of(this)[SportDataViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy binding here inflates the layout before initTitle touches any view.
        mBinding
        initTitle()
        initModeData()
        MotionData.checkSportData(false)
    }

    private fun initTitle() {
        hideNavBar()
        mBinding.resultActionbarMine?.frameActionbarLeft?.setOnClickListener { finish() }
        mBinding.resultActionbarMine?.textTitle?.text = getString(R.string.result_sport_records)
        mBinding.resultActionbarMine?.goUpload?.visible()
        mBinding.resultActionbarMine?.goUpload?.setOnClickListener {
            ARouter.getInstance().build("/result/upload").navigation(this)
        }
        mBinding.recyclerItem.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.recycleView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        mBinding.switcher.setOnCheckedChangeListener { _, isChecked ->
            filter = if (isChecked) 1 else 0
            page = 1
            sportDataListAdapter?.clearData()
            loadMoreWrapper?.notifyDataSetChanged()
            loadSportData()
        }

        mBinding.textCondition.setOnClickListener {
            showPopupWindow(mBinding.textCondition)
        }

        // The adapter must exist before the wrapper is built around it.
        sportDataListAdapter = SportDataListAdapter(arrayListOf(), this)
        loadMoreWrapper = LoadMoreWrapper(sportDataListAdapter!!)
        mBinding.recyclerItem.adapter = loadMoreWrapper
        // The "(m)" suffix marks distance as the active metric, matching the tab that is checked
        // by default.
        mBinding.resultRecordTitleLayout?.radioOldCourse?.text =
            "${R.string.result_distance.getString()}(m)"
        // The default tab is checked before the group listener is registered below, so this first
        // check does not run toggleDateColor. Normal devices start on distance; other devices hide
        // distance and start on time.
        if (mDeviceType.isNormalDevice()) {
            mBinding.resultRecordTitleLayout?.radioOldCourse?.visible()
            mBinding.resultRecordTitleLayout?.radioOldCourse?.isChecked = true
        } else {
            mBinding.resultRecordTitleLayout?.radioCollectedCourse?.isChecked = true
            mBinding.resultRecordTitleLayout?.radioOldCourse?.gone()
        }

        // Each tab adds its unit to its own label and removes the units from the other two. It
        // then calls toggleDateColor with its color: color_9B for distance, color_time for time
        // and color_rliang for calories.
        mBinding.resultRecordTitleLayout?.radioGroupTitle?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_old_course) {
                toggleDateColor(R.color.color_9B)
                mBinding.resultRecordTitleLayout?.radioOldCourse?.text =
                    R.string.result_distance.getString() + "(m)"
                mBinding.resultRecordTitleLayout?.radioCollectedCourse?.text =
                    R.string.result_time.getString()
                mBinding.resultRecordTitleLayout?.radioJoinedCourse?.text =
                    R.string.result_calories.getString()
            } else if (checkedId == R.id.radio_collected_course) {
                toggleDateColor(R.color.color_time)
                mBinding.resultRecordTitleLayout?.radioOldCourse?.text =
                    R.string.result_distance.getString()
                mBinding.resultRecordTitleLayout?.radioCollectedCourse?.text =
                    R.string.result_time.getString() + "(min)"
                mBinding.resultRecordTitleLayout?.radioJoinedCourse?.text =
                    R.string.result_calories.getString()
            } else if (checkedId == R.id.radio_joined_course) {
                toggleDateColor(R.color.color_rliang)
                mBinding.resultRecordTitleLayout?.radioOldCourse?.text =
                    R.string.result_distance.getString()
                mBinding.resultRecordTitleLayout?.radioCollectedCourse?.text =
                    R.string.result_time.getString()
                mBinding.resultRecordTitleLayout?.radioJoinedCourse?.text =
                    R.string.result_calories.getString() + "(kcal)"
            }
        }
    }

    private fun initModeData() {
        // Asks for the history data with -1, the device type and fromId; the result arrives
        // through the historyData observer below.
        mViewModel.getUserBottomRectData(
            UserBottomRectRequest(
                -1,
                mDeviceType,
                fromId
            )
        )
        // Requests page 1 with the default filter 0 and type 0.
        loadSportData()
        // The adapter made here is replaced at once, because toggleDateColor reads the same
        // historyData value and rebuilds it with color_9B and the dateType of the checked date
        // tab.
        mViewModel.historyData.safeObserve(this) {
            dataListAdapter = ResultDataListAdapter(this, it, R.color.color_time, 1)
            toggleDateColor(R.color.color_9B)
            mBinding.recycleView.adapter = dataListAdapter

            // Scrolls only when there are more than three items; for example, with 7 items it
            // scrolls toward position 7, the end of the list.
            if ((dataListAdapter?.itemCount ?: 0) > 3) {
                mBinding.recycleView.smoothScrollToPosition(dataListAdapter?.itemCount ?: 0)
            }
        }
        // first holds the page's records and is appended to the list; second flags an empty result
        // and third flags an error.
        mViewModel.sportListData.safeObserve(this) {
            sportDataListAdapter?.loadMoreData(it.first)
            loadMoreWrapper?.notifyDataSetChanged()
            if (it.second) {
                showEmpty()
            }
            if (it.third) {
                showErrorPage()
            }

            // Removing the old listener first means at most one endless-scroll listener is active
            // at any time.
            mBinding.recyclerItem.clearOnScrollListeners()
            // Only a full page of 20 suggests that more records may follow. For example, 20 items
            // install the listener; 12 items end the list with the LOAD_END footer.
            if (it.first.size == 20) {
                mBinding.recyclerItem.addOnScrollListener(object :
                    EndLessRecycleOnScrollListener() {
                    override fun onLoadMore() {
                        // The ViewModel's isLoadMore decides between fetching the next page and
                        // showing the end footer.
                        if (mViewModel.isLoadMore) {
                            page++
                            loadMoreWrapper?.let { wrapper -> wrapper.setLoadState(wrapper.LOADING) }
                            loadSportData()
                        } else {
                            loadMoreWrapper?.let { wrapper -> wrapper.setLoadState(wrapper.LOAD_END) }
                        }
                    }
                })
            } else if (!it.second && !it.third) {
                // Reached only when the page was neither empty nor an error, so the empty and
                // error footers set above are not overwritten.
                loadMoreWrapper?.let { wrapper -> wrapper.setLoadState(wrapper.LOAD_END) }
            }

        }
    }

    /**
     * Fields in order: mode, page, page size 20, fromId, device type, filter and the date range in
     * type.
     */
    internal fun loadSportData() {
        mViewModel.getSportDataListData(
            SportDataRequest(
                mode,
                page,
                20,
                fromId,
                mDeviceType,
                filter,
                type
            )
        )
    }

    private fun showEmpty() {
        // Shows the wrapper's empty state in the footer.
        loadMoreWrapper?.let { it.setLoadState(it.LOAD_EMPTY) }
    }

    private fun showErrorPage() {
        // Builds a new wrapper with a failure icon, message text and the extra argument 1, then
        // puts it on the list. The field now points at this wrapper, so later notifyDataSetChanged
        // calls reach the adapter that is on screen.
        loadMoreWrapper = LoadMoreWrapper(
            sportDataListAdapter,
            R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败!!",
            1
        )
        mBinding.recyclerItem.adapter = loadMoreWrapper
        // LOAD_EMPTY is the state that shows the icon and text given above.
        loadMoreWrapper?.let { it.setLoadState(it.LOAD_EMPTY) }
    }

    private fun showPopupWindow(textConditionView: TextView?) {
        // The up arrow is shown while the popup is open; the dismiss listener below puts the white
        // menu icon back.
        textConditionView?.setCompoundDrawablesWithIntrinsicBounds(
            null,null, ContextCompat.getDrawable(this, R.drawable.result_ic_meau_up),null
        )
        // The popup and its click handlers are created only on the first call, and the handlers
        // keep the view passed on that call; later calls only show it again.
        if (popupWindow == null) {
            val popuConditionBinding =
                ResultSportRecordConditionLayoutBinding.inflate(layoutInflater)
            // 108dp converted to pixels for the width, with the height wrapping its content.
            popupWindow = PopupWindow(
                popuConditionBinding.root, ScreenUtils.dip2px(108f), RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Focusable and outside-touchable together let a tap outside close the popup; the
            // background drawable is set as well.
            popupWindow!!.isFocusable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(
                ContextCompat.getDrawable(this,R.drawable.result_condition_bg)
            )
            // Opens under the condition label, moved 10dp to the left.
            popupWindow?.showAsDropDown(textConditionView, -10.getDp(), 0)

            popuConditionBinding.textAll.setOnClickListener {
                handleCondition(textConditionView, popuConditionBinding, popuConditionBinding.textAll,0)
            }
            popuConditionBinding.textToday.setOnClickListener {
                handleCondition(textConditionView, popuConditionBinding,popuConditionBinding.textToday,1)
            }
            popuConditionBinding.textYesterday.setOnClickListener {
                handleCondition(textConditionView, popuConditionBinding,popuConditionBinding.textYesterday,2)
            }

            popuConditionBinding.textThisWeek.setOnClickListener {
                handleCondition(textConditionView, popuConditionBinding,popuConditionBinding.textThisWeek,3)
            }

            popuConditionBinding.textThisMonth.setOnClickListener {
                handleCondition(textConditionView, popuConditionBinding,popuConditionBinding.textThisMonth,4)
            }
        } else {
            popupWindow?.showAsDropDown(textConditionView, -10.getDp(), 0)
        }
        // The label turns white each time the popup opens.
        textConditionView?.setTextColor(ContextCompat.getColor(this,R.color.white))
        // Set again on every open; it only restores the label's icon.
        popupWindow?.setOnDismissListener {
            textConditionView?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this,R.drawable.result_ic_icon_menu_white),
                null
            )
        }
    }


    /**
     * 筛选条件
     */
    private fun handleCondition(
        textConditionView: TextView?,
        popuConditionBinding: ResultSportRecordConditionLayoutBinding,
        chooseView: TextView,
        position: Int
    ) {
        // position uses the same codes as type, 0 to 4, and is sent as the request's date range.
        type = position
        page = 1
        // The list is cleared and page set to 1 before reloading, so the chosen range starts from
        // its first page.
        sportDataListAdapter?.clearData()
        loadMoreWrapper?.notifyDataSetChanged()
        // The label now shows the chosen option's text.
        textConditionView?.text = chooseView.text

        // All five options go back to the secondary color, and only the chosen one is highlighted
        // in dodger_blue below.
        popuConditionBinding.textAll.setTextColor(ContextCompat.getColor(this,R.color.result_textColorSecond))
        popuConditionBinding.textToday.setTextColor(
            ContextCompat.getColor(this,R.color.result_textColorSecond)
        )
        popuConditionBinding.textYesterday.setTextColor(
            ContextCompat.getColor(this,R.color.result_textColorSecond)
        )
        popuConditionBinding.textThisWeek.setTextColor(
            ContextCompat.getColor(this,R.color.result_textColorSecond)
        )
        popuConditionBinding.textThisMonth.setTextColor(
            ContextCompat.getColor(this,R.color.result_textColorSecond)
        )
        chooseView.setTextColor(ContextCompat.getColor(this,R.color.dodger_blue))
        // Closing the popup runs the dismiss listener, which restores the menu icon, before the
        // reload starts.
        popupWindow?.dismiss()
        loadSportData()
    }

    /**
     * 更改日期切换颜色
     */
    private fun toggleDateColor(colorId: Int) {
        // Every branch makes the same call, so the list is rebuilt at once whatever date tab is
        // checked.
        if (mBinding.resultRadioDateLayout.radioBtn1Date.isChecked) {
            detailsOneData(colorId)
        } else if (mBinding.resultRadioDateLayout.radioBtn2Date.isChecked) {
            detailsOneData(colorId)
        } else if (mBinding.resultRadioDateLayout.radioBtn3Date.isChecked) {
            detailsOneData(colorId)
        } else {
            detailsOneData(colorId)
        }

        // Registered again on every call, so the listener keeps the latest colorId; later date
        // switches reuse the color of the last metric tab picked.
        mBinding.resultRadioDateLayout.radioGroupDate.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radioBtn1_date) {
                detailsOneData(colorId)
            } else if (checkedId == R.id.radioBtn2_date) {
                detailsOneData(colorId)
            } else if (checkedId == R.id.radioBtn3_date) {
                detailsOneData(colorId)
            } else if (checkedId == R.id.radioBtn4_date) {
                detailsOneData(colorId)
            }
        }
    }

    private fun detailsOneData(colorId: Int) {
        // Does nothing until historyData holds a value.
        mViewModel.historyData.value?.let {
            // Any color other than color_9B or color_time falls through to color_rliang.
            when (colorId) {
                R.color.color_9B -> detailsDataList(
                    it,
                    R.color.color_9B
                )
                R.color.color_time -> detailsDataList(
                    it,
                    R.color.color_time
                )
                else -> detailsDataList(
                    it,
                    R.color.color_rliang
                )
            }
        }
    }

    private fun detailsDataList(
        data: PersonalHistoryData,
        color: Int
    ) {
        // Set from the checked date tab: 1, 2 and 3 for the first three tabs, and 4 for the fourth
        // tab or when none is checked.
        val dateType: Int
        if (mBinding.resultRadioDateLayout.radioBtn1Date.isChecked) {
            dateType = 1
            // viewDataBg is hidden when the list matching the tab (day, week, month or year) is
            // null or empty.
            if (data.day.isNullOrEmpty()) {
                mBinding.viewDataBg.visibility = View.GONE
            } else {
                mBinding.viewDataBg.visibility = View.VISIBLE
            }
        } else if (mBinding.resultRadioDateLayout.radioBtn2Date.isChecked) {
            dateType = 2
            if (data.week.isNullOrEmpty()) {
                mBinding.viewDataBg.visibility = View.GONE
            } else {
                mBinding.viewDataBg.visibility = View.VISIBLE
            }
        } else if (mBinding.resultRadioDateLayout.radioBtn3Date.isChecked) {
            dateType = 3
            if (data.month.isNullOrEmpty()) {
                mBinding.viewDataBg.visibility = View.GONE
            } else {
                mBinding.viewDataBg.visibility = View.VISIBLE
            }
        } else {
            dateType = 4
            if (data.year.isNullOrEmpty()) {
                mBinding.viewDataBg.visibility = View.GONE
            } else {
                mBinding.viewDataBg.visibility = View.VISIBLE
            }
        }
        // Rebuilt with the chosen color and dateType, so the adapter shows the range and metric
        // now selected.
        dataListAdapter = ResultDataListAdapter(this, data, color, dateType)
        mBinding.recycleView.adapter = dataListAdapter

        // Same rule as the observer: it scrolls to the end only when there are more than three
        // items.
        if ((dataListAdapter?.itemCount ?: 0) > 3) {
            mBinding.recycleView.smoothScrollToPosition(dataListAdapter?.itemCount ?: 0)
        }
    }
}
