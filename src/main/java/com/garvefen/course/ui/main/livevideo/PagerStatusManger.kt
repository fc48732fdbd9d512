/*
 * Switches a page's visible state from a LivePageCoachStatus. The not-yet-started, playing,
 * casting and finished states are handed to a ChangePageStatusViewListener, while the empty state
 * fills the given RecyclerView with a LoadMoreWrapper. The listener must be set through
 * setChangePageStatusListener before any listener-backed state is shown, or the lateinit access
 * throws.
 */
package com.garvefen.course.ui.main.livevideo

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.fitnessbase.utils.LoadMoreWrapper

class PagerStatusManger(private val context: Context) {
    private lateinit var changePageStatusViewListener: ChangePageStatusViewListener

    interface ChangePageStatusViewListener {
        fun mintueLive(time: String)
        fun livePlayView()
        fun dianBoView()
        fun leLinkPageStyle()
        fun dianBoPortraitView()
    }

    fun setChangePageStatusListener(changePageStatusViewListener: ChangePageStatusViewListener) {
        this.changePageStatusViewListener = changePageStatusViewListener
    }

    // 注意 不只是针对直播界面不同的阶段状态，  点播界面的阶段状态也会不同
    fun showPageStatus(
        pageStatus: LivePageCoachStatus,
        recycleView: RecyclerView,
        startTime: String = "2023-04-21 14:00:00"
    ) {
        // Runs for every status, so the list is always made visible and given a fresh vertical
        // LinearLayoutManager, replacing any earlier one.
        recycleView.visibility = View.VISIBLE
        recycleView.layoutManager = LinearLayoutManager(context)

        when (pageStatus) {
            LivePageCoachStatus.PAGE_UN_START -> {
                val currentTime = System.currentTimeMillis()

                // The current time is formatted in the same pattern as startTime so getDiffTime
                // compares two strings of one format; the result is passed to mintueLive as text.
                val startTimeCurrent = DateUtils.formatTime(currentTime, "yyyy-MM-dd HH:mm:ss")
                val liveTime = DateUtils.getDiffTime(startTimeCurrent, startTime)
                changePageStatusViewListener.mintueLive(liveTime.toString())
            }

            LivePageCoachStatus.PAGE_EMPTY -> {
                val loadMoreWrapper = LoadMoreWrapper(
                    R.drawable.course_ic_clock_icon,
                    context.getString(R.string.course_pager_end_course_des),
                    context.getString(R.string.course_pager_exit_des),
                    R.drawable.course_ic_exit_iocn,
                    2
                )
                // The adapter is attached before the load state is set, so the empty state lands
                // on the wrapper the list already shows.
                recycleView.adapter = loadMoreWrapper
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_EMPTY)
            }

            LivePageCoachStatus.PAGE_PLAY -> {
                changePageStatusViewListener.livePlayView()
            }

            LivePageCoachStatus.PAGE_LE_LINK -> {
                changePageStatusViewListener.leLinkPageStyle()
            }

            LivePageCoachStatus.PAGE_PLAY_END -> {
                // Width below height counts as portrait, so 1080 by 2340 picks dianBoPortraitView,
                // while a square or landscape screen falls through to dianBoView.
                if (ScreenUtils.getScreenWidth() < ScreenUtils.getScreenHeight()) {
                    changePageStatusViewListener.dianBoPortraitView()
                } else {
                    changePageStatusViewListener.dianBoView()
                }
            }

            else -> {

            }
        }
    }
}
