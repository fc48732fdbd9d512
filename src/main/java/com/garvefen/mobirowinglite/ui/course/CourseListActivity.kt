/*
 * Shows rowing courses filtered by level, with a radio group, pull-to-refresh and a load-more
 * wrapper around the list. The starting filter comes from an intent extra. After that, the radio
 * group and pull-to-refresh both re-request the list with the same stored filter. The presenter
 * answers through one of three callbacks, each of which stops the refresh spinner and replaces the
 * list adapter. A bus subscription closes the screen when a selection event arrives, and it is
 * disposed in onDestroy.
 */
package com.garvefen.mobirowinglite.ui.course

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.request.RowingCourseRequest
import com.garvefen.mobirowinglite.data.response.RowingCourseItemBean
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_course_list.*
import org.jetbrains.anko.AnkoContext

class CourseListActivity : BaseActivity<CourseListContract.CourseListView, CourseListContract.ICourseListPresenter>(), CourseListContract.CourseListView {

    override fun createView(ui: AnkoContext<CourseListActivity>): View = with(ui) {
        TODO("not implemented")
    }

    /**
     * Intent extra keys: the preselected filter tab and a value passed on to the adapter as its
     * form type.
     */
    companion object {
        const val ADD_PHYSICAL_PLANNING = "CourseListActivity_ADD_PHYSICAL_PLANNING"
        const val SELECT_POS = "CourseListActivity_SELECT_POS"
    }

    /**
     * Current level filter, 0 to 3, sent with every course request made by the initial load, the
     * radio listener and pull-to-refresh.
     */
    private var rowingType = 0
    private var subscribe: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_list)
        initTitle()
    }

    private fun initTitle() {
        initState(toolbar, this)
        text_title.text = "课程"
        frame_actionbar_left.setOnClickListener(finishActivity)
        line_view.visibility = View.VISIBLE

        //课程列表不显示这两个选项
        radioBtn5.visibility = View.GONE
        radioBtn6.visibility = View.GONE

        radioBtn1.text = "全部"
        radioBtn2.text = "初级课程"
        radioBtn3.text = "中级课程"
        radioBtn4.text = "高级课程"

        swip_refresh_layout.measure(View.VISIBLE, View.VISIBLE)
        // The spinner shows before the first response; each of the show callbacks turns it off.
        swip_refresh_layout.isRefreshing = true
        recycle_view.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Maps the extra to a filter, for example SELECT_POS 2 gives rowingType 2 with radioBtn3
        // checked. A missing extra defaults to 0, and any unknown value falls to "all".
        var selectPos = intent.getIntExtra(SELECT_POS, 0)
        when (selectPos) {
            1 -> {
                //初级
                rowingType = 1
                radioBtn2.isChecked = true
            }
            2 -> {
                //中级
                rowingType = 2
                radioBtn3.isChecked = true
            }
            3 -> {
                //高级
                rowingType = 3
                radioBtn4.isChecked = true
            }
            else -> {
                //all
                rowingType = 0
                radioBtn1.isChecked = true
            }
        }
        presenter.getCourseList(RowingCourseRequest(rowingType))

        // This listener is registered after the initial check above, so that preselection does not
        // fire a second request. An unmatched id keeps the previous rowingType but still reloads.
        radio_group.setOnCheckedChangeListener { radioGroup, i ->
            swip_refresh_layout.isRefreshing = true
            when (i) {
                R.id.radioBtn1 -> //all
                    rowingType = 0
                R.id.radioBtn2 -> //初级
                    rowingType = 1
                R.id.radioBtn3 -> //中级
                    rowingType = 2
                R.id.radioBtn4 -> //高级
                    rowingType = 3
            }
            presenter.getCourseList(RowingCourseRequest(rowingType))
        }

        swip_refresh_layout.setOnRefreshListener {
            presenter.getCourseList(RowingCourseRequest(rowingType))
        }

        // Any SelectUiEvent on the bus closes this screen, whichever screen posted it.
        subscribe = RxBus.toObservable(SelectUiEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                }
    }

    override fun showCourseListData(data: List<RowingCourseItemBean>) {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
        }


        // A new adapter is built on every response, replacing the old list instead of appending to
        // it. A missing ADD_PHYSICAL_PLANNING extra becomes -1.
        val courseListAdapter = CourseListAdapter(data, this, intent.getIntExtra(ADD_PHYSICAL_PLANNING, -1))
        val loadWrapper = LoadMoreWrraper(courseListAdapter)
        recycle_view.adapter = loadWrapper

        // The state depends only on size, for example 3 items give LOAD_END, while 0 to 2 items
        // give LOAD_CONPLETE.
        if (data.size > 2) {
            loadWrapper.setLoadState(loadWrapper.LOAD_END)
        } else {
            loadWrapper.setLoadState(loadWrapper.LOAD_CONPLETE)
        }
    }

    override fun showEmpty() {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
        }
        // The empty and error callbacks build the same kind of wrapper with LOAD_EMPTY and differ
        // only in the message text.
        val loadWrapper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "暂无数据", 1)
        recycle_view.adapter = loadWrapper
        loadWrapper.setLoadState(loadWrapper.LOAD_EMPTY)

    }

    override fun showError() {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
        }
        val loadWrapper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, "加载失败,下拉重试!!", 1)
        recycle_view.adapter = loadWrapper
        loadWrapper.setLoadState(loadWrapper.LOAD_EMPTY)

    }

    /**
     * Disposing stops later bus events from calling finish on a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscribe?.let {
            if (!it.isDisposed) {
                subscribe?.dispose()
            }
        }
    }
}
