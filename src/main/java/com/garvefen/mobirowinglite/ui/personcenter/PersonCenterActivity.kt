/*
 * Shows the profile page of the user whose id arrives in the intent: a header with identity and
 * follow state, a level ring with progress bar for distance, time or calories, a history chart
 * list, and a rank label. onCreate and pull-to-refresh send the head, history and rank requests to
 * the presenter, which answers through the show callbacks. The history data must arrive first,
 * because showUserBottomRectData stores it and only then requests the level data. Metric and
 * period radio groups re-render from stored beans and re-request the rank, and their listeners are
 * re-installed on each render so they capture the latest bean and colour.
 */
package com.garvefen.mobirowinglite.ui.personcenter

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.RadioGroup

import com.garvefen.mobirowinglite.R
import com.garvefen.base.event.RxBus
import com.garvefen.mobirowinglite.SportStateMachine
import com.garvefen.mobirowinglite.data.Mobi
import com.garvefen.mobirowinglite.data.request.ConcernRequest
import com.garvefen.mobirowinglite.data.request.PersonCenterRequest
import com.garvefen.mobirowinglite.data.request.RankRequest
import com.garvefen.mobirowinglite.data.request.Request
import com.garvefen.mobirowinglite.data.request.UnConcernRequest
import com.garvefen.mobirowinglite.data.request.UserBottomBean
import com.garvefen.mobirowinglite.data.request.UserBottomRectRequest
import com.garvefen.mobirowinglite.data.response.PersonalHistoryData
import com.garvefen.mobirowinglite.data.response.RankListBean
import com.garvefen.mobirowinglite.data.service.MineMessageBean
import com.garvefen.mobirowinglite.event.CircleEvent
import com.garvefen.mobirowinglite.ui.BaseActivity
import com.garvefen.mobirowinglite.ui.competition.type.CTypeActivity
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity
import com.garvefen.mobirowinglite.ui.sportdata.SportDataActivity
import com.garvefen.mobirowinglite.utils.DateUtils
import com.garvefen.mobirowinglite.utils.GlidLoadImageUtils
import com.garvefen.mobirowinglite.utils.TextViewUtils

import kotlinx.android.synthetic.main.activity_person_center.*

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class PersonCenterActivity : BaseActivity<PersonCenterContract.PersonCenterView, PersonCenterContract.IPersonCenterPresenter>(), PersonCenterContract.PersonCenterView {

    /**
     * Id of the profile owner, read from the intent (0 if absent). It goes into every request, the
     * ID label and the chat, PK and sport-record intents.
     */
    private var from_id = 0
    /**
     * 0 shows the full profile header with a nickname title; any other value hides the header and
     * uses the alternate toolbar colour and a fixed title.
     */
    private var from_type = 0
    private lateinit var dataListAdapter: DataListAdapter
    /**
     * Local copy of the follow state, set by each head load and each follow or unfollow success;
     * the follow button reads it to choose between the follow and unfollow requests.
     */
    private var isConcern: Boolean = false
    /**
     * Assigned only in showUserBottomRectData. Every reader is reached from showUserBottomData,
     * which is only requested after that assignment, so the lateinit is set before it is read.
     */
    private lateinit var userBottomRectBean: PersonalHistoryData

    companion object {
        const val FROM_ID = "PersonCenterActivity_from_id"
        const val FROM_TYPE = "PersonCenterActivity_from_TYPE"
    }

    override fun createView(ui: AnkoContext<PersonCenterActivity>): View {
        TODO("not implemented")
    }

    /**
     * The three requests run in parallel, and each show callback clears the refresh spinner
     * independently. Mobi.user must be non-null here or the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_center)
        from_id = intent.getIntExtra(FROM_ID, 0)
        from_type = intent.getIntExtra(FROM_TYPE, 0)

        initTitle()

        // The first argument is the viewer's own id and the second is the profile owner's id.
        presenter.getUserHeadData(PersonCenterRequest(Mobi.user?.mobi_id!!, from_id, SportStateMachine.deviceType.ordinal))
        if (from_type == 0) {
            linear_head_layout.visibility = View.VISIBLE
        } else {
            linear_head_layout.visibility = View.GONE
        }

        // The level data for the ring is not requested here; showUserBottomRectData requests it
        // once the history arrives.
        presenter.getUserBottomRectData(UserBottomRectRequest(-1, SportStateMachine.deviceType.ordinal, from_id))

        presenter.getRank(RankRequest(0, 0, 1, 1,from_id, SportStateMachine.deviceType.ordinal))

        refreshListener()
    }

    /**
     * Starts the spinner at launch so the first load looks like a refresh. The pull handler
     * repeats exactly the onCreate requests.
     */
    private fun refreshListener() {
        // The layout is measured before the spinner is switched on at startup.
        swip_refresh_layout.measure(0, 0)
        swip_refresh_layout.isRefreshing = true
        swip_refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.getUserHeadData(PersonCenterRequest(Mobi.user?.mobi_id!!, from_id, SportStateMachine.deviceType.ordinal))
                presenter.getUserBottomRectData(UserBottomRectRequest(-1, SportStateMachine.deviceType.ordinal, from_id))
                presenter.getRank(RankRequest(0, 0, 1, 1,from_id, SportStateMachine.deviceType.ordinal))
            }
        })
    }

    /**
     * If the error comes while refreshing, the content is hidden (INVISIBLE, so it keeps its
     * space). The splash in frame_layout then reflects isError.
     */
    override fun showError(isError: Boolean) {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
            nested_scrollview.visibility = View.INVISIBLE
        }
        if (isError) {
            loadErrorSplash(frame_layout)
        } else {
            loadSucessSplash(frame_layout)
        }
    }

    private fun initTitle() {
        initState(toolbar, this)
        frame_actionbar_left.setOnClickListener(finishActivity)
        if (from_type == 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.mine_head_color))
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.ebony_clay))
            text_title.text = "运动数据"
        }
    }

    /**
     * Stops the spinner and reveals the content. It then fills the header and re-attaches the
     * follow, sport-record, chat and PK click handlers on every load; the chat handler captures
     * this call's nickname.
     */
    override fun showUserHeadData(mineMessageBean: MineMessageBean) {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
            nested_scrollview.visibility = View.VISIBLE
        }

        if (from_type == 0) {
            text_title.text = mineMessageBean.user_info.nickname
        }
        GlidLoadImageUtils.LoadCircleImage(image_header, mineMessageBean.user_info.head_img_path)

        linear_talk.visibility = View.VISIBLE
        text_days.visibility = View.GONE
        text_nick_name.text = mineMessageBean.user_info.nickname
        text_join_time.text = String.format("加入莫比%s天", mineMessageBean.join_days)
        text_user_id.text = String.format("ID:%s", from_id)

        // Stays as the placeholder unless both recent_sport_log and its upload_time are present.
        // The distance is then printed with an "m" suffix after the formatted date.
        text_recent_days.text = "无"
        if (mineMessageBean.recent_sport_log != null) {
            if (mineMessageBean.recent_sport_log.upload_time != null) {
                val recentsportlogDate = mineMessageBean.recent_sport_log.upload_time

                text_recent_days.text = String.format("%s  %sm", DateUtils().changTimeStyle(DateUtils.fomateStyle, recentsportlogDate), mineMessageBean.recent_sport_log.distance)
            }
        }

        text_sports_time.text = mineMessageBean.days.max_day.toString()
        text_sports_time.typeface = Mobi.type
        text_sport_value.typeface = Mobi.type

        if (mineMessageBean.message_status) {
            img_point.visibility = View.VISIBLE
        } else {
            img_point.visibility = View.INVISIBLE
        }

        if (mineMessageBean.concern_status) {
            img_guanzhu.imageResource = R.drawable.ic_mine_collected
            isConcern = true
        } else {
            img_guanzhu.imageResource = R.drawable.ic_mine_collect
            isConcern = false
        }

        // The request depends on isConcern at click time. The image and flag only change when the
        // success callback arrives, so repeated clicks before then send the same request again.
        img_guanzhu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (isConcern) {
                    presenter.UnConcern(UnConcernRequest(Mobi.user?.mobi_id.toString(), from_id.toString()))
                } else {
                    presenter.concernUser(ConcernRequest(Mobi.user?.mobi_id.toString(), 0, from_id.toString(), ""))
                }
            }
        })

        linear_sport_record.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(Intent(this@PersonCenterActivity, SportDataActivity::class.java)
                        .putExtra(SportDataActivity.FROM_ID, from_id.toString()))
            }
        })

        frame_chat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(Intent(this@PersonCenterActivity, MessageActivity::class.java)
                        .putExtra(MessageActivity.INTENT_ID, from_id)
                        .putExtra(MessageActivity.NICK_NAME, mineMessageBean.user_info.nickname))
            }
        })

        frame_pk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity<CTypeActivity>("invite_id" to from_id)
            }
        })
    }

    /**
     * The level data also counts as a completed load for the spinner, then drives the ring,
     * progress bar and metric tabs.
     */
    override fun showUserBottomData(userBottomBean: UserBottomBean) {
        if (swip_refresh_layout.isRefreshing) {
            swip_refresh_layout.isRefreshing = false
            nested_scrollview.visibility = View.VISIBLE
        }

        tollegeCircleColor(userBottomBean)
    }

    /**
     * Updates the button and flag without reloading the header. It posts CircleEvent(1) on RxBus
     * so subscribers elsewhere can react to the follow change.
     */
    override fun concernUserSucess(isSucess: Boolean) {
        toast("关注成功")
        img_guanzhu.imageResource = R.drawable.ic_mine_collected
        isConcern = true
        RxBus.post(CircleEvent(1))
    }

    override fun UnconcernUserSucess(isSucess: Boolean) {
        toast("取消关注成功")
        img_guanzhu.imageResource = R.drawable.ic_mine_collect
        isConcern = false
        RxBus.post(CircleEvent(1))
    }

    /**
     * Always resets to the distance tab first. The metric listener is installed after that, so
     * checking radioBtn1 inside detailsLichengData can still reach the listener left from a
     * previous load, which renders the old bean before this call renders the new one.
     */
    private fun tollegeCircleColor(userBottomBean: UserBottomBean) {
        detailsLichengData(userBottomBean)
        radio_group.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                when (p1) {
                    R.id.radioBtn1 -> {
                        detailsLichengData(userBottomBean)
                        // Rank type 0 goes with distance, 2 with time and 4 with calories.
                        presenter.getRank(RankRequest(0, 0, 1, 1,from_id, SportStateMachine.deviceType.ordinal))
                    }
                    R.id.radioBtn2 -> {
                        // The sweep is the fraction of the current level already done times 360.
                        // For example, duration 5400 with a level span from 3600 to 7200 gives
                        // 1800 / 3600 * 360 = 180 degrees.
                        custom_circle_view.setSweepAngle((userBottomBean.duration - userBottomBean.now_duration).toFloat() / (userBottomBean.next_duration - userBottomBean.now_duration) * 360)
                        custom_circle_view.reFreshLayout(ContextCompat.getColor(this@PersonCenterActivity, R.color.color_time))
                        detailsProgressState(String.format("Lv%s", userBottomBean.duration_level_now), String.format("Lv%s", userBottomBean.duration_level_now + 1), (userBottomBean.duration - userBottomBean.now_duration).toFloat(), (userBottomBean.next_duration - userBottomBean.now_duration).toFloat(), R.color.color_time, R.drawable.ic_icon_user_time)
                        text_sport_des.text = "总时间"
                        text_danwei.text = "h"
                        // Duration is divided by 3600, so it is treated as seconds shown in hours:
                        // 5400 becomes 1.5 before formatting.
                        text_sport_value.text = TextViewUtils.getFormatPrice(userBottomBean.duration / 3600.0f.toDouble())
                        text_next_sport_value.text = " ${TextViewUtils.getFormatPrice(userBottomBean.duration_level_next / 3600.0f.toDouble())}"
                        text_next_sport_value_danwei.text = " 小时"
                        tollegeDateColor(R.color.color_time)
                        presenter.getRank(RankRequest(2, 0, 1, 1,from_id, SportStateMachine.deviceType.ordinal))
                    }
                    R.id.radioBtn3 -> {
                        // Same level-fraction rule as the time tab, applied to calories.
                        custom_circle_view.setSweepAngle((userBottomBean.calorie - userBottomBean.now_calorie).toFloat() / (userBottomBean.next_calorie - userBottomBean.now_calorie) * 360)
                        custom_circle_view.reFreshLayout(ContextCompat.getColor(this@PersonCenterActivity, R.color.color_rliang))
                        detailsProgressState(String.format("Lv%s", userBottomBean.calorie_level_now), String.format("Lv%s", userBottomBean.calorie_level_now + 1), (userBottomBean.calorie - userBottomBean.now_calorie).toFloat(), (userBottomBean.next_calorie - userBottomBean.now_calorie).toFloat(), R.color.color_rliang, R.drawable.ic_icon_user_rliang)
                        text_sport_des.text = "消耗热量"
                        text_danwei.text = "  kcal"
                        text_sport_value.text = TextViewUtils.getFormatPrice(userBottomBean.calorie.toDouble())
                        // The next calorie target is shown raw, unlike the formatted current
                        // value.
                        text_next_sport_value.text = " ${userBottomBean.calorie_level_next}"
                        text_next_sport_value_danwei.text = " kcal"
                        tollegeDateColor(R.color.color_rliang)
                        presenter.getRank(RankRequest(4, 0, 1, 1,from_id, SportStateMachine.deviceType.ordinal))
                    }
                }
            }
        })

    }

    /**
     * Renders the distance metric and checks radioBtn1 so the tab matches the content. The same
     * ring, progress and label pattern as the other metrics is used, with distance in metres.
     */
    private fun detailsLichengData(userBottomBean: UserBottomBean) {
        radioBtn1.isChecked = true
        detailsProgressState(String.format("Lv%s", userBottomBean.metre_level_now), String.format("Lv%s", userBottomBean.metre_level_now + 1), (userBottomBean.distance - userBottomBean.now_distance).toFloat()
                , (userBottomBean.next_distance - userBottomBean.now_distance).toFloat(), R.color.color_9B, R.drawable.ic_icon_user_licheng)
        custom_circle_view.setSweepAngle((userBottomBean.distance - userBottomBean.now_distance).toFloat() / (userBottomBean.next_distance - userBottomBean.now_distance) * 360)
        custom_circle_view.reFreshLayout(ContextCompat.getColor(this, R.color.color_9B))

        text_sport_des.text = "总里程"
        text_danwei.text = "  km"
        // Metres to kilometres: 2500 becomes 2.5 before formatting.
        text_sport_value.text = TextViewUtils.getFormatPrice(userBottomBean.distance / 1000.0f.toDouble())
        // The next target is printed as a raw Float, so 5000 shows as "5.0".
        text_next_sport_value.text = " ${userBottomBean.metre_level_next / 1000.0f}"
        text_next_sport_value_danwei.text = " km"
        tollegeDateColor(R.color.color_9B)
    }

    /**
     * Stores the history for later period and metric switches, renders it in the distance colour,
     * and then requests the level data. Because of that ordering, userBottomRectBean is set before
     * any metric tab can use it.
     */
    override fun showUserBottomRectData(userBottomRectBean: PersonalHistoryData) {
        view_data_bg.visibility = View.VISIBLE
        this.userBottomRectBean = userBottomRectBean

        // This visibility is worked out again inside detailsDataList from whichever period is
        // checked.
        if (userBottomRectBean.day.isNullOrEmpty()) {
            view_data_bg.visibility = View.GONE
        }
        detailsDataList(userBottomRectBean, R.color.color_9B)
        presenter.getUserBottomData(Request(SportStateMachine.deviceType.ordinal, from_id))
    }

    /**
     * Fills the bar from the current level label to the next one. The amount done within the level
     * is passed as the secondary value and the level's full span as the main value, tinted with
     * the metric colour and paired with its icon.
     */
    private fun detailsProgressState(startText: String, endText: String, secondProgressValue: Float, progressValue: Float, color: Int, drawable: Int) {
        custom_progress_view.setStartTargetText(startText)
        custom_progress_view.setEndTargetText(endText)
        custom_progress_view.setSendProgressValue(secondProgressValue)
        custom_progress_view.setProgressValue(progressValue)
        custom_progress_view.refreshLayout(ContextCompat.getColor(this, color))
        img_state.imageResource = drawable
    }

    /**
     * Every branch renders the same way, because detailsDataList itself reads the checked period.
     * The listener is then replaced so later period changes reuse this metric's colour.
     */
    private fun tollegeDateColor(color: Int) {
        if (radioBtn1_date.isChecked) {
            detailsOneData(color)
        } else if (radioBtn2_date.isChecked) {
            detailsOneData(color)
        } else if (radioBtn3_date.isChecked) {
            detailsOneData(color)
        } else {
            detailsOneData(color)
        }

        radio_group_date.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                when (p1) {
                    R.id.radioBtn1_date -> detailsOneData(color)
                    R.id.radioBtn2_date -> detailsOneData(color)
                    R.id.radioBtn3_date -> detailsOneData(color)
                    R.id.radioBtn4_date -> detailsOneData(color)
                }
            }
        })
    }

    /**
     * The colour resource doubles as the metric key. Only the three metric colours render; any
     * other value does nothing.
     */
    private fun detailsOneData(color: Int) {
        when (color) {
            R.color.color_9B -> detailsDataList(userBottomRectBean, R.color.color_9B)
            R.color.color_rliang -> detailsDataList(userBottomRectBean, R.color.color_rliang)
            R.color.color_time -> detailsDataList(userBottomRectBean, R.color.color_time)
        }
    }

    /**
     * Chooses the period from the checked date button and hides the chart background when that
     * period's list is null or empty. It then builds a new adapter and layout manager on every
     * call.
     */
    private fun detailsDataList(userBottomRectBean: PersonalHistoryData, color: Int) {
        // 1 = day, 2 = week, 3 = month, 4 = year
        var type: Int
        recycle_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        if (radioBtn1_date.isChecked) {
            type = 1
            if (userBottomRectBean.day.isNullOrEmpty()) {
                view_data_bg.visibility = View.GONE
            } else {
                view_data_bg.visibility = View.VISIBLE
            }
        } else if (radioBtn2_date.isChecked) {
            type = 2
            if (userBottomRectBean.week.isNullOrEmpty()) {
                view_data_bg.visibility = View.GONE
            } else {
                view_data_bg.visibility = View.VISIBLE
            }
        } else if (radioBtn3_date.isChecked) {
            type = 3
            if (userBottomRectBean.month.isNullOrEmpty()) {
                view_data_bg.visibility = View.GONE
            } else {
                view_data_bg.visibility = View.VISIBLE
            }
        } else {
            // Used whenever none of the first three period buttons is checked, not only when the
            // fourth is.
            type = 4
            if (userBottomRectBean.year.isNullOrEmpty()) {
                view_data_bg.visibility = View.GONE
            } else {
                view_data_bg.visibility = View.VISIBLE
            }
        }

        dataListAdapter = DataListAdapter(this, userBottomRectBean, color, type)
        recycle_view.adapter = dataListAdapter

        // Longer lists scroll to their last item; with 7 items it scrolls to position 6. Lists of
        // three or fewer stay at the start.
        if (dataListAdapter.itemCount > 3) {
            recycle_view.smoothScrollToPosition(dataListAdapter.itemCount - 1)
        }
    }

    /**
     * Called for every rank request, so the label reflects whichever metric tab last asked.
     */
    override fun showRank(rankListBean: RankListBean) {
        text_paiming.text = "排名${rankListBean.rank}"
    }
}
