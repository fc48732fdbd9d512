package com.garvefen.mobirowinglite.ui.integral.integralrecord

import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.IntegalRecordRequest
import com.garvefen.mobirowinglite.data.request.IntegralHeadRequest
import com.garvefen.mobirowinglite.data.response.IntegalRecordItemBean
import com.garvefen.mobirowinglite.data.response.IntegralHeadScoreBean
import com.garvefen.mobirowinglite.di.ApiModule
import com.garvefen.mobirowinglite.event.EndLessRecycleOnScrollListener
import com.garvefen.mobirowinglite.event.LoadMoreWrraper
import com.garvefen.mobirowinglite.event.SettingEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.integralshop.IntegralShopActivity
import com.garvefen.mobirowinglite.utils.ScreenUtils

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.textColor

class IntegralRecordActivity : BaseActivity<IntergralRecordContract.IntergralRecordView, IntergralRecordContract.IIntergralRecordPresenter>(), IntergralRecordContract.IntergralRecordView {


    /**
     * 1-based page index sent with every list request; pull-to-refresh resets it to 1 and each
     * accepted load-more adds one, so after two scroll-to-end loads it is 3.
     */
    private var page: Int = 1
    /**
     * Assigned only in showInteralListData; the scroll listener and showLoadMoreInteralListData
     * use it, so a load-more result must follow a first-page result or access throws.
     */
    private lateinit var integralRecordListAdapter: IntegralRecordListAdapter
    private lateinit var loadMoreWrraper: LoadMoreWrraper
    /**
     * Whether another page may exist: copied from the presenter's flag on each load-more result
     * and reset to true on refresh, then read by the scroll listener to choose between requesting
     * the next page and showing the end footer.
     */
    private var isLoadMore = true

    override fun createView(ui: AnkoContext<IntegralRecordActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initTitle and refreshListener, because both look their
        // views up by id.
        setContentView(R.layout.activity_integral_record)
        initTitle()
        refreshListener()
    }

    private fun initTitle() {
        initState(findViewById<Toolbar>(R.id.toolbar), this@IntegralRecordActivity)
        findViewById<TextView>(R.id.text_title).text = "积分记录"
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(finishActivity)
        // The first-page list request and the header score request start here; their results come
        // back through showInteralListData, showIntegralHeadCodeData, showError or showEmpty.
        presenter.getInteralListData(IntegalRecordRequest(page, ApiModule.NUM))
        presenter.getIntegralHeadCodeData(IntegralHeadRequest(1, ApiModule.NUM))
        findViewById<TextView>(R.id.text_duihuan).setOnClickListener {
            startActivity(Intent(this@IntegralRecordActivity, IntegralShopActivity::class.java))
        }
        findViewById<TextView>(R.id.text_sport).setOnClickListener {
            RxBus.post(SettingEvent("", 3))
            finish()
        }
    }

    /**
     * Positive daily credit is shown with a plus sign in color_end_1b, so 5 shows "+5"; zero or
     * negative is shown plainly in white, so 0 shows "0". Both counts are converted with toInt
     * before display.
     */
    override fun showIntegralHeadCodeData(integralHeadScoreBean: IntegralHeadScoreBean) {
        findViewById<TextView>(R.id.text_count_change).typeface= Mobi.type
        findViewById<TextView>(R.id.text_count).typeface=Mobi.type
        findViewById<TextView>(R.id.text_count).text=integralHeadScoreBean.credit_total.toInt().toString()
    if(integralHeadScoreBean.credit_today.toFloat()>0){
        findViewById<TextView>(R.id.text_count_change).textColor=ContextCompat.getColor(this@IntegralRecordActivity,R.color.color_end_1b)
        findViewById<TextView>(R.id.text_count_change).text=String.format("+%s",integralHeadScoreBean.credit_today.toInt())
    }else{
        findViewById<TextView>(R.id.text_count_change).textColor=ContextCompat.getColor(this@IntegralRecordActivity,R.color.white)
        findViewById<TextView>(R.id.text_count_change).text=integralHeadScoreBean.credit_today.toInt().toString()
    }
        // setOnClickListener replaces the handler set in initTitle, so one handler stays attached
        // however many header results arrive.
        findViewById<TextView>(R.id.text_duihuan).setOnClickListener {
            startActivity(Intent(this@IntegralRecordActivity, IntegralShopActivity::class.java))
        }
    }

    private fun refreshListener() {
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).measure(0, 0)
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = true
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this@IntegralRecordActivity, LinearLayoutManager.VERTICAL, false)
        // Pull-to-refresh resets the paging state before reloading page 1 and the header, so a
        // later scroll-to-end starts again from page 2.
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).setOnRefreshListener {
            page = 1
            isLoadMore = true
            presenter.getInteralListData(IntegalRecordRequest(page, ApiModule.NUM))
            presenter.getIntegralHeadCodeData(IntegralHeadRequest(page, ApiModule.NUM))
        }
    }

    /**
     * A true flag sets the footer to LOAD_CONPLETE so the next scroll can ask again; false sets
     * LOAD_END. The rows are appended through loadMoreData, not replaced.
     */
    override fun showLoadMoreInteralListData(data: MutableList<IntegalRecordItemBean>, isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        if (isLoadMore) {
            loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_CONPLETE)
        } else {
            loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_END)
        }
        integralRecordListAdapter.loadMoreData(data)

    }

    /**
     * Each first-page result builds a new adapter and wrapper, so a refresh drops every page
     * appended before.
     */
    override fun showInteralListData(data: MutableList<IntegalRecordItemBean>) {
        if (findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        // WRAP_CONTENT undoes the fixed height that detailsSplash gives the list for the empty or
        // error view.
        findViewById<RecyclerView>(R.id.recycler_view).layoutParams = findViewById<RecyclerView>(R.id.recycler_view).layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT

        }
        integralRecordListAdapter = IntegralRecordListAdapter(this@IntegralRecordActivity, data)
        loadMoreWrraper = LoadMoreWrraper(integralRecordListAdapter)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = loadMoreWrraper
        findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = false
        // The pager is attached only when a full page came back: with NUM rows more may exist,
        // while fewer (or none) means this is the last page and the footer goes straight to
        // LOAD_END.
        if (data.isNotEmpty() && data.size == ApiModule.NUM) {
            // A refresh reloads page 1, so drop the pager added by the previous load
            findViewById<RecyclerView>(R.id.recycler_view).clearOnScrollListeners()
            findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : EndLessRecycleOnScrollListener() {
                override fun onLoadMore() {
                    // The page counter advances before the request is sent, so the presenter
                    // receives the next page number, e.g. 2 after the first page.
                    if (isLoadMore) {
                        page += 1
                        presenter.loadMoreInteralListData(IntegalRecordRequest(page, ApiModule.NUM))
                    } else {
                        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_END)
                    }
                }
            })
        } else {
            loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_END)
        }

    }

    override fun showError() {
        detailsSplash("加载失败,下拉重试!!")
    }

    override fun showEmpty() {
        detailsSplash("暂无数据")
    }

    /**
     * Stops the refresh spinner, then sizes the list to fill what remains below the header: screen
     * height minus 40dp, the status bar and the header's measured height. For example, with a
     * 1920px screen, 120px for 40dp, a 72px status bar and a 600px header, the list is 1128px
     * tall.
     */
    private fun detailsSplash(content: String) {
        if (findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing) {
            findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
        }
        // Measuring with zero specs (UNSPECIFIED) gives measuredHeight a value even before layout
        // has run, and the height calculation below reads it.
        findViewById<ConstraintLayout>(R.id.linear_layout).measure(0, 0)
        findViewById<RecyclerView>(R.id.recycler_view).layoutParams = findViewById<RecyclerView>(R.id.recycler_view).layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ScreenUtils.getScreenHeight() - (ScreenUtils.dip2px(40f) + ScreenUtils.getStatusHeight() + findViewById<ConstraintLayout>(R.id.linear_layout).measuredHeight)
        }
        // The wrapper is built here without the record adapter, from the drawable and the message
        // passed in, and LOAD_EMPTY then shows them in place of the rows.
        loadMoreWrraper = LoadMoreWrraper(R.drawable.ic_icon_cirlce_zhuangtai_01, content, 1)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = loadMoreWrraper
        loadMoreWrraper.setLoadState(loadMoreWrraper.LOAD_EMPTY)
    }
}
