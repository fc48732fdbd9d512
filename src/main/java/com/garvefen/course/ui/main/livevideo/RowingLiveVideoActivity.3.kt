package com.garvefen.course.ui.main.livevideo

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.request.LiveJoinRequest
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.RecordChatRequest
import com.garvefen.course.data.request.RoomTokenRequest
import com.garvefen.course.data.response.UserBean
import com.garvefen.course.ui.main.course.CustomLayoutManger
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SubMode
import com.garvefen.fitnessbase.transparent
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.net.bean.Request
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import java.util.concurrent.CopyOnWriteArrayList
import me.jessyan.autosize.internal.CancelAdapt
import xc.MathRounder

@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
@Route(path = "/live/play")
class RowingLiveVideoActivity : Hilt_RowingLiveVideoActivity(), PagerStatusManger.ChangePageStatusViewListener,
    PlVideoManger.TextureListener, QNRTCEngineEventListener, ToggleLocalLayoutManger.OnVideoAndAudioChangListener,
    LeLinkManger.LeLinkPlayStatusListener, CancelAdapt {
    companion object

    private lateinit var imm: InputMethodManager
    private var subMode = 0
    private var customLayoutManger: CustomLayoutManger? = null


    private var startX = 0f
    private var endX = 0f
    private var isOnly = false
    /**
     * 刷新录播课中用户的运动数据和排名
     */
    private fun handleRecordSport(calories: Long, distance: Long?, data: UserBean?) {
        // Ratio used to scale every other user's standard values. For example, 300 and 1200 give
        // 0.25. A null distance throws here, and a zero distance makes the ratio Infinity or NaN
        // rather than throwing.
        val progress = calories.toDouble() / distance!!  //计算整个进度条的百分比
        val recordUserData = mViewModel.recordUserData.value ?: return
        //实时计算人数
        mViewModel.totalNum = (mViewModel.userItemAdapter?.itemCount ?: 0) + 1


        // The current user's own entry is matched by Mobi.id. It is the only entry filled from
        // live MotionData, not from the ratio.
        var bean = recordUserData.list.find { it.mobi_id == Mobi.id }
        val currentMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
        // With a device attached, the own entry always tracks MotionData. Without one, MotionData
        // is used only once distance is positive, and otherwise the entry is held at zero.
        if (currentMobiDeviceEntity != null) {
            if (bean == null) {
                // The cast assumes the list is a CopyOnWriteArrayList. Any other list type throws
                // ClassCastException here.
                bean = UserBean(
                    MotionData.calories.toInt(),
                    MathRounder.round(MotionData.distance),
                    MotionData.calories.toInt(),
                    MathRounder.round(MotionData.distance),
                    Mobi.avatar,
                    Mobi.id,
                    Mobi.nickname,
                    MobiDeviceInfo.currentRowingSubType
                ).apply {
                    (recordUserData.list as CopyOnWriteArrayList<UserBean>).add(this)
                }
            } else {
                bean.calorie = MotionData.calories.toInt()
                bean.distance = MathRounder.round(MotionData.distance)
            }
        } else {
            if (MotionData.distance > 0) {
                if (bean != null) {
                    bean.calorie = MotionData.calories.toInt()
                    bean.distance = MathRounder.round(MotionData.distance)
                } else {
                    bean = UserBean(
                        MotionData.calories.toInt(),
                        MathRounder.round(MotionData.distance),
                        MotionData.calories.toInt(),
                        MathRounder.round(MotionData.distance),
                        Mobi.avatar,
                        Mobi.id,
                        Mobi.nickname,
                        MobiDeviceInfo.currentRowingSubType
                    ).apply {
                        (recordUserData.list as CopyOnWriteArrayList<UserBean>)
                            .add(this)
                    }
                }
            } else {
                if (bean != null) {
                    bean.calorie = 0
                    bean.distance = 0
                } else {
                    bean = UserBean(
                        0, 0, 0, 0,
                        Mobi.avatar, Mobi.id, Mobi.nickname,
                        MobiDeviceInfo.currentRowingSubType
                    ).apply {
                        (recordUserData.list as CopyOnWriteArrayList<UserBean>)
                            .add(this)
                    }
                }
            }
        }
        // Other users are scaled from their standard values. For example, standCalorie 400 at a
        // ratio of 0.25 gives 100. The own entry is skipped so its live values are not
        // overwritten.
        recordUserData.list.forEach {
            if (it.mobi_id != Mobi.id) {
                it.calorie = MathRounder.round(it.standCalorie * progress)
                it.distance = MathRounder.round(it.standDistance * progress)
            }
        }
        // Condition 0 sorts ascending by getOrder, and any other condition sorts descending
        // through negation. Sorting must happen before the indexOf call below, so the scroll
        // target reflects the new order.
        if (mViewModel.currentCondition == 0) {
            if (recordUserData.list.size > 1) recordUserData.list.sortBy { it.getOrder }
        } else {
            if (recordUserData.list.size > 1) recordUserData.list.sortBy { -it.getOrder }
        }

        // The passed-in user is scaled separately from the list, using the same ratio.
        data?.let {
            it.calorie = MathRounder.round(it.standCalorie * progress)
            it.distance = MathRounder.round(it.standDistance * progress)
        }
        // The list work above can run off the main thread, so view updates are posted here.
        runOnUiThread {
            mBinding.textUserNumber.setText(
                getString(
                    R.string.course_integer_current_person,
                    mViewModel.totalNum
                )
            )
            // This throws if the course item or its coach_id has not loaded yet.
            mViewModel.userItemAdapter?.notifyData(
                recordUserData,
                mViewModel.currentCondition,
                mViewModel.currentSmallCondition,
                mViewModel.liveCourseItemBean.value?.coach_id!!
            )
            // By this point bean is never null, because every branch above finds or adds it.
            val indexOf = recordUserData.list.indexOf(bean)
            // Auto-scrolling only starts past five entries. It is skipped while the list is
            // moving, so a user's scroll is not interrupted. The post runs it after the adapter
            // update has been laid out.
            if (recordUserData.list.size > 5) {
                if (mBinding.recycleUser.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.recycleUser.post {
                        customLayoutManger?.smoothScrollToPosition(
                            mBinding.recycleUser,
                            RecyclerView.State(), indexOf
                        )
                    }
                }

            }
            handleRecordCoachMsg(data)
        }
    }

    // state 为 1 时隐藏标签页并显示迷你数据列表
    private fun applyVerticalAnswerLayout(state: Int, activity: RowingLiveVideoActivity) {
        if (state == 1) {
            mBinding.frameTab?.visibility = View.GONE
            mBinding.frameItem?.visibility = View.GONE
            mBinding.recycleMini.visibility = View.VISIBLE
        } else {
            mBinding.frameTab?.visibility = View.VISIBLE
            mBinding.frameItem?.visibility = View.VISIBLE
            mBinding.recycleMini.visibility = View.GONE
        }
    }

    // state 为 1 时隐藏标签页并显示迷你数据列表
    private fun applyVerticalMiniLayout(state: Int, activity: RowingLiveVideoActivity) {
        if (state == 1) {
            mBinding.frameTab?.visibility = View.GONE
            mBinding.frameItem?.visibility = View.GONE
            mBinding.recycleMini.visibility = View.VISIBLE
        } else {
            mBinding.frameTab?.visibility = View.VISIBLE
            mBinding.frameItem?.visibility = View.VISIBLE
            mBinding.recycleMini.visibility = View.GONE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initLandView() {
        // This forces landscape and fullscreen for this layout.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        transparent(this)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBinding.textUserNumber.textSize = 12f
        mBinding.frameOff?.setOnClickListener {
            if (mViewModel.isUser) enterAnimator() else outAnimator()
        }
        mBinding.textChat?.setOnClickListener {
            if (mViewModel.isChat) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                showSoftInPutDialog()
            } else chatOutAnimator()
        }
        // A rightward drag of more than 20dp toggles the chat panel. isOnly limits this to one
        // toggle per gesture and is re-armed on ACTION_UP.
        mBinding.recycleChat.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startX = event.x
                MotionEvent.ACTION_UP -> {
                    startX = 0f
                    endX = 0f
                    isOnly = true
                }
                MotionEvent.ACTION_MOVE -> {
                    endX = event.x
                    if (endX - startX > ScreenUtils.dip2px(20f)) {
                        if (isOnly) {
                            isOnly = false
                            if (mViewModel.isChat) {
                                chatEnterAnimator()
                            } else {
                                chatOutAnimator()
                            }
                        }
                    }
                }
            }
            // Returning false leaves the event to the RecyclerView, so the list still scrolls.
            false
        }
        mBinding.textMini?.setOnClickListener {
            showMiniData()
        }
    }

    /**
     * 初始化Model数据
     */
    private fun initModelData() {
        LOG.I("123", "isFirset=${mViewModel.isFirst}")
        // isFirst lives on the view model, so the stop, start and manager creation run once even
        // when the activity is recreated.
        if (mViewModel.isFirst) {
            LOG.I("123", "initModelData   set stop")
            MotionStateMachine.sportStatus = SportState.STOP
            mViewModel.doStart(courseId, deviceType)
            mViewModel.pagerStatusManger.value = PagerStatusManger(this)
            mViewModel.isFirst = false
        }
        playBtnState(true)
        // The listener is re-attached on every call because it must point at the current activity
        // instance.
        mViewModel.pagerStatusManger.value?.apply {
            changePageStatusListener = this@RowingLiveVideoActivity
        }
        // This flag is local to this call, so the page-view event is uploaded once per observer
        // registration, not once per emission.
        var isUpLoaUM = false
        mViewModel.liveCourseItemBean.safeObserve(this) {
            if (!isUpLoaUM) {
                isUpLoaUM = true
                UMengEventManager.getBuilder(if (it.state == 4) "lesson_sport_pv" else "live_sport_pv").setReferer().setWeekday()
                    .upLoad()
            }
            // State 4 selects SubMode.mode, and every other state selects Live_Competition_Mode.
            // The motion state machine is kept in step with it.
            subMode =
                if (it.state == 4) SubMode.mode.ordinal else SubMode.Live_Competition_Mode.ordinal
            MotionStateMachine.subMode = subMode
            // isInit limits the data requests and the join request to the first emission.
            if (mViewModel.isInit) {
                if (isTargetDevice()) {
                    mViewModel.currentTime = DateUtils.getLongTime(it.start_time).toString()
                    mViewModel.startRecordTimer()
                    mViewModel.getRecordSportData(RoomTokenRequest(courseId))
                    mViewModel.getRecordSportChat(
                        RecordChatRequest(
                            mViewModel.page,
                            100, courseId, deviceType
                        )
                    )
                } else {
                    if (it.state == 4) {
                        mViewModel.getCoachData(Request(Mobi.id, deviceType))
                    }
                }
                mViewModel.lastEpisodeStatus = it.state
                mCourseViewModel.joinLiveCourse(LiveJoinRequest(it.id, if (it.state == 4) 0 else 1))
                mViewModel.lastEpisodeStatus = it.state
                mViewModel.isInit = false
            }
            val state = mViewModel.plVideoManger.value
            // The player manager is created only for state 2, and only if none exists yet.
            if (it.state == 2 && state == null) {
                state ?: run { mViewModel.plVideoManger.value = PlVideoManger(this) }
            }
            // This block runs when the episode state differs from the last one recorded. Updating
            // lastEpisodeStatus inside it makes it run once per transition. It pushes current
            // sport data, moves the state machine to PRE_START and cancels the running animator.
            if (it.state != mViewModel.lastEpisodeStatus) {
                mViewModel.endType = 0
                LOG.I("123", "热场变为直播的状态")
                mCourseViewModel.pushCourseData(
                    PushLiveDataRequest(
                        courseId, 2, 1,
                        MotionData.sportTime, MotionData.distance, MotionData.calories, deviceType = deviceType
                    )
                )
                MotionStateMachine.sportStatus = SportState.PRE_START
                playBtnState(true)
                detailPageStatus()
                mViewModel.endGetEpisodeStatus()
                mViewModel.lastEpisodeStatus = it.state
                mViewModel.valueAnimator?.cancel()
                if (mViewModel.isLeLink) {
                    mViewModel.leLinkManger?.startPlayMedia(mViewModel)
                }

            }
            mBinding.textTitle.text = it.title
            mViewModel.plVideoManger.value?.onTextureListener = this@RowingLiveVideoActivity
            mBinding.textUserNumber.text = getString(R.string.course_integer_current_person, mViewModel.totalNum)
            if (it.state == 4) {
                mBinding.imgPause.visibility = View.VISIBLE
            } else {
                mBinding.imgPause.visibility = View.GONE
                mBinding.livePlayBtn.visibility = View.GONE
            }
            mBinding.imgCoach.loadImageUrl(it.coach_simg, true)
            mBinding.textCoachName.text = it.nickname
            // The margins are adjusted only when sportStates is 4. For a non-4 episode state, the
            // chat margin is 0 when the screen is wider than it is tall, and 40 otherwise.
            if (mViewModel.sportStates == 4) {
                setTextChatMargin(100)
                setRecycleUserMargin(100)
                if (it.state == 4) {
                    setRecycleChatMargin(100)
                } else {
                    setRecycleChatMargin(if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(this)) 0 else 40)
                }
            }
        }
        mViewModel.liveRoomBean.safeObserve(this) {
            onLiveRoomBean(this, it)
        }


        mViewModel.noPermission.safeObserve(this) {
            onNoPermission(this, it)
        }

        mViewModel.joinCourseSuccess.safeObserve(this) {
            onJoinCourseSuccess(this, it)
        }


        mViewModel.mineMessageBean.safeObserve(this) {
            onMineMessage(this, it)
        }

        mCourseViewModel.pushCourseSportData.safeObserve(this) {
            onPushCourseSportData(this, it)
        }

        mCourseViewModel.pushCourseSportDataFail.safeObserve(this) {
            onPushCourseSportDataFail(this, it)
        }

        mViewModel.concernMsg.safeObserve(this) {
            onConcernMsg(this, it)
        }
        mViewModel.unConcernMsg.safeObserve(this) {
            onUnConcernMsg(this, it)
        }
        mViewModel.paperList.safeObserve(this) {
            onPaperList(it)
        }
        mViewModel.recordUserData.safeObserve(this) {
            onRecordUserData(this, it)
        }

        mViewModel.recordSubscribeListener.safeObserve(this) {
            onRecordSubscribe(this, it)
        }

        mViewModel.videoIsVertical.safeObserve(this) {
            onVideoIsVertical(this, it)
        }
    }
}
