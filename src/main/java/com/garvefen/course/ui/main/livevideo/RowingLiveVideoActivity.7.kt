package com.garvefen.course.ui.main.livevideo

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.toastDebug
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.core.bus.receiveEvent
import com.garvefen.course.R
import com.garvefen.course.data.event.VotingOptionsEvent
import com.garvefen.course.data.response.LiveActResponseItemBean
import com.garvefen.course.utils.RxBus
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.event.LifecycleEvent
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.event.TmallSportStateEvent
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.garvefen.result.data.event.LiveVideoEvent
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
@Route(path = "/live/play")
class RowingLiveVideoActivity : RowBaseLiveActivity(),
    PagerStatusManger.ChangePageStatusViewListener, PlVideoManger.TextureListener, QNRTCEngineEventListener,
    ToggleLocalLayoutManger.OnVideoAndAudioChangListener, LeLinkManger.LeLinkPlayStatusListener,
    CancelAdapt {

    /**
     * These adapters stay null until created. Events that arrive earlier are skipped through safe
     * calls.
     */
    private var conditionAdapter: ConditionAdapter? = null
    private var answerQuestionAdapter: AnswerQuestionAdapter? = null

    private var pauseDialog: AlertDialog? = null

    /**
     * This registers the bus, device and lifecycle subscriptions for this screen, each bound to
     * this activity. It also applies the starting chat and user-list margins.
     */
    private fun rxBusEvent() {
        RxBus.toObservable(LiveVideoEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                when (it.type) {
                    101 -> {
                        // The type 101 payload must be a Float; any other type makes this cast
                        // throw inside the subscriber.
                        val data = it.any as Float
                        val maxOffset = 1.0f
                        val minOffset = 0.0f
                        if (minOffset <= data && data <= maxOffset) {
                            // A value in 0..1 is turned into a margin percent that shrinks as it
                            // grows. For example, 0.25 gives an offset of 0.75 and a percent of
                            // 75.
                            val heightOffset = (maxOffset - data)
                            val heightPercent = (100 * heightOffset).toInt()
                            setTextChatMargin(heightPercent)
                            setRecycleUserMargin(heightPercent)
                            val beanL = mViewModel.liveCourseItemBean.value
                            if (beanL != null) {
                                if (beanL.state == 4) {
                                    setRecycleChatMargin(heightPercent)
                                } else {
                                    // Multiplying by 0 means the chat list margin is always 0 when
                                    // the course state is not 4.
                                    setRecycleChatMargin((heightOffset * 0).toInt())
                                }
                            }
                        } else {
                            // Zero was already taken by the branch above, so this branch only sees
                            // -1 up to just below 0. Values outside -1..1 change no margins.
                            val minVerticalOffset = -1.0f
                            val maxVerticalOffset = 0.0f
                            if (minVerticalOffset <= data && data <= maxVerticalOffset) {
                                // Here the margin grows with the value. For example, -0.4 gives an
                                // offset of 0.6 and a percent of 60.
                                val heightOffset = data + 1
                                val heightPercent = (100 * heightOffset).toInt()
                                setRecycleUserMargin(heightPercent)
                                val beanL = mViewModel.liveCourseItemBean.value
                                if (beanL != null) {
                                    if (beanL.state == 4) {
                                        setTextChatMargin(heightPercent)
                                        setRecycleChatMargin(heightPercent)
                                    } else {
                                        if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(this)) {
                                            setTextChatMargin(heightPercent)
                                            setRecycleChatMargin((heightOffset * 0).toInt())
                                        } else {
                                            // In portrait, a course whose state is not 4 gets 40
                                            // extra on the text chat margin.
                                            setTextChatMargin(heightPercent + 40)
                                            setRecycleChatMargin((heightOffset * 0).toInt())
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        // This sets the starting margins from sportStates once, when the method runs. Later
        // changes come only from type 101 events.
        when (mViewModel.sportStates) {
            3 -> {
                setTextChatMargin(100)
                setRecycleUserMargin(0)
                setRecycleUserMargin(0)
            }
            4 -> {
                val beanL = mViewModel.liveCourseItemBean.value
                if (beanL != null) {
                    setTextChatMargin(100)
                    setRecycleUserMargin(100)
                    if (beanL.state == 4) {
                        setTextChatMargin(100)
                    } else {
                        if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(this)) {
                            setRecycleChatMargin(0)
                        } else {
                            setRecycleChatMargin(40)
                        }
                    }
                }
            }
            5 -> {
                if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(this)) {
                    setTextChatMargin(0)
                    setRecycleChatMargin(0)
                    setRecycleUserMargin(0)
                } else {
                    val beanL = mViewModel.liveCourseItemBean.value
                    if (beanL != null) {
                        if (beanL.state == 4) {
                            setTextChatMargin(0)
                            setRecycleChatMargin(0)
                            setRecycleUserMargin(0)
                        } else {
                            setTextChatMargin(40)
                            setRecycleChatMargin(0)
                            setRecycleUserMargin(0)
                        }
                    }
                }
            }
        }

        SportStateMachineBus.receive<SportStateChangeEvent>(
            this
        ) {
            if (it.nowSate == SportState.STOP) { // 运动结束
                endCourse()
            }
        }

        MobiDeviceBus.receive(this) {
            when (it) {
                is VotingOptionsEvent -> {
                    // Vote options are dropped once answering has ended or before the answer
                    // adapter exists.
                    if (!mViewModel.isEndAnswer && answerQuestionAdapter != null) {
                        answerQuestionAdapter?.notifyCurrentOption(it.option.name)
                    }
                }
                is TmallSportStateEvent -> {
                    val beanL = mViewModel.liveCourseItemBean.value
                    if (beanL != null) {
                        if (beanL.state == 4) {
                            when (it.state) {
                                // A voice pause stops playback and shows the pause dialog, but
                                // only when the course state is 4.
                                SportState.VOICE_PAUSE -> {
                                    mBinding.imgPause.setImageResource(R.drawable.exo_icon_play)
                                    playBtnState(false)
                                    mBinding.videoView.player?.o(false)
                                    showPauseDialog()
                                }
                                SportState.START -> {
                                    playBtnState(true)
                                }
                                SportState.STOP -> {
                                    // The pause dialog is dismissed before the course ends, so it
                                    // is not left on screen.
                                    if (pauseDialog != null && pauseDialog!!.isShowing) {
                                        pauseDialog?.dismiss()
                                    }
                                    endCourse()
                                }
                                else -> {
                                }
                            }
                        }
                        // A STOP from this event ends the course whatever the course state is.
                        if (it.state == SportState.STOP) {
                            endCourse()
                        }
                    }
                }
                is MobiDeviceConnectState -> {
                    when (it.mobiDeviceState) {
                        MobiDeviceState.CONNECTED -> {
                            mBinding.tvConnect.visibility = View.GONE
                        }
                        else -> {
                            mBinding.tvConnect.visibility = View.VISIBLE
                        }
                    }
                }

                is HeartRateDeviceConnectState -> {
                    // A heart-rate connection drives the connect banner only when deviceType is 10
                    // or 11. Otherwise only the rowing device state above shows or hides it.
                    if (deviceType == 10 || deviceType == 11) {
                        when (it.mobiDeviceState) {
                            MobiDeviceState.CONNECTED -> {
                                mBinding.tvConnect.visibility = View.GONE
                            }
                            else -> {
                                mBinding.tvConnect.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        RxBus.toObservable(String::class.java).observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this).subscribe {
                // Only the literal "FlushAnswerVote" string refreshes the vote list. Other String
                // events on the bus are ignored.
                if (it == "FlushAnswerVote") {
                    conditionAdapter?.notifyDataSetChanged()
                }
            }

        //乐联推流选择事件
        RxBus.toObservable(LelinkServiceInfo::class.java).observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this).subscribe {
                mViewModel.leLink = true
                mViewModel.mSelectInfo = it
                // Local playback is paused before casting starts, so the video does not play in
                // two places.
                mBinding.videoView.player?.o(false)
                mViewModel.plVideoManger.value?.pause()
                mViewModel.pagerStatusManger.value?.showPageStatus(
                    LivePageCoachStatus.PAGE_LE_LINK, mBinding.recycleStatus
                )
                // The cast manager is created on the first selection and kept in the view model.
                // Later selections reuse it and only restart media.
                if (mViewModel.leLinkManger == null) {
                    mViewModel.leLinkManger = LeLinkManger(this, mViewModel)
                    mViewModel.leLinkManger?.leLinkPlayStatusListener = this
                }
                mViewModel.leLinkManger?.startPlayMedia(viewModel = mViewModel)
            }

        receiveEvent<LifecycleEvent> {
            when (it.event) {
                Lifecycle.Event.ON_STOP -> {
                    // If the activity stops while sport is running, a click on the pause button
                    // runs the same pause path the user would take. This is skipped while the
                    // activity is finishing.
                    if (MotionStateMachine.sportStatus == SportState.START) {
                        if (!isFinishing) {
                            toastDebug("Lifecycle.Event.ON_STOP  pause")
                            mBinding.imgPause.callOnClick()
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun saveRecordVideoProgress() {
        LOG.E("123", "state=${mViewModel.liveCourseItemBean.value?.state}   pos=${mViewModel.exoPlayer?.currentPosition} setToPlayPos")
        // Progress is stored only when the course state is 4 or 1. With no player, the saved
        // position falls back to 0.
        if (mViewModel.liveCourseItemBean.value?.state == 4 || mViewModel.liveCourseItemBean.value?.state == 1) {
            mViewModel.playerPos = mViewModel.exoPlayer?.currentPosition ?: 0
            mViewModel.minute = mBinding.videoView.controller.minuteStates
        }
    }

    /**
     * This scrolls the audience list to the current user's row in the ranking chosen by
     * currentCondition. It returns false when the user has no entry.
     */
    private fun scrollAudienceList(bean: LiveActResponseItemBean): Boolean {
        // 0 ranks by distance and 1 by calorie; any other value ranks by speed.
        when (mViewModel.currentCondition) {
            0 -> {//距离
                //先查出自己的数据
                val index =
                    bean.distance.find { it.mobi_id == Mobi.id.toString() }
                        ?: return false
                val position = bean.distance.indexOf(index)
                if (position in 0 until bean.distance.size) {
                    // The list only scrolls when it has more than 5 entries and the user is not
                    // dragging it, so it never fights a manual scroll.
                    if (bean.distance.size > 5 && mBinding.recycleUser.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The scroll is posted so it runs after the current layout pass.
                        mBinding.recycleUser.post {
                            rvScrollToCenter()
                            (mBinding.recycleUser.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(position, 0)
                        }
                        return false
                    }
                    return false
                }
                return true
            }
            1 -> {//消耗
                //先查出自己的数据
                val index =
                    bean.calorie.find { it.mobi_id == Mobi.id.toString() }
                        ?: return false
                val position = bean.calorie.indexOf(index)
                if (position in 0 until bean.calorie.size) {
                    if (bean.calorie.size > 5 && mBinding.recycleUser.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mBinding.recycleUser.post {
                            rvScrollToCenter()
                            (mBinding.recycleUser.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(position, 0)
                        }
                        return false
                    }
                    return false
                }
                return true
            }
            else -> {//速度
                val index =
                    bean.speed.find { it.mobi_id == Mobi.id.toString() }
                        ?: return false
                val position = bean.speed.indexOf(index)
                if (position in 0 until bean.speed.size) {
                    if (bean.speed.size > 5 && mBinding.recycleUser.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mBinding.recycleUser.post {
                            rvScrollToCenter()
                            (mBinding.recycleUser.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(position, 0)
                        }
                        return false
                    }
                    return false
                }
                return true
            }
        }
    }

}
