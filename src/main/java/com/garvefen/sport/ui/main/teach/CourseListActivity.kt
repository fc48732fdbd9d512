/*
 * Loads a list of rowing video courses for one of four categories and shows it in a RecyclerView,
 * with empty and error pages as the other outcomes. The radio tabs, pull-to-refresh and the first
 * load all send the current rowingType to CourseListViewModel. Its courseListData is a triple of
 * list, empty flag and error flag, and the observer chooses which page to show from it. A new
 * LoadMoreWrapper adapter replaces the old one on every result. Any SelectUiEvent on the RxBus
 * closes the screen.
 */
package com.garvefen.sport.ui.main.teach

import android.os.Bundle
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.initToolBar
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.utils.LoadMoreWrapper
import com.garvefen.sport.R
import com.garvefen.sport.data.event.SelectUiEvent
import com.garvefen.sport.data.request.RowingCourseRequest
import com.garvefen.sport.data.response.VideoCourseInfo
import com.garvefen.sport.databinding.SportActivityCourseListBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@PageChineseName(name = "教学列表", traceMode = TraceMode.Auto)
@Route(path = "/course/main")
@AndroidEntryPoint
class CourseListActivity : Hilt_CourseListActivity(), RadioGroup.OnCheckedChangeListener {

    /**
     * Category sent with each request, 0 to 3. The intent extra sets it first, then tab changes,
     * and pull-to-refresh reuses whatever value it holds.
     */
    private var rowingType = 0
    /**
     * The first access inflates the layout and also calls setContentView, so that first access is
     * what installs the screen's views.
     */
    private val mBinding: SportActivityCourseListBinding by lazy {
        val binding = SportActivityCourseListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    private val viewModel: CourseListViewModel by viewModels()

    private var subscribe: Disposable? = null

    companion object {
        const val SELECT_POS = "CourseListActivity_SELECT_POS"
        const val ADD_PHYSICAL_PLANNING = "CourseListActivity_ADD_PHYSICAL_PLANNING"
    }

    /**
     * Sends the first request and wires refresh and the observer. It runs after initTitle, so the
     * request uses the rowingType taken from the intent.
     */
    private fun initModelData() {
        viewModel.getCourseList(RowingCourseRequest((rowingType)))

        mBinding.swipRefreshLayout.setOnRefreshListener {
            viewModel.getCourseList(RowingCourseRequest((rowingType)))
        }

        viewModel.courseListData.safeObserve(this) {
            // The error flag wins over the other two fields. The two later checks are independent,
            // but the ViewModel never posts an empty flag together with a non-empty list.
            if (it.third) {
                showErrorPage()
            } else {
                if (it.second) {
                    showEmptyPage()
                }
                if (it.first.isNotEmpty()) {
                    showCourseListData(it.first)
                }
            }
        }
    }

    private fun initRxEvent() {
        // Finishes this activity whenever any SelectUiEvent is posted, whatever its content.
        subscribe = RxBus.toObservable(SelectUiEvent::class.java).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this).subscribe {
            finish()
        }
    }

    private fun initTitle() {
        hideNavBar()
        initToolBar("教学")

        // The listener is registered before the radio is checked below. When that check changes a
        // button's state, onCheckedChanged also runs, which sets rowingType and requests the list.
        mBinding.sportRadioTitleLayout.radioGroupTitle.setOnCheckedChangeListener(this)

        // Shows the spinner until the first result. Each show* method clears it.
        mBinding.swipRefreshLayout.isRefreshing = true

        // Tablets get a two-column grid and phones get a single vertical list.
        if (isTabletDevice) {
            mBinding.recycleView.layoutManager = GridLayoutManager(this, 2)
        } else {
            mBinding.recycleView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        // Maps the SELECT_POS extra to a tab. For example, 2 selects radio03 with type 2. A
        // missing extra, 0, or any other value such as 5 falls to the first tab with type 0.
        when(intent.getIntExtra(SELECT_POS, 0)) {
            1 -> {
                rowingType = 1
                mBinding.sportRadioTitleLayout.radio02.isChecked = true
            }
            2 -> {
                rowingType = 2
                mBinding.sportRadioTitleLayout.radio03.isChecked = true
            }
            3 -> {
                rowingType = 3
                mBinding.sportRadioTitleLayout.radio04.isChecked = true
            }
            else -> {
                rowingType = 0
                mBinding.sportRadioTitleLayout.radio01.isChecked = true
            }
        }
    }

    private fun showCourseListData(list: List<VideoCourseInfo>) {
        if (mBinding.swipRefreshLayout.isRefreshing)
            mBinding.swipRefreshLayout.isRefreshing = false
        // The adapter is rebuilt for each result. ADD_PHYSICAL_PLANNING is passed through to the
        // detail screen and defaults to -1 when absent.
        val courseListAdapter = CourseListAdapter(list, this, intent.getIntExtra(ADD_PHYSICAL_PLANNING, -1))
        val loadMoreWrapper = LoadMoreWrapper(courseListAdapter)
        mBinding.recycleView.adapter = loadMoreWrapper

        // The footer state depends only on the count. Three or more items give LOAD_END, while two
        // or fewer give LOAD_CONPLETE.
        if (list.size > 2) {
            loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_END)
        } else {
            loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_CONPLETE)
        }
    }

    private fun showEmptyPage() {
        if (mBinding.swipRefreshLayout.isRefreshing)
            mBinding.swipRefreshLayout.isRefreshing = false

        // This wrapper has no inner adapter and shows only an icon with a message.
        val loadMoreWrapper = LoadMoreWrapper(R.drawable.ic_icon_cirlce_zhuangtai_01, "暂无数据", 1)
        mBinding.recycleView.adapter = loadMoreWrapper
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_EMPTY)
    }

    private fun showErrorPage() {
        if (mBinding.swipRefreshLayout.isRefreshing)
            mBinding.swipRefreshLayout.isRefreshing = false

        // Same layout as the empty page, with only the message changed to the reload text.
        val loadMoreWrapper = LoadMoreWrapper(R.drawable.ic_icon_cirlce_zhuangtai_01, getString(com.garvefen.fitnessbase.R.string.fitness_error_reload), 1)
        mBinding.recycleView.adapter = loadMoreWrapper
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOAD_EMPTY)
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        mBinding.swipRefreshLayout.isRefreshing = true
        // Any id other than the first three tabs maps to type 3.
        rowingType =
            when (checkedId) {
                R.id.radio_01 -> {
                    0
                }
                R.id.radio_02 -> {
                    1
                }
                R.id.radio_03 -> {
                    2
                }
                else -> {
                    3
                }
            }

        viewModel.getCourseList(RowingCourseRequest((rowingType)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touched here so the lazy binding sets the content view before initTitle runs.
        mBinding
        initTitle()
        initModelData()
        initRxEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-safe check skips disposing when the subscription was never made or is already
        // disposed.
        if (subscribe?.isDisposed == false)
            subscribe?.dispose()
    }
}
