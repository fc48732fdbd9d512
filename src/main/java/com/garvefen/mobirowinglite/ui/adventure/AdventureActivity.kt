/*
 * Shows one adventure river: it reads a title and a week from the intent, maps the title to a type
 * and asks the presenter for that type's info. showTypeInfo fills the progress bar, the distance
 * text and a horizontal list of sub-rivers, then asks for map info of the first sub-river; tapping
 * another sub-river asks for its map info. showMapInfo stores that map info and fills the
 * first-completion, best-result and rank texts, with each value drawn in white. The start button
 * either opens PlayActivity in adventure mode once map info has arrived, or, when a week was
 * given, posts plan-edit events and closes the screen. The swipe refresh indicator is switched on
 * around requests and switched off in showMapInfo or showError.
 */
package com.garvefen.mobirowinglite.ui.adventure

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.view.animation.LinearInterpolator

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.response.AdventureMapInfo
import com.garvefen.mobirowinglite.data.response.AdventureTypeInfo
import com.garvefen.mobirowinglite.event.OnAdapterItemClickListener
import com.garvefen.mobirowinglite.event.SelectUiEvent
import com.garvefen.mobirowinglite.event.TrainPlanEditEvent
import com.garvefen.fitnessbase.ext.hourMinuteSecond
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.adventure.adventuredetails.AdventureDetailsActivity
import com.garvefen.mobirowinglite.ui.play.PlayActivity
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.ScreenUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils

import kotlinx.android.synthetic.main.activity_adventure.*

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class AdventureActivity : BaseActivity<AdventureContract.AdventureView, AdventureContract.IAdventurePresenter>(), AdventureContract.AdventureView {
    override fun createView(ui: AnkoContext<AdventureActivity>): View {
        TODO("not implemented")
    }


    private var adventureTypeInfo: AdventureTypeInfo? = null
    /**
     * River type sent to presenter.typeInfo; initTitle overwrites it from the title before the
     * first request.
     */
    private var type: Int = 1
    /**
     * -1 means no week was passed in the intent; then the start button launches play, otherwise it
     * adds this adventure to the plan for that week.
     */
    private var week = -1
    private var title = ""

    /**
     * Intent extra keys the caller must use to pass the title and the week.
     */
    companion object {
        const val TITLE = "AdventureActivity_TITLE"
        const val WEEK = "AdventureActivity_week"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adventure)
        initTitle()
    }

    private fun initTitle() {
        title = intent.getStringExtra(TITLE)
        week = intent.getIntExtra(WEEK, -1)
        text_title.text = title
        initState(toolbar, this)
        frame_actionbar_left.setOnClickListener(finishActivity)
        img_right.visibility = View.VISIBLE
        img_right.imageResource = R.drawable.ic_icon_top_31
        swip_refresh_layout.measure(0, 0)
        swip_refresh_layout.isRefreshing = true
        // Pull-to-refresh reloads the same type, which rebuilds the adapter in showTypeInfo.
        swip_refresh_layout.setOnRefreshListener {
            presenter.typeInfo(type)
        }
        recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Turns img_rotate one full turn every 5000 ms at constant speed, repeating until the
        // activity is gone.
        val animator = ObjectAnimator.ofFloat(img_rotate, "rotation", 360f)
        animator.duration = 5000
        animator.interpolator = LinearInterpolator()
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()


        // Map the adventure title to its river type
        when (title) {
            "亚马逊河" -> type = 1
            "莱茵河" -> type = 2
            "尼罗河" -> type = 3
            "黄河" -> type = 4
            "春节" -> type = 5
            else -> type = 5
        }
        // Starts loading; results come back through the contract callbacks showTypeInfo,
        // showMapInfo and showError.
        presenter.typeInfo(type)
    }

    override fun showTypeInfo(adventureTypeInfo: AdventureTypeInfo) {
        this.adventureTypeInfo = adventureTypeInfo
        GlidLoadImageUtils.LoadNetWorkImage(img_target, adventureTypeInfo.adventure_info.hexagon)
        // The server color has no leading '#', so one is prefixed before parsing; the same color
        // is reused for the distance span and the start button.
        custom_progress_view.setSecondColor(Color.parseColor("#" + adventureTypeInfo.adventure_info.riverway_done_color))
        custom_progress_view.setProgressValue(adventureTypeInfo.total_info.total_distance.toFloat())
        custom_progress_view.setSendProgressValue(adventureTypeInfo.total_info.distance.toFloat())
        custom_progress_view.setTargetText("")
        // Both distances are divided by 1000 as doubles, so a distance of 2500 with a total of
        // 10000 shows as the formatted 2.5 and 10.
        var distance = adventureTypeInfo.total_info.distance / 1000.toDouble()
        var total = adventureTypeInfo.total_info.total_distance / 1000.toDouble()
        val stringBuilder = TextViewUtils.getFormatPrice(distance) + "/" + TextViewUtils.getFormatPrice(total)
        // Length of the formatted done-distance only, so the color span covers the text before the
        // slash and leaves the total uncolored.
        val length = TextViewUtils.getFormatPrice(adventureTypeInfo.total_info.distance / 1000.toDouble()).length
        val string = TextViewUtils.spannChangTextcolor(stringBuilder, Color.parseColor("#" + adventureTypeInfo.adventure_info.riverway_done_color), 0, length)
        text_distance.text = string
        // Button label follows the week flag: start the adventure when week is -1, otherwise add
        // it to the sports plan.
        if (week == -1)
            text_start.setCurrentText("开始冒险")
        else
            text_start.setCurrentText("添加到运动计划")

        text_start.setmButtonRadius(ScreenUtils.dip2px(8.toFloat()))
        text_start.setProgressBtnBackgroundColor(Color.parseColor("#" + adventureTypeInfo.adventure_info.riverway_done_color))
        text_start.setState(2)
        val adapter = AdventureWayItemAdapter(this, adventureTypeInfo, adventureTypeInfo.sub_river_info)
        recycle_view.adapter = adapter
        adapter.setOnItemClickListener(object : OnAdapterItemClickListener.OnItemClickListener<AdventureTypeInfo.SubRiverInfo> {
            override fun onClick(data: AdventureTypeInfo.SubRiverInfo, position: Int) {
                // The indicator stays on until showMapInfo or showError switches it off.
                swip_refresh_layout.isRefreshing = true
                adapter.changCircleColor(position)
                presenter.mapInfo(data.id.toInt())
            }
        })
        // Selects the first sub-river by default so the map texts fill without a tap.
        if (!adventureTypeInfo.sub_river_info.isEmpty())
            presenter.mapInfo(adventureTypeInfo.sub_river_info[0].id.toInt())
        text_start.setOnClickListener {
            if (week == -1) {
                // adventureMapInfo is a lateinit set only by showMapInfo, so a tap before the map
                // info arrives is ignored instead of reading an uninitialized property.
                if (!::adventureMapInfo.isInitialized) return@setOnClickListener
                SportStateMachine.mode = SportStateMachine.Mode.ADVENTURE
                startActivity<PlayActivity>(
                    "adventureMapInfo" to adventureMapInfo,
                    "adventureTypeInfo" to adventureTypeInfo
                )
            } else {
                // Posts both events on the bus before finish(), so subscribers receive the plan
                // entry with type 4, the title, the adventure id and the week.
                RxBus.post(SelectUiEvent(1))
                RxBus.post(
                    TrainPlanEditEvent(
                        4,
                        title,
                        adventureTypeInfo.adventure_info.id.toString(),
                        week
                    )
                )
                finish()
            }
        }
        img_right.setOnClickListener {
            startActivity(
                Intent(this, AdventureDetailsActivity::class.java).putExtra(
                    "ADVENTUREDETAILSACTIVITY_BEAN",
                    adventureTypeInfo
                )
            )
        }

    }

    /**
     * Holds the map info of the sub-river shown last; each showMapInfo call replaces it.
     */
    private lateinit var adventureMapInfo: AdventureMapInfo
    override fun showMapInfo(adventureMapInfo: AdventureMapInfo) {
        this.adventureMapInfo = adventureMapInfo
        if (swip_refresh_layout.isRefreshing)
            swip_refresh_layout.isRefreshing = false
        // First 10 characters of the first-completion time, with dashes turned into slashes.
        val text = "首次完成时间：" + adventureMapInfo.recent_record?.first_complete_time?.substring(
            0,
            10
        )?.replace("-", "/")
        // When recent_record is null these strings are still built, but the null-safe lets below
        // skip every assignment, so the text views keep their old content.
        val stringBuilder = "最好成绩：" + adventureMapInfo.recent_record?.let {
            hourMinuteSecond(
                it.best_achievement
            )
        }
        val rankString = "排名：" + adventureMapInfo.recent_record?.rank.toString()
        adventureMapInfo.recent_record?.first_complete_time?.substring(0, 10)?.replace(
            "-",
            "/"
        )?.let {
            // The label "首次完成时间：" has 7 characters, so the white span runs from index 7 over
            // exactly the date part.
            var firstTimeString = TextViewUtils.spannChangTextcolor(
                text,
                Color.WHITE,
                7,
                7 + it.length
            )
            text_frist_time.text = firstTimeString
        }
        adventureMapInfo.recent_record?.let {
            // The label "最好成绩：" has 5 characters; the span covers the formatted best achievement
            // that follows it.
            val stringChengji = TextViewUtils.spannChangTextcolor(
                stringBuilder,
                Color.WHITE,
                5,
                5 + hourMinuteSecond(it.best_achievement).length
            )
            text_chengji.text = stringChengji

        }
        adventureMapInfo.recent_record?.rank?.let {
            // The label "排名：" has 3 characters; the span covers the rank text after it.
            var rankStr = TextViewUtils.spannChangTextcolor(
                rankString, Color.WHITE, 3, 3 + it.length
            )
            text_rank.text = rankStr
        }
    }

    /**
     * Clears the indicator for either failed request and tells the user the network failed.
     */
    override fun showError() {
        if (swip_refresh_layout.isRefreshing)
            swip_refresh_layout.isRefreshing = false
        toast("网络连接失败，稍后重试")
    }
}
