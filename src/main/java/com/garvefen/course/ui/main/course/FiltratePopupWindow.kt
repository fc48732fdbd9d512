/*
 * Builds and shows a drop-down filter panel under a text view, with rows for episode type,
 * duration, level, course series and coach, and reports each change back to a listener. The init
 * block fills one list of FiltrateItemBean per row, and showPopup attaches adapters to those
 * lists. Every chip click goes through handleFiltrateCondition, and the reset button goes through
 * handleReset. Both update the matching selection list, recount the active filter groups through
 * getTabCount, and ask the listener to reload courses with all current selections. The adapters
 * and item lists outlive a single popup, so a reopened popup keeps the previous selections.
 */
package com.garvefen.course.ui.main.course

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.R
import com.garvefen.course.data.response.CoachItemBean
import com.garvefen.course.data.response.FiltrateItemBean
import com.garvefen.course.databinding.CourseLiveFiltrateItemLayoutBinding
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.tools.isNotNull
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.ext.radiusStroke

/**
 * The four Int lists hold the current selection of each row, where [0] is the default. Clicks
 * replace them with new lists rather than changing them in place. coachListItemBean and
 * courseTypeList are the caller's own list objects, and init inserts a leading entry into each of
 * them when it is non-empty.
 */
class FiltratePopupWindow(
    private val textFiltrate: TextView,
    private var page: Int,
    internal var episodeType: List<Int>,
    internal var timeType: List<Int>,
    internal var levelType: List<Int>,
    internal var coachId: List<Int>,
    private var coachListItemBean: MutableList<CoachItemBean>?,
    var courseTypeList: MutableList<FiltrateItemBean>?
) {
    private var onPopupFiltrateListener: PopupFiltrateListener? = null
    /**
     * Number of filter groups among episode, time, level and coach that have a nonzero value.
     * Series selections are not counted.
     */
    private var tabCount: Int = 0
    /**
     * The layout is inflated once, with no parent, and reused by every PopupWindow this object
     * creates. showPopup therefore checks its parent to detect a popup that is still attached.
     */
    private val layoutArea = LayoutInflater.from(textFiltrate.context)
        .inflate(R.layout.course_live_filtrate_item_layout, null)
    internal var popupWindow: PopupWindow? = null
    /**
     * Reassigned on every openAnimator call, so it only refers to the most recent reveal
     * animation.
     */
    private lateinit var createCircularReveal: Animator
    /**
     * In each of these row lists, index 0 is the default entry and starts selected.
     * handleFiltrateCondition and handleReset depend on that position.
     */
    private val filtrateList = mutableListOf<FiltrateItemBean>()
    private val filtrateDurList = mutableListOf<FiltrateItemBean>()
    private val filtrateStrongList = mutableListOf<FiltrateItemBean>()
    private var filtrateCoachList = mutableListOf<FiltrateItemBean>()
    private var filtrateTypeAdapter: FiltrateItemAdapter? = null
    private var filtrateDurAdapter: FiltrateItemAdapter? = null
    private var filtrateStrongAdapter: FiltrateItemAdapter? = null
    private var filtrateCoachAdapter: UserItemAdapter? = null
    private var filtrateSeriesAdapter: FiltrateItemAdapter? = null
    /**
     * Nullable binding. The init block and showPopup only do their setup inside a let on it.
     */
    private var filtrateBinding: CourseLiveFiltrateItemLayoutBinding? =
        DataBindingUtil.bind(layoutArea)

    companion object {
        const val EPISODE_TYPE_LIST = "episodeType"
        const val TIME_TYPE_LIST = "timeType"
        const val LEVEL_TYPE_LIST = "levelType"
        const val COACH_ID_LIST = "coachId"
    }

    init {
        filtrateBinding?.let {
            setLayoutManger(it.recycleView01, it.recycleView02, it.recycleView03, it.recycleView04)
        }

        // The episode row depends on the stored device type. Rowing, elliptical and bike devices
        // get four labels, numbered 0 to 3. Any other value falls through to three treadmill
        // labels.
        when (preferences.deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getRowingLabel(0), true, 0, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getRowingLabel(1), false, 1, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getRowingLabel(2), false, 2, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getRowingLabel(3), false, 3, EPISODE_TYPE_LIST)
                )
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getEllipticalLabel(0), true, 0, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getEllipticalLabel(1), false, 1, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getEllipticalLabel(2), false, 2, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getEllipticalLabel(3), false, 3, EPISODE_TYPE_LIST)
                )
            }
            DeviceType.BIKE.ordinal -> {
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getBikeLabel(0), true, 0, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getBikeLabel(1), false, 1, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getBikeLabel(2), false, 2, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getBikeLabel(3), false, 3, EPISODE_TYPE_LIST)
                )
            }
            else -> {
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getTreadmillLabel(0), true, 0, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getTreadmillLabel(1), false, 1, EPISODE_TYPE_LIST)
                )
                filtrateList.add(
                    FiltrateItemBean(CourseConstantsManger.getTreadmillLabel(2), false, 2, EPISODE_TYPE_LIST)
                )
            }
        }
        // The duration row has five entries with values 0 to 4. Only the first starts selected.
        filtrateDurList.add(FiltrateItemBean(CourseConstantsManger.getTimeLabel(0), true, 0, TIME_TYPE_LIST))
        filtrateDurList.add(FiltrateItemBean(CourseConstantsManger.getTimeLabel(1), false, 1, TIME_TYPE_LIST))
        filtrateDurList.add(FiltrateItemBean(CourseConstantsManger.getTimeLabel(2), false, 2, TIME_TYPE_LIST))
        filtrateDurList.add(FiltrateItemBean(CourseConstantsManger.getTimeLabel(3), false, 3, TIME_TYPE_LIST))
        filtrateDurList.add(FiltrateItemBean(CourseConstantsManger.getTimeLabel(4), false, 4, TIME_TYPE_LIST))

        // The level row has six entries with values 0 to 5. It gets its own adapter flag in
        // showPopup.
        filtrateStrongList.add(FiltrateItemBean(CourseConstantsManger.getLevelType(0), true, 0, LEVEL_TYPE_LIST))
        filtrateStrongList.add(FiltrateItemBean(CourseConstantsManger.getLevelType(1), false, 1, LEVEL_TYPE_LIST))
        filtrateStrongList.add(FiltrateItemBean(CourseConstantsManger.getLevelType(2), false, 2, LEVEL_TYPE_LIST))
        filtrateStrongList.add(FiltrateItemBean(CourseConstantsManger.getLevelType(3), false, 3, LEVEL_TYPE_LIST))
        filtrateStrongList.add(FiltrateItemBean(CourseConstantsManger.getLevelType(4), false, 4, LEVEL_TYPE_LIST))
        filtrateStrongList.add(FiltrateItemBean(CourseConstantsManger.getLevelType(5), false, 5, LEVEL_TYPE_LIST))
        // This runs only for a non-empty coach list. A placeholder coach is inserted at index 0 of
        // the caller's list, then every coach is mirrored into filtrateCoachList. Each mirrored
        // entry uses mobi_id as its value, and only index 0 starts selected. A null or empty list
        // leaves filtrateCoachList empty, which also hides the coach adapter.
        coachListItemBean?.let {
            if (it.isNotEmpty()) {
                it.add(
                    0,
                    CoachItemBean(
                        0, "",
                        " ", "", "", "全部", 0, 0, 0, 0, 0, 0, ""
                    )
                )
                it.forEachIndexed { index, userBean ->
                    filtrateCoachList.add(
                        FiltrateItemBean(
                            userBean.nickname,
                            index == 0,
                            userBean.mobi_id,
                            COACH_ID_LIST,
                            userBean.head_img_path,
                        )
                    )
                }
            }

        }
        // A leading selected entry is added only when the series list already has items. An empty
        // list stays empty, and no series adapter is created for it.
        courseTypeList?.let {
            if (it.isNotEmpty()) {
                it.add(
                    0,
                    FiltrateItemBean("全部", true, 0, "", "", 0, "全部")
                )
            }
        }
        // page is assigned nowhere else, so every listener call passes 0.
        page = 0
    }

    /**
     * Collects the id of every selected series entry. It returns an empty list when courseTypeList
     * is null.
     */
    private fun getSeriesFilterList():List<Int>{
        val seriesIds = mutableListOf<Int>()
        courseTypeList?.forEach {
            if(it.isSelected){
                seriesIds+=it.id
            }
        }
        return seriesIds
    }


    /**
     * 计算有多少项筛选
     */
    private fun getTabCount() {
        // Example: episodeType [0], timeType [1, 3], levelType [0] and coachId [] give a count of
        // 1. An empty list counts as inactive, just like [0].
        tabCount = 0
        if (episodeType.any { it != 0 }) tabCount++
        if (timeType.any { it != 0 }) tabCount++
        if (levelType.any { it != 0 }) tabCount++
        if (coachId.any { it != 0 }) tabCount++
        onPopupFiltrateListener?.changFiltrateCount(tabCount)
    }

    /**
     * 处理筛选条件
     */
    private fun handleFiltrateCondition(
        position: Int,
        item: FiltrateItemBean,
        adapter: Any,
        list: MutableList<FiltrateItemBean>,
    ) {
        // Clicking index 0 first clears the whole row, and the toggle below then sets it again, so
        // the row ends with only the default selected. Clicking any other entry first unselects
        // the default, so the default and specific entries are never selected together. Example:
        // [default*, A, B]; click A gives [default, A*], and the row value becomes A's type.
        if (position == 0) {
            list.forEach { it.isSelected = false }
        } else {
            if (list[0].isSelected) {
                list[0].isSelected = false
            }
        }
        item.isSelected = !item.isSelected
        // selected is taken before the fallback below. If the last specific entry is unselected,
        // the default is re-highlighted but the row value is set to an empty list, not [0].
        val selected = list.filter { it.isSelected }
        if (selected.isEmpty()) {
            list[0].isSelected = true
        }
        // The item's des tag decides which filter list receives the selected types; any other tag
        // changes none of them.
        item.des.isNotNull {
            when (item.des) {
                TIME_TYPE_LIST -> {
                    timeType = selected.map { it.type }
                }

                LEVEL_TYPE_LIST -> {
                    levelType = selected.map { it.type }
                }

                EPISODE_TYPE_LIST -> {
                    episodeType = selected.map { it.type }
                }

                COACH_ID_LIST -> {
                    coachId = selected.map { it.type }
                }

                else -> {}
            }
        }
        getTabCount()
        // The adapter is passed as Any, so it is matched by type to call notifyDataSetChanged. Any
        // other type gets no refresh.
        when (adapter) {
            is FiltrateItemAdapter -> {
                adapter.notifyDataSetChanged()
            }

            is UserItemAdapter -> {
                adapter.notifyDataSetChanged()
            }
        }
        // Every click triggers a reload request with all five selections plus the series ids, not
        // just the row that changed.
        onPopupFiltrateListener?.getLiveCourse(page, episodeType, timeType, levelType, coachId,getSeriesFilterList())
    }

    /**
     * 点击重置
     */
    private fun handleReset() {
        // Every row returns to [0], and every list selects only its index 0, including the
        // caller's series list.
        timeType = listOf(0)
        levelType = listOf(0)
        coachId = listOf(0)
        episodeType = listOf(0)
        filtrateList.forEachIndexed { index, filtrateItemBean ->
            filtrateItemBean.isSelected = index == 0
        }
        filtrateDurList.forEachIndexed { index, filtrateItemBean ->
            filtrateItemBean.isSelected = index == 0
        }
        filtrateStrongList.forEachIndexed { index, filtrateItemBean ->
            filtrateItemBean.isSelected = index == 0
        }
        courseTypeList?.forEachIndexed { index, filtrateItemBean ->
            filtrateItemBean.isSelected = index == 0
        }
        filtrateCoachList.forEachIndexed { index, filtrateItemBean ->
            filtrateItemBean.isSelected = index == 0
        }
        filtrateTypeAdapter?.notifyDataSetChanged()
        filtrateDurAdapter?.notifyDataSetChanged()
        filtrateStrongAdapter?.notifyDataSetChanged()
        filtrateSeriesAdapter?.notifyDataSetChanged()
        // The coach adapter exists only when coach entries exist, which mirrors its creation in
        // showPopup.
        if (filtrateCoachList.isNotEmpty()) {
            filtrateCoachAdapter?.notifyDataSetChanged()
        }
        getTabCount()
        onPopupFiltrateListener?.getLiveCourse(page, episodeType, timeType, levelType, coachId,getSeriesFilterList())
    }

    /**
     * 弹窗展开/收起的圆形揭露动画
     */
    private fun openAnimator(view: View, isOpen: Boolean) {
        // Posting delays the work until the view has been laid out, so width and height are
        // measured rather than zero.
        view.post {
            // The circle is centred on the view's top-right corner. When closing, its radius
            // shrinks from the view height to 0 over 300 ms.
            createCircularReveal = ViewAnimationUtils.createCircularReveal(
                view,
                view.width,
                0,
                if (isOpen) 0f else view.height.toFloat(),
                if (isOpen) view.height.toFloat() else 0f
            )
            createCircularReveal.apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The popup is shown or dismissed only after the animation ends. The close
                        // path therefore keeps the popup visible for the 300 ms.
                        if (isOpen) {
                            popupWindow?.showAsDropDown(textFiltrate, 0, 0, Gravity.BOTTOM)
                        } else {
                            popupWindow?.dismiss()
                        }
                    }
                })
                interpolator = LinearInterpolator()
                duration = 300
                start()
            }
        }

    }

    /**
     * 设置RecyclerView布局
     */
    private fun setLayoutManger(vararg view: RecyclerView) {
        // Every row scrolls horizontally.
        view.forEach {
            it.layoutManager =
                LinearLayoutManager(textFiltrate.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun setOnPopupFiltrateListener(onPopupFiltrateListener: PopupFiltrateListener) {
        this.onPopupFiltrateListener = onPopupFiltrateListener
    }

    fun showPopup() {
        filtrateBinding?.let {
            // An attached layout means a popup is still showing. Returning here avoids attaching
            // the same view to a second PopupWindow.
            if (layoutArea.parent != null) {
                return
            }
            // A new PopupWindow is built on every open, while the adapters below are created only
            // once and reused.
            popupWindow = PopupWindow(layoutArea, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //类型
            if (filtrateTypeAdapter == null) {
                filtrateTypeAdapter = FiltrateItemAdapter(filtrateList)
            }
            it.recycleView01.adapter = filtrateTypeAdapter
            // Each click handler is set again on every open and closes over this object's row
            // list.
            filtrateTypeAdapter?.onItemClick = { item, position ->
                handleFiltrateCondition(position, item, filtrateTypeAdapter!!, filtrateList)
            }
            //时长
            if (filtrateDurAdapter == null) {
                filtrateDurAdapter = FiltrateItemAdapter(filtrateDurList)
            }
            it.recycleView02.adapter = filtrateDurAdapter
            filtrateDurAdapter?.onItemClick = { item, position ->
                handleFiltrateCondition(position, item, filtrateDurAdapter!!, filtrateDurList)
            }
            //强度
            if (filtrateStrongAdapter == null) {
                filtrateStrongAdapter = FiltrateItemAdapter(filtrateStrongList, true)
            }
            it.recycleView03.adapter = filtrateStrongAdapter
            filtrateStrongAdapter?.onItemClick = { item, position ->
                handleFiltrateCondition(position, item, filtrateStrongAdapter!!, filtrateStrongList)
            }
            //直播课程系列
            if (filtrateSeriesAdapter==null && !courseTypeList.isNullOrEmpty()){
                filtrateSeriesAdapter = FiltrateItemAdapter(courseTypeList!!)
            }
            // The binding exposes this RecyclerView as nullable. When the series list was empty,
            // the adapter assigned here stays null.
            it.courseSeriesFilterRecyclerView?.adapter = filtrateSeriesAdapter
            filtrateSeriesAdapter?.onItemClick = { item, position ->
                handleFiltrateCondition(position,item, filtrateSeriesAdapter!!, courseTypeList!!)
            }
            //教练
            if (filtrateCoachList.isNotEmpty()) {
                // With no coaches, the coach RecyclerView gets no adapter, and handleReset skips
                // it.
                if (filtrateCoachAdapter == null) {
                    filtrateCoachAdapter = UserItemAdapter(filtrateCoachList)
                }
                it.recycleView04.adapter = filtrateCoachAdapter
                filtrateCoachAdapter?.onItemClick = { item, position ->
                    handleFiltrateCondition(position, item, filtrateCoachAdapter!!, filtrateCoachList)
                }
            }
            //重置
            it.textChongzhi.background = textFiltrate.context.radiusStroke(100, 1, R.color.color_27)
            //确定
            it.textSure.background = textFiltrate.context.radiusShape(100, R.color.color_49)

            it.textChongzhi.setOnClickListener {
                handleReset()
            }
            // The confirm button applies nothing itself, because selections already took effect on
            // click. It only runs the closing reveal, which dismisses the popup.
            it.textSure.setOnClickListener { _ ->
                openAnimator(it.root, false)
            }
            // Focusable and outside-touchable, together with a background drawable, let a tap
            // outside or a back press dismiss the popup.
            popupWindow?.isFocusable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    textFiltrate.context,
                    R.drawable.course_paihang_condition_bg
                )
            )
            // The anchor's end icon switches to a close icon while the popup is shown. The dismiss
            // listener below switches it back.
            popupWindow?.showAsDropDown(textFiltrate, 0, 0, Gravity.BOTTOM)
            AppCompatResources.getDrawable(textFiltrate.context, R.drawable.fitness_ic_close).apply {
                textFiltrate.setCompoundDrawablesWithIntrinsicBounds(null, null, this, null)
            }
            popupWindow?.setOnDismissListener {
                AppCompatResources.getDrawable(textFiltrate.context, R.drawable.course_ic_icon_live_filtrate)
                    .apply {
                        textFiltrate.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            this,
                            null
                        )
                    }
            }
        }

    }

    /**
     * Callback to the screen that owns this popup. changFiltrateCount receives tabCount after
     * every click and reset.
     */
    interface PopupFiltrateListener {
        fun changFiltrateCount(count: Int)
        /**
         * The four type lists are [0] when unfiltered, or empty if a row's last specific entry was
         * unselected. seriesIds comes from getSeriesFilterList.
         */
        fun getLiveCourse(
            page: Int,
            episodeType: List<Int>,
            timeType: List<Int>,
            levelType: List<Int>,
            coachId: List<Int>,
            seriesIds: List<Int>
        )
    }

}
