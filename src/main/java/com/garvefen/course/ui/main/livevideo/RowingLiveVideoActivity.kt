/*
 * Runs one episode of a live or recorded course: it plays video, shows the chat and audience
 * ranking, runs quizzes and mini contests, handles casting and co-streaming over Qiniu RTC, and
 * drives the shared MotionStateMachine. onCreate binds the views and calls loadView, then the
 * portrait or landscape setup, then initModelData, which registers the LiveData observers, and
 * finally rxBusEvent, which subscribes to the app and device buses. The episode's state field (1,
 * 2 or 4) picks the page through detailPageStatus and PagerStatusManger, which calls back through
 * the ChangePageStatusViewListener overrides near the end of the class. Playback position,
 * adapters, timers and one-time flags are kept in RowingLiveVideoViewModel, so they survive the
 * activity being recreated. Ending always runs through endCourse, then the pushCourseData result,
 * then finishRowingActivity, which uploads, stops the sport state machine and releases the
 * players.
 */
package com.garvefen.course.ui.main.livevideo

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.bindView
import com.garvefen.base.ext.getSdp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.toastDebug
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.core.bus.receiveEvent
import com.garvefen.course.R
import com.garvefen.course.data.event.VotingOptionsEvent
import com.garvefen.course.data.request.AnswerQuesRequest
import com.garvefen.course.data.request.LiveJoinRequest
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.RecordChatRequest
import com.garvefen.course.data.request.RoomTokenRequest
import com.garvefen.course.data.response.AnswerOpion
import com.garvefen.course.data.response.CoachItemBean
import com.garvefen.course.data.response.LiveActResponseItemBean
import com.garvefen.course.data.response.LiveChatItemBean
import com.garvefen.course.data.response.LiveEventItemBean
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.course.data.response.LiveRoomBean
import com.garvefen.course.data.response.Question
import com.garvefen.course.data.response.RecordUserBean
import com.garvefen.course.data.response.RollCallResponse
import com.garvefen.course.data.response.UserBean
import com.garvefen.course.databinding.CourseActivityRowingLiveVideoBinding
import com.garvefen.course.databinding.CourseDainBoLayoutBinding
import com.garvefen.course.databinding.CourseDialogSportPauseEndLayoutBinding
import com.garvefen.course.databinding.CourseTestSportLayoutVerticalBinding
import com.garvefen.course.ui.main.course.CourseViewModel
import com.garvefen.course.ui.main.course.CustomLayoutManger
import com.garvefen.course.ui.main.dialog.CommInputDialog
import com.garvefen.course.ui.main.dialog.CustomPersonMsgDialog
import com.garvefen.course.ui.main.playpopupwindow.PlayTopStatusPopupWindow
import com.garvefen.course.ui.main.sportdata.CustomSportDataView
import com.garvefen.course.utils.RxBus
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.bean.SubMode
import com.garvefen.fitnessbase.event.LifecycleEvent
import com.garvefen.fitnessbase.ext.DEVICE_TOKEN
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.transparent
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.fitnessbase.widget.CountDownDialog
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.event.HeartRateDeviceConnectState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.event.TmallSportStateEvent
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachine.format
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.result.data.event.LiveVideoEvent
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.data.response.MineMessageBean
import com.garvefen.result.ext.hourMinuteSecond
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.ext.radiusShapeAndStroke
import com.garvefen.result.ext.radiusStroke
import com.garvefen.base.ext.toString
import com.garvefen.result.ext.trainingProgressLayer
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.kongqw.network.monitor.NetworkMonitorManager
import com.kongqw.network.monitor.enums.NetworkState
import com.kongqw.network.monitor.interfaces.NetworkMonitor
import com.qiniu.droid.rtc.QNCustomMessage
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import com.qiniu.droid.rtc.QNRoomState
import com.qiniu.droid.rtc.QNStatisticsReport
import com.qiniu.droid.rtc.QNTrackInfo
import com.qiniu.droid.rtc.QNTrackKind
import com.qiniu.droid.rtc.release
import com.qiniu.droid.rtc.model.QNAudioDevice
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor
import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * Implements the page-status, texture, Qiniu RTC, co-stream toggle and LeLink callbacks itself, so
 * most of the override methods below are entered from those managers rather than from the
 * activity's own code; CancelAdapt opts the screen out of the AutoSize density adaptation.
 */
@AndroidEntryPoint
@Route(path = "/live/play")
@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
class RowingLiveVideoActivity : Hilt_RowingLiveVideoActivity(), PagerStatusManger.ChangePageStatusViewListener,
    PlVideoManger.TextureListener, QNRTCEngineEventListener, ToggleLocalLayoutManger.OnVideoAndAudioChangListener,
    LeLinkManger.LeLinkPlayStatusListener, CancelAdapt {

    companion object {
        /**
         * Intent extra key for the episode id; courseId reads it with a default of 0 when it is
         * missing.
         */
        const val COURSE_ID = "id"
        /**
         * Intent extra key for the device type; deviceType falls back to the preference value when
         * the extra is absent.
         */
        const val DEVICE_TYPE = "device_type"

        /**
         * Landscape mini-contest label: status 0 shows a blank label and hides the mini list, and
         * any other status shows the start text and the list; in both cases a click toggles the
         * list through showMiniData.
         */
        private fun setupLandMiniView(activity: RowingLiveVideoActivity, status: Int) {
            with(activity) {
                mBinding.recycleMini.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                mBinding.textMini?.apply {
                    visibility = View.VISIBLE

                    when (status) {
                        0 -> {
                            text = " "
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@with,
                                    R.drawable.course_icon_top_33
                                ),
                                null,
                                null,
                                null
                            )
                            mBinding.recycleMini.visibility = View.GONE
                        }
                        else -> {
                            text = getString(R.string.course_live_mini_start_des)
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@with,
                                    R.drawable.course_icon_top_33
                                ),
                                null,
                                null,
                                null
                            )
                            mBinding.recycleMini.visibility = View.VISIBLE
                        }
                    }
                    setOnClickListener {
                        activity.showMiniData()
                    }
                }
            }
        }

        /**
         * Landscape quiz label: shows the answer-start text with the answer icon, and a click
         * toggles the mini list the same way as the contest label.
         */
        private fun setupLandAnswerMini(activity: RowingLiveVideoActivity) {
            with(activity) {
                mBinding.textMini?.apply {
                    text = getString(R.string.course_live_answer_start_des)
                    visibility = View.VISIBLE
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this@with,
                            R.drawable.course_icon_top_answer
                        ),
                        null,
                        null,
                        null
                    )
                    setOnClickListener { activity.showMiniData() }
                }
            }
        }

        /**
         * showState 1 brings back the tab frame and the item frame; any other value hides the
         * landscape mini label. The mini list is then hidden in every case unless the current item
         * page is the answers page, so an open quiz stays visible.
         */
        private fun applyMiniListVisibility(
            showState: Int,
            it: RowingLiveVideoActivity
        ) {
            if (showState == 1) {
                it.mBinding.apply {
                    frameTab?.visibility = View.VISIBLE
                    frameItem?.visibility = View.VISIBLE
                }
            } else {
                it.mBinding.textMini?.visibility =
                    View.GONE
            }
            // The safe cast yields null when no toggle manager exists yet, and null never equals
            // PAGE_ANSWERS, so the list is hidden in that case too.
            if ((it.mViewModel.toggleLocalLayoutManger.value as? ToggleLocalLayoutManger)?.getCurrentItemPageStatus() != LivePageCoachStatus.PAGE_ANSWERS) {
                it.mBinding.recycleMini.visibility = View.GONE
            }
        }
    }

    /**
     * Set by showAnswer; the VotingOptionsEvent handler forwards voice-selected options to it only
     * while it is non-null and the quiz is not yet ended.
     */
    private var answerQuestionAdapter: AnswerQuestionAdapter? = null
    private var audioManger: AudioManager? = null
    private var commInputDialog: CommInputDialog? = null
    /**
     * Results adapter that replaces the question adapter after an answer or in endAnswer; a
     * "FlushAnswerVote" string on RxBus refreshes it.
     */
    private var conditionAdapter: ConditionAdapter? = null
    /**
     * Vertical manager for the user ranking list; handleRecordSport scrolls it to the user's own
     * row. It is created in loadView.
     */
    private var customLayoutManger: CustomLayoutManger? = null
    /**
     * Horizontal manager for the mini list (recycleMini); miniActualTimeDataScroll uses it to
     * scroll to a contest position.
     */
    private var customLayoutManger1: CustomLayoutManger? = null
    /**
     * Created fresh in each showPersonalMsgDialog call; the concern handlers check isInitialized
     * and isShowing before touching it.
     */
    private lateinit var customPersonMsgDialog: CustomPersonMsgDialog
    /**
     * Only initialised when deviceType is not 10 or 11, so onStop checks isInitialized before
     * saving its data.
     */
    private lateinit var customSportDataView: CustomSportDataView
    /**
     * Assigned in loadView, which runs before any click listener that calls toggleSoftInput or
     * checks isActive.
     */
    private lateinit var imm: InputMethodManager
    /**
     * Latches the first endCourse call, so the end push and its result handling run once even when
     * STOP arrives from several buses.
     */
    private var isEnd = false
    private lateinit var mSportLayoutBinding: CourseTestSportLayoutVerticalBinding
    /**
     * The roll-call message most recently taken from ToggleLocalLayoutManger.queue, or null once
     * the queue is empty.
     */
    private var message: EMMessage? = null
    /**
     * Built on first use in showPauseDialog and reused, so the lazily inflated pauseDialogView is
     * attached to only one dialog.
     */
    private var pauseDialog: AlertDialog? = null
    /**
     * True while the mobile-network alert from play4G is on screen; it stops a second alert from
     * stacking when play4G is called again before the user answers.
     */
    private var play4gDialog = false
    private lateinit var playTopStatusPopupWindow: PlayTopStatusPopupWindow
    /**
     * Set in the episode observer from the episode state and copied into the Upload that
     * finishRowingActivity builds for device types 10 and 11.
     */
    private var subMode = 0
    private var x1 = 0f
    private var x2 = 0f
    /**
     * startX and endX record the horizontal touch positions on the chat list, which initLandView
     * compares to detect a rightward swipe.
     */
    private var startX = 0f
    private var endX = 0f

    /**
     * View binding from the bindView extension; onCreate touches it first so the layout is bound
     * before any other setup.
     */
    private val mBinding: CourseActivityRowingLiveVideoBinding by bindView()

    /**
     * Holds players, adapters, timers, positions and one-time flags, which survive recreation; the
     * companion helpers reach it through the activity they are given.
     */
    val mViewModel: RowingLiveVideoViewModel by viewModels()

    /**
     * Separate view model used for joinLiveCourse and pushCourseData; the push result and failure
     * LiveData end the activity in onBooleanResult and onFinishRequested.
     */
    private val mCourseViewModel: CourseViewModel by viewModels()

    private val courseId by lazy { intent.getIntExtra(COURSE_ID, 0) }

    /**
     * Lazy, so the preference is read only if the intent has no DEVICE_TYPE extra.
     */
    private val deviceType by lazy { intent.getIntExtra(DEVICE_TYPE, preferences.getDeviceType()) }

    /**
     * Allows one chat slide per swipe gesture: cleared on the first qualifying move and set again
     * on ACTION_UP.
     */
    private var isOnly = true

    /**
     * Inflated once, on the first showPauseDialog call. Continue dismisses the dialog, restarts
     * casting if LeLink is active, then resumes the sport state and the local player through
     * playSportStatus; End opens the exit confirmation.
     */
    private val pauseDialogView: LinearLayout by lazy {
        val binding = CourseDialogSportPauseEndLayoutBinding.inflate(layoutInflater)
        binding.courseTvGoOn.setOnClickListener {
            pauseDialog?.dismiss()
            if (mViewModel.isLeLink) {
                mViewModel.leLinkManger?.startPlayMedia(mViewModel)
            }
            playSportStatus()
        }
        binding.courseTvEnd.setOnClickListener {
            showExitDialog()
        }
        binding.root
    }

    /**
     * playRecordUrl attaches this to the ExoPlayer; it first removes it, so repeated calls do not
     * register it twice.
     */
    private val mPlayerEventListener = object : Player.EventListener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
            // Mirrors the player's buffering state onto the loading view.
            if (isLoading) {
                mBinding.LoadingView.visibility = View.VISIBLE
            } else {
                mBinding.LoadingView.visibility = View.GONE
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // 4: playback ended
            if (state == 4 && mViewModel.isPlayerState) {
                // Only a recorded episode (state 4) finishes here; isPlayerState is cleared first,
                // so later ended callbacks in this activity no longer reach finishRowingActivity.
                if (mViewModel.liveCourseItemBean.value?.state == 4) {
                    mViewModel.isPlayerState = false
                    finishRowingActivity()
                }
            }
        }

        override fun onPositionDiscontinuity(reason: Int) {
            super.onPositionDiscontinuity(reason)
            // 1: discontinuity caused by a seek
            if (reason == 1) {
                // Saving right after a user seek makes a later reload through switchMode or
                // playOldVideo resume at the seek target instead of the old position.
                LOG.I("123", "onPositionDiscontinuity seeked   pos=${mViewModel.exoPlayer?.currentPosition}")
                saveRecordVideoProgress()
            }
        }
    }

    /**
     * The connect prompt shows only when no machine is connected. For device types 10 and 11 the
     * second block then hides it whether or not a heart rate device is connected.
     */
    private fun bleDevice() {
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            mBinding.tvConnect.visibility = View.GONE
        } else {
            mBinding.tvConnect.visibility = View.VISIBLE
        }
        if (deviceType == 10 || deviceType == 11) {
            if (MobiDeviceInfo.currentHeartRateDeviceEntity != null) {
                mBinding.tvConnect.visibility = View.GONE
            } else {
                mBinding.tvConnect.visibility = View.GONE
            }
        }
    }

    /**
     * Slides the chat list to x = 168dp and the chat button to x = 125dp over 200 ms, and clears
     * isChat; the start values are fixed at 0, so the call assumes the chat is in its shown
     * position. For target devices the chat button is made visible.
     */
    private fun chatEnterAnimator() {
        val oa1 = ObjectAnimator.ofFloat(
            mBinding.recycleChat,
            "x",
            0f,
            dip(168).toFloat()
        )
        val oa2 = ObjectAnimator.ofFloat(
            mBinding.textChat,
            "x",
            0f,
            dip(125).toFloat()
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(oa1).with(oa2)
        animatorSet.start()
        // The landscape click and swipe handlers read isChat to decide whether the next action
        // opens the input or slides the chat back.
        mViewModel.isChat = false
        if (isTargetDevice()) {
            mBinding.textChat.visibility = View.VISIBLE
        }
    }

    /**
     * Reverse of chatEnterAnimator: it moves both views back to x = 0, sets isChat, and hides the
     * chat button for target devices.
     */
    private fun chatOutAnimator() {
        val oa1 = ObjectAnimator.ofFloat(
            mBinding.recycleChat,
            "x",
            dip(168).toFloat(),
            0f
        )
        val oa2 = ObjectAnimator.ofFloat(
            mBinding.textChat,
            "x",
            dip(125).toFloat(),
            0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(oa1).with(oa2)
        animatorSet.start()
        mViewModel.isChat = true
        if (isTargetDevice()) {
            mBinding.textChat.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the page for the current episode state. It is called on room load, state changes,
     * refresh, LeLink exit and every 5 seconds while errorRetry runs. A new top popup window is
     * created on each call, replacing the field that the imgMore click shows.
     */
    private fun detailPageStatus() {
        val playTopStatusLayout =
            PlayTopStatusPopupWindow(this@RowingLiveVideoActivity, mViewModel, (deviceType != 10 && deviceType != 11))
                .also { playTopStatusPopupWindow = it }.getLinearArc()
        // The quality selector is shown only when the room distributes several stream qualities
        // and the episode is not in state 1.
        if (mViewModel.liveRoomBean.value?.video_distributing == 1 && mViewModel.liveCourseItemBean.value?.state != 1) {
            playTopStatusLayout.visibility = View.VISIBLE
        } else {
            playTopStatusLayout.visibility = View.GONE
        }
        // The popup's callbacks route mode changes to switchMode through SwitchModeCallback, flip
        // between portrait and landscape, and open the LeLink device picker.
        playTopStatusPopupWindow.registerListener {
            modeAction(SwitchModeCallback(this@RowingLiveVideoActivity))
            changeOrientationAction {
                requestedOrientation =
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
            }
            leLinkAction(OpenLelinkAction)
        }

        // The per-state pages are skipped when isAudioFirst is 2 or when LeLink is active.
        // In the LeLink case, the LeLink page below replaces them.
        if (mViewModel.isAudioFirst != 2 && !mViewModel.isLeLink) {
            // Each state calls play4G, which may first ask before using the mobile network and
            // then starts the matching player.
            mViewModel.liveCourseItemBean.value?.let { bean ->
                when (bean.state) {
                    // State 1 shows the not-started page with start_time, from which the page
                    // manager can drive the mintueLive countdown.
                    1 -> {
                        LOG.I("123", "热场中")
                        play4G(ConnectedUtils.getConnectType(this@RowingLiveVideoActivity))
                        mViewModel.pagerStatusManger.value?.showPageStatus(
                            LivePageCoachStatus.PAGE_UN_START, mBinding.recycleStatus, bean.start_time
                        )
                    }
                    // State 2 shows the live page and starts the elapsed-time progress bar.
                    2 -> {
                        mViewModel.pagerStatusManger.value?.showPageStatus(LivePageCoachStatus.PAGE_PLAY, mBinding.recycleStatus)
                        play4G(ConnectedUtils.getConnectType(this@RowingLiveVideoActivity))
                        detailsProgressBar()
                    }
                    // State 4 shows the ended page, which leads to the recorded playback views.
                    4 -> {
                        LOG.I("123", "play 4g")
                        play4G(ConnectedUtils.getConnectType(this@RowingLiveVideoActivity))
                        mViewModel.pagerStatusManger.value?.showPageStatus(LivePageCoachStatus.PAGE_PLAY_END, mBinding.recycleStatus)
                    }
                }
            }
        }
        if (mViewModel.isLeLink) {
            mViewModel.pagerStatusManger.value?.showPageStatus(LivePageCoachStatus.PAGE_LE_LINK, mBinding.recycleStatus)
        }
    }

    /**
     * Shows a white progress bar whose max is the episode duration and whose progress is the
     * DateUtils difference between start_time and now. For example, a difference of 90 on a 3600
     * duration starts the bar at 90 and adds 1 per second. A non-positive difference leaves it at
     * 0 with no timer.
     */
    private fun detailsProgressBar() {
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.progressBar.progressDrawable = this@RowingLiveVideoActivity.trainingProgressLayer(
            com.garvefen.course.R.color.transparent, com.garvefen.course.R.color.white,
            1
        )
        mViewModel.liveCourseItemBean.value?.let {
            mBinding.progressBar.max = it.duration
            val diffTime = DateUtils.getDiffTime(
                it.start_time, DateUtils.formatTime(
                    System.currentTimeMillis(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            )
            if (diffTime > 0) {
                mBinding.progressBar.progress = diffTime.toInt()
                mViewModel.currentProgress = diffTime.toInt()
                // The null check keeps one timer across repeated calls and recreations;
                // releaseResource disposes it and sets it back to null so a later call can start a
                // new one.
                if (mViewModel.subscribe == null) {
                    mViewModel.subscribe = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this)
                        .subscribe {
                            mViewModel.currentProgress++
                            mBinding.progressBar.setProgress(mViewModel.currentProgress)
                        }
                }
            } else {
                mBinding.progressBar.progress = 0
            }
        }
    }

    /**
     * Formats a speed sample for the chosen unit preference. Rowing samples are treated as m/s and
     * the other device types as km/h, so the conversion factor of 3.6 is applied in opposite
     * directions for them.
     */
    private fun detailsSpeed(tvSpeed: TextView, tvSpeedUnit: TextView, speed: LiveActResponseItemBean.Speed) {
        val speedUnit = preferences.getSpeedUnit()
        when (speedUnit) {
            tvSpeedUnit.context.getString(R.string.result_500_m) -> {
                tvSpeedUnit.text = tvSpeedUnit.context.getString(R.string.result_500_m)
                // Below 0.01 the pace would be huge, and NaN cannot be formatted, so a placeholder
                // is shown instead.
                if (speed.speed < 0.01 || speed.speed.isNaN()) {
                    tvSpeed.text = "--:--"
                } else {
                    // Seconds per 500 m: a speed of 2.5 gives 500 / 2.5 = 200 s, shown as "3:20".
                    val speedTime = (500 / speed.speed).roundToInt()
                    tvSpeed.text = String.format("%d:%02d", speedTime / 60, speedTime % 60)
                }
            }
            tvSpeedUnit.context.getString(R.string.result_m_s) -> {
                tvSpeedUnit.text = tvSpeedUnit.context.getString(R.string.result_m_s)
                when (preferences.getDeviceType()) {
                    DeviceType.TREADMILL.ordinal -> {
                        // A treadmill km/h value becomes m/s: 10.8 / 3.6 = 3.0.
                        tvSpeed.text = (speed.speed / 3.6).toString(1)
                    }
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        tvSpeed.text = speed.speed.toString(1)
                    }
                    else -> {
                        tvSpeed.text = (speed.speed / 3.6).toString(1)
                    }
                }
            }
            else -> {
                tvSpeedUnit.text = tvSpeedUnit.context.getString(R.string.course_km_h)
                when (preferences.getDeviceType()) {
                    DeviceType.TREADMILL.ordinal -> {
                        tvSpeed.text = speed.speed.toString(1)
                    }
                    DeviceType.ROWING_MACHINE.ordinal -> {
                        // A rowing m/s value becomes km/h: 4.0 * 3.6 = 14.4.
                        tvSpeed.text = (speed.speed * 3.6).toString(1)
                    }
                    else -> {
                        tvSpeed.text = speed.speed.toString(1)
                    }
                }
            }
        }
    }

    /**
     * Looks up the coach among the loaded coaches by coach_id; the non-null assertion requires the
     * episode bean to be loaded, and a missing match leaves the text null.
     */
    private fun bindCoachIntro(
        includeCoachIntroBinding: CourseDainBoLayoutBinding,
        activity: RowingLiveVideoActivity,
        item: List<CoachItemBean>
    ) {
        includeCoachIntroBinding.textCoachDes.text =
            item.find { it.mobi_id == activity.mViewModel.liveCourseItemBean.value!!.coach_id }?.intro
    }

    /**
     * Slides the user panel 166dp off to the left and turns the arrow 180 degrees over 200 ms;
     * isUser false marks the panel as hidden for the frameOff toggle.
     */
    private fun enterAnimator() {
        ObjectAnimator.ofFloat(mBinding.linearUser, "x", 0f, -dip(166).toFloat()).apply {
            duration = 200
            interpolator = LinearInterpolator()
            start()
        }
        ObjectAnimator.ofFloat(mBinding.imgRotate, "rotation", 0f, 180f).apply {
            duration = 200
            interpolator = LinearInterpolator()
            start()
        }
        mViewModel.isUser = false
    }

    /**
     * Starts a 5-second loop that redraws the page after a failed stream open; the null check
     * prevents a second loop, and onOpenSuccessPlayListener calls endErrorRetry.
     */
    @SuppressLint("CheckResult")
    private fun errorRetry() {
        if (mViewModel.errorSubscribeStatus == null) {
            mViewModel.errorSubscribeStatus = Observable.interval(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindLifecycle(this)
                    .subscribe { detailPageStatus() }
        }
    }

    /**
     * Coach panel for recorded episodes: condition 0 shows the coach's distance in m, and any
     * other condition shows calories in kcal; a null bean leaves the current text.
     */
    @SuppressLint("SetTextI18n")
    private fun handleRecordCoachMsg(bean: UserBean?) {
        if (mViewModel.currentCondition == 0) {
            if (bean != null) {
                mBinding.textCoachValue.text = bean.distance.toString()
                mBinding.textCoachValueUnit.text = "m"
            }
        } else {
            if (bean != null) {
                mBinding.textCoachValue.text = bean.calorie.toString()
                mBinding.textCoachValueUnit.text = "kcal"
            }
        }
    }

    /**
     * Reveals recorded chat as playback advances. dataChat holds the fetched history, and a
     * message is shown once send_time < currentTime (the episode start) + time (the player
     * position).
     */
    private fun handleRecordChat(time: Long) {
        if (mViewModel.dataChat.isNotEmpty()) {
            val listData = mViewModel.dataChat.filter { it.send_time!!.toLong() < mViewModel.currentTime.toLong() +time }.toMutableList()
            // Comparing with lastLength republishes the list only when the number of visible
            // messages changes, not on every timer tick.
            if (listData.isNotEmpty() && mViewModel.lastLength != listData.size) {
                mViewModel.lastLength = listData.size
                if (listData.size > 1)
                    listData.sortBy {
                        it.send_time!!.toLong()
                    }
                runOnUiThread {
                    providerChatData(listData)
                }
            }
           // Requests the next page of 100 messages as playback nears the last fetched one. For
           // example, a last-message offset of 600000 gives 600000 / 10 - 2000 = 58000, so paging
           // starts once the position exceeds 58000; page is incremented on every call for which
           // the test holds.
           if((mViewModel.dataChat.last().send_time!!.toLong() - mViewModel.currentTime.toLong())/10 - 2000L < time){
               mViewModel.page++
               mViewModel.getRecordSportChat(
                   RecordChatRequest(
                       mViewModel.page,
                       100,
                       courseId, deviceType
                   )
               )
           }
        }

    }

    /**
     * Live coach panel: condition 0 shows the rounded distance in m, 1 shows rounded calories in
     * kcal, and anything else is formatted through detailsSpeed; a null sample keeps the previous
     * text.
     */
    private fun handleCoachMsg(
        dis: LiveActResponseItemBean.Distance?,
        cal: LiveActResponseItemBean.Calorie?,
        sp: LiveActResponseItemBean.Speed?
    ) {
        when (mViewModel.currentCondition) {
            0 -> {
                if (dis != null) {
                    mBinding.textCoachValueUnit.text = "m"
                    mBinding.textCoachValue.text =
                        dis.distance.roundToInt()
                            .toString()
                }
            }
            1 -> {
                if (cal != null) {
                    mBinding.textCoachValueUnit.text = "kcal"
                    mBinding.textCoachValue.text = cal.calorie.roundToInt()
                            .toString()
                }
            }
            else -> {
                if (sp != null) detailsSpeed(
                    mBinding.textCoachValue,
                    mBinding.textCoachValueUnit,
                    sp
                )
            }
        }
    }

    /**
     * Both buttons of the alert leave without a result page.
     */
    private fun handleNoPermission() {
        showAlert(
                com.garvefen.course.R.drawable.base_other,
                resources.getString(com.garvefen.course.R.string.course_live_no_permission_des),
                { endNoPermission() },
                { endNoPermission() }
            )
    }

    private fun endCourse() {
        // endType 1 tells onBooleanResult that a successful push should open the result page.
        if (!isEnd) {
            isEnd = true
            mViewModel.endType = 1
            (mViewModel.toggleLocalLayoutManger.value as? ToggleLocalLayoutManger)?.destroy()
            mViewModel.endErrorRetry()
            mViewModel.endGetEpisodeStatus()
            (mViewModel.liveCourseItemBean.value as? LiveEpisondeInfoBean)?.let { liveCourse ->
                val mLast = MotionData
                // The third argument is 0 for a recorded episode and 1 otherwise. Each figure
                // falls back to MotionData.lastUpload when the current value is zero, e.g.
                // sportTime 0 sends lastUpload.duration.
                mCourseViewModel.pushCourseData(
                        PushLiveDataRequest(
                                courseId,
                                2,
                                if(liveCourse.state == 4){0}else{1},
                                if (mLast.sportTime == 0) mLast.lastUpload.duration else mLast.sportTime,
                                if (mLast.distance == 0.toDouble()) mLast.lastUpload.distance else mLast.distance,
                                if (mLast.calories == 0.toDouble()) mLast.lastUpload.calorie else mLast.calories,
                                device_type = deviceType
                        )
                )
            }
        }
    }

    private fun endNoPermission() {
        finishRowingActivity(0)
    }


    /**
     * 退出连接
     */
    private fun exitLeLink() {
        mViewModel.mLeLinkStatus = 0
        mViewModel.leLinkManger?.stopPlayMedia()
        mViewModel.isLeLink = false
        mViewModel.mSelectInfo = null
        detailPageStatus()
    }

    /**
     * 退出，showResult 为 1 时去结果页
     */
    private fun finishRowingActivity(showResult: Int = 1) {
        // Several paths lead here (playback ended, push result, push failure, LeLink close); the
        // isFinishing check lets only the first one run.
        if (isFinishing)
            return
        if (deviceType == 10 || deviceType == 11) {
            val calorie = (mViewModel.liveCourseItemBean.value as? LiveEpisondeInfoBean)?.calorie
                    ?: 0.0
            val duration = (mViewModel.liveCourseItemBean.value as? LiveEpisondeInfoBean)?.duration?.toDouble()
                    ?: 0.0

            // Estimates calories as the episode calorie scaled by the share of its duration
            // exercised, capped at 1. For 300 kcal over 1800 with sportTime 900 that is 0.5 * 300
            // = 150; sportTime 2400 caps at 300. A zero calorie or duration gives 0.
            val sportCalorie = if (calorie == 0.0 || duration == 0.0)
                0.0
            else
                min(1.0, MotionData.sportTime.toDouble() / duration) * calorie
            val sportStartTime = MotionData.startTime.format()
            val sportEndTime = LocalDateTime.now().format()
            MotionData.upLastUpload(
                    (Upload(
                            deviceType = deviceType,
                            deviceToken = DEVICE_TOKEN,
                            duration = MotionData.sportTime,
                            startTime = sportStartTime,
                            endTime = sportEndTime,
                            sportMode = MotionStateMachine.getSportMode(),
                            calorie = sportCalorie,
                            speed = 0.0,
                            courseName = "",
                            courseId = -1,
                            subMode = subMode
                        )
                            ))
        }
        // STOP is set before the result page opens; for a treadmill, command 0 goes to the device
        // as well.
        MotionStateMachine.sportStatus = SportState.STOP
        if (deviceType == DeviceType.TREADMILL.value) {
            MobiDeviceModule.controlDeviceStatus(0)
        }
        if (showResult == 1) {
            // The result page gets the episode bean; showResult 0 skips it for permission and
            // push-failure exits.
            ARouter.getInstance()
                    .build("/result/finish")
                    .withParcelable("result", mViewModel.liveCourseItemBean.value)
                    .navigation()
        }

        (mViewModel.toggleLocalLayoutManger.value as? ToggleLocalLayoutManger)?.destroy()
        mViewModel.endErrorRetry()
        (mViewModel.customQNTrackManger.value as? CustomQNTrackManger)?.destoryResourse()
        mViewModel.recordSubscribe?.dispose()
        MotionStateMachine.setNoDeviceMode(false)
        finish()
    }

    /**
     * 实时排队消息
     */
    private fun getRollCallQueue() {
        if (mBinding.clRollCall.visibility == View.GONE) {
            message = ToggleLocalLayoutManger.queue.poll()
            message?.let {
                // The message's ext map is turned to JSON and parsed as a RollCallResponse for the
                // icon, the two avatars and the two nicknames.
                val response = Gson().fromJson(it.ext().toJson(), RollCallResponse::class.java)
                loadImageUrl(mBinding.imExpression, response.icon_url)
                loadImageUrl(mBinding.imSelfHead, response.avatar, true)
                loadImageUrl(mBinding.imOtherHead, response.to_avatar, true)
                val nick = (it.body as EMTextMessageBody).message
                // Each occurrence of either nickname in the text is wrapped in a colored font tag,
                // then Html.fromHtml renders it.
                var nickString =
                    nick.replace(response.nickname, "<font color ='#FEC835'>${response.nickname}</font>")
                nickString =
                    nickString.replace(response.to_nickname, "<font color ='#FEC835'>${response.to_nickname}</font>")
                mBinding.tvContent.text = Html.fromHtml(nickString)
                showAnimation()
            }
        }
    }


    /**
     * 刷新录播课中用户的运动数据和排名
     */
    private fun handleRecordSport(calories: Long, distance: Long?, data: UserBean?) {
        val progress = calories.toDouble() / distance!!  //计算整个进度条的百分比
        // Nothing is updated until the recorded user list has loaded.
        val recordUserData = mViewModel.recordUserData.value ?: return
        //实时计算人数
        mViewModel.totalNum = (mViewModel.userItemAdapter?.itemCount ?: 0) + 1


        // The user's own row comes from MotionData. With a machine connected it always tracks live
        // values; without one it does so only once some distance exists, otherwise it shows zeros.
        // A missing row is created and appended, which requires the list to be a
        // CopyOnWriteArrayList at runtime.
        var bean = recordUserData.list.find { it.mobi_id == Mobi.id }
        val currentMobiDeviceEntity = MobiDeviceInfo.currentMobiDeviceEntity
        if (currentMobiDeviceEntity != null) {
            if (bean == null) {
                bean = UserBean(
                    MotionData.calories.toInt(),
                    (MotionData.distance).roundToInt(),
                    MotionData.calories.toInt(),
                    (MotionData.distance).roundToInt(),
                    Mobi.avatar,
                    Mobi.id,
                    Mobi.nickname,
                    MobiDeviceInfo.currentRowingSubType
                ).apply {
                    (recordUserData.list as CopyOnWriteArrayList<UserBean>).add(this)
                }
            } else {
                bean.calorie = MotionData.calories.toInt()
                bean.distance = (MotionData.distance).roundToInt()
            }
        } else {
            if (MotionData.distance > 0) {
                if (bean != null) {
                    bean.calorie = MotionData.calories.toInt()
                    bean.distance = (MotionData.distance).roundToInt()
                } else {
                    bean = UserBean(
                        MotionData.calories.toInt(),
                        (MotionData.distance).roundToInt(),
                        MotionData.calories.toInt(),
                        (MotionData.distance).roundToInt(),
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
        // Other users replay their stored totals scaled by the playback fraction, so everyone
        // moves in step with the video.
        recordUserData.list.forEach {
            if (it.mobi_id != Mobi.id) {
                it.calorie = (it.standCalorie * progress).roundToInt()
                it.distance = (it.standDistance * progress).roundToInt()
            }
        }
        // Condition 0 ranks by distance (getOrder), any other by calories, most first. Sorting
        // must happen before the indexOf call below, so the scroll target reflects the new order.
        if (mViewModel.currentCondition == 0) {
            if (recordUserData.list.size > 1) recordUserData.list.sortBy { it.getOrder }
        } else {
            if (recordUserData.list.size > 1) recordUserData.list.sortBy { -it.calorie }
        }

        // The coach was removed from the list in onRecordUsers, so its figures are scaled here
        // separately for the coach panel.
        data?.let {
            it.calorie = (it.standCalorie * progress).roundToInt()
            it.distance = (it.standDistance * progress).roundToInt()
        }
        runOnUiThread {
            mBinding.textUserNumber.setText(
                getString(
                    R.string.course_integer_current_person,
                    mViewModel.totalNum
                )
            )
            mViewModel.userItemAdapter?.notifyData(
                recordUserData,
                mViewModel.currentCondition,
                mViewModel.currentSmallCondition,
                mViewModel.liveCourseItemBean.value?.coach_id!!
            )
            // Looks up the user's own row after sorting; the list scrolls to it only when there
            // are more than 5 rows and the list is not being scrolled.
            val indexOf = recordUserData.list.indexOf(bean)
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

    /**
     * Landscape setup: fullscreen with a transparent bar, a smaller user count, the user-panel
     * toggle on frameOff, and chat gestures.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initLandView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        transparent()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mBinding.textUserNumber.textSize = 12f
        mBinding.frameOff?.setOnClickListener {
            if (mViewModel.isUser) enterAnimator() else outAnimator()
        }
        // When the chat is in place the button opens the input dialog; otherwise the first tap
        // only slides the chat back.
        mBinding.textChat?.setOnClickListener {
            if (mViewModel.isChat) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                showSoftInPutDialog()
            } else chatOutAnimator()
        }
        // A rightward move of more than 20dp toggles the chat once per gesture; returning false
        // leaves the event to the RecyclerView, so normal scrolling still works.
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
        // isFirst lives in the view model, so a recreated activity does not restart the episode.
        // STOP is set before doStart, so the sport state starts from a known value.
        if (mViewModel.isFirst) {
            LOG.I("123", "initModelData   set stop")
            MotionStateMachine.sportStatus = SportState.STOP
            mViewModel.doStart(courseId, deviceType)
            mViewModel.pagerStatusManger.value = PagerStatusManger(this)
            mViewModel.isFirst = false
        }
        // Called on every creation; playBtnState returns early if the sport is already started, so
        // a recreation does not send a second command.
        playBtnState(true)
        mViewModel.pagerStatusManger.value?.apply {
            setChangePageStatusListener(this@RowingLiveVideoActivity)
        }
        // Local to this call, so the page-view event is sent once per activity instance, the first
        // time episode data arrives.
        var isUpLoaUM = false
        mViewModel.liveCourseItemBean.safeObserve(this) {
            if (!isUpLoaUM) {
                isUpLoaUM = true
                UMengEventManager.getBuilder(if (it.state == 4) "lesson_sport_pv" else "live_sport_pv").setReferer().setWeekday()
                    .upLoad()
            }
            // The sub-mode follows the episode: the plain mode for state 4 and the competition
            // mode otherwise.
            subMode =
                if (it.state == 4) SubMode.mode.ordinal else SubMode.Live_Competition_Mode.ordinal
            MotionStateMachine.setSubMode(subMode)
            // One-time per view model. Target devices (see isTargetDevice) load the recorded
            // leaderboard and the first chat page and align chat with start_time; other devices
            // fetch coach data only for recorded episodes. Both record the episode as joined.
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
            // The live stream player is created only once the episode is in state 2, and only if
            // none exists yet.
            val state = mViewModel.plVideoManger.value
            if (it.state == 2 && state == null) {
                state ?: run { mViewModel.plVideoManger.value = PlVideoManger(this) }
            }
            // Runs when the episode state differs from the one last seen. It pushes the current
            // data with endType 0, so a successful push does not finish the activity, moves the
            // sport to PRE_START, redraws the page, stops status polling and the warm-up
            // countdown, and restarts casting if LeLink is on.
            if (it.state != mViewModel.lastEpisodeStatus) {
                mViewModel.endType = 0
                LOG.I("123", "热场变为直播的状态")
                mCourseViewModel.pushCourseData(
                    PushLiveDataRequest(
                        courseId, 2, 1,
                        MotionData.sportTime, MotionData.distance, MotionData.calories, device_type = deviceType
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
            mViewModel.plVideoManger.value?.setOnTextureListener(this@RowingLiveVideoActivity)
            mBinding.textUserNumber.text = getString(R.string.course_integer_current_person, mViewModel.totalNum)
            // Only recorded playback can be paused; for other states both pause controls are
            // hidden.
            if (it.state == 4) {
                mBinding.imgPause.visibility = View.VISIBLE
            } else {
                mBinding.imgPause.visibility = View.GONE
                mBinding.livePlayBtn.visibility = View.GONE
            }
            mBinding.imgCoach.loadImageUrl(it.coach_simg, true)
            mBinding.textCoachName.text = it.nickname
            // sportStates 4 moves the chat and user lists up by 100dp; a non-recorded episode uses
            // 0 in landscape and 40 in portrait for the chat list.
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
            onLiveRoomLoaded(it)
        }


        mViewModel.noPermission.safeObserve(this) {
            onNoPermission(it)
        }

        mViewModel.joinCourseSuccess.safeObserve(this) {
            onJoinResult(it)
        }


        mViewModel.mineMessageBean.safeObserve(this) {
            onPersonalMsg(it)
        }

        mCourseViewModel.pushCourseSportData.safeObserve(this) {
            onBooleanResult(it)
        }

        mCourseViewModel.pushCourseSportDataFail.safeObserve(this) {
            onFinishRequested(it)
        }

        mViewModel.concernMsg.safeObserve(this) {
            onConcernOn(it)
        }
        mViewModel.unConcernMsg.safeObserve(this) {
            onConcernOff(it)
        }
        mViewModel.paperList.safeObserve(this) {
            onQuestionUpdated(it)
        }
        mViewModel.recordUserData.safeObserve(this) {
            onRecordUsers(it)
        }

        mViewModel.recordSubscribeListener.safeObserve(this) {
            onTimerTick(it)
        }

        mViewModel.videoIsVertical.safeObserve(this) {
            onVideoVertical(it)
        }
    }

    /**
     * Stores the chat room id globally, then creates the layout manager and its socket manager
     * once per view model (isJoinChatRoom). It reapplies the current item page to linearVideo and
     * redraws the page now that the stream URLs are available.
     */
    private fun onLiveRoomLoaded(bean: LiveRoomBean) {
        Mobi.easemodim_room = bean.easemodim_room
        if (mViewModel.isJoinChatRoom) {
            val toggleLocalLayoutManger = ToggleLocalLayoutManger(this@RowingLiveVideoActivity, mViewModel.liveCourseItemBean.value)
            mViewModel.socketManger.value = toggleLocalLayoutManger.provideSocketManger()
            mViewModel.toggleLocalLayoutManger.value = toggleLocalLayoutManger
            mViewModel.isJoinChatRoom = false
        }
        mViewModel.toggleLocalLayoutManger.value?.let { manger ->
            manger.setonVideoAndAudioChangListener(this@RowingLiveVideoActivity)
            mViewModel.currentItemPageStatus = manger.getCurrentItemPageStatus()
            // The non-null assertion relies on getCurrentItemPageStatus having just set
            // currentItemPageStatus.
            manger.toggleItemPageStatus(mViewModel.currentItemPageStatus!!, mBinding.linearVideo)
        }
        detailPageStatus()
    }

    private fun onNoPermission(bene: Boolean) {
        handleNoPermission()
    }

    private fun onJoinResult(result: Boolean) {
        if (!result) {
            Toast.makeText(this, getString(R.string.course_fail_jion_live), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * isOpen is set only by a user's click, so when the LiveData value is delivered again after
     * recreation the dialog does not reopen.
     */
    private fun onPersonalMsg(msg: MineMessageBean) {
        if (mViewModel.isOpen) {
            showPersonalMsgDialog(msg)
            mViewModel.isOpen = false
        }
    }

    /**
     * A successful push with endType 1 (the user ended) opens the result page; a failed push
     * leaves without it; a successful push with endType 0, from a state change, does nothing.
     */
    private fun onBooleanResult(result: BooleanBean) {
        if (result.success && mViewModel.endType == 1) {
            finishRowingActivity()
        } else if (!result.success) {
            finishRowingActivity(0)
        }
    }

    private fun onFinishRequested(fileFinish: Boolean) {
        finishRowingActivity(0)
    }

    /**
     * While the profile dialog is open, the follow button and the cached bean switch to followed;
     * otherwise the cached bean's concern_status is set to false.
     */
    private fun onConcernOn(concernOn: Boolean) {
        if (::customPersonMsgDialog.isInitialized && customPersonMsgDialog.isShowing) {
            customPersonMsgDialog.changState(1)
            (mViewModel.mineMessageBean.value ?: return).concern_status = true
        } else {
            mViewModel.mineMessageBean.value?.concern_status = false
        }
    }

    /**
     * Mirror of onConcernOn: the dialog shows unfollowed and the cached bean is updated while
     * open; otherwise the flag is set to true.
     */
    private fun onConcernOff(state: Boolean) {
        if (::customPersonMsgDialog.isInitialized && customPersonMsgDialog.isShowing) {
            customPersonMsgDialog.changState(0)
            (mViewModel.mineMessageBean.value ?: return).concern_status = false
        } else {
            mViewModel.mineMessageBean.value?.concern_status = true
        }
    }

    private fun onQuestionUpdated(bean: LiveQuestionBean) {
    }

    /**
     * Empty or null lists are ignored. The label shows the current ranking condition, and the
     * coach's entry is taken out of the list once and kept in coachBean, so it feeds the coach
     * panel instead of the ranking.
     */
    private fun onRecordUsers(users: RecordUserBean) {
        if (users.list.isNullOrEmpty()) return
        mBinding.textCondition.text = mViewModel.mutableListCondition[mViewModel.currentCondition]
        if (!mViewModel.isRemoveCoach) {
            // The coach is kept apart from the listed users
            mViewModel.coachBean = users.list.find {
                val courseItem = mViewModel.liveCourseItemBean.value
                courseItem != null && it.mobi_id == courseItem.coach_id
            }
            users.list.remove(mViewModel.coachBean)
            mViewModel.isRemoveCoach = true
        }
    }



    /**
     * Runs on each recorded-timer tick. The duration is refreshed from the view's player, then
     * sport and chat advance to the playback position.
     */
    private fun onTimerTick(timer: Long) {
        mBinding.videoView.player?.let { player ->
            mViewModel.duration = player.duration
        }

        // While casting, the local player is paused, so the position comes from playerPos, which
        // getCurrentDuration keeps updated from LeLink.
        if (mViewModel.isLeLink) {
            handleRecordSport(mViewModel.playerPos, mViewModel.duration, mViewModel.coachBean)
            handleRecordChat(mViewModel.playerPos)
        } else {
            mBinding.videoView?.player?.currentPosition?.let { position ->
                handleRecordSport(position, mViewModel.duration, mViewModel.coachBean)
                handleRecordChat(position)
            }
        }
    }


    /**
     * A vertical video fills the frame; otherwise the frame gets the fixed video height from
     * dimens.
     */
    private fun onVideoVertical(videoIsVertical: Boolean) {
        LOG.I("123", "videoIsVertical=$videoIsVertical")
        if (videoIsVertical) mBinding.frameVideo?.layoutParams?.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        else mBinding.frameVideo?.layoutParams?.height =
            R.dimen.course_live_video_height.getSdp()
    }

    /**
     * Portrait setup: black status bar, rounded tab backgrounds, and a chat/users tab switch whose
     * indicator slides between x = 1dp and x = 79dp over 200 ms.
     */
    private fun initVerticalView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)


        with(mBinding) {

            textUserNumber.textSize=14f
            frameTab?.background =
                this@RowingLiveVideoActivity.radiusStroke(15, 1, R.color.white_02)
            imgTab?.background =
                this@RowingLiveVideoActivity.radiusShape(
                    15,
                    R.color.white_02
                )
            val objectAnimator1 = ObjectAnimator.ofFloat(
                mBinding.imgTab, "x",
                dip(1).toFloat(),
                dip(79).toFloat()
            )

            val objectAnimator2 = ObjectAnimator.ofFloat(
                mBinding.imgTab, "x",
                dip(79).toFloat(),
                dip(1).toFloat()
            )
            objectAnimator1.interpolator = LinearInterpolator()
            objectAnimator1.duration = 200
            objectAnimator2.interpolator = LinearInterpolator()
            objectAnimator2.duration = 200

            textChatTab?.setOnClickListener {
                objectAnimator1.start()
                textUserTab?.textColor = ContextCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white_03
                    )
                textChatTab?.textColor = ContextCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white
                    )

                recycleChat.visibility = View.VISIBLE
                frameItem?.visibility = View.VISIBLE
                textChat.visibility = View.VISIBLE
                // Recorded episodes have no chat input, so the button is hidden right after being
                // shown.
                if (mViewModel.liveCourseItemBean.value?.state == 4) textChat.visibility = View.GONE
                recycleUser.visibility = View.GONE
                linearVerticalUser?.visibility = View.GONE
                recycleMini.visibility = View.GONE
            }

            textUserTab?.setOnClickListener {
                objectAnimator2.start()
                textUserTab?.textColor = ContextCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white
                    )
                textChatTab?.textColor = ContextCompat.getColor(
                        this@RowingLiveVideoActivity,
                        R.color.white_03
                    )
                recycleUser.visibility = View.VISIBLE
                linearVerticalUser?.visibility = View.VISIBLE
                frameItem?.visibility = View.VISIBLE
                recycleMini.visibility = View.GONE
                recycleChat.visibility = View.GONE
                textChat.visibility = View.GONE
            }

            textChat.setOnClickListener {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                showSoftInPutDialog()
            }
        }

    }


    /**
     * True only for a recorded episode (state 4) on a rowing or elliptical machine with is_import
     * 0 or null; the elvis operator binds tighter than ==, so a null is_import counts as 0. These
     * devices keep the ranking and chat views during recorded playback.
     */
    private fun isTargetDevice(): Boolean =
        if (mViewModel.liveCourseItemBean.value?.state == 4 &&
            (deviceType == DeviceType.ROWING_MACHINE.ordinal ||
                    deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) &&
            (mViewModel.liveCourseItemBean.value?.is_import ?: 0 == 0)
        ) true
        else false

    private fun onLeaveQiNiu() {
        mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.leaveRoom()
    }

    /**
     * On the answers page it shows the results if the quiz has ended, otherwise the question; any
     * other page shows the mini adapter, which is kept in the view model and reused across
     * recreation.
     */
    private fun loadDifferentAdapter() {
        if (mViewModel.toggleLocalLayoutManger.value?.getCurrentItemPageStatus() == LivePageCoachStatus.PAGE_ANSWERS) {
            if (mViewModel.isEndAnswer) {
                endAnswer(mViewModel.questionId)
            } else {
                showAnswer(mViewModel.questionId)
            }

        } else {
            if (mViewModel.miniItemAdapter == null) {
                mViewModel.miniItemAdapter = MiniItemsAdapter()
            }
            mBinding.recycleMini.adapter = mViewModel.miniItemAdapter
        }
    }

    /**
     * View setup shared by both orientations; it runs before initVerticalView or initLandView, so
     * the orientation test below reads the orientation already requested for the activity.
     */
    private fun loadView() {
        MotionStateMachine.apply {
            setSportMode(SportMode.LIVE.ordinal)
        }
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
            if (it.state == 4) {
                handleRecordCoachMsg(mViewModel.coachBean)
            }
        }
        val layoutManger = LinearLayoutManager(this)
        mBinding.recycleChat.layoutManager = layoutManger
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape the chat list fills from the bottom, so new messages appear next to the
            // input button.
            layoutManger.stackFromEnd = true
        }
        customLayoutManger =
            CustomLayoutManger(this, RecyclerView.VERTICAL, false, 1, 2)
        customLayoutManger1 =
            CustomLayoutManger(this, RecyclerView.HORIZONTAL, false, 1, 2)
        mBinding.recycleUser.layoutManager = customLayoutManger
        mBinding.recycleMini.layoutManager = customLayoutManger1
        mBinding.textChat.background = this.radiusShapeAndStroke(
            dip(20).toFloat(),
            R.color.black_06,
            R.color.sunglow_fe,
            1
        )
        mBinding.textVideoDes.background = this.radiusShapeAndStroke(
            10,
            R.color.black,
            R.color.white,
            1
        )
        mBinding.textMinute.background = this.radiusShape(18, R.color.black)
        mBinding.frameActionbarLeft.setOnClickListener {
            showExitDialog()
        }
        // Adapters are kept in the view model, so after a configuration change the lists reattach
        // to the same data.
        if (mViewModel.chatItemAdapter == null) {
            mViewModel.chatItemAdapter = ChatItemAdapter()
        }
        mBinding.recycleChat.adapter = mViewModel.chatItemAdapter
        mBinding.recycleChat.post {
            mBinding.recycleChat.scrollToPosition(
                mViewModel.chatItemAdapter!!.itemCount - 1
            )
        }
        if (mViewModel.userItemAdapter == null) {
            mViewModel.userItemAdapter = UserItemAdapter()
        }
        mBinding.recycleUser.adapter = mViewModel.userItemAdapter
        // Clicking a user fetches that user's profile; isOpen lets onPersonalMsg open the dialog
        // for this request only.
        mViewModel.userItemAdapter!!.onClick = {
            mViewModel.isOpen = true
            mViewModel.getPersonMsg(
                PersonCenterRequest(
                    Mobi.id,
                    it,
                    getPreferences().deviceType
                )
            )
        }
        loadDifferentAdapter()
        mBinding.imgMore.setOnClickListener {
            playTopStatusPopupWindow?.apply {
                // The negative screen-width offset places the popup at the left edge; in landscape
                // the status-bar height is added back.
                val offset =
                    -com.blankj.utilcode.util.ScreenUtils.getScreenWidth() + if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ScreenUtils.statusHeight else 0
                showAsDropDown(it, offset, 0)
            }
        }
        mBinding.tvConnect.setOnClickListener {
            ARouter.getInstance().build("/device/home").navigation(
                this
            )
        }
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) mBinding.tvConnect.visibility =
            View.GONE
        else mBinding.tvConnect.visibility = View.VISIBLE
        // Pausing switches the icon, moves the sport to paused, stops the local player or the
        // cast, and opens the pause dialog; the dialog's continue button undoes this through
        // playSportStatus.
        mBinding.imgPause.setOnClickListener {
            mBinding.imgPause.setImageResource(R.drawable.exo_icon_play)
            playBtnState(false)
            if (!mViewModel.isLeLink) {
                mBinding.videoView?.player?.playWhenReady = false
            } else {
                mViewModel.leLinkManger?.pausePlayMedia()
            }
            showPauseDialog()
        }
        mBinding.livePlayBtn.setOnClickListener {
            mBinding.imgPause.callOnClick()
        }
        mBinding.cardView.background = this.radiusShapeAndStroke(
            10,
            R.color.black,
            R.color.white,
            1
        )
        // Device types 10 and 11 show heart rate data instead of the sport data views
        if (deviceType != 10 && deviceType != 11) {
            mBinding.heartRateData.gone()
            customSportDataView = CustomSportDataView(
                this,
                mViewModel,
                mSportLayoutBinding.linearBehavior,
                mSportLayoutBinding.frameTime
            )
        } else {
            MotionStateMachine.setNoDeviceMode(true)
            mSportLayoutBinding.linearBehavior.invisible()
            mSportLayoutBinding.frameTime.invisible()
            mBinding.heartRateData.visible()
            supportFragmentManager.beginTransaction()
                .replace(R.id.heart_rate_data, HeartRateDataFragment())
                .commit()
        }
        // Refresh saves the recorded position so the reload resumes there; it does nothing while
        // casting.
        mBinding.imgRefresh.setOnClickListener {
            if (!mViewModel.isLeLink) {
                saveRecordVideoProgress()
                detailPageStatus()
            }
        }
        // Reapplies the connect-prompt rule saved in the view model, so a recreated activity keeps
        // the previous choice.
        bluetoothVisState(mViewModel.isVisble)
        audioManger = (getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            mode = AudioManager.MODE_NORMAL
        }
        mBinding.linearCoachMsg.setOnClickListener {
            (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
                mViewModel.isOpen = true
                mViewModel.getPersonMsg(
                    PersonCenterRequest(
                        Mobi.id,
                        it.coach_id,
                        deviceType
                    )
                )
            }
        }
        mBinding.videoView?.setControllerVisibilityListener {
        }
    }

    /**
     * Starts audio co-streaming once the room is connected. It first unpublishes any current
     * tracks and resets the views through onCancelAudioChangEvent, then switches to the remote
     * anchor view unless isAudioFirst is 1, and publishes the microphone track.
     */
    private fun localAudioEvent() {
        if (mViewModel.isCanClick) {
            onCancelAudioChangEvent()
            mBinding.cardView.visibility = View.GONE
            mBinding.localSurfaceView.visibility = View.GONE
            mBinding.remoteSurfaceView.visibility = View.GONE
            mBinding.textVideoDes.visibility = View.GONE
            mBinding.textVideoDes.text = getString(R.string.course_live_audio_des)
            if (mViewModel.isAudioFirst != 1) {
                toggleLianXian()
            }
            mViewModel.customQNTrackManger.value?.providerQNRTCEngine()
                ?.publishTracks(mViewModel.customQNTrackManger.value!!.publishAudio())
        } else {
            mBinding.cardView.visibility = View.GONE
            mBinding.textVideoDes.visibility = View.GONE
        }
    }

    /**
     * Video counterpart of localAudioEvent: it stops and unpublishes the current tracks, shows the
     * local preview card, starts camera capture and publishes a video track rendered into
     * localSurfaceView.
     */
    private fun localVideoEvent() {
        if (mViewModel.isCanClick) {
            onCancelVideoChangEvent()
            mBinding.textVideoDes.visibility = View.GONE
            mBinding.cardView.visibility = View.VISIBLE
            mBinding.localSurfaceView.visibility = View.VISIBLE
            if (mViewModel.isAudioFirst != 1) {
                toggleLianXian()
            }
            mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.apply {
                startCapture()
                publishTracks(
                    if (mViewModel.customQNTrackManger.value != null) mViewModel.customQNTrackManger.value!!.publishVideo(
                        mBinding.localSurfaceView
                    ) else null
                )
            }
        } else {
            mBinding.cardView.visibility = View.GONE
            mBinding.textVideoDes.visibility = View.GONE
        }
    }

    /**
     * Updates the mini contest list unless the user is dragging it. miniSort becomes the user's
     * 1-based place in MiniManager.miniUsers order, e.g. third entry gives 3.
     */
    private fun miniActualTimeDataUpdate(filterSort: Int, position: Int) {
        if (mBinding.recycleMini.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            mViewModel.miniItemAdapter?.apply {
                notifyData(filterSort, position)
            }
            MiniManager.miniUsers.values.firstOrNull { it.mobi_id == Mobi.id }?.let { user ->
                (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
                    it.miniSort = MiniManager.miniUsers.values.indexOf(user) + 1
                }
            }
        }
    }

    private fun miniActualTimeDataScroll(miniUserLocationIndex: Int) {
        customLayoutManger1?.smoothScrollToPosition(
            mBinding.recycleMini,
            RecyclerView.State(),
            miniUserLocationIndex
        )
    }

    /**
     * Brings the user panel back to x = 0 and the arrow to 0 degrees, and sets isUser for the next
     * toggle.
     */
    private fun outAnimator() {
        ObjectAnimator.ofFloat(mBinding.linearUser, "x", -dip(166).toFloat(), 0f)
            .apply {
                duration = 200
                interpolator = LinearInterpolator()
                start()
            }
        ObjectAnimator.ofFloat(mBinding.imgRotate, "rotation", 180f, 0f).apply {
            duration = 200
            interpolator = LinearInterpolator()
            start()
        }
        mViewModel.isUser = true
    }

    // Asks before playing over the mobile network unless it was already allowed
    private fun play4G(NetworkType: Int) {
        // 10 is the value the CELLULAR network handler passes. Confirming allows mobile playback
        // for the rest of the view model's life and starts the live stream for states other than 1
        // and 4, or the recorded or warm-up video otherwise.
        if (NetworkType == 10 && !mViewModel.isPlay4G && !play4gDialog) {
            showAlert(
                R.drawable.base_net,
                getString(R.string.course_live_4g_des),
                {
                    mViewModel.isPlay4G = true
                    play4gDialog = false
                    (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
                        if (it.state != 1 && it.state != 4) playLiveVideo() else playOldVideo()
                    }
                },
                { play4gDialog = false })
            play4gDialog = true
        } else if (NetworkType == 0 && !mViewModel.isPlay4G && !play4gDialog) {
            showAlert(
                R.drawable.base_net,
                getString(R.string.course_live_4g_des),
                {
                    mViewModel.isPlay4G = true
                    playRecordUrl()
                    play4gDialog = false
                },
                { play4gDialog = false })
            play4gDialog = true
        } else if (NetworkType != 0 || mViewModel.isPlay4G) {
            playRecordUrl()
        }
    }
    /**
     * Sets the combined button's label and icon and moves the sport state. A treadmill gets device
     * commands 1 and 2 and reports its state back; other machines set MotionStateMachine directly.
     * An early return avoids resending a state already in place.
     */
    private fun playBtnState(play: Boolean) {
        LOG.I("123", "setplaybtn state  $play")
        if (play) {
            mBinding.livePlayBtn.text = "暂停"
            mBinding.livePlayBtn.icon = getDrawable(R.drawable.course_ic_tr_pause)
            if (MotionStateMachine.sportStatus == SportState.START) {
                return
            }
            if (deviceType == DeviceType.TREADMILL.value) {
                MobiDeviceModule.controlDeviceStatus(1)
            } else {
                MotionStateMachine.sportStatus = SportState.START
            }
        } else {
            mBinding.livePlayBtn.text = "开始"
            mBinding.livePlayBtn.icon = getDrawable(R.drawable.course_ic_tr_start)
            if (MotionStateMachine.sportStatus == SportState.MANUAL_PAUSE) {
                return
            }
            if (deviceType == DeviceType.TREADMILL.value) {
                MobiDeviceModule.controlDeviceStatus(2)
            } else {
                MotionStateMachine.sportStatus = SportState.MANUAL_PAUSE
            }
        }
        LOG.I(
            "123",
            "按钮显示：${mBinding.livePlayBtn.text}，状态：${MotionStateMachine.sportStatus.name}  ",
        )
    }

    /**
     * Restarts the live stream: the player is stopped, then started with the URL for currentArcti.
     * 0 picks 480p, 1 picks 720p, and any other value picks 1080p; a missing quality passes a null
     * URL. Rooms without distribution use rtmp_url.
     */
    private fun playLiveVideo() {
        mViewModel.plVideoManger.value?.stop()
        val liveRoomBean = mViewModel.liveRoomBean.value
        liveRoomBean?.let {
            if (it.video_distributing == 1) {
                when (mViewModel.currentArcti) {
                    0 -> { //首次 及 切换标清
                        mViewModel.plVideoManger.value?.start(
                            it.video_distributing_types.filter { it.type == "480p" }.firstOrNull()?.rtmp_url,
                            mBinding.plVideoView,
                            mBinding.LoadingView
                        )
                    }

                    1 -> { //切换高清
                        mViewModel.plVideoManger.value?.start(
                            it.video_distributing_types.filter { it.type == "720p" }.firstOrNull()?.rtmp_url,
                            mBinding.plVideoView,
                            mBinding.LoadingView
                        )
                    }
                    else -> { //切换超清
                        mViewModel.plVideoManger.value?.start(
                            it.video_distributing_types.filter { it.type == "1080p" }.firstOrNull()?.rtmp_url,
                            mBinding.plVideoView,
                            mBinding.LoadingView
                        )
                    }
                }
            } else {
                mViewModel.plVideoManger.value?.start(
                    it.rtmp_url,
                    mBinding.plVideoView,
                    mBinding.LoadingView
                )
            }
        }
    }

    /**
     * State 4 plays the recording; with distribution it prepares on the IO dispatcher and then
     * seeks on the main thread, and without it it uses record_url. Other states play preheat_url.
     * Each path seeks to playerPos, so a reload resumes where saveRecordVideoProgress left off.
     */
    private fun playOldVideo() {
        LOG.I("123", "playOldVideo")
        val episodeInfo = mViewModel.liveCourseItemBean.value
        if (episodeInfo?.state == 4) {
            val roombean = mViewModel.liveRoomBean.value
            roombean?.let { liveRoomBean ->
                if (liveRoomBean.video_distributing == 1) {
                    launch {
                        withContext(Dispatchers.IO) {
                            prepareVideo(
                                type = when (mViewModel.currentArcti) {
                                    0 -> "480p"
                                    1 -> "720p"
                                    else -> "1080p"
                                }, roomBean = liveRoomBean
                            )
                        }
                        withContext(Dispatchers.Main) {
                            mViewModel.exoPlayer?.seekTo(mViewModel.playerPos)
                        }
                    }

                } else {
                    if (!liveRoomBean.record_url.isNullOrEmpty()) {
                        val uri = Uri.parse(liveRoomBean.record_url)
                        mViewModel.prepare(uri)
                        mViewModel.exoPlayer?.seekTo(mViewModel.playerPos)

                    }
                }


            }

        } else {
            val roombean = mViewModel.liveRoomBean.value
            roombean?.let {
                if (!it.preheat_url.isNullOrEmpty()) {
                    val uri = Uri.parse(it.preheat_url)
                    mViewModel.prepare(uri)
                    mViewModel.exoPlayer?.seekTo(mViewModel.playerPos)
                }


            }
        }
    }

    /**
     * States 4 and 1 use the ExoPlayer view, with the controller hidden during the warm-up; volume
     * 10f or 0f comes from the saved isMinute. Any other state goes to the live stream player.
     */
    private fun playRecordUrl() {
        val liveItem = mViewModel.liveCourseItemBean.value
        if ((liveItem?.state == 4 || mViewModel.liveCourseItemBean.value?.state == 1)) {
            mBinding.videoView.useController =
                mViewModel.liveCourseItemBean.value?.state != 1
            val controller = mBinding.videoView.controller
            if (mViewModel.isMinute) {
                controller.player?.volume = 10f
            } else {
                controller.player?.volume = 0f
            }

            mBinding.videoView?.player = mViewModel.exoPlayer


            // 2: repeat all, 0: repeat off
            if (mViewModel.liveCourseItemBean.value?.state == 1) {
                mViewModel.exoPlayer?.repeatMode = 2
            } else {
                mViewModel.exoPlayer?.repeatMode = 0
            }

            mBinding.videoView?.player?.removeListener(mPlayerEventListener)
            mBinding.videoView?.player?.addListener(mPlayerEventListener)


            playOldVideo()
        } else {
            playLiveVideo()
        }
    }

    /**
     * Resumes after a pause: the icon shows pause and the sport starts again. The local player
     * resumes only when not casting, since the caller restarts the cast itself.
     */
    private fun playSportStatus() {
        mBinding.imgPause.setImageResource(R.drawable.exo_icon_pause)
        playBtnState(true)
        if (mViewModel.isLeLink) {
            return
        } else {
            mBinding.videoView?.player?.playWhenReady = true
        }
    }

    /**
     * Runs on the IO dispatcher. It returns null when the room has no recording for the chosen
     * quality. The local video table is looked up by the remote URL, and prepare runs on the main
     * thread.
     */
    internal suspend fun prepareVideo(type: String, roomBean: LiveRoomBean): Unit? {
        val record_url = (roomBean.video_distributing_types.filter { it.type == type }
            .firstOrNull()?.record_url) ?: return null

        val videoDao = AppDatabase.database().videoDao()
        val videoResult = videoDao.loadVideo(record_url)
        withContext(Dispatchers.Main) {
            // Prefer the downloaded copy, fall back to the remote recording
            mViewModel.prepare(Uri.parse(videoResult?.loadFilePath ?: record_url))
        }
        return Unit
    }

    /**
     * Refreshes the chat adapter and scrolls after the next layout pass, when the new item count
     * is known.
     */
    private fun notifyChatData(
        activity: RowingLiveVideoActivity,
        dataChat: MutableList<LiveChatItemBean>
    ) {
        activity.mViewModel.chatItemAdapter?.notifyData(dataChat)
        activity.mBinding.recycleChat.post {
            scrollChatToLatest(activity)
        }
    }

    /**
     * Scrolls only when the list is not moving, so a user reading older messages is not pulled
     * down.
     */
    private fun scrollChatToLatest(activity: RowingLiveVideoActivity) {
        if (activity.mBinding.recycleChat.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.mBinding.recycleChat.scrollToPosition(
                activity.mViewModel.chatItemAdapter!!.itemCount - 1
            )
        }
    }

    /** Stops a running fling, so that the jump to the user's row lands where it is aimed. */
    private fun rvScrollToCenter() = mBinding.recycleUser.stopScroll()

    /**
     * The progress timer is disposed and set to null so that detailsProgressBar's null check can
     * start a new one for a later activity instance.
     */
    private fun releaseResource() {
        mBinding.videoView?.player?.stop()
        mViewModel.subscribe?.dispose()
        mViewModel.subscribe = null
        mViewModel.endErrorRetry()
    }


    /**
     * Subscribes to app and device events for this activity's lifetime (bindLifecycle) and applies
     * the initial margins for sportStates.
     */
    private fun rxBusEvent() {
        RxBus.toObservable(LiveVideoEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this)
            .subscribe {
                when (it.type) {
                    // Type 101 carries a Float offset. In [0, 1] the margin is (1 - data) * 100
                    // dp, e.g. 0.25 gives 75. In [-1, 0) it is (data + 1) * 100, e.g. -0.4 gives
                    // 60, and a portrait non-recorded episode adds 40 to the chat button, giving
                    // 100. A value of exactly 0 takes the first range.
                    101 -> {
                        val data = it.any as Float
                        val maxOffset = 1.0f
                        val minOffset = 0.0f
                        if (minOffset <= data && data <= maxOffset) {
                            val heightOffset = (maxOffset - data)
                            val heightPercent = (100 * heightOffset).toInt()
                            setTextChatMargin(heightPercent)
                            setRecycleUserMargin(heightPercent)
                            val beanL = mViewModel.liveCourseItemBean.value
                            if (beanL != null) {
                                if (beanL.state == 4) {
                                    setRecycleChatMargin(heightPercent)
                                } else {
                                    setRecycleChatMargin((heightOffset * 0).toInt())
                                }
                            }
                        } else {
                            val minVerticalOffset = -1.0f
                            val maxVerticalOffset = 0.0f
                            if (minVerticalOffset <= data && data <= maxVerticalOffset) {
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

        // Initial margins by sportStates: 3 raises only the chat button, 4 raises the button and
        // the user list, and 5 resets them, keeping 40dp under the chat button in portrait for
        // non-recorded episodes.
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

        // Any STOP from the sport state machine ends the course; endCourse's isEnd flag makes
        // repeated STOPs harmless.
        SportStateMachineBus.receive(
            this, SportStateChangeEvent::class
        ) {
            if (it.nowSate == SportState.STOP) { // 运动结束
                endCourse()
            }
        }

        // Device events: voice votes go to the open quiz, voice pause, start and stop commands
        // apply to recorded episodes, and connection changes toggle the connect prompt.
        MobiDeviceBus.receive(this) {
            when (it) {
                is VotingOptionsEvent -> {
                    if (!mViewModel.isEndAnswer && answerQuestionAdapter != null) {
                        answerQuestionAdapter?.notifyCurrentOption(it.option.name)
                    }
                }
                is TmallSportStateEvent -> {
                    val beanL = mViewModel.liveCourseItemBean.value
                    if (beanL != null) {
                        if (beanL.state == 4) {
                            when (it.state) {
                                SportState.VOICE_PAUSE -> {
                                    mBinding.imgPause.setImageResource(R.drawable.exo_icon_play)
                                    playBtnState(false)
                                    mBinding.videoView.player?.playWhenReady = false
                                    showPauseDialog()
                                }
                                SportState.START -> {
                                    playBtnState(true)
                                }
                                SportState.STOP -> {
                                    if (pauseDialog != null && pauseDialog!!.isShowing) {
                                        pauseDialog?.dismiss()
                                    }
                                    endCourse()
                                }
                                else -> {
                                }
                            }
                        }
                        // STOP ends the course for every state; in state 4 endCourse was already
                        // called above and this second call returns through isEnd.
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
                    // Heart rate connection changes only matter for device types 10 and 11, which
                    // show heart rate instead of sport data.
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
                if (it == "FlushAnswerVote") {
                    conditionAdapter?.notifyDataSetChanged()
                }
            }

        //乐联推流选择事件
        RxBus.toObservable(LelinkServiceInfo::class.java).observeOn(AndroidSchedulers.mainThread())
            .bindLifecycle(this).subscribe {
                mViewModel.isLeLink = true
                mViewModel.mSelectInfo = it
                mBinding.videoView.player?.playWhenReady = false
                mViewModel.plVideoManger.value?.pause()
                mViewModel.pagerStatusManger.value?.showPageStatus(
                    LivePageCoachStatus.PAGE_LE_LINK, mBinding.recycleStatus
                )
                if (mViewModel.leLinkManger == null) {
                    mViewModel.leLinkManger = LeLinkManger(this, mViewModel)
                    mViewModel.leLinkManger?.setLeLinkPlayStatusListener(this)
                }
                mViewModel.leLinkManger?.startPlayMedia(mViewModel)
            }

        // When the app stops while the sport is running, the pause button click is simulated, so
        // the sport and the video pause and the pause dialog waits on return; this is skipped
        // while finishing.
        receiveEvent<LifecycleEvent> {
            when (it.event) {
                Lifecycle.Event.ON_STOP -> {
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

    /**
     * Only states 4 and 1 use the ExoPlayer, so only they save a position; no player gives 0. The
     * controller's minuteStates is kept as isMinute for playRecordUrl's volume.
     */
    private fun saveRecordVideoProgress() {
        LOG.E("123", "state=${mViewModel.liveCourseItemBean.value?.state}   pos=${mViewModel.exoPlayer?.currentPosition} setToPlayPos")
        if (mViewModel.liveCourseItemBean.value?.state == 4 || mViewModel.liveCourseItemBean.value?.state == 1) {
            mViewModel.playerPos = mViewModel.exoPlayer?.currentPosition ?: 0
            mViewModel.isMinute = mBinding.videoView.controller.minuteStates
        }
    }

    /**
     * Chooses the ranking list for the current condition and finds the user's own entry by id
     * string. With more than 5 entries and no scroll in progress, it stops any fling and puts that
     * row at the top. It returns false both when the entry is missing and after handling it, so
     * providerAudience goes on.
     */
    private fun scrollAudienceList(bean: LiveActResponseItemBean): Boolean {
        when (mViewModel.currentCondition) {
            0 -> {//距离
                //先查出自己的数据
                val index =
                    bean.distance.find { it.mobi_id == Mobi.id.toString() }
                        ?: return false
                val position = bean.distance.indexOf(index)
                if (position in 0 until bean.distance.size) {
                    if (bean.distance.size > 5 && mBinding.recycleUser.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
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

    /**
     * Whitespace-only text passes the TextUtils.isEmpty check; an empty field shows a hint
     * instead. The message goes out through the socket manager, and the field is cleared before
     * the dialog closes.
     */
    private fun sendChatMessage(text: EditText) {
        if (!TextUtils.isEmpty(text.text.toString())) {
            val bean =
                LiveChatItemBean(
                    text.text.toString(),
                    courseId,
                    Mobi.id,
                    Mobi.nickname,
                    DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    0,
                )
            mViewModel.toggleLocalLayoutManger.value?.provideSocketManger()
                ?.sendMessage(bean)
            text.text?.clear()
            commInputDialog?.dismiss()
        } else {
            Toast.makeText(this, getString(R.string.course_msg_empty_hint), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Sets the chat list's bottom margin to i dp; assigning layoutParams back triggers a new
     * layout, after which the list scrolls to its last message if it is idle.
     */
    private fun setRecycleChatMargin(i: Int) {
        val layoutParams = mBinding.recycleChat.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(0, 0, 0, dip(i))
        }
        mBinding.recycleChat.layoutParams = layoutParams
        mBinding.recycleChat.post {
            if (mBinding.recycleChat.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                mBinding.recycleChat.scrollToPosition(mViewModel.chatItemAdapter!!.itemCount - 1)
            }
        }
    }

    /**
     * The top margin is 60dp in landscape and 0 in portrait, the bottom margin is i dp, and the
     * list scrolls to its last row once laid out.
     */
    private fun setRecycleUserMargin(i: Int) {
        val layoutParams = mBinding.recycleUser.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                0,
                if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(
                        this
                    )
                )
                    dip(60) else
                    0,
                0,
                dip(i)
            )
        }
        mBinding.recycleUser.layoutParams = layoutParams
        mBinding.recycleUser.post {
            if (mBinding.recycleUser.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                mBinding.recycleUser.scrollToPosition(mViewModel.userItemAdapter!!.itemCount - 1)
            }
        }
    }

    /**
     * Keeps an 8dp right margin and sets the chat button's bottom margin to i dp.
     */
    private fun setTextChatMargin(i: Int) {
        val layoutParams = mBinding.textChat.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(
                0,
                0,
                dip(8),
                dip(i)
            )
        }
        mBinding.textChat.layoutParams = layoutParams
    }

    /**
     * Shows the roll-call banner while fading it from full to 0.8 alpha over 3 seconds; the end
     * listener is added after start but still fires, hiding the banner and pulling the next queued
     * message.
     */
    private fun showAnimation() {
        mBinding.clRollCall.visible()
        val objectAnimator = ObjectAnimator.ofFloat(mBinding.clRollCall, "alpha", 1f, 0.8f)
        objectAnimator.duration = 3 * 1000L
        objectAnimator.start()
        objectAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                mBinding.clRollCall.gone()
                getRollCallQueue()
            }

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
    }

    private fun showAnswer(i: Int) {
        mBinding.recycleMini.visibility = View.VISIBLE
        if (i < 0) {
            // A negative id appends a coach question with four blank options
            val list = mutableListOf<AnswerOpion>()
            for (option in 1..4) {
                list.add(AnswerOpion(" ", -option, true))
            }
            mViewModel.paperList.value?.questions?.add(
                Question(
                    list,
                    getString(R.string.course_live_answer_coach_des),
                    i
                )
            )
        }
        // Only a successful paper with questions gets an adapter. On answering, the list switches
        // to the results adapter and, once per question, the answer is posted to the server and
        // broadcast as a vote event of the form "first/second".
        mViewModel.paperList.value?.let { live ->
            if (live.success) {
                if (!live.questions.isNullOrEmpty()) {
                    answerQuestionAdapter =
                        AnswerQuestionAdapter(live, mViewModel.mutableQuestion).apply {
                            mBinding.recycleMini.adapter = this
                            onResultListener = { first, second ->
                                conditionAdapter =
                                    ConditionAdapter(
                                        live,
                                        mViewModel.mutableQuestion
                                    )
                                mBinding.recycleMini.adapter = conditionAdapter

                                if (!mViewModel.isEndAnswer) {
                                    mViewModel.pushAnswer(
                                        AnswerQuesRequest(
                                            live.id,
                                            first,
                                            second
                                        )
                                    )
                                    mViewModel.toggleLocalLayoutManger.value?.sendAnswer(
                                        LiveEventItemBean(
                                            "vote",
                                            Mobi.id,
                                            "quiz",
                                            "$first/$second"
                                        )
                                    )
                                }
                                mViewModel.isEndAnswer = true
                            }
                            onDismissListener = {
                                mBinding.recycleMini.visibility = View.GONE
                            }
                        }
                }
            }
        }
    }

    /**
     * lastClickTime is local to this call and starts at 0, so the first confirm in each dialog
     * always ends the course. Confirming also clears the stored answers and stops any cast first.
     */
    private fun showExitDialog() {
        var lastClickTime = 0L
        showAlert(
            R.drawable.base_stop,
            getString(R.string.course_live_sure_exit_des)
        ) {
            LiveAnswerManger.datas.clear()
            mViewModel.leLinkManger?.stopPlayMedia()
            val instance: Calendar = Calendar.getInstance()
            val mills: Long = instance.timeInMillis
            // A second confirm within two seconds only shows a hint
            if (mills - lastClickTime > 2000L) {
                lastClickTime = mills
                endCourse()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.course_click_hint),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun showMiniData() {
        mBinding.recycleMini.visibility =
            if (mBinding.recycleMini.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Counts down from s to 0 seconds: "90" runs a 90 to 0 animator for 90000 ms and updates the
     * text on each change. Any running countdown is canceled first; a non-numeric s throws from
     * toInt, and s of 0 or less shows zero time.
     */
    private fun showMintuteTime(s: String) {
        mBinding.textMinute.visibility = View.VISIBLE
        if (mViewModel.valueAnimator != null && mViewModel.valueAnimator!!.isRunning) {
            mViewModel.valueAnimator?.cancel()
        }
        if (s.toInt() > 0) {
            mViewModel.valueAnimator = ValueAnimator.ofInt(s.toInt(), 0)
            mViewModel.valueAnimator?.interpolator = LinearInterpolator()
            mViewModel.valueAnimator?.duration = s.toInt() * 1000L
            mViewModel.valueAnimator?.start()
        } else {
            mBinding.textMinute.text =
                "热场中，请等待  ${hourMinuteSecond(0)}"
        }
        mViewModel.valueAnimator?.addUpdateListener { t ->
            val currentPlayTime =
                t.animatedValue as Int
            mBinding.textMinute.text =
                "热场中，请等待  ${hourMinuteSecond(currentPlayTime)}"
        }
    }

    /**
     * Not cancelable, so the user has to choose continue or end; the transparent window background
     * lets the inflated layout show its own shape.
     */
    private fun showPauseDialog() {
        if (pauseDialog == null) {
            pauseDialog = AlertDialog.Builder(this).setView(pauseDialogView)
                .setCancelable(false)
                .create()
            pauseDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        }
        pauseDialog?.show()
    }

    /**
     * Does nothing if a profile dialog is already open or the profile has no sport record.
     */
    private fun showPersonalMsgDialog(bean: MineMessageBean) {
        if (::customPersonMsgDialog.isInitialized) {
            if (customPersonMsgDialog.isShowing) return
        }
        if (bean.sport_record == null) return
        customPersonMsgDialog =
            CustomPersonMsgDialog(this, PersonalMsgDialogListener(bean, this), bean)
        customPersonMsgDialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showSoftInPutDialog() {
        if (commInputDialog == null) {
            val inflate =
                layoutInflater.inflate(R.layout.course_rowing_input_dialog_layout, null)
            val textSend = inflate.findViewById<TextView>(R.id.text_send)
            val evaluateView = inflate.findViewById<EditText>(R.id.ed_evaluate_live)
            val recycler = inflate.findViewById<RecyclerView>(R.id.recycle_chat_msg)
            recycler.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val chatMsgAdapter = ChatMsgAdapter()
            recycler.adapter = chatMsgAdapter
            evaluateView.background = this.radiusStroke(
                18f,
                1,
                R.color.sunglow_fe
            )
            chatMsgAdapter.onClick = EditContentFiller(evaluateView)
            commInputDialog = CommInputDialog(
                this,
                inflate,
                dip(if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) 100 else 75)
            )
            textSend.setOnClickListener {
                // Sends only while the input method is active for the field.
                if (imm.isActive) {
                    sendChatMessage(evaluateView)
                }
            }
            evaluateView.requestFocus()
        }
        commInputDialog?.show()
        if (commInputDialog?.isShowing == true && mBinding.textChat.visibility == View.VISIBLE) {
            mBinding.textChat.visibility = View.INVISIBLE
        }
        commInputDialog?.setOnDismissListener {
            if (mBinding.textChat.visibility != View.VISIBLE) {
                mBinding.textChat.visibility = View.VISIBLE
            }
        }
    }



    /**
     * 切换播放模式：投屏时重新投屏，否则按课程状态播放回顾或直播
     */
    internal fun switchMode(switchMode: Int) {
        // currentArcti is the quality that playLiveVideo and playOldVideo read. The position is
        // saved first so that a recording reloads at the same point; state 1 reloads neither
        // player here.
        mViewModel.currentArcti = switchMode

        if (mViewModel.isLeLink) {
            mViewModel.leLinkManger?.startPlayMedia(mViewModel)
        } else {

            saveRecordVideoProgress()

            if (mViewModel.liveCourseItemBean.value?.state == 4) {
                playOldVideo()
            } else {
                if (mViewModel.liveCourseItemBean.value?.state == 2) {
                    playLiveVideo()
                }
            }

        }

    }


    /**
     * 取消连接
     */
    private fun toggleCancelLianXian() {
        mBinding.cardView.visibility = View.GONE
        mBinding.localSurfaceView.release()
        mBinding.localSurfaceView.visibility = View.GONE
        mBinding.textVideoDes.visibility = View.GONE
        mBinding.plVideoView.visibility = View.VISIBLE

        mBinding.remoteSurfaceView.release()
        mBinding.remoteSurfaceView.visibility = View.GONE
        mBinding.recycleStatus.visibility = View.GONE
        mViewModel.cmicType = 0

        mBinding.localSurfaceView.setZOrderOnTop(true)

        if (mViewModel.toggleLocalLayoutManger.value?.getCurrentItemPageStatus() != LivePageCoachStatus.PAGE_ANSWERS) {
            detailPageStatus()
        }

    }


    /**
     * 打开连接
     */
    private fun toggleLianXian() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (mViewModel.isUser) {
                enterAnimator()
                chatEnterAnimator()
            }
        }
        mViewModel.plVideoManger.value?.stop()
        mBinding.plVideoView.visibility = View.GONE
        mBinding.remoteSurfaceView.visibility = View.VISIBLE
        //将主播视频添加到展示
        mViewModel.myTrackInfoList?.forEach { track ->

            if (track.trackKind == QNTrackKind.VIDEO && "mobi_0" == mViewModel.remoteUserId) {
                mViewModel.customQNTrackManger.value?.providerQNRTCEngine()
                    ?.setRenderWindow(track, mBinding.remoteSurfaceView)
            }
        }

    }


    /**
     * LeLink reports seconds and playerPos is kept in milliseconds: 125 becomes 125000. Live
     * episodes (state 2) have no position to save.
     */
    override fun getCurrentDuration(position: Long) {
        if (mViewModel.liveCourseItemBean.value?.state != 2) {
            mViewModel.playerPos = (position) * 1000
        }
    }

    override fun closeLive() {
        finishRowingActivity()
    }

    override fun closeAnswerLayout() {
        if (mBinding.recycleMini.visibility == View.VISIBLE) {
            mBinding.recycleMini.visibility = View.GONE
        }
        if (mBinding.textVideoDes.visibility == View.VISIBLE) {
            mBinding.textVideoDes.visibility = View.GONE
        }
    }

    /**
     * Records the question and shows its results; isEndAnswer makes loadDifferentAdapter pick the
     * results again and stops further answer pushes.
     */
    override fun endAnswer(questionId: Int) {
        mBinding.recycleMini.visibility = View.VISIBLE
        mViewModel.questionId = questionId
        mViewModel.paperList.value?.let {
            if (!it.questions.isNullOrEmpty()) {
                conditionAdapter = ConditionAdapter(it, mViewModel.mutableQuestion)
                mBinding.recycleMini.adapter = conditionAdapter
            }
        }
        mViewModel.isEndAnswer = true
    }

    /**
     * Joins the room with the room token only when not already connected, and attaches this
     * activity as listener; onError calls it again for its retry codes.
     */
    override fun joinQiNiuRoom() {
        mViewModel.customQNTrackManger.value?.let {
            if (mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.roomState != QNRoomState.CONNECTED) {
                it.providerQNRTCEngine().joinRoom(mViewModel.liveRoomBean.value?.room_token)
                it.providerQNRTCEngine().setEventListener(this)
            }
        }
    }

    /**
     * Replaces the video views with the LeLink status list; the adapter is created once, and item
     * 1 exits casting. For state 1 the warm-up countdown runs from the DateUtils difference
     * between now and start_time, the reverse argument order of detailsProgressBar.
     */
    override fun leLinkPageStyle() {
        mBinding.recycleStatus.visibility = View.VISIBLE
        mBinding.remoteSurfaceView.visibility = View.GONE
        mBinding.plVideoView.visibility = View.GONE
        mBinding.videoView.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        if (null == mViewModel.leLinkVideoAdapter) {
            mViewModel.leLinkVideoAdapter = LeLinkVideoAdapter(mViewModel.mSelectInfo)
        }
        mBinding.recycleStatus.adapter = mViewModel.leLinkVideoAdapter
        mViewModel.leLinkVideoAdapter?.onLeLinkItemClick = {
            if (it == 1) {
                exitLeLink()
            }
        }
        if (mViewModel.liveCourseItemBean.value?.state == 1) {
            val currentTime = System.currentTimeMillis()
            val time1 = DateUtils.formatTime(currentTime, "yyyy-MM-dd HH:mm:ss")
            val time2 = mViewModel.liveCourseItemBean.value?.start_time
            val miniTime = DateUtils.getDiffTime(time1, time2!!)
            showMintuteTime(miniTime.toString())
        }
    }

    /**
     * The quiz paper is fetched once per view model (isGetPaper); the adapter is cleared first so
     * the old one does not stay on screen.
     */
    override fun enterAnswer() {
        mBinding.recycleMini.adapter = null
        if (mViewModel.isGetPaper) {
            mViewModel.getPaperList(RoomTokenRequest(episode_id = courseId))
            mViewModel.isGetPaper = false
        }
        loadDifferentAdapter()
    }


    /**
     * Entering a mini contest resets the stored placing until miniActualTimeDataUpdate reports
     * one.
     */
    override fun enterMini() {
        mBinding.recycleMini.adapter = null
        loadDifferentAdapter()
        mViewModel.liveCourseItemBean.value?.miniSort = 0
    }


    /**
     * Recorded-playback layout: for non-target devices the live lists and panels are hidden, while
     * target devices keep them for the recorded ranking and chat.
     */
    override fun dianBoView() {
        LOG.I("123", "dianBoView")
        if (!isTargetDevice()) {
            mBinding.recycleStatus.visibility = View.GONE
            mBinding.recycleChat.visibility = View.GONE
            mBinding.recycleMini.visibility = View.GONE
            mBinding.recycleUser.visibility = View.GONE
            mBinding.linearUser?.visibility = View.GONE
            mBinding.remoteSurfaceView.visibility = View.GONE
        }
        mBinding.imgPause.visibility = View.VISIBLE
        mBinding.imgRefresh.visibility = View.VISIBLE
        mBinding.plVideoView.visibility = View.GONE
        mBinding.videoView.visibility = View.VISIBLE
        mBinding.textChat.visibility = View.GONE
        mBinding.textChat.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.drawable.course_ic_icon_edit_chat2
            ), null, null, null
        )


    }

    /**
     * Portrait recorded layout: for non-target devices the video list is replaced by a course card
     * that has a description, equipment, level, target users and coach.
     */
    override fun dianBoPortraitView() {
        LOG.I("123", "dianBoPortraitView")
        if (!isTargetDevice()) {
            mBinding.linearVideo.visibility = View.GONE
            mBinding.remoteSurfaceView.visibility = View.GONE
            mBinding.linearLocalLayout?.removeAllViews()
            val inflate = CourseDainBoLayoutBinding.inflate(layoutInflater)
            mBinding.linearLocalLayout?.addView(inflate.root)
            mViewModel.liveCourseItemBean.value?.let {
                inflate.textCourseDes.text = it.description
                if (!TextUtils.isEmpty(it.equipment_needed)) {
                    inflate.textNeedMachine.text = it.equipment_needed
                } else {
                    // Without equipment text the label comes from the episode's device type, and
                    // any unlisted type is shown as a treadmill.
                    inflate.textNeedMachine.text =
                        if (it.device_type == DeviceType.ROWING_MACHINE.ordinal) {
                            getString(R.string.course_rowing_machine)
                        } else if (it.device_type == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                            getString(R.string.course_elliptical_machine)
                        } else if (it.device_type == DeviceType.BIKE.ordinal) {
                            getString(R.string.course_bike_machine)
                        } else
                            getString(R.string.course_treadmill_machine)
                }

                // Levels above 5 in magnitude become 5, e.g. -7 becomes 5; otherwise the absolute
                // value picks the label and star count, e.g. -3 shows level 3.
                if (abs(it.level_type) > 5) {
                    it.level_type = 5
                }
                inflate.linearLevel.background =
                    this.radiusShape(15, R.color.white_005)
                inflate.textLevel.text = CourseConstantsManger.levelTypeList[abs(it.level_type)]
                inflate.courseCustomRatingBar.setStartTotalNumber(
                    abs(it.level_type)
                )
                inflate.courseCustomRatingBar.setSelectedNumber(
                    abs(it.level_type)
                )
                inflate.courseCustomRatingBar.setIndicator(false)
                inflate.courseCustomRatingBar.requestLayout()
                inflate.textTargetUser.text = it.target_user
                inflate.imgCoachCircle.loadImageUrl(it.coach_simg, true)
                inflate.textCoachName.text = it.nickname

            }
            // The coach intro arrives separately, so the card fills it in when the coach list
            // LiveData delivers.
            mViewModel.liveCoachBean.safeObserve(this) {
                if (it != null) {
                    bindCoachIntro(inflate, this, it)
                }
            }

        }
        mBinding.imgPause.visibility = View.VISIBLE
        mBinding.imgRefresh.visibility = View.VISIBLE
        mBinding.recycleStatus.visibility = View.GONE
        mBinding.plVideoView.visibility = View.GONE
        mBinding.videoView.visibility = View.VISIBLE

    }

    /**
     * Live layout: the recorded player is paused and hidden, the countdown is hidden, and the
     * stream view is shown.
     */
    override fun livePlayView() {
        mBinding.imgRefresh.visibility = View.VISIBLE
        mBinding.recycleStatus.visibility = View.GONE

        mBinding.remoteSurfaceView.visibility = View.GONE
        mBinding.videoView.visibility = View.GONE
        mBinding.videoView.player?.playWhenReady = false

        mBinding.textMinute.visibility = View.GONE
        mViewModel.exoPlayer?.playWhenReady = false
        mBinding.plVideoView.visibility = View.VISIBLE
    }


    override fun hideSomeView() {
        onCancelVideoChangEvent()
        mBinding.textMini?.visibility = View.GONE
    }

    override fun handleVerticalAnswer(type: Int) {
        // The callbacks may come from any thread; the views change on the main thread.
        runOnUiThread { applyVerticalAnswerLayout(type, this) }
    }

    override fun handleVerticalMiNiView(type: Int) {
        runOnUiThread { applyVerticalMiniLayout(type, this) }
    }


    override fun handleLandMiNiView(type: Int) {
        runOnUiThread { setupLandMiniView(this, type) }
    }

    override fun goneMiNiList(type: Int) {
        runOnUiThread { applyMiniListVisibility(type, this) }
    }

    override fun handleLandAnswer() {
        runOnUiThread { setupLandAnswerMini(this) }
    }

    /**
     * Creates the RTC engine once, after record permission is granted, with this activity as event
     * listener.
     */
    override fun checkCmicView() {
        if (!mViewModel.isInitQNTrack) {
            PermissionUtil.requestRecordPermission(this) {
                //初始化七牛的直播间
                mViewModel.customQNTrackManger.value = CustomQNTrackManger()
                mViewModel.customQNTrackManger.value?.providerQNRTCEngine()
                    ?.setEventListener(this)
                mViewModel.isInitQNTrack = true
            }

        }

    }


    override fun changeAudioType() {
        mViewModel.isAudioFirst = 1
        if (mBinding.textVideoDes.visibility == View.VISIBLE) {
            mBinding.textVideoDes.visibility = View.GONE
        }
    }


    /**
     * Drops co-streaming. After a 1-second delay, unless a quiz or mini contest page is showing, a
     * live episode leaves the room and restarts the stream, and other states reload the recording;
     * the page redraw runs at once, before that delay.
     */
    override fun leaveQiNiu() {
        mViewModel.isAudioFirst = 1
        if (mBinding.textVideoDes.visibility == View.VISIBLE) {
            mBinding.textVideoDes.visibility = View.GONE
        }
        mBinding.imgRefresh.postDelayed({
            val pageStatus = mViewModel.toggleLocalLayoutManger.value?.getCurrentItemPageStatus()
            if (pageStatus == LivePageCoachStatus.PAGE_ANSWERS ||
                pageStatus == LivePageCoachStatus.PAGE_MINI_UN_START || pageStatus == LivePageCoachStatus.PAGE_MINI_STARTING
            ) {
                return@postDelayed
            } else {

                if (mViewModel.liveCourseItemBean.value?.state == CourseConstants.LIVE_COURSE_LIVING) {
                    mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.leaveRoom()
                    playLiveVideo()
                } else {
                    playOldVideo()
                }
            }
        }, 1000)
        detailPageStatus()
    }


    /**
     * Called while a co-stream request is pending. Type 1 shows the video-waiting text, type 2
     * keeps the text hidden while loading the audio text, and other types hide the card; in
     * landscape the side panels slide away.
     */
    override fun cmicView(audioOrVideoType: Int) {

        PermissionUtil.requestRecordPermission(this) {
            mBinding.videoView.visibility = View.GONE
            if (mViewModel.liveCourseItemBean.value?.state == 2) {
                mBinding.recycleStatus.visibility = View.GONE
                mBinding.plVideoView.visibility = View.VISIBLE
            }
            mBinding.remoteSurfaceView.visibility = View.GONE


            mBinding.cardView.visibility = View.GONE
            mBinding.localSurfaceView.visibility = View.GONE
            when (audioOrVideoType) {
                1 -> {
                    mBinding.textVideoDes.visibility = View.VISIBLE
                    mBinding.textVideoDes.text =
                        getString(R.string.course_live_video_waiting_des)
                }

                2 -> {
                    mBinding.textVideoDes.visibility = View.GONE
                    mBinding.textVideoDes.text =
                        getString(R.string.course_live_audio_waiting_des)
                }

                else -> {
                    mBinding.cardView.visibility = View.GONE
                    mBinding.textVideoDes.visibility = View.GONE
                }
            }

            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                if (mViewModel.isUser) {
                    enterAnimator()
                    chatEnterAnimator()
                }
            }

        }
    }


    /**
     * Saves the flag for recreation. When it is true the usual device rule applies; when false the
     * prompt is hidden in landscape and the device rule still applies in portrait.
     */
    override fun bluetoothVisState(bluetoothVisState: Boolean) {
        mViewModel.isVisble = bluetoothVisState
        if (bluetoothVisState) {
            bleDevice()
        } else {
            if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(this)) {
                if (mBinding.tvConnect.visibility == View.VISIBLE) {
                    mBinding.tvConnect.visibility = View.GONE
                }
            } else {
                bleDevice()
            }
        }
    }

    /**
     * cmicType 1 makes onRoomStateChanged publish video once connected, and isAudioFirst 2 stops
     * detailPageStatus from replacing the per-state pages. If already connected, publishing starts
     * now.
     */
    override fun onVideoChangEvent(canClick: Boolean) {
        PermissionUtil.requestRecordPermission(this) {
            mViewModel.isCanClick = canClick
            mViewModel.cmicType = 1
            mViewModel.isAudioFirst = 2
            if (mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.roomState == QNRoomState.CONNECTED) {
                localVideoEvent()
            }
        }
    }

    /**
     * Audio counterpart: cmicType 2 makes the connection callbacks publish the microphone.
     */
    override fun onAudioChangEvent(canClick: Boolean) {
        PermissionUtil.requestRecordPermission(this) {
            mViewModel.isCanClick = canClick
            mViewModel.cmicType = 2
            mViewModel.isAudioFirst = 2
            if (mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.roomState == QNRoomState.CONNECTED) {
                localAudioEvent()
            }
        }
    }

    /**
     * Unpublishes only when tracks exist, but the views are reset either way.
     */
    override fun onCancelAudioChangEvent() {
        val mutableList = mViewModel.customQNTrackManger.value?.mutableList
        if (mutableList != null) {
            val engine = mViewModel.customQNTrackManger.value?.providerQNRTCEngine()
            if (engine != null && mutableList.isNotEmpty()) {
                engine.unPublishTracks(mViewModel.customQNTrackManger.value?.mutableList)
            }
        }
        toggleCancelLianXian()
    }

    /**
     * Unlike the audio path, both the unpublish and the view reset happen only when tracks exist.
     */
    override fun onCancelVideoChangEvent() {
        val mutableList = mViewModel.customQNTrackManger.value?.mutableList
        if (mutableList != null && mutableList.isNotEmpty()) {
            mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.let { engine ->
                engine.stopCapture()
                engine.unPublishTracks(mViewModel.customQNTrackManger.value?.mutableList)
            }
            toggleCancelLianXian()
        }
    }

    override fun onChangStepEvent(stepValue: String) {
        mViewModel.isVisble = false
    }

    /**
     * Shows the device hint when no machine is connected or the preferred type is a rowing
     * machine.
     */
    override fun onChangeResEvent(zuliValue: String) {
        if (MobiDeviceInfo.currentMobiDeviceEntity == null || preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            Toast.makeText(this, getString(R.string.course_device_hint), Toast.LENGTH_SHORT).show()
        }
        mViewModel.isVisble = false
    }

    /**
     * The order matters: views and the input method are set up in loadView, before the orientation
     * setup adds listeners that use them; observers come after the views exist, and bus
     * subscriptions come last. The orientation is chosen from the current screen width and height.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化绑定
        mBinding
        mSportLayoutBinding = CourseTestSportLayoutVerticalBinding.bind(mBinding.root)
        // 设置应用常亮
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 注册
        NetworkMonitorManager.getInstance().register(this)
        loadView()
        // 判断横竖屏
        if (ScreenUtils.screenWidth(this) < ScreenUtils.screenHeight(this)) {
            initVerticalView()
            LOG.I("123", ">>> initVerticalView")
        } else {
            initLandView()
            LOG.I("123", ">>> initLandView")
        }
        initModelData()
        rxBusEvent()
    }

    /**
     * 设置分钟数
     */

    override fun mintueLive(diffTime: String) {
        // 刷新
        mBinding.imgRefresh.visibility = View.VISIBLE
        mBinding.progressBar.visibility = View.GONE
        mBinding.remoteSurfaceView.visibility = View.GONE
        mBinding.videoView.visibility = View.VISIBLE
        mBinding.recycleStatus.visibility = View.GONE
        mBinding.plVideoView.visibility = View.GONE
        showMintuteTime(diffTime)
        if (mViewModel.isGetStatus) {
            mViewModel.getLiveEpisodeStatus(courseId, deviceType)
            mViewModel.isGetStatus = false
        }
    }


    /**
     * 设置状态
     */

    override fun playStatus(type: String) {
        if (type == "onLoading") {
            mViewModel.mLeLinkStatus = 0
            mViewModel.leLinkVideoAdapter?.notifyStatus(mViewModel.mLeLinkStatus)

        } else if (type == "onStart") {
            mViewModel.mLeLinkStatus = 1

            mViewModel.leLinkVideoAdapter?.notifyStatus(mViewModel.mLeLinkStatus)
        } else if (type == "onCompletion" && ((mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 4)) {
            endCourse()
            exitLeLink()
        } else if (type == "onCompletion" && ((mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state != 1)) {
            exitLeLink()

        } else if (type == "onError") {
            exitLeLink()
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Saves the recorded position, the current item page and the sensor data, so a resumed or
     * recreated activity continues from them; the live stream is stopped while hidden.
     */
    override fun onStop() {
        super.onStop()
        // 保存录播进度
        saveRecordVideoProgress()
        mViewModel.currentItemPageStatus = mViewModel.toggleLocalLayoutManger.value?.getCurrentItemPageStatus()
        // 保存传感器的数据
        if (::customSportDataView.isInitialized) {
            customSportDataView.saveData()
        }
        // 停止播放
        mViewModel.plVideoManger.value?.stop()
    }

    /**
     * Resources are released before super.onDestroy, while the binding and view model are still
     * reachable.
     */
    override fun onDestroy() {
        releaseResource()
        NetworkMonitorManager.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * 倒计时
     */
    override fun showCountDownTimeDialog(seconds: Int) {
        if (!isFinishing) {
            CountDownDialog(this, seconds * 1000L) {}.show()
        }
    }

    /**
     * 是否显示点名
     */
    override fun showRollCall() {
        getRollCallQueue()
    }


    /**
     * On CONNECTED and RECONNECTED the pending request in cmicType is published again (1 video, 2
     * audio); cmicType 0 publishes nothing.
     */
    override fun onRoomStateChanged(state: QNRoomState?) {
        when (state) {
            QNRoomState.CONNECTING -> {
                Timber.d("正在连接")
            }
            QNRoomState.CONNECTED -> {
                Toast.makeText(this, "连接成功...", Toast.LENGTH_SHORT).show()
                if (mViewModel.cmicType == 1) {
                    localVideoEvent()
                } else if (mViewModel.cmicType == 2) {
                    localAudioEvent()
                }
            }
            QNRoomState.RECONNECTED -> {
                if (mViewModel.cmicType == 1) {
                    localVideoEvent()
                } else if (mViewModel.cmicType == 2) {
                    localAudioEvent()
                }
            }
            QNRoomState.IDLE -> Timber.d("初始化")
            else -> {
            }
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        Timber.d("errorCode==========$errorCode")
        // Codes 10001, 10002, 20103 and 20500 rejoin the room, 20503 shows a toast, and all others
        // are ignored.
        when (errorCode) {
            10001, 10002, 20103 -> {
                joinQiNiuRoom()
            }
            20500 -> {
                joinQiNiuRoom()
            }
            20503 -> {
                Toast.makeText(this, "摄像头出现问题...", Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }

    override fun onRemoteUserJoined(remoteUserId: String?, userData: String?) {
    }

    override fun onRemoteUserLeft(remoteUserId: String?) {
        Timber.d(remoteUserId + "离开房间")

    }

    override fun onKickedOut(reason: String?) {
    }

    override fun onRemoteUserMuted(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
    }

    override fun onRemotePublished(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
        Timber.d("远端收到来自" + remoteUserId + "==============得布音视频")
    }

    override fun onRemoteUnpublished(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
        Timber.d("远端收到来自" + remoteUserId + "==============取消发布音视频")
    }


    /**
     * Only the first subscription is stored; its tracks and user id feed toggleLianXian, and later
     * subscriptions are ignored while myTrackInfoList is set.
     */
    override fun onSubscribed(remoteUserId: String?, trackInfoList: MutableList<QNTrackInfo>?) {
        if (mViewModel.myTrackInfoList == null) {
            mViewModel.myTrackInfoList = trackInfoList
            mViewModel.remoteUserId = remoteUserId
            toggleLianXian()
        }
    }

    /**
     * Invoked by NetworkMonitorManager for this activity, which onCreate registers and onDestroy
     * unregisters.
     */
    @NetworkMonitor
    fun onNetWorkStateChange(networkState: NetworkState) {
        when (networkState) {
            NetworkState.NONE -> Toast.makeText(this, "网络已断开，请检查网络", Toast.LENGTH_SHORT).show()
            NetworkState.WIFI -> {
                if ((mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 4 || (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 1) {
                    saveRecordVideoProgress()
                    playOldVideo()
                }
            }
            // On a mobile network without permission, both players pause, the position is saved
            // and play4G asks; with permission, recorded and warm-up playback reload at the saved
            // position.
            NetworkState.CELLULAR -> {
                if (mViewModel.isPlay4G == false) {
                    mViewModel.plVideoManger.value?.pause()
                    saveRecordVideoProgress()
                    mBinding.videoView?.player?.playWhenReady = false
                    play4G(10)
                } else {
                    if ((mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 4 || (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 1) {
                        saveRecordVideoProgress()
                        playOldVideo()
                    }
                }
            }
            else -> {
            }
        }
    }


    /**
     * A successful stream open stops the 5-second page retry that a failed open starts.
     */
    override fun onOpenSuccessPlayListener() {
        mViewModel.endErrorRetry()
    }

    override fun onOpenFailedPlayListener() {
        errorRetry()
    }

    override fun onAudioRouteChanged(device: QNAudioDevice?) {
    }

    override fun onLocalPublished(trackList: MutableList<QNTrackInfo>?) {
    }

    override fun onMessageReceived(message: QNCustomMessage?) {
    }

    override fun onStatisticsUpdated(statsReport: QNStatisticsReport?) {
    }

    override fun onCreateMergeJobSuccess(mergeJobId: String?) {
    }

    /**
     * Live leaderboard update: the adapter is refreshed unless the user is dragging, and the
     * coach_id assertion requires the episode bean to be loaded. The user count is the adapter
     * size plus one and is shown only once the chat room id is known; the coach panel then shows
     * the current condition.
     */
    override fun providerAudience(
        liveActResponseItemBean: LiveActResponseItemBean,
        distance: LiveActResponseItemBean.Distance?,
        calorie: LiveActResponseItemBean.Calorie?,
        speed: LiveActResponseItemBean.Speed?
    ) {
        if (mBinding.recycleUser.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            mViewModel.userItemAdapter?.notifyData(
                liveActResponseItemBean,
                mViewModel.currentCondition,
                mViewModel.currentSmallCondition,
                mViewModel.liveCourseItemBean.value!!.coach_id
            )
        }
        if (scrollAudienceList(liveActResponseItemBean)) {
            return
        }
        mBinding.textCondition.text = mViewModel.mutableListCondition[mViewModel.currentCondition]
        mViewModel.totalNum = (mViewModel.userItemAdapter?.itemCount ?: 0) + 1
        if (Mobi.easemodim_room != null) {
            mBinding.textUserNumber.text = getString(R.string.course_integer_current_person, mViewModel.totalNum)
        }
        handleCoachMsg(distance, calorie, speed)
    }

    /**
     * May be called from the socket thread, so the adapter update goes to the main thread.
     */
    override fun providerChatData(dataChat: MutableList<LiveChatItemBean>) {
        runOnUiThread { notifyChatData(this, dataChat) }
    }


    override fun miniActualTimeData(type: Int, data: Int) {
        // type is the contest's match type; data is its distance target, or 0 for a timed contest.
        runOnUiThread { miniActualTimeDataUpdate(type, data) }
    }

    /**
     * Each new question is added to the answered set, reopens answering, and shows the question; a
     * negative id adds a blank coach question.
     */
    override fun toggleNextQuestion(question: Int) {
        mViewModel.mutableQuestion.add(question)
        mViewModel.isEndAnswer = false
        mViewModel.questionId = question
        showAnswer(question)
    }


}
