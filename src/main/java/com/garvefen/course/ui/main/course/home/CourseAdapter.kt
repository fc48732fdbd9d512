/*
 * Binds class-schedule items into course cards showing image, new tag, like button, title, level
 * rating, duration and completed count. The host sets onItemClick and onLikeClick; the like button
 * is shown only when onLikeClick is set. A tap flips the item's is_like in place and reports the
 * new value with the id. updateLikeState lets the host push a like change by id and refresh that
 * one row.
 */
package com.garvefen.course.ui.main.course.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.base.util.LOG
import com.garvefen.base.widget.SpaceItemDecoration
import com.garvefen.course.R
import com.garvefen.course.data.response.ClassScheduleItem
import com.garvefen.course.databinding.CourseItemCourseDeviceBinding
import kotlin.math.abs

class CourseAdapter() : BaseListAdapter<ClassScheduleItem, CourseItemCourseDeviceBinding>() {
  // 1: the rating bar is shown; 0: the item gets a fixed width
  @SpaceItemDecoration.LayoutManager
  var layoutType = 1

  var onItemClick: ((ClassScheduleItem) -> Unit)? = null
  var onLikeClick: ((Boolean, Int) -> Unit)? = null

  override fun init(
    bind: CourseItemCourseDeviceBinding,
    bean: ClassScheduleItem,
    position: Int
  ) {
    bind.apply {
      ivCoach.loadImageUrl(bean.image)

      tvTagNew.setVisible(bean.is_new)

      likeBtn.setVisible(onLikeClick != null)
      likeIv.setImageResource(
        if (bean.is_like == true) {
          R.drawable.course_ic_like
        } else {
          R.drawable.course_ic_dislike
        }
      )
      tvTitle.text = bean.title
      courseCustomRatingBar.apply {
        setVisible(layoutType == 1)
        // Both counts use the magnitude of level_type, so -3 and 3 each show 3 of 3.
        setStartTotalNumber(abs(bean.level_type))
        setSelectedNumber(abs(bean.level_type))
        setIndicator(false)
        requestLayout()
      }
      // Integer division truncates, so a duration of 150 shows as 2min.
      tvDuration.text = "${bean.duration / 60}min"
      // 显示具体完成人数。如果大于999，显示为999+
      tvCompleted.text =
        tvCompleted.context.getString(
          R.string.course_completed_number,
          if (bean.join_num > 999) "999+" else bean.join_num.toString()
        )
      likeBtn.setOnClickListener {
        // A null is_like counts as false, so the first tap sets it true; writing it into the bean
        // keeps the state when the row is rebound.
        bean.is_like = !(bean.is_like ?: false)
        onLikeClick?.invoke(bean.is_like ?: false, bean.id)
        likeIv.setImageResource(
          if (bean.is_like == true) {
            R.drawable.course_ic_like
          } else {
            R.drawable.course_ic_dislike
          }
        )
      }
      root.setOnClickListener {
        onItemClick?.invoke(bean)
      }
      if(layoutType == 0) {
        val lp = root.layoutParams
        lp.width = R.dimen._115sdp.getSdp()
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<CourseItemCourseDeviceBinding> {
    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection; false
    // leaves attaching the row to RecyclerView.
    val binding = CourseItemCourseDeviceBinding::class.java
      .getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
      )
      .invoke(null, LayoutInflater.from(parent.context), parent, false) as CourseItemCourseDeviceBinding
    return BindingViewHolder(binding)
  }

  fun updateLikeState(id: Int, like: Boolean) {
    // 找到数据item
    val idx = mList?.indexOfFirst { it.id == id } ?: -1
    LOG.I("123", "updateLikeState  id=$id  idx=$idx  like=$like")
    if (idx >= 0) {
      mList!![idx].is_like = like
      // Rebinding the row redraws the like icon from the new value.
      notifyItemChanged(idx)
    }
  }
}
