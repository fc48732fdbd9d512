/*
 * A drop-down popup that lists strings from one of three string arrays, picked by mType, and
 * reports the tapped row through choose. Construction inflates the layout, finds the list view,
 * attaches the adapter, loads the data and wires clicks, in that order. The tapped position is
 * kept in currentIndex and handed to the adapter after each drop-down show.
 */
package com.garvefen.course.ui.main.game

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.course.R
import imaging.DisplayUtils
import androidx.core.content.ContextCompat

class GamePopWindow(
    private val context: Context,
    private var mType: Int,
    width: Int
) : PopupWindow(context) {
    private val filterPopAdapter = PopAdapter()
    private lateinit var rvCompetitionFilter: RecyclerView
    private lateinit var view: View
    private var currentIndex: Int = 0
    private val mList = mutableListOf<String>()

    init {
        initPopupWindow(context)
    }

    private fun initData() {
        // Types 0 and anything other than 1 or 2 both load game_area_item.
        val list = when (mType) {
            0 -> {
                context.resources.getStringArray(R.array.game_area_item)
            }
            1 -> {
                context.resources.getStringArray(R.array.game_item)
            }
            2 -> {
                context.resources.getStringArray(R.array.game_level_item)
            }
            else -> {
                context.resources.getStringArray(R.array.game_area_item)
            }
        }

        // Runs once from init, so mList holds only this one array.
        mList.addAll(list)

        filterPopAdapter.setList(mList)
    }

    private fun initOnClick() {
        filterPopAdapter.setOnItemClickListener { adapter, _, position ->
            currentIndex = position
            // The position indexes mList directly because the adapter was given that same list;
            // the window closes after the callback.
            choose?.invoke(position, mList[position])
            dismiss()
        }
    }

    private fun initPopupWindow(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.course_game_pop_item, null)
        contentView = view
        // Fixed at 100dp, converted to pixels for this screen.
        width = DisplayUtils.dpToPx(this.context, 100f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置可触摸
        isTouchable = true
        //设置不能获取焦点
        isFocusable = false
        //点击空白处消失
        isOutsideTouchable = true
        //设置背景
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_gray_radius_4))
        //设置动画
        animationStyle = android.R.style.Animation_Dialog

        // initView must run before initRecycleView, since the lateinit rvCompetitionFilter would
        // throw if read before assignment.
        initView(view)
        initRecycleView()
        initData()
        initOnClick()
    }

    private fun initRecycleView() {
        rvCompetitionFilter.adapter = filterPopAdapter
        rvCompetitionFilter.layoutManager = LinearLayoutManager(rvCompetitionFilter.context)
    }

    /**
     * Assigned by the caller after construction; receives the tapped position and its string.
     */
    var choose: ((Int, String) -> Unit)? = null

    private fun initView(view: View) {
        rvCompetitionFilter = view.findViewById(R.id.rv_competition_filter)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // currentIndex stays 0 until a row is tapped, and is passed after the window is shown.
        filterPopAdapter.notify(currentIndex)
    }
}
