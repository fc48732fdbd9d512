/*
 * Binds series-course beans to vertical card rows in a paging list. Two items count as the same
 * when their ids match, and as unchanged only when id and title both match. init fills each row
 * from the bean and routes row taps to mCb with the bean and its bound position.
 * onCreateViewHolder builds the row binding by reflection rather than a direct call.
 */
package com.garvefen.course.ui.main.course

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.setVisible
import com.garvefen.base.ui.base.vb.BasePagingAdapter
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.data.response.TypeBeanSeriesOfCourse
import com.garvefen.course.databinding.CourseItemSeriesOfCourseVerticalBinding
import com.garvefen.course.utils.ArithUtil

/**
 * mCb receives the tapped bean and position; onEmpty is forwarded unchanged to the base adapter.
 */
class SeriesOfCourseListAdapter(var mCb: (TypeBeanSeriesOfCourse, Int) -> Unit, onEmpty: ((Boolean) -> Unit)? = null) : BasePagingAdapter<TypeBeanSeriesOfCourse, CourseItemSeriesOfCourseVerticalBinding>({ new, old -> new.id == old.id }, { new, old -> new.id == old.id && new.title == old.title }, onEmpty) {

    override fun init(bind: CourseItemSeriesOfCourseVerticalBinding, bean: TypeBeanSeriesOfCourse, position: Int) {
        LOG.I("123", "SeriesOfCourseListAdapter init")
        bind.apply {
            ivImg.loadImageUrl(any = bean.image, radius = 10)
            // Caps the shown count, e.g. 1000 becomes "999+" while 999 stays "999".
            val joinNumStr = if (bean.join_num > 999) "999+" else "${bean.join_num}"
            val courseType = ArithUtil.getTag(bean.device_type)
            tvTitle.text = bean.title
            tvSubTitle.text = "$courseType · 共${bean.collection_num}节"
            tvStatus.text = getString(R.string.course_loading)
            // The status label shows for any state other than 0, so state 0 hides it.
            tvStatus.setVisible(bean.state != 0)
            tvJoinNumber.text = bind.root.context.getString(R.string.course_join_number, joinNumStr)
            // The listener is set again on each bind, so it captures the bean and position of the
            // latest bind.
            root.setOnClickListener {
                mCb.invoke(bean, position)
            }
        }
    }

    // A null receiver works because inflate is static; invoke throws if that three-argument
    // signature is absent. Passing false leaves attaching the row to the RecyclerView.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CourseItemSeriesOfCourseVerticalBinding> {
        // Inflates the item binding through its generated static inflate method
        val binding = CourseItemSeriesOfCourseVerticalBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as CourseItemSeriesOfCourseVerticalBinding
        return BindingViewHolder(binding)
    }
}
