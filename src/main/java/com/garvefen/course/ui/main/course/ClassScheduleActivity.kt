/*
 * Screen with a horizontal row of dates and, beneath it, the classes of the chosen date. Choosing
 * a date highlights it in CourseDateAdapter and asks CourseViewModel for that day's classes, and
 * the courseListOfDay observer then refills the course list. A class's booking toggle goes to the
 * view model's reserve call, and tapping a class opens the /live/detail route with its id.
 * initData picks the second date, and its classes arrive through the observer set up in initView.
 */
package com.garvefen.course.ui.main.course

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.course.R
import com.garvefen.course.data.request.CourseByDateListRequest
import com.garvefen.course.data.request.ReserveCourseRequest
import com.garvefen.course.databinding.CourseActivityClassScheduleBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The live class timetable: the week's dates, from yesterday to five days ahead, and the classes
 * of the chosen date, which can be booked or opened. Today is chosen at first.
 */
@PageChineseName(name = "课程表", traceMode = TraceMode.Auto)
@AndroidEntryPoint
@Route(path = "/live/schedule")
class ClassScheduleActivity : Hilt_ClassScheduleActivity() {

    /**
     * Hilt sets this field; it is not created here.
     */
    @Inject
    lateinit var mCourseAdapter: TodayLiveCourseAdapter

    private val mViewModel: CourseViewModel by viewModels()

    private val mBinding by lazy { CourseActivityClassScheduleBinding.inflate(layoutInflater) }

    /**
     * Built over the view model's dateList, the same list that initData indexes.
     */
    private val mDateAdapter by lazy { CourseDateAdapter(this, mViewModel.dateList) }

    override fun initView() {
        mBinding.title.tvToolbarTitle.text = getString(R.string.course_class_schedule)
        mBinding.title.toolbarBackLayout.setOnClickListener { finish() }
        mBinding.rvDate.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvDate.adapter = mDateAdapter
        // The adapter passes back both the day string and its index; selectDate needs the day for
        // the request and the index for the highlight.
        mDateAdapter.onItemClickListener = { day, position -> selectDate(day, position) }

        mCourseAdapter.setReserveListener(object : TodayLiveCourseAdapter.ReserveListener {
            override fun onReserve(reserve: Int, courseId: Int) {
                // Passes the adapter's reserve value and the class id straight into the request.
                mViewModel.reserve(ReserveCourseRequest(reserve, courseId))
            }
        })
        // getItem reads the class at the tapped position, and its id becomes the "id" extra that
        // CourseDetailsActivity reads.
        mCourseAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/live/detail").withInt("id", mCourseAdapter.getItem(position).id).navigation()
        }
        mBinding.rvCourse.layoutManager = LinearLayoutManager(this)
        mBinding.rvCourse.adapter = mCourseAdapter
        // Each response replaces the whole list with its episode_list; the observer is tied to
        // this activity's lifecycle.
        mViewModel.courseListOfDay.observe(this) { mCourseAdapter.setList(it.episode_list) }
    }

    override fun initData() {
        // The list starts with yesterday, so today is the second date.
        selectDate(mViewModel.dateList[1].day, 1)
    }

    private fun selectDate(day: String, position: Int) {
        // The highlight moves at once, before the classes for the new day arrive.
        mDateAdapter.selectItemPos(position)
        // Each choice sends a new request; the list shows whatever response comes back through
        // courseListOfDay.
        mViewModel.getCourseListByDate(CourseByDateListRequest(1, day))
    }

    /**
     * Returns the lazy binding's root, so the first call here inflates the layout.
     */
    override fun getContentView(): View = mBinding.root
}
