/*
 * Shows the details screen for one points task, passed in through the intent. TITLE_WHAT picks the
 * header text and background image. ITEM_DATA supplies the completion badge, the credit amount,
 * the distance label, and the data for two lists. onCreate sets the layout, then initTitle fills
 * the header and builds both lists. After that, refreshListener runs a timed spinner that reveals
 * the scroll content.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails

import android.os.Bundle
import android.os.Handler
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garvefen.mobirowinglite.R
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.response.IntegralTaskItemBean
import com.garvefen.mobirowinglite.ui.BaseActivity
import org.jetbrains.anko.AnkoContext

class IntegralDetailsActivity : BaseActivity<IntegralDetailsContract.IntegralDetailsView, IntegralDetailsContract.IIntegralDetailsPresenter>(), IntegralDetailsContract.IntegralDetailsView {
    override fun showSportListData() {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integral_details)
        initTitle()
        refreshListener()
    }
    override fun createView(ui: AnkoContext<IntegralDetailsActivity>): View = TODO("not implemented")

    private fun initTitle() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initState(toolbar, this)
        // A missing extra defaults to 0, which selects the first header.
        val title_what = intent.getIntExtra(TITLE_WHAT,0)
        // The cast is to a non-null type, so launching the screen without an IntegralTaskItemBean
        // under ITEM_DATA throws here.
        val item_data = intent.getSerializableExtra(ITEM_DATA) as IntegralTaskItemBean
        // Values other than 0, 1 and 2 match no branch, so the title and background keep whatever
        // the layout defines.
        when(title_what){
            0 ->{
                findViewById<TextView>(R.id.text_title).text = resources.getString(R.string.today_task)
                findViewById<ImageView>(R.id.img_task_bg).setImageResource(R.drawable.task_jr)
            }
            1 -> {
                findViewById<TextView>(R.id.text_title).text = resources.getString(R.string.week_task)
                findViewById<ImageView>(R.id.img_task_bg).setImageResource(R.drawable.task_jlrw)
            }
            2 ->{
                findViewById<TextView>(R.id.text_title).text = resources.getString(R.string.month_task)
                findViewById<ImageView>(R.id.img_task_bg).setImageResource(R.drawable.task_xq)
            }
        }
        findViewById<FrameLayout>(R.id.frame_actionbar_left).setOnClickListener(finishActivity)
        // The badge shows when progress reaches 1. INVISIBLE rather than GONE keeps its space in
        // the layout.
        if(!TextUtils.isEmpty(item_data.progress) && (item_data.progress.toFloatOrNull() ?: 0f) >= 1f){
            // For example, progress "1" or "1.5" shows the badge. "0.6", an empty value, or "abc"
            // (which fails to parse and counts as 0) hides it.
            findViewById<ImageView>(R.id.img_complete).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.img_complete).visibility = View.INVISIBLE
        }
        // The prefix "+" plus real_credit is enlarged. With real_credit "20", the span covers
        // indices 0 to 3, which is "+20", at 49dp, and the suffix keeps the default size.
        val sb = SpannableString("+"+item_data.real_credit+"积分")
        sb.setSpan(AbsoluteSizeSpan(49,true),0,item_data.real_credit.length + 1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.text_count).text = sb
        findViewById<TextView>(R.id.text_des).text = item_data.myTitle
        findViewById<TextView>(R.id.text_count).typeface = Mobi.type
        // With values "x::300" and a myTitle containing "m", the label becomes "300m". In every
        // other case it is a single space.
        if(item_data.values != null&&item_data.values.contains("::")){
            val split = item_data.values.split("::")
            if (item_data.myTitle.contains("m")){
                findViewById<TextView>(R.id.text_task_name).text = split.last()+"m"
            }else{
                findViewById<TextView>(R.id.text_task_name).text = " "
            }
        }else{
            findViewById<TextView>(R.id.text_task_name).text = " "
        }

        // Both lists are built from the same item, so they are set up once here and never
        // reloaded.
        initUserheadData(item_data)
        initProgressData(item_data)

    }

    private fun refreshListener() {
        // Measures the layout once before the spinner is switched on.
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).measure(0,0)
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = true
        // After 500 ms, if the spinner is still on, it stops and the scroll content is set
        // visible. This delayed step is the only place that makes the content visible.
        Handler().postDelayed({
            if(findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing)  {
                findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
                findViewById<NestedScrollView>(R.id.nested_scrollview).visibility = View.VISIBLE
            }
        },500)
        // A pull to refresh loads no data. It only switches the spinner off again after 500 ms.
        findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                Handler().postDelayed({
                    if(findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing)  findViewById<SwipeRefreshLayout>(R.id.swip_refresh_layout).isRefreshing = false
                },500)
            }
        })
    }

    /**
     * A horizontal list whose adapter shows the task's user icon.
     */
    private fun initUserheadData(integralTaskItemBean: IntegralTaskItemBean) {
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this@IntegralDetailsActivity,LinearLayoutManager.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = IntegralPersonAdapter(this@IntegralDetailsActivity,integralTaskItemBean)
    }

    private fun initProgressData(integralTaskItemBean: IntegralTaskItemBean) {
        findViewById<RecyclerView>(R.id.recycler_progress).layoutManager = LinearLayoutManager(this@IntegralDetailsActivity,LinearLayoutManager.VERTICAL,false)
        // With nested scrolling off, this list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        findViewById<RecyclerView>(R.id.recycler_progress).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.recycler_progress).adapter = IntegralProgressAdapter(this@IntegralDetailsActivity,integralTaskItemBean)
    }
    companion object {
        /**
         * Intent extra keys that callers must use when starting this screen.
         */
        const val TITLE_WHAT = "title_what"
        const val ITEM_DATA = "item_data"
    }
}
