/*
 * Shows a ranked list of contest participants held in MiniManager.miniUsers. notifyData stores the
 * contest mode and total distance, then redraws every row. Each bind copies the map's values,
 * sorts them by score from high to low and picks the entry at the row's position, so the order is
 * rebuilt on every bind and never stored. The first three rows get a highlighted rank badge, and
 * the row for the signed-in user (Mobi.id) gets an outlined card and its own progress drawable.
 */
package com.garvefen.course.ui.main.livevideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseMiniItemLayoutBinding
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.result.ext.cornerRadiitopLeftRightBottom
import com.garvefen.result.ext.hourMinuteSecond
import com.garvefen.result.ext.radiusShape
import org.jetbrains.anko.textColor
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import kotlin.math.abs

class MiniItemsAdapter : RecyclerView.Adapter<MiniItemsAdapter.MyViewHolder>() {
    /**
     * Mode from notifyData, 0 until then. The sort reads advanced distance only when it is 1 and
     * used time otherwise, while the display uses used time only when it is 2, so a value such as
     * 0 sorts by used time but shows advanced distance.
     */
    private var matchType: Int = 0
    /**
     * Full distance of the contest, used as the progress bar maximum in mode 2 only.
     */
    private var allDistance: Int = 0
    /**
     * Row count is read live from the shared map, which MiniManager can change at any time.
     */
    override fun getItemCount() = MiniManager.miniUsers.size

    @SuppressLint("NotifyDataSetChanged")
    fun notifyData(matchType: Int, allDistance: Int) {
        this.matchType = matchType
        this.allDistance = allDistance
        // Both values feed every row's sort and layout, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A snapshot of the map's values; ConcurrentHashMap gives no useful order, so the list is
        // sorted below before it is indexed.
        val miniUsers = MiniManager.miniUsers.values.toMutableList()
        // Skips binding if the map has shrunk since getItemCount, for example after MiniManager
        // clears it on a ready event.
        if (position in 0..(miniUsers.size - 1)) {
            val bindings = holder.binding
            bindings.textNumber.typeface = Mobi.type
            bindings.textDistance.typeface = Mobi.type
            // Rank badge: the top three rows get the sunglow badge with black text, the rest a dim
            // badge with white text.
            if (position < 3) {
                bindings.textNumber.background =
                    bindings.textNumber.context.cornerRadiitopLeftRightBottom(
                        ScreenUtils.dip2px(10f),
                        R.color.sunglow_fe
                    )
                bindings.textNumber.textColor = ContextCompat.getColor(
                        bindings.textNumber.context,
                        R.color.black
                    )
            } else {
                bindings.textNumber.background =
                    bindings.textNumber.context.cornerRadiitopLeftRightBottom(
                        ScreenUtils.dip2px(10f),
                        R.color.black_05
                    )
                bindings.textNumber.textColor = ContextCompat.getColor(
                        bindings.textNumber.context,
                        R.color.white
                    )
            }
            // Rank shown is position plus one, since the sort below puts the best score at index
            // 0.
            bindings.textNumber.text = (position + 1).toString()
            // 按当前成绩降序排列
            if (miniUsers.size > 1) {
                // Scores: in mode 1, advanced distance if above zero, else distance; otherwise
                // used time if above zero, mapped to abs(time - 100000), else distance. Comparing
                // y to x puts high scores first. Example: finish times 300 and 500 become 99700
                // and 99500, so the faster finisher ranks first, and both rank above an unfinished
                // user at 800 m.
                miniUsers.sortWith(Comparator { o1: MiniUser?, o2: MiniUser? ->
                    val x =
                        if (matchType == 1) if (o1?.fixed_time_advanced_distance!! > 0) o1.fixed_time_advanced_distance else o1.distance
                        else if (o1!!.fixed_distance_used_time > 0) abs(o1.fixed_distance_used_time.toDouble() - 100000) else o1.distance
                    val y =
                        if (matchType == 1) if (o2?.fixed_time_advanced_distance!! > 0) o2.fixed_time_advanced_distance else o2.distance
                        else if (o2!!.fixed_distance_used_time > 0) abs(o2.fixed_distance_used_time.toDouble() - 100000) else o2.distance
                    y.compareTo(x)
                })
            }
            val user = miniUsers[position]
            // Mode 2: shows the finishing time as hours, minutes and seconds once it is set, else
            // the metres covered so far.
            if (matchType == 2) {
                if (user.fixed_distance_used_time > 0) {
                    bindings.textDistance.text = hourMinuteSecond(user.fixed_distance_used_time)
                    bindings.textUnit.text = bindings.textUnit.context.getString(R.string.course_minute)
                } else {
                    bindings.textDistance.text = user.distance.roundToInt().toString()
                    bindings.textUnit.text = bindings.textUnit.context.getString(R.string.result_m)
                }
                bindings.progressBar.max = allDistance
                // The bar is driven through secondaryProgress, reset to 0 before the user's
                // distance is set; the distance is truncated to Int.
                bindings.progressBar.secondaryProgress = 0
                bindings.progressBar.secondaryProgress = user.distance.toInt()
            } else {
                // Other modes: shows advanced distance if set, else distance, both in metres, with
                // the bar always full.
                if (user.fixed_time_advanced_distance > 0) {
                    bindings.textDistance.text = user.fixed_time_advanced_distance.roundToInt().toString()
                    bindings.textUnit.text = bindings.textUnit.context.getString(R.string.result_m)
                } else {
                    bindings.textDistance.text = user.distance.roundToInt().toString()
                    bindings.textUnit.text = bindings.textUnit.context.getString(R.string.result_m)
                }
                bindings.progressBar.max = 100
                bindings.progressBar.secondaryProgress = 100
            }
            bindings.textName.text = user.nickname
            bindings.imgUser.loadImageUrl(user.avatar, true)
            // The signed-in user's row gets the course_progress_bg bar and a 1 dp dodger_blue_26
            // outline around a 10 dp rounded card.
            if (Mobi.id == user.mobi_id) {
                bindings.progressBar.progressDrawable =
                    ContextCompat.getDrawable(
                        bindings.progressBar.context,
                        R.drawable.course_progress_bg
                    )
                bindings.constraintLayout.background = radiusShapeAndStroke(
                    ScreenUtils.dip2px(10f).toFloat(),
                    ScreenUtils.dip2px(1f),
                    ContextCompat.getColor(
                        bindings.constraintLayout.context,
                        R.color.color_mine_shaft
                    ),
                    ContextCompat.getColor(
                        bindings.constraintLayout.context,
                        R.color.dodger_blue_26
                    )
                )
            } else {
                // Both branches set the background and drawable because a recycled holder keeps
                // whatever a previous row set.
                bindings.constraintLayout.background =
                    bindings.constraintLayout.radiusShape(
                        10f,
                        R.color.color_mine_shaft
                    )
                // In mode 2, another user with under 1 m covered (distance truncates to 0) gets
                // the _01 drawable; everyone else gets the standard one.
                if (matchType == 2 && user.distance.toInt() == 0) {
                    bindings.progressBar.progressDrawable =
                        ContextCompat.getDrawable(
                            bindings.progressBar.context,
                            R.drawable.course_other_progress_bg_01
                        )
                } else {
                    bindings.progressBar.progressDrawable =
                        ContextCompat.getDrawable(
                            bindings.progressBar.context,
                            R.drawable.course_other_progress_bg
                        )
                }

            }
        }
    }

    /**
     * Inflates the row with attachToRoot false, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            CourseMiniItemLayoutBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.course_mini_item_layout, parent, false)
            )
        )
    }

    inner class MyViewHolder(var binding: CourseMiniItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
