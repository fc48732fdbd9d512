/*
 * Renders a course detail screen as a list of mixed sections. Each MultiItemEntity's type picks
 * one of six layouts, and convert casts the item to its bean class and passes it to a matching
 * bind method. Several sections hold a nested RecyclerView whose child adapter (DescribeAdapter,
 * DetailCoachAdapter, DetailsSeriesOfCoursesAdapter) is created anew on every bind. Clicks
 * navigate through ARouter, and two handlers read the host activity's mIsSeries and
 * mLastCourseAtyInHeap to choose the where_from extra, or to finish the activity instead of
 * navigating.
 */
package com.garvefen.course.ui.main.details

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.util.LOG
import com.garvefen.base.widget.SpaceItemDecoration
import com.garvefen.course.R
import com.garvefen.course.data.response.CoachesItem
import com.garvefen.course.data.response.CourseCompletionProgressBean
import com.garvefen.course.data.response.CourseDescribeBean
import com.garvefen.course.data.response.DescribeBean
import com.garvefen.course.data.response.DetailDeviceBean
import com.garvefen.course.data.response.FromSeriesBean
import com.garvefen.course.data.response.SeriesOfCoursesBean
import com.garvefen.fitnessbase.widget.DiscussionAvatarView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The adapter starts with no data, and keeps the host activity so that click handlers can read its
 * series flags and finish it.
 */
class CourseDetailsAdapter(private val activity: CourseDetailsActivity) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    /**
     * These view type ids must agree with the item types the beans report, with the layouts
     * registered in init and with the branches in convert.
     */
    companion object {
        const val TYPE_PARAMETER_DESCRIBE = 0
        const val TYPE_DEVICE = 1
        const val TYPE_COURSE_DESCRIBE = 2
        const val TYPE_FROM_SERIES = 3
        const val TYPE_COURSE_COMPLETION_PROGRESS = 4
        const val TYPE_SERIES_OF_COURSES = 5
    }

    init {
        addItemType(TYPE_PARAMETER_DESCRIBE, R.layout.course_item_detail_describe)
        addItemType(TYPE_DEVICE, R.layout.course_item_detail_device)
        addItemType(TYPE_COURSE_DESCRIBE, R.layout.course_item_detail_course_describe)
        addItemType(TYPE_FROM_SERIES, R.layout.course_item_detail_from_series)
        addItemType(TYPE_COURSE_COMPLETION_PROGRESS, R.layout.course_item_detail_progress)
        addItemType(TYPE_SERIES_OF_COURSES, R.layout.course_item_detail_series_of_courses)
    }

    /**
     * The cast in each branch assumes the item's type id matches its bean class; a mismatch throws
     * ClassCastException. A type with no branch binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {
            TYPE_PARAMETER_DESCRIBE -> handleParameterDescription(holder, item as DescribeBean)
            TYPE_DEVICE -> handleDevice(holder, item as DetailDeviceBean)
            TYPE_COURSE_DESCRIBE -> handleCourseDescribe(holder, item as CourseDescribeBean)
            TYPE_FROM_SERIES -> handleFromSeries(holder, item as FromSeriesBean)
            TYPE_COURSE_COMPLETION_PROGRESS -> handleCourseCompletionProgress(holder, item as CourseCompletionProgressBean)
            TYPE_SERIES_OF_COURSES -> handleSeriesOfCourses(holder, item as SeriesOfCoursesBean)
        }
    }

    /**
     * 系列课日程
     */
    private fun handleSeriesOfCourses(holder: BaseViewHolder, item: SeriesOfCoursesBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvUpdate = holder.getView<TextView>(R.id.tv_update)
        val rvSeriesOfCourses = holder.getView<RecyclerView>(R.id.rv_series_of_courses)

        tvTitle.text = context.getString(com.garvefen.fitnessbase.R.string.fitness_num_total, item.collectionNum)

        // A new child adapter is created on every bind, so footers and click listeners from an
        // earlier bind do not carry over.
        val adapter = DetailsSeriesOfCoursesAdapter()
        // Only open courses are listed, and the update count below counts the same set: with 5 of
        // 8 courses open, the list shows 5 and the label gets 5.
        adapter.setList(item.list.filter { it.is_open })
        val decoration = SpaceItemDecoration(10.dp, 0, true, 0)
        rvSeriesOfCourses.adapter = adapter
        // A recycled holder keeps its RecyclerView, so without this guard each rebind would add
        // another decoration and widen the spacing.
        if (rvSeriesOfCourses.itemDecorationCount == 0) rvSeriesOfCourses.addItemDecoration(decoration)
        tvUpdate.text = context.getString(R.string.course_serial_update_section_num, item.list.count { it.is_open })

        // Footer shows the start time of the first course that is not open yet
        item.list.firstOrNull { !it.is_open }?.apply {
            val footerTime = start_time.substring(6,16)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val footerView = inflater.inflate(R.layout.course_layout_series_of_course,null)
            footerView.findViewById<TextView>(R.id.tv_time).text = footerTime
            adapter.addFooterView(footerView, orientation = LinearLayout.HORIZONTAL)
        }
        // Opens the tapped course by its id, tagging where_from as from_series or from_course
        // according to the host activity's mIsSeries.
        adapter.setOnItemClickListener { _, _, position ->
            LOG.E("123","goto course 点击课程 当前是： 系列课${activity.mIsSeries} lastCourse=${activity.mLastCourseAtyInHeap}")
            ARouter.getInstance().build("/live/detail").withInt("id", adapter.getItem(position).id).withString("where_from",if (activity.mIsSeries)"from_series" else "from_course").navigation()
        }
        rvSeriesOfCourses.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * 处理课程完成进度
     */
    private fun handleCourseCompletionProgress(holder: BaseViewHolder, item: CourseCompletionProgressBean) {
        val tvSum = holder.getView<TextView>(R.id.tv_completion)
        val tvCompletion = holder.getView<TextView>(R.id.tv_total)
        val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
        tvSum.text = item.completed.toString()
        tvCompletion.text = "/${item.total}"
        // total is converted to Float so that the division is not integer division: 3 completed of
        // 8 gives 37.5, stored as 37, where Int division would give 0.
        progressBar.progress = (item.completed / item.total.toFloat() * 100).toInt()
    }

    /**
     * 来自系列
     */
    private fun handleFromSeries(holder: BaseViewHolder, item: FromSeriesBean) {
        val clItem = holder.getView<ConstraintLayout>(R.id.cl_item)
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvJoinNumber = holder.getView<TextView>(R.id.tv_join_number)
        val tvSubTitle = holder.getView<TextView>(R.id.tv_sub_title)

        // When the activity's mLastCourseAtyInHeap is "from_series", a tap closes this screen
        // instead of opening another detail page for the series; otherwise it opens the series by
        // id with its complete flag.
        clItem.setOnClickListener {
            LOG.E("123","goto course  点击系列课 当前是： 系列课${activity.mIsSeries}  lastCourse=${activity.mLastCourseAtyInHeap}")
            if (activity.mLastCourseAtyInHeap == "from_series"){
                activity.finish()
            }else{
                ARouter.getInstance().build("/live/detail").withInt("series_id", item.id).withString("where_from",if (activity.mIsSeries)"from_series" else "from_course").withBoolean("series_complete",item.complete).navigation()
            }
        }

        // Counts above 999 are capped in the label: 1200 shows "999+", while 999 shows "999".
        tvJoinNumber.text = context.getString(R.string.course_join_number, if (item.joinNumber > 999) "999+" else item.joinNumber.toString())
        ivImg.loadImageUrl(item.src, radius = 10)
        tvTitle.text = item.title
        tvSubTitle.text = item.subTitle
    }

    /**
     * 处理课程详情信息
     */
    private fun handleCourseDescribe(holder: BaseViewHolder, item: CourseDescribeBean) {
        val tvJoinNumber = holder.getView<TextView>(R.id.tv_join_number)
        val tvDescribe = holder.getView<TextView>(R.id.tv_describe)
        val avatarView = holder.getView<DiscussionAvatarView>(R.id.iv_avatar_view)
        val rvCoach = holder.getView<RecyclerView>(R.id.rv_coach)

        tvJoinNumber.text = context.getString(R.string.course_join_number, item.joinNumber.toString())
        // This block and the two after it run only when their field is non-null, so a null field
        // leaves that view showing whatever it already had.
        item.avatar_list?.apply {
            avatarView.setData(this)
        }
        item.describe?.apply {
            tvDescribe.text = this
        }
        item.coachList?.apply {
            val detailCoachAdapter = DetailCoachAdapter()
            detailCoachAdapter.setList(this)
            // A tap on a coach opens the user profile through the shared deep-link route, keyed by
            // the coach's mobi_id.
            detailCoachAdapter.setOnItemClickListener { adapter, view, position ->
                val coach = adapter.getItem(position) as CoachesItem
                //公用路由跳转方式
                ARouter.getInstance().build("/provider/deep_link").withString("open_fragment","/user/profile").withInt("mobi_id",coach.mobi_id).navigation()
            }
            rvCoach.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The same guard as in the series section keeps rebinds from stacking the 20dp spacing
            // decoration.
            if (rvCoach.itemDecorationCount == 0) rvCoach.addItemDecoration(SpaceItemDecoration(20.dp, 0, true, 0))
            rvCoach.adapter = detailCoachAdapter
        }
    }

    /**
     * 处理需要的设备
     */
    private fun handleDevice(holder: BaseViewHolder, item: DetailDeviceBean) {
        holder.setText(R.id.tv_devices, item.equipmentNeeded)
    }

    /**
     * 处理参数介绍
     */
    private fun handleParameterDescription(holder: BaseViewHolder, item: DescribeBean) {
        val rvDescribe = holder.getView<RecyclerView>(R.id.rv_describe)

        // Column count is the item count capped at 3: 5 items give 3, 2 give 2. An empty list
        // gives 1, since GridLayoutManager rejects 0.
        val spanCount = if (item.list.size < 3) item.list.size.coerceAtLeast(1) else 3
        val describeAdapter = DescribeAdapter()
        describeAdapter.setList(
            if (spanCount > 3) {
                item.list.subList(0, 3)
            } else {
                item.list
            }
        )
        rvDescribe.adapter = describeAdapter
        // The grid uses the column count computed above, so two items fill one row of two columns
        // instead of leaving an empty third column.
        rvDescribe.layoutManager = GridLayoutManager(context, spanCount)
    }
}
