/*
 * Shows the detail of one points task, passed in through the intent as a Quest in JSON. onCreate
 * first forces the lazy binding, which attaches the layout. initTitle then fills the title,
 * banner, credit amount, target value and completion badge, and ends by giving both recycler lists
 * an adapter over the same Quest. refreshListener runs a short startup spinner. Pull to refresh
 * only replays that spinner and loads no data.
 */
package com.garvefen.user.ui.integral.integraldetails

import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.fitnessbase.MobiTypefaceSpan
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.Quest
import com.garvefen.user.R
import com.garvefen.user.databinding.UserActivityIntegralDetailsBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.AnkoContext

/**
 * Registered under the ARouter path "/user/integral_detail" and acts as its own contract view.
 * Everything it shows is built once in onCreate from the extras, and nothing here calls the
 * presenter.
 */
@AndroidEntryPoint
@Route(path = "/user/integral_detail")
class IntegralDetailsActivity : Hilt_IntegralDetailsActivity<IntegralDetailsContract.IntegralDetailsView, IntegralDetailsContract.IIntegralDetailsPresenter>(), IntegralDetailsContract.IntegralDetailsView {
    override fun showSportListData() {
        TODO("not implemented")
    }

    /**
     * Inflating the binding and calling setContentView happen together on first access, so the
     * first touch of mBinding is what makes the layout live.
     */
    private val mBinding: UserActivityIntegralDetailsBinding by lazy {
        UserActivityIntegralDetailsBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    override fun createView(ui: AnkoContext<IntegralDetailsActivity>): View {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This bare access forces the lazy binding, so the layout is attached before initTitle and
        // refreshListener look up views.
        mBinding
        initTitle()
        refreshListener()
    }

    /**
     * "title_what" picks the period: 0, 1 or 2, with 0 as the default when the extra is missing.
     * It sets both the title and the banner, and any other value leaves the layout's defaults.
     * "item_data" carries the Quest as JSON.
     */
    private fun initTitle() {
        initState(mBinding.userActionbarMine.toolbar, this)
        val what = intent.getIntExtra("title_what", 0)
        val json = intent.getStringExtra("item_data")
        val integralTaskItemBean = Gson().fromJson(json, Quest::class.java)
        if (what == 0) {
            mBinding.userActionbarMine.textTitle.text = resources.getString(R.string.today_task)
            mBinding.imgTaskBg.setImageResource(R.drawable.user_task_jr)
        } else if (what == 1) {
            mBinding.userActionbarMine.textTitle.text = resources.getString(R.string.week_task)
            mBinding.imgTaskBg.setImageResource(R.drawable.user_task_jlrw)
        } else if (what == 2) {
            mBinding.userActionbarMine.textTitle.text = resources.getString(R.string.month_task)
            mBinding.imgTaskBg.setImageResource(R.drawable.user_task_xq)
        }
        mBinding.userActionbarMine.frameActionbarLeft.setOnClickListener(finishActivity)
        // The badge needs the progress text to parse to exactly 1.0. "1" or "1.0" shows it, while
        // "0.95" or a null progress (read as "0.0") hides it. INVISIBLE keeps the badge's space,
        // so the layout does not shift.
        if (!TextUtils.isEmpty(integralTaskItemBean.progress?.toString()
                    ?: "0.0") && (integralTaskItemBean.progress?.toString()
                ?: "0.0").toDoubleOrNull() == 1.0
        ) {
            mBinding.imgComplete.visibility = View.VISIBLE
        } else {
            mBinding.imgComplete.visibility = View.INVISIBLE
        }
        // The span covers only the plus sign and the credit digits, hence length + 1. For example,
        // real_credit 20 gives "+20积分", where characters 0 to 3, "+20", are 49dp and the suffix
        // keeps the view's own size.
        val builder = SpannableString("+" + integralTaskItemBean.real_credit + "积分")
        builder.setSpan(
            AbsoluteSizeSpan(49, true),
            0,
            integralTaskItemBean.real_credit.toString().length + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.textCount.text = builder
        mBinding.textDes.text = integralTaskItemBean.title
        mBinding.textCount.typeface = Mobi.type
        // values holds parts joined by "::", and only the last part is shown: "300::500" shows
        // "500", and a value without "::" is used whole. The number gets 49dp and
        // MobiTypefaceSpan, and the unit stays plain.
        if (integralTaskItemBean.values != null) {
            val strings =
                integralTaskItemBean.values!!.split("::")
            // The units are tested in the order kcal, min, m, because any title with "min" also
            // contains "m". Swapping the last two would label minute tasks "m". A title with none
            // of them gets a blank.
            if (integralTaskItemBean.title.contains("kcal")) {
                val spannableString = SpannableString(strings[strings.size - 1] + "kcal")
                spannableString.setSpan(
                    AbsoluteSizeSpan(49, true),
                    0,
                    strings[strings.size - 1].length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    MobiTypefaceSpan(),
                    0,
                    strings[strings.size - 1].length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.textTaskName.text = spannableString
            } else if (integralTaskItemBean.title.contains("min")) {
                val spannableString = SpannableString(strings[strings.size - 1] + "min")
                spannableString.setSpan(
                    AbsoluteSizeSpan(49, true),
                    0,
                    strings[strings.size - 1].length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    MobiTypefaceSpan(),
                    0,
                    strings[strings.size - 1].length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.textTaskName.text = spannableString
            } else if (integralTaskItemBean.title.contains("m")) {
                val spannableString = SpannableString(strings[strings.size - 1] + "m")
                spannableString.setSpan(
                    AbsoluteSizeSpan(49, true),
                    0,
                    strings[strings.size - 1].length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    MobiTypefaceSpan(),
                    0,
                    strings[strings.size - 1].length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.textTaskName.text = spannableString
            } else {
                mBinding.textTaskName.text = " "
            }
        } else {
            // Without values the target starts blank. Only a title containing "5天" gets "5天", with
            // just the first character, the 5, enlarged and in the Mobi face.
            mBinding.textTaskName.text = " "
            if (integralTaskItemBean.title.contains("5天")) {
                val spannableString = SpannableString("5天")
                spannableString.setSpan(
                    AbsoluteSizeSpan(49, true),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    MobiTypefaceSpan(),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.textTaskName.text = spannableString
            }
        }
        // Both lists read the same parsed Quest, and each adapter reports a single row.
        initUserheadData(integralTaskItemBean)
        initProgressData(integralTaskItemBean)
    }

    private fun initUserheadData(integralTaskItemBean: Quest) {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = IntegralPersonAdapter(this, integralTaskItemBean)
    }

    //初始化下拉刷新监听事件
    private fun refreshListener() {
        // The layout is measured with unspecified specs before setRefreshing(true), so it has a
        // size while the spinner shows during onCreate. After 500 ms on this thread's looper the
        // spinner stops and the layout is made visible.
        mBinding.swipRefreshLayout.measure(0, 0)
        mBinding.swipRefreshLayout.setRefreshing(true)
        Handler().postDelayed({
            if (mBinding.swipRefreshLayout.isRefreshing) {
                mBinding.swipRefreshLayout.setRefreshing(false)
                mBinding.swipRefreshLayout.visibility = View.VISIBLE
            }
        }, 500)
        // The isRefreshing check skips the clear if the spinner has already stopped.
        mBinding.swipRefreshLayout.setOnRefreshListener {
            // 刷新回调
            Handler().postDelayed({ //刷新结束调用：
                if (mBinding.swipRefreshLayout.isRefreshing) {
                    mBinding.swipRefreshLayout.setRefreshing(false)
                }
            }, 500)
        }
    }

    private fun initProgressData(integralTaskItemBean: Quest) {
        mBinding.recyclerProgress.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Nested scrolling is off, so this list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        mBinding.recyclerProgress.setNestedScrollingEnabled(false)
        mBinding.recyclerProgress.adapter =
            IntegralProgressAdapter(
                this,
                integralTaskItemBean
            )
    }
}
