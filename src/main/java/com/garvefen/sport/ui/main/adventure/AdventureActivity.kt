/*
 * Shows one adventure route's progress and lets the user either start an adventure workout or add
 * a chosen segment to a training plan. The intent title picks the adventure type and a default
 * distance, and the week extra picks between the two start-button actions. onCreate binds the
 * layout, wires the views, registers observers on the view model's two live values, then requests
 * the route data by type. Route data fills the progress view, distance text, button color and a
 * horizontal segment list. Tapping a segment requests its details, and when they arrive the
 * spinner stops and the first-completion time, best result and rank are filled in.
 */
package com.garvefen.sport.ui.main.adventure

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.TrainPlanEditEvent
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.result.data.response.AdventureMapInfo
import com.garvefen.sport.R
import com.garvefen.sport.data.event.SelectUiEvent
import com.garvefen.sport.data.request.AdventureDetailsRequest
import com.garvefen.sport.data.request.AdventureTypeInfoRequest
import com.garvefen.sport.databinding.SportActivityAdventureBinding
import com.garvefen.sport.utils.hourMinuteSecond
import com.garvefen.sport.utils.spannableChangTextColor
import com.garvefen.sport.utils.toString
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource

@PageChineseName(name = "冒险详情", traceMode = TraceMode.Auto)
@Route(path = "/adventure/detail")
class AdventureActivity : Hilt_AdventureActivity() {

    /**
     * Intent extra keys: TITLE carries the route title that every substring check reads, and WEEK
     * carries the plan week.
     */
    companion object {
        const val TITLE = "ADVENTURE_ACTIVITY_TITLE"
        const val WEEK = "ADVENTURE_ACTIVITY_WEEK"
    }

    lateinit var mBinding: SportActivityAdventureBinding

    var type: Int = 0

    private val mViewModel: AdventureViewModel by viewModels()

    /**
     * -1 means no plan week was passed, and the start button then launches the sport screen
     * instead of editing a plan.
     */
    private var week: Int = -1

    /**
     * Read lazily so the intent is in place; a missing extra becomes an empty string, which
     * matches no check and falls to the last branch.
     */
    private val title by lazy {
        intent.getStringExtra(TITLE) ?: ""
    }

    /**
     * Replaced in initDataView by a per-title default, and later by the tapped segment's distance;
     * it goes into the plan entry label.
     */
    var selectedDistance = 10000

    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Checks the names in the same order as the type mapping, so a title containing two names
     * resolves to the earlier one; the result names the end point in the remaining-days text.
     */
    private fun getTitleText(): String {
        return when {
            title.contains("亚马逊河") -> {
                "亚马逊河"
            }
            title.contains("莱茵河") -> {
                "莱茵河"
            }
            title.contains("尼罗河") -> {
                "尼罗河"
            }
            title.contains("黄河") -> {
                "黄河"
            }
            else -> {
                "春节"
            }
        }
    }

    private fun initDataView() {
        mBinding.textDistance.typeface = Mobi.type
        week = intent.getIntExtra(WEEK, -1)
        mBinding.sportActionbarMine?.textTitle?.text = title
        mBinding.sportActionbarMine?.frameActionbarLeft?.setOnClickListener { finish() }
        mBinding.sportActionbarMine?.imgRight?.visibility = View.VISIBLE
        mBinding.sportActionbarMine?.imgRight?.imageResource = R.drawable.sport_ic_icon_top_31
        // Adventure type id derived from the route title
        type = when {
            title.contains("亚马逊河") -> {
                1
            }
            title.contains("莱茵河") -> {
                2
            }
            title.contains("尼罗河") -> {
                3
            }
            title.contains("黄河") -> {
                4
            }
            else -> {
                5
            }
        }
        // Default segment distance per title, used when nothing is tapped before adding to a plan;
        // a title containing the third name gives 2000.
        selectedDistance = when {
            title.contains("亚马逊河") -> {
                500
            }
            title.contains("莱茵河") -> {
                1000
            }
            title.contains("尼罗河") -> {
                2000
            }
            title.contains("黄河") -> {
                666
            }
            else -> {
                888
            }
        }
        // Pull to refresh reloads the route data for the type computed above.
        mBinding.swipRefreshLayout.setOnRefreshListener {
            mViewModel.getAdventureData(AdventureTypeInfoRequest(type))
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Spins imgRotate a full turn every 5000 ms, with no end; the reference is kept so
        // onDestroy can cancel it.
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.imgRotate, "rotation", 360F)
        objectAnimator.duration = 5000
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.start()
        rotateAnimator = objectAnimator
        mBinding.textStart.setOnClickListener {
            // Without a plan week this starts a workout after the Bluetooth check; with one it
            // edits the plan and closes.
            if (week == -1) {
                checkBluetooth {
                    // Navigation happens only once segment details have loaded; both live values
                    // travel as JSON strings, and the analytics event is sent even when nothing is
                    // opened.
                    mViewModel.adventureDetailsBean.value?.let {
                        ARouter.getInstance().build("/sport/play")
                            .withString("adventureTypeInfo", mViewModel.adventureData.value?.toJson())
                            .withString("adventureMapInfo", mViewModel.adventureDetailsBean.value?.toJson())
                            .withInt("extra_sport_mode", SportMode.ADVENTURE.ordinal)
                            .navigation()
                    }
                    UMengEventManager.getBuilder("adventure_sport_pv").setWeekday().upLoad()
                }
            } else {
                // The plan entry label joins the title, the selected distance and "m", so a
                // default yellow-river entry ends in "666m"; the id falls back to "6" when the
                // details are not AdventureMapInfo or have no records.
                RxBus.post(SelectUiEvent(1))
                RxBus.post(
                    TrainPlanEditEvent(
                        4,
                        title + selectedDistance + "m",
                        (mViewModel.adventureDetailsBean.value as? AdventureMapInfo)?.record?.firstOrNull()?.id?.toString()
                            ?: "6",
                        week
                    )
                )
                finish()
            }
        }
        // Opens the intro screen with the current route data, which may still be null before the
        // first load.
        mBinding.sportActionbarMine?.imgRight?.setOnClickListener {
            ARouter.getInstance().build("/adventure/intro")
                .withParcelable("ADVENTURE_DETAILS_ACTIVITY_BEAN", mViewModel.adventureData.value)
                .navigation()
        }
    }

    /**
     * The observers only update views; requests are started by onCreate, pull to refresh and
     * segment taps.
     */
    private fun initModeData() = mViewModel.let { vm ->
        vm.adventureData.safeObserve(this@AdventureActivity) {
            // Data without total_info is ignored, leaving the earlier views as they were.
            if (it?.total_info != null) {
                mBinding.customProgressView.setProgressValue(it.total_info.total_distance.toFloat())
                mBinding.customProgressView.setSendProgressValue(200f)
                it.adventure_info?.let { info ->

                    mBinding.imgTarget.loadImageUrl(info.hexagon)
                    mBinding.customProgressView.setSecondColor(Color.parseColor("#" + info.riverway_done_color))
                }
                val result = it.total_info.distance.toDouble().div(1000)
                // The colored span runs from 0 to the length of the done part formatted the same
                // way, so only the first number takes the route color.
                val text = "${result.toString(0)}/${(it.total_info.total_distance).toDouble().div(1000).toString(0)}"
                val string = text.spannableChangTextColor(
                    Color.parseColor("#" + it.adventure_info.riverway_done_color),
                    0,
                    it.total_info.distance.toDouble().div(1000).toString(0).length
                )
                mBinding.textDistance.text = string
                // The button text follows the same week check as the click handler.
                if (week == -1) {
                    mBinding.textStart.text = "开始冒险"
                } else {
                    mBinding.textStart.text = "添加到运动计划"
                }
                // Rounded button background with a 25dp corner radius, filled with the route
                // color.
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.cornerRadius = this@AdventureActivity.dip(25).toFloat()
                gradientDrawable.setColor(Color.parseColor("#" + it.adventure_info.riverway_done_color))
                mBinding.textStart.background = gradientDrawable
                val subRiverInfo = it.sub_river_info
                // A new adapter replaces the old one on every data update.
                val adapter = AdventureWayItemAdapter(this, it, subRiverInfo)
                mBinding.recycleView.adapter = adapter
                // Days left is the remaining distance divided by speed: total 10000, done 2500 and
                // speed 2500 give 3. No progress yet or zero speed shows the first-adventure
                // prompt, which also avoids dividing by zero.
                if (it.total_info.distance > 0 && it.total_info.speed != 0) {
                    mBinding.textTime.text = "还需${(it.total_info.total_distance - it.total_info.distance).div(it.total_info.speed)}天冒险至${getTitleText()}的尽头"
                } else {
                    mBinding.textTime.text = "马上开始第一次冒险之旅吧"
                }
                // A tap stores the segment distance for the plan label, retitles the action bar
                // with the route name and distance, highlights the segment, and requests its
                // details under the spinner.
                adapter.onItemClickListener = { subRiverInfo, pos ->
                    selectedDistance = subRiverInfo.distance
                    mBinding.sportActionbarMine?.textTitle?.text = when (type) {
                        1 -> {
                            "亚马逊河".plus("  $selectedDistance" + "米")
                        }
                        2 -> {
                            "莱茵河".plus("  $selectedDistance" + "米")
                        }
                        3 -> {
                            "尼罗河".plus("  $selectedDistance" + "米")
                        }
                        4 -> {
                            "黄河".plus("  $selectedDistance" + "米")
                        }
                        else -> {
                            "春节".plus("  $selectedDistance" + "米")
                        }
                    }
                    it.adventure_info.currentPos = pos
                    adapter.changCircleColor(pos)
                    showLoading()
                    mViewModel.getAdventureDetails(
                        AdventureDetailsRequest(
                            subRiverInfo.id
                        )
                    )
                }
            }
        }
        // Receives the details requested by a segment tap and clears the spinner that showLoading
        // started.
        mViewModel.adventureDetailsBean.safeObserve(this) {
            hideLoading()
            // Only the first 10 characters of first_complete_time are shown; null or shorter
            // values show a dash. The white span starts at 7, the length of the label before the
            // value.
            if (it.recent_record.first_complete_time != null && it.recent_record.first_complete_time.length >= 10) {
                val first_complete_time = "首次完成时间：" + it.recent_record.first_complete_time?.substring(0, 10)
                val spannableStringBuilder = first_complete_time.spannableChangTextColor(
                    Color.WHITE,
                    start = 7,
                    end = first_complete_time.length
                )
                mBinding.textFristTime.text = spannableStringBuilder
            } else {
                val first_complete_time = "首次完成时间：-"
                val spannableStringBuilder = first_complete_time.spannableChangTextColor(color = Color.WHITE, start = 7, end = 8)
                mBinding.textFristTime.text = spannableStringBuilder
            }
            // A best result of zero or less shows a dash; the white span starts after the
            // five-character label.
            val best = if (it.recent_record.best_achievement > 0) {
                "最好成绩：${it.recent_record.best_achievement.hourMinuteSecond()}"
            } else {
                "最好成绩：-"
            }
            val spannableStringBuilder = best.spannableChangTextColor(
                Color.WHITE,
                start = 5,
                end = best.length
            )
            mBinding.textChengji.text = spannableStringBuilder
            // Rank 12 of 300 gives a span from 3 to 5, so only "12" is white.
            val rank = "排名：${it.recent_record.rank}/${it.recent_record.total}"
            mBinding.textRank.text = rank.spannableChangTextColor(color = Color.WHITE, start = 3, end = 3 + it.recent_record.rank.toString().length)
        }
    }

    /**
     * The layout is measured before the refreshing flag is set; the details observer's hideLoading
     * clears it.
     */
    override fun showLoading() {
        mBinding.swipRefreshLayout.measure(0, 0)
        mBinding.swipRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Clears the spinner the same way as hideLoading, but only if it is showing.
     */
    override fun showError() {
        if (mBinding.swipRefreshLayout.isRefreshing) {
            mBinding.swipRefreshLayout.setRefreshing(false)
        }
    }

    /**
     * initDataView must run before the request because it computes type from the title, and
     * initModeData registers the observers that render the reply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = SportActivityAdventureBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        hideNavBar()
        initDataView()
        initModeData()
        mViewModel.getAdventureData(AdventureTypeInfoRequest(type))
        UMengEventManager.getBuilder("adventure_detail_pv").setReferer().upLoad()
    }

    /**
     * The rotation repeats forever, so it is cancelled here and its reference dropped before the
     * activity is destroyed.
     */
    override fun onDestroy() {
        rotateAnimator?.cancel()
        rotateAnimator = null
        super.onDestroy()
    }
}
