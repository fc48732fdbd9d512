/*
 * Shows a course action button whose label, background and clickability follow a Status.
 * getStatue() turns a numeric status and a full flag into a Status without touching the view.
 * updateStatus() applies the chosen look and records it for getCurrentStatus().
 */
package com.garvefen.course.ui.main.customView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.radiusShape
import com.garvefen.course.R
import androidx.core.content.ContextCompat

class CourseStatusView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Each label is fetched once, when the enum constants are created, and is kept in text.
     */
    enum class Status(val text: String) {
        JOIN(getString(R.string.course_join)),
        RESERVATION(getString(R.string.course_reserve)),
        BOOKED(getString(R.string.course_reserve_ed)),
        EDIT(getString(R.string.course_edit_ing)),
        START(getString(R.string.course_start)),
    }

    /**
     * Stays RESERVATION until the first updateStatus(), which is also the first call that applies
     * any styling.
     */
    private var mCurrentStatus = Status.RESERVATION

    /**
     * 0 gives RESERVATION, or BOOKED when isFull is true; 1 and 2 give JOIN; 4 gives START; 3 and
     * every other value give EDIT.
     */
    fun getStatue(status: Int, isFull: Boolean): Status {
        return when (status) {
            0 -> if(!isFull) Status.RESERVATION else Status.BOOKED
            1, 2 -> Status.JOIN
            3 -> Status.EDIT
            4 -> Status.START
            else -> Status.EDIT
        }
    }

    /**
     * Every branch sets text, clickability, a 27-radius background and text colour, so no style
     * carries over. BOOKED and EDIT look the same; only EDIT turns clicks off.
     */
    fun updateStatus(status: Status) {
        when (status) {
            Status.BOOKED -> {
                text = Status.BOOKED.text
                isClickable = true
                background = context.radiusShape(27f, R.color.white_01)
                setTextColor(ContextCompat.getColor(context, R.color.white_03))
            }
            Status.RESERVATION -> {
                text = Status.RESERVATION.text
                isClickable = true
                background = context.radiusShape(27f, R.color.color_2b_01)
                setTextColor(ContextCompat.getColor(context, R.color.color_2b))
            }
            Status.JOIN -> {
                text = Status.JOIN.text
                isClickable = true
                background = context.radiusShape(27f, R.color.coral_red)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            Status.EDIT -> {
                text = Status.EDIT.text
                isClickable = false
                background = context.radiusShape(27f, R.color.white_01)
                setTextColor(ContextCompat.getColor(context, R.color.white_03))
            }
            Status.START -> {
                text = Status.START.text
                isClickable = true
                background = context.radiusShape(27f, R.color.dodger_blue_26)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        mCurrentStatus = status
    }

    fun getCurrentStatus() = mCurrentStatus
}
