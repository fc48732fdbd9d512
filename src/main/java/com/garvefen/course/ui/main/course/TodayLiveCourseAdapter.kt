/*
 * Binds each scheduled class to a row showing coach photo and name, title, difficulty, join count,
 * length and a status button. A tap on the button acts on the status it currently shows: joinable
 * or started classes open the live player, while the reserve and booked states report a change
 * through the reserve listener and redraw the button at once. The listener is optional, so without
 * one the button still redraws but nothing is reported.
 */
package com.garvefen.course.ui.main.course

import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.course.R
import com.garvefen.course.data.response.ClassScheduleItem
import com.garvefen.course.ui.main.customView.CourseStatusView
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.math.abs

class TodayLiveCourseAdapter :
    BaseQuickAdapter<ClassScheduleItem, BaseViewHolder>(R.layout.course_item_today_live_course) {

    /**
     * Null until set; while null, every onReserve call is skipped.
     */
    private var mReserveListener: ReserveListener? = null

    interface ReserveListener {
        fun onReserve(reserve: Int, courseId: Int)
    }

    fun setReserveListener(listener: ReserveListener) {
        mReserveListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: ClassScheduleItem) {
        val imageCoach = holder.getView<ImageView>(R.id.iv_coach)

        val coachName = holder.getView<TextView>(R.id.tv_coach_name)
        val title = holder.getView<AppCompatTextView>(R.id.tv_title)
        val ratingBar = holder.getView<CustomRatingBar>(R.id.course_custom_rating_bar)
        val level = holder.getView<TextView>(R.id.text_level)
        val time = holder.getView<TextView>(R.id.tv_time)
        val duration = holder.getView<TextView>(R.id.tv_duration)
        val status = holder.getView<CourseStatusView>(R.id.tv_status)

        imageCoach.loadImageUrl(item.image, radius = 10)
        // Only the coach's name depends on a first coach: a class with none shows no name.
        if (item.coach_list.isNotEmpty()) {
            coachName.text = item.coach_list[0].coach_name
        } else {
            coachName.text = ""
        }
        title.text = item.title.toString()
        // The sign of level_type is dropped, so -3 and 3 both give the rating bar 3 as total and
        // selected count and the same level text.
        ratingBar.setStartTotalNumber(abs(item.level_type))
        ratingBar.setSelectedNumber(abs(item.level_type))
        ratingBar.setIndicator(false)
        level.text = CourseConstantsManger.getLevelType(abs(item.level_type))
        ratingBar.requestLayout()
        time.text = context.getString(R.string.course_completed_number, item.join_num.toString())
        // Integer division drops the remainder: a duration of 1800 shows 30min, and 90 shows 1min.
        duration.text = "${item.duration / 60}min"
        status.updateStatus(status.getStatue(item.state, item.is_reserve))

        status.setOnClickListener {
            // The branch reads the button's current status, not item.state, so after a local
            // redraw the next tap follows the new status.
            when (status.getCurrentStatus()) {
                CourseStatusView.Status.JOIN -> {
                    goLive(item.id, item.device_type)
                }

                CourseStatusView.Status.RESERVATION -> {
                    // Sends 1 for this course, then redraws from state 0 and reserved true;
                    // item.is_reserve is not changed, so a later rebind shows the item's own value
                    // again.
                    mReserveListener?.onReserve(1, item.id)
                    status.updateStatus(status.getStatue(0, true))
                }

                CourseStatusView.Status.BOOKED -> {
                    // Sends 0 for the same course and redraws from state 0 and not reserved,
                    // mirroring the branch above.
                    mReserveListener?.onReserve(0, item.id)
                    status.updateStatus(status.getStatue(0, false))
                }

                CourseStatusView.Status.START -> {
                    goLive(item.id, item.device_type)
                }

                else -> {}
            }
        }
    }

    /**
     * The route is built inside the block given to checkBluetooth, so navigation happens only if
     * and when that block runs.
     */
    private fun goLive(courseId: Int, deviceType: Int) {
        context.checkBluetooth {
            ARouter.getInstance().build("/live/play")
                .withInt("id", courseId)
                .withInt("device_type", deviceType)
                .navigation()
        }
    }
}
