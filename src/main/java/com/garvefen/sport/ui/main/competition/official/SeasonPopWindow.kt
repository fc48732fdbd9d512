/*
 * Drop-down popup that lists the season_device string array and reports the tapped entry.
 * Construction inflates the layout, finds the RecyclerView, attaches SeasonPopAdapter, loads the
 * list and installs the click handler. A tap stores the index, passes the index and text to
 * choose, then dismisses. Each showAsDropDown call reapplies the highlight for the stored index,
 * which starts at the constructor value.
 */
package com.garvefen.sport.ui.main.competition.official

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.sport.R
import imaging.DisplayUtils
import androidx.core.content.ContextCompat

class SeasonPopWindow(ctx: Context, private var currentPosition: Int = 0) : PopupWindow(ctx) {

    private val context :Context = ctx

    var choose: ((Int, String) -> Unit)? = null
    private val mList  = mutableListOf<String>()
    private val seasonPopAdapter = SeasonPopAdapter()
    private lateinit var view: View
    private lateinit var rvCompetitionFilter: RecyclerView

    init {
        initPopupWindow(ctx)
    }

    private fun initData() {
        mList.addAll(context.resources.getStringArray(R.array.season_device).toList())
        seasonPopAdapter.setList(mList)
    }

    private fun initOnClick() {
        seasonPopAdapter.setOnItemClickListener { _, _, position ->
            currentPosition = position
            choose?.invoke(position, mList[position])
            dismiss()
        }
    }

    private fun initPopupWindow(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.sport_competition_pop_item,null)
        contentView = view
        // A fixed width of 100 dp is converted to pixels, and the height wraps the list.
        width = DisplayUtils.dpToPx(this.context, 100f)
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_gray_radius_4))
        animationStyle = android.R.style.Animation_Dialog
        // initView has to run before initRecycleView, because rvCompetitionFilter is lateinit and
        // reading it unset throws.
        initView(view)
        initRecycleView()
        initData()
        initOnClick()
    }

    private fun initRecycleView() {
        rvCompetitionFilter.adapter = seasonPopAdapter
        rvCompetitionFilter.layoutManager = LinearLayoutManager(rvCompetitionFilter.context)
    }

    private fun initView(view: View) {
        rvCompetitionFilter = view.findViewById(R.id.rv_competition_filter)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        // Reapplying the highlight after each show keeps the last tapped entry marked when the
        // popup reopens.
        seasonPopAdapter.notify(currentPosition)
    }

}
