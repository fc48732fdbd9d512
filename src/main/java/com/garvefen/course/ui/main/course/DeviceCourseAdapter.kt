/*
 * Binds each ClassScheduleItem to a course card showing coach names, title, a difficulty rating,
 * duration, completion count, a "new" tag and a like button, and adds load-more support. A tap on
 * the like button flips the item's is_like, reports the new state and the course id through
 * mLikeCb, and swaps the icon directly without a rebind. updateLikeState is the outside route: it
 * writes is_like on the matching item and rebinds that one row.
 */
package com.garvefen.course.ui.main.course

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ext.visible
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.data.response.ClassScheduleItem
import com.garvefen.fitnessbase.widget.CustomRatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import kotlin.math.abs

class DeviceCourseAdapter(
    val mLikeCb: ((isLike : Boolean, courseId : Int) -> Unit)? = null
) : BaseQuickAdapter<ClassScheduleItem, BaseViewHolder>(R.layout.course_item_device_course), LoadMoreModule {

    fun updateLikeState(courseId: Int, isLike: Boolean) {
        // Only the first item with this id is updated. An id not in the list leaves the data
        // untouched and skips the refresh.
        val index = data.indexOfFirst { it.id == courseId }
        LOG.I("123","updateLikeState  id=${courseId}  idx=${index}  like=${isLike}")
        if (index >= 0) {
            data[index].is_like = isLike
            notifyItemChanged(index) // 刷新特定项目
        }
    }

    override fun convert(holder: BaseViewHolder, item: ClassScheduleItem) {
        val ivCoach = holder.getView<ImageView>(R.id.iv_coach)
        val tvCoachName = holder.getView<TextView>(R.id.tv_coach_name)
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val rating = holder.getView<CustomRatingBar>(R.id.course_custom_rating_bar)
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        val tvCompleted = holder.getView<TextView>(R.id.tv_completed)
        val tvTagNew = holder.getView<TextView>(R.id.tv_tag_new)
        val likeIv = holder.getView<ImageView>(R.id.like_iv)
        val likeBtn = holder.getView<ConstraintLayout>(R.id.like_btn)
        // Without a callback the like button is hidden, so the list is read-only.
        likeBtn.setVisible(mLikeCb != null)
        // The coach name is built only when coach_list has entries. Otherwise it is cleared.
        if (!item.coach_list.isNullOrEmpty()) {
            // Each name is followed by "・", then the last character is removed. Coaches A and B
            // give "A・B・", which becomes "A・B".
            tvCoachName.text = StringBuffer().run {
                item.coach_list.forEach { coach ->
                    this.append(coach.coach_name)
                    this.append("・")
                }
                this.toString().removeRange(this.length - 1, this.length)
            }.toString()
        } else {
            tvCoachName.text = ""
        }
            if (item.is_new) tvTagNew.visible() else tvTagNew.gone()
            // A null is_like counts as not liked.
            likeIv.setImageResource(if (item.is_like == true) R.drawable.course_ic_like else R.drawable.course_ic_dislike)
            likeBtn.setOnClickListener {
                // A null is_like becomes true on the first tap.
                item.is_like = item.is_like != true
                mLikeCb?.invoke(item.is_like == true, item.id)
                likeIv.setImageResource(if (item.is_like == true) R.drawable.course_ic_like else R.drawable.course_ic_dislike)
            }
            ivCoach.loadImageUrl(item.image)
            tvTitle.text = item.title
            // The absolute value is used for both total and selected stars, so -3 and 3 both give
            // three of three.
            rating.setStartTotalNumber(abs(item.level_type))
            rating.setSelectedNumber(abs(item.level_type))
            rating.setIndicator(false)
            rating.requestLayout()
            // Integer division drops the remainder, so 150 shows "2min" and 59 shows "0min".
            tvDuration.text = "${item.duration / 60}min"
            tvCompleted.text = context.getString(
                R.string.course_completed_number,
                if (item.join_num > 999) "999+" else item.join_num.toString()
            )
    }
}
