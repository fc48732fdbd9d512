/*
 * Fills one workout list item from a WorkoutInfo: author avatar and name, title, an estimated
 * total duration, favourite count and star, intensity stars and level label, and rounded
 * backgrounds. The duration turns each content action's value into seconds by a rule chosen from
 * the device type stored in preferences. Outer margins depend on the item's index and, for the
 * second item, on whether the device is a tablet. initView also clamps workoutInfo.intensity to 5
 * in place, so the caller's object is changed.
 */
package com.garvefen.sport.ui.main.pratice

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.radiusShape
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.sport.R
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.garvefen.sport.utils.ScreenUtils
import org.jetbrains.anko.imageResource
import kotlin.math.abs
import kotlin.math.roundToInt

class WorkOutItemHelper {
    /**
     * Level labels indexed by intensity: entry 0 is the all-time text and entries 1 to 5 are the
     * fitness levels. The strings are resolved once, when the helper is constructed.
     */
    private val mutableList03 = mutableListOf(
        getString(R.string.result_time_all),
        getString(R.string.fitness_level_type_1),
        getString(R.string.fitness_level_type_2),
        getString(R.string.fitness_level_type_3),
        getString(R.string.fitness_level_type_4),
        getString(R.string.fitness_level_type_5)
    )

    fun initView(
        context: Context,
        index: Int,
        ivUser: ImageView,
        tvName: TextView,
        tvTitle: TextView,
        tvTime: TextView,
        tvCollect: TextView,
        ivCollect: ImageView,
        customRatingBar: CustomRatingBar,
        tvLevel: TextView,
        workoutInfo: WorkoutInfo,
        itemView: View?,
        tvStart: TextView,
        linearLevel: LinearLayout
    ) {
        ivUser.loadImageUrl(workoutInfo.head_img_path, true)
        tvName.text = workoutInfo.nickname
        tvTitle.text = workoutInfo.title

        if (workoutInfo.content is MutableList<*>) {
            // Estimated duration of every action in seconds, depending on the device type
            val seconds = workoutInfo.content.map { exerciseAction ->
                when (preferences.deviceType) {
                    // On a bike, type 2 values are divided by 5, so a value of 1000 gives 200
                    // seconds; other types count as seconds unchanged.
                    DeviceType.BIKE.ordinal -> {
                        if (exerciseAction.type == 2) exerciseAction.value / 5 else exerciseAction.value
                    }

                    // On a treadmill, type 2 values are scaled by 180/500, so 1000 gives 360
                    // seconds.
                    DeviceType.TREADMILL.ordinal -> {
                        if (exerciseAction.type == 2) exerciseAction.value * 180 / 500 else exerciseAction.value
                    }

                    DeviceType.ROWING_MACHINE.ordinal -> {
                        // On a rowing machine, type 4 counts triple, so 20 gives 60 seconds, and
                        // types 1 and 3 pass through. Any other type throws NotImplementedError,
                        // as does any device type not listed here.
                        when (exerciseAction.type) {
                            1 -> exerciseAction.value
                            2 -> exerciseAction.value * 180 / 500
                            3 -> exerciseAction.value
                            4 -> exerciseAction.value * 3 / 1
                            else -> throw NotImplementedError()
                        }
                    }

                    DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        if (exerciseAction.type == 2) exerciseAction.value / 5 else exerciseAction.value
                    }

                    else -> throw NotImplementedError()
                }
            }.sum().roundToInt()
            // Minutes come from integer division, so 150 seconds shows as 2. The first format
            // argument is the number of actions.
            tvTime.text =
                context.getString(R.string.sport_course_time_desc, workoutInfo.content.size, seconds / 60)
        }

        // A store_num of 1000 or more shows as "999+".
        tvCollect.text =
            if (workoutInfo.store_num > 999) "999+" else workoutInfo.store_num.toString()
        // An is_store of 0 means not favourited; any other value picks the selected star.
        ivCollect.imageResource =
            if (workoutInfo.is_store == 0) R.drawable.ic_star_unselected_white else R.drawable.ic_star_selected_white
        customRatingBar.apply {
            // Selected and total are both abs(intensity), so every star shown is filled. This runs
            // before the clamp below, so the bar can show more than five stars.
            setSelectedNumber(abs(workoutInfo.intensity))
            setStartTotalNumber(abs(workoutInfo.intensity))
            setIndicator(false)
            requestLayout()
        }
        // The clamp keeps the index inside the six-entry label list, and it writes back into
        // workoutInfo.
        if (workoutInfo.intensity > 5)
            workoutInfo.intensity = 5
        // abs gives a negative intensity the same label as its positive value.
        tvLevel.text = mutableList03[abs(workoutInfo.intensity)]
        // Only ConstraintLayout and CardView items get margins, and only ConstraintLayout items
        // also get the rounded background. Other view types and a null itemView are left as they
        // are.
        if (itemView is ConstraintLayout) {
            itemView.background =
                context.radiusShape(10f, R.color.fitness_item_shape_bk)
            val layoutParams = itemView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // The first item, and the second item on tablets, gets an 18dp top margin; every
                // other item gets none. All items get 12dp sides and a 16dp bottom.
                if (index == 0) {
                    layoutParams.setMargins(
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(18f),
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(16f)
                    )
                } else if (isTabletDevice && index == 1) {
                    layoutParams.setMargins(
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(18f),
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(16f)
                    )
                } else {
                    layoutParams.setMargins(
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(0f),
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(16f)
                    )
                }
            }
        } else if (itemView is CardView) {
            val layoutParams = itemView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                if (index == 0) {
                    layoutParams.setMargins(
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(18f),
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(16f)
                    )
                } else if (isTabletDevice && index == 1) {
                    layoutParams.setMargins(
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(18f),
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(16f)
                    )
                } else {
                    layoutParams.setMargins(
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(0f),
                        ScreenUtils.dip2px(12f),
                        ScreenUtils.dip2px(16f)
                    )
                }
            }
        }

        // The start button and the level badge get rounded backgrounds with radii 27 and 15.
        tvStart.background = context.radiusShape(27f, R.color.fitness_btnColorPrimary)
        linearLevel.background = context.radiusShape(15, R.color.white_005)
    }
}
