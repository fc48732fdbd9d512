/*
 * Shows the points task screen: a three-tab horizontal pager on top and a vertical task list
 * below, inside a pull-to-refresh layout. Choosing a tab, by tapping or by snapping to it, and
 * pulling to refresh all call the presenter with the selected index. The presenter answers through
 * the view callbacks, which stop the spinner, reveal the scroll content and swap the list adapter.
 * When the list for tab 0 arrives, matching tasks are completed automatically, and each completion
 * reply triggers a reload of the header score.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.CompleteTaskRequest
import com.garvefen.mobirowinglite.data.request.IntegralHeadRequest
import com.garvefen.mobirowinglite.data.request.IntegralTaskListRequest
import com.garvefen.mobirowinglite.data.response.IntegralHeadScoreBean
import com.garvefen.mobirowinglite.data.response.IntegralTaskItemBean
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.event.RecyclerViewPageChangeListenerHelper
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordActivity
import com.garvefen.mobirowinglite.ui.integralshop.IntegralShopActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils

import kotlinx.android.synthetic.main.activity_integral_task.*

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textColor

class IntegralTaskActivity :
    BaseActivity<IntergralTaskContract.IntergralTaskView, IntergralTaskContract.IIntergralTaskPresenter>(),
    IntergralTaskContract.IntergralTaskView {

    override fun createView(ui: AnkoContext<IntegralTaskActivity>): View {
        TODO("not implemented")
    }

    /**
     * Last header score received from the presenter; it is stored but not read again here.
     */
    private var integralHeadScoreBean: IntegralHeadScoreBean? = null

    /**
     * Drawables for the three pager tabs, handed to HorRecyclerPagerAdapter together with the
     * matching unselected set below, index for index.
     */
    private var pagerList = mutableListOf(R.drawable.tab_01, R.drawable.tab_02, R.drawable.tab_03)

    private var unSelectpagerList =
            mutableListOf(R.drawable.tab_01_b, R.drawable.tab_02_b, R.drawable.tab_03_b)

    /**
     * 请求头body
     */

    private var page = 1

    /**
     * Index of the selected pager tab. Pull-to-refresh and the list adapter both read it, so every
     * path that changes the tab must update it.
     */
    private var currentPos=0


    /**
     * 初始化控件
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_task)
        // Title setup comes before the first request because it turns the refresh spinner on, and
        // the response callbacks only reveal content while that spinner is running.
        initTitle()
        initRecyclePager()
        presenter.getIntegralListData(IntegralTaskListRequest(currentPos))
        swip_refresh_layout.setOnRefreshListener {
            presenter.getIntegralListData(IntegralTaskListRequest(currentPos))
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initTitle() {
        initState(toolbar, this@IntegralTaskActivity)
        text_title.text = "积分任务"
        frame_actionbar_left.setOnClickListener(finishActivity)
        text_right.visibility = View.VISIBLE
        text_right.text = "积分记录"
        fram_actionbar_right.setOnClickListener {
            startActivity(Intent(this, IntegralRecordActivity::class.java))
        }
        // Measures the layout before the refresh indicator is switched on, since no layout pass
        // has run yet during onCreate.
        swip_refresh_layout.measure(0, 0)
        swip_refresh_layout.isRefreshing = true
        /**
         * 兑换商品
         */
        text_duihuan.setOnClickListener {
            startActivity(Intent(this, IntegralShopActivity::class.java))

        }
        /**
         * 去运动
         */
        text_sport.setOnClickListener {
            RxBus.post(SettingEvent("", 3))
            finish()
        }
        // Only the layout manager is set here; an adapter is attached later by initListData or
        // detailsErrorOrEmptyData once a response arrives.
        recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }


    private fun initRecyclePager() {
        recycler_pager.isNestedScrollingEnabled = false
        //设置recycleview 横向显示
        recycler_pager.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The snap helper makes the horizontal list stop on a single tab. The page-change helper
        // below also uses it to work out which position has settled.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(recycler_pager)

        val horRecyclerPagerAdapter = HorRecyclerPagerAdapter(pagerList, unSelectpagerList)
        recycler_pager.adapter = horRecyclerPagerAdapter

        /**
         * 点击跳转页数
         */
        horRecyclerPagerAdapter.setOnItemClickListener(object :
                OnAdapterItemClickListener.OnItemClickListener<Int> {
            // A tap scrolls to the tapped tab, shows the spinner, loads that tab's tasks and
            // updates the tab images. Storing currentPos last means a later pull-to-refresh
            // reloads this tab.
            override fun onClick(o: Int, adapterPosition: Int) {
                recycler_pager.smoothScrollToPosition(adapterPosition)
                swip_refresh_layout.isRefreshing = true
                presenter.getIntegralListData(IntegralTaskListRequest(adapterPosition))
                horRecyclerPagerAdapter.changUnselectPosImg(adapterPosition)
                currentPos=adapterPosition
            }
        })

        /**
         * 滑动切换图片状态
         */

        recycler_pager.addOnScrollListener(object : RecyclerViewPageChangeListenerHelper(pagerSnapHelper,
                object : RecyclerViewPageChangeListenerHelper.OnPageChangeListener {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            // Runs the same steps as a tap when a swipe settles on a new page, so both ways of
            // choosing a tab leave the same state.
            override fun onPageSelected(position: Int) {
                swip_refresh_layout.isRefreshing = true
                presenter.getIntegralListData(IntegralTaskListRequest(position))
                horRecyclerPagerAdapter.changUnselectPosImg(position)
                currentPos=position
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        }) {
        })
    }

    override fun showIntegralHeadCodeData(data: IntegralHeadScoreBean) {
        // The spinner doubles as the "first load pending" flag: content is revealed only while it
        // is running, and later calls skip this block.
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
            nested_scrollview.visibility = View.VISIBLE
        }
        integralHeadScoreBean = data
        text_count_change.typeface=Mobi.type
        text_count.typeface=Mobi.type
        // Both credit values are truncated toward zero by toInt, so a total of 12.9 shows as 12.
        text_count.text = data.credit_total.toInt().toString()
        // A positive daily change is coloured and given a plus sign (3.4 shows as "+3"); zero or a
        // negative value shows in white with no sign, e.g. -2.
        if (data.credit_today > 0) {
            text_count_change.textColor = ContextCompat.getColor(this, R.color.color_end_1b)
            text_count_change.text = "+%s".format(data.credit_today.toInt())
        } else {
            text_count_change.textColor = ContextCompat.getColor(this, R.color.white)
            text_count_change.text = data.credit_today.toInt().toString()
        }
    }

    override fun showIntegralListData(data: List<IntegralTaskItemBean>) {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
            nested_scrollview.visibility = View.VISIBLE
        }
        initListData(data)
        // Automatic completion runs only while tab 0 is selected. The login task is always
        // completed; the share task is completed only when the shared preference bean exists and
        // its isShare flag is true.
        if(currentPos==0){
            data.forEach {
                if (it.title == getString(R.string.integral_login_mobi_title)) {
                    presenter.completeSingleTask(CompleteTaskRequest(it.record_id))
                }else if(it.title ==getString(R.string.integral_wxshare_title)&&Mobi.sharePreBean!=null&&Mobi.sharePreBean?.isShare!!){
                    presenter.completeSingleTask(CompleteTaskRequest(it.record_id))
                }
            }
        }
    }

    override fun showEmpty() {
        detailsErrorOrEmptyData("暂无数据")
    }

    override fun showError() {
        detailsErrorOrEmptyData("加载失败,下拉重试!!")
    }

    /**
     * Builds a new adapter on every response instead of updating the old one, passing currentPos
     * so the adapter knows which tab the data is for.
     */
    private fun initListData(data: List<IntegralTaskItemBean>) {
        val layoutParams = recycler_view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        recycler_view.layoutParams = layoutParams
        recycler_view.isNestedScrollingEnabled=false
        recycler_view.adapter =
                IntegralTaskListAdapter(this@IntegralTaskActivity, data,currentPos)
    }

    /**
     * Placeholder for empty or failed loads: the list gets a fixed height that fills the remaining
     * screen, and its adapter is replaced by a LoadMoreWrraper set to the empty state.
     */
    private fun detailsErrorOrEmptyData(content: String) {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
            nested_scrollview.visibility = View.VISIBLE
        }
        val layoutParams = recycler_view.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Measuring with zero specs (unspecified) gives the header and pager measured heights
        // before layout, which the height calculation below depends on.
        linear_layout.measure(0, 0)
        recycler_pager.measure(0, 0)

        // Example: a 1920 px screen with a 60 px status bar, 40 dp = 120 px, a 500 px header and a
        // 300 px pager gives 1920 - 60 - 120 - 500 - 300 = 940 px.
        val screenHeight = ScreenUtils.getScreenHeight() -
                ScreenUtils.getStatusHeight() -
                ScreenUtils.dip2px(40f) -
                linear_layout.measuredHeight - recycler_pager.measuredHeight
        layoutParams.height = screenHeight
        recycler_view.layoutParams = layoutParams
        val loadMoreWrraper =
                LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, content, 1)
        recycler_view.adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)


    }

    /**
     * Ignores the result flag. Each completion reply, success or not, asks for the header score,
     * and this is the only place in this class that requests it.
     */
    override fun completeSingleTask(isComplete: Boolean) {
        presenter.getIntegralHeadCodeData(IntegralHeadRequest(page, 1))
    }
}
