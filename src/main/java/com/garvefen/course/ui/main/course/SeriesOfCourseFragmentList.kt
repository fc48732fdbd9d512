/*
 * Shows a paged list of series courses for one device type, which ARouter injects into
 * mDeviceType. initData starts a main-dispatcher coroutine that collects the view model's paging
 * stream for that type and submits each emitted snapshot to mAdapter. getAdapter wires item taps
 * to the detail route, passing the series id and whether its state is 0.
 */
package com.garvefen.course.ui.main.course

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.vb.BasePagingAdapter
import com.garvefen.base.util.LOG
import com.garvefen.course.data.response.TypeBeanSeriesOfCourse
import com.garvefen.mobi.device.tools.launch
import kotlinx.coroutines.Dispatchers

@PageChineseName(name = "系列课程列表", traceMode = TraceMode.Manual)
@Route(path = "/live/series_list/list")
class SeriesOfCourseFragmentList : Hilt_SeriesOfCourseFragmentList<TypeBeanSeriesOfCourse>() {
    @JvmField
    @Autowired(name = "type")
    var mDeviceType: Int = -1

    private val mViewModel by viewModels<SeriesOfCourseViewModel>()
    /**
     * series_complete is true only when state equals 0, matching items whose status label the
     * adapter hides.
     */
    override fun getAdapter(onEmpty: (Boolean) -> Unit): BasePagingAdapter<TypeBeanSeriesOfCourse, *> = SeriesOfCourseListAdapter({ bean, i ->
        ARouter.getInstance().build("/live/detail")
            .withInt("series_id", bean.id)
            .withBoolean("series_complete", bean.state == 0)
            .navigation()
    }, onEmpty)

    /**
     * Builds a new manager on every read; requireContext throws if the fragment is detached.
     */
    override val layoutManager: RecyclerView.LayoutManager get() = LinearLayoutManager(requireContext())

    override fun initData() {
        LOG.E("123", "getSerialCourse deviceType=$mDeviceType")
        launch(Dispatchers.Main) {
            // collect suspends until the stream ends or the coroutine is cancelled; each emission
            // replaces the data the adapter is showing.
            mViewModel.getSerialCourseList(mDeviceType).collect {
                LOG.I("123", "collect  submitData $it")
                mAdapter.submitData(it)
            }
        }
    }
}
