package com.garvefen.course.ui.main.livevideo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.ConnectedUtils
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.data.response.CoachItemBean
import com.garvefen.course.data.response.LiveActResponseItemBean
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
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.result.ext.toString
import com.garvefen.result.ext.trainingProgressLayer
import com.hyphenate.chat.EMMessage
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

import jd.o_2

import kotlin.math.roundToInt

import r3.b1_2

import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
@Route(path = "/live/play")
@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
class RowingLiveVideoActivity : BaseActivity(), PagerStatusManger.ChangePageStatusViewListener,
    PlVideoManger.TextureListener, QNRTCEngineEventListener, ToggleLocalLayoutManger.OnVideoAndAudioChangListener,
    LeLinkManger.LeLinkPlayStatusListener, CancelAdapt {

    companion object {
        const val COURSE_ID = "id"
        const val DEVICE_TYPE = "device_type"
    }

    private var answerQuestionAdapter: AnswerQuestionAdapter? = null
    private var audioManger: AudioManager? = null
    private var commInputDialog: CommInputDialog? = null
    private var conditionAdapter: ConditionAdapter? = null
    private var customLayoutManger: CustomLayoutManger? = null
    private var customLayoutManger1: CustomLayoutManger? = null
    private var customPersonMsgDialog: CustomPersonMsgDialog? = null
    private var customSportDataView: CustomSportDataView? = null
    private var imm: InputMethodManager? = null
    private var isEnd = false
    private var mSportLayoutBinding: CourseTestSportLayoutVerticalBinding? = null
    private var message: EMMessage? = null
    private var pauseDialog: AlertDialog? = null
    private var play4gDialog = false
    private lateinit var playTopStatusPopupWindow: PlayTopStatusPopupWindow
    private var subMode = 0
    private var x1 = 0f
    private var x2 = 0f

    private val mBinding: CourseActivityRowingLiveVideoBinding by bindView()

    val mViewModel: RowingLiveVideoViewModel by viewModels()

    private val mCourseViewModel: CourseViewModel by viewModels()

    /**
     * When the extra is missing, courseId defaults to 0 and deviceType falls back to the saved
     * device type.
     */
    private val courseId by lazy { intent.getIntExtra(COURSE_ID, 0) }

    private val deviceType by lazy { intent.getIntExtra(DEVICE_TYPE, preferences.getDeviceType()) }

    private var isOnly = true

    /**
     * The pause view is inflated once and reused by every pause dialog shown later.
     */
    private val pauseDialogView: LinearLayout by lazy {
        val binding = CourseDialogSportPauseEndLayoutBinding.inflate(layoutInflater)
        binding.courseTvGoOn.setOnClickListener {
            pauseDialog?.dismiss()
            // LeLink playback is restarted before the local sport status resumes, so both continue
            // together.
            if (mViewModel.isLeLink()) {
                mViewModel.leLinkManger?.startPlayMedia(mViewModel)
            }
            playSportStatus()
        }
        binding.courseTvEnd.setOnClickListener {
            showExitDialog()
        }
        binding.root
    }

    private val mPlayerEventListener = object : b1_2.c_2 {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
            // The loading overlay mirrors the player's loading state.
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
                // Finishing requires both the ended playback state and a course state of 4.
                // Clearing isPlayerState first makes any later ended callback a no-op, so the
                // activity is finished only once.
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
                LOG.I("123", "onPositionDiscontinuity seeked   pos=${mViewModel.exoPlayer?.currentPosition}")
                // After a seek, the new position is saved at once, so the recorded progress
                // follows the seek.
                saveRecordVideoProgress()
            }
        }
    }

    private fun bleDevice() {
        // The connect prompt is hidden while a device entity is connected.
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

    private fun chatEnterAnimator() {
        val oa1 = ObjectAnimator.ofFloat(
            mBinding.recycleChat,
            "x",
            0f,
            o_2.b(this@RowingLiveVideoActivity, 168)
        )
        val oa2 = ObjectAnimator.ofFloat(
            mBinding.textChat,
            "x",
            0f,
            o_2.b(this@RowingLiveVideoActivity, 125)
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.interpolator = LinearInterpolator()
        // Both views slide on "x" together over 200 ms. Entering moves them from 0 to their
        // offsets and sets chat to false. chatOutAnimator reverses the motion and sets chat to
        // true.
        animatorSet.play(oa1).with(oa2)
        animatorSet.start()
        mViewModel.setChat(false)
        if (isTargetDevice()) {
            mBinding.textChat.visibility = View.VISIBLE
        }
    }

    private fun chatOutAnimator() {
        val oa1 = ObjectAnimator.ofFloat(
            mBinding.recycleChat,
            "x",
            o_2.b(this@RowingLiveVideoActivity, 168),
            0f
        )
        val oa2 = ObjectAnimator.ofFloat(
            mBinding.textChat,
            "x",
            o_2.b(this@RowingLiveVideoActivity, 125),
            0f
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 200
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.play(oa1).with(oa2)
        animatorSet.start()
        mViewModel.setChat(true)
        if (isTargetDevice()) {
            mBinding.textChat.visibility = View.GONE
        }
    }

    private fun detailPageStatus() {
        val playTopStatusLayout =
            PlayTopStatusPopupWindow(this@RowingLiveVideoActivity, mViewModel, (deviceType != 10 && deviceType != 11))
                .also { playTopStatusPopupWindow = it }.linearArc
        // The top status bar shows only when video_distributing is 1 and the course is not in
        // state 1.
        if (mViewModel.liveRoomBean.value?.video_distributing == 1 && mViewModel.liveCourseItemBean.value?.state != 1) {
            playTopStatusLayout.visibility = View.VISIBLE
        } else {
            playTopStatusLayout.visibility = View.GONE
        }
        playTopStatusPopupWindow.registerListener {
            modeAction { subMode = it }
            changeOrientationAction {
                // This toggles orientation. Landscape becomes portrait, and any other value,
                // including the initial unspecified one, becomes landscape.
                requestedOrientation =
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    } else {
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
            }
            leLinkAction { }
        }

        // The per-state pages are skipped when isAudioFirst() returns 2 or when LeLink is active.
        // In the LeLink case, the LeLink page below replaces them.
        if (mViewModel.isAudioFirst() != 2 && !mViewModel.isLeLink()) {
            mViewModel.liveCourseItemBean.value?.let { bean ->
                when (bean.state) {
                    1 -> {
                        LOG.I("123", "热场中")
                        play4G(ConnectedUtils.getConnectType(this@RowingLiveVideoActivity))
                        mViewModel.pagerStatusManger.value?.showPageStatus(
                            LivePageCoachStatus.PAGE_UN_START, mBinding.recycleStatus, bean.start_time
                        )
                    }
                    2 -> {
                        mViewModel.pagerStatusManger.value?.showPageStatus(LivePageCoachStatus.PAGE_PLAY, mBinding.recycleStatus)
                        play4G(ConnectedUtils.getConnectType(this@RowingLiveVideoActivity))
                        detailsProgressBar()
                    }
                    4 -> {
                        LOG.I("123", "play 4g")
                        play4G(ConnectedUtils.getConnectType(this@RowingLiveVideoActivity))
                        mViewModel.pagerStatusManger.value?.showPageStatus(LivePageCoachStatus.PAGE_PLAY_END, mBinding.recycleStatus)
                    }
                }
            }
        }
        if (mViewModel.isLeLink()) {
            mViewModel.pagerStatusManger.value?.showPageStatus(LivePageCoachStatus.PAGE_LE_LINK, mBinding.recycleStatus)
        }
    }

    private fun detailsProgressBar() {
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.progressBar.progressDrawable = trainingProgressLayer(
            this@RowingLiveVideoActivity,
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
            // Elapsed time since start_time becomes the starting progress against max = duration.
            // A zero or negative difference, meaning the course has not started, leaves the bar at
            // 0 and starts no ticker.
            if (diffTime > 0) {
                mBinding.progressBar.progress = diffTime.toInt()
                mViewModel.currentProgress = diffTime.toInt()
                // Only one ticker may exist. Without this check, each call would add another
                // interval, and the progress would advance more than once per second.
                if (mViewModel.subscribe == null) {
                    mViewModel.subscribe = Observable.interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this)
                        .subscribe {
                            // Progress counts up locally from the initial offset instead of being
                            // recomputed from the clock on each tick.
                            mViewModel.currentProgress++
                            mBinding.progressBar.setProgress(mViewModel.currentProgress)
                        }
                }
            } else {
                mBinding.progressBar.progress = 0
            }
        }
    }

    private fun detailsSpeed(tvSpeed: TextView, tvSpeedUnit: TextView, speed: LiveActResponseItemBean.Speed) {
        val speedUnit = preferences.getSpeedUnit()
        when (speedUnit) {
            // The saved unit is matched against localized strings, so it must equal one of them
            // exactly. Any other value, including an unset one, falls through to km/h.
            tvSpeedUnit.context.getString(R.string.result_500_m) -> {
                tvSpeedUnit.text = tvSpeedUnit.context.getString(R.string.result_500_m)
                if (speed.speed < 0.01 || speed.speed.isNaN()) {
                    tvSpeed.text = "--:--"
                } else {
                    // Pace is the seconds needed to cover 500 m at speed in m/s. For example, 4
                    // m/s gives 125 s, shown as "2:05". Speeds below 0.01 or NaN show "--:--" so
                    // the division never yields infinity or a huge pace.
                    val speedTime = (500 / speed.speed).roundToInt()
                    tvSpeed.text = String.format("%d:%02d", speedTime / 60, speedTime % 60)
                }
            }
            tvSpeedUnit.context.getString(R.string.result_m_s) -> {
                tvSpeedUnit.text = tvSpeedUnit.context.getString(R.string.result_m_s)
                when (preferences.getDeviceType()) {
                    DeviceType.TREADMILL.ordinal -> {
                        // Non-rowing speeds are held in km/h, so dividing by 3.6 gives m/s (18
                        // km/h shows "5.0"). Rowing speeds are already m/s and are shown
                        // unchanged.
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
                        // Rowing speed arrives in m/s, so multiplying by 3.6 gives km/h (5 m/s
                        // shows "18.0").
                        tvSpeed.text = (speed.speed * 3.6).toString(1)
                    }
                    else -> {
                        tvSpeed.text = speed.speed.toString(1)
                    }
                }
            }
        }
    }

    private fun bindCoachIntro(
        includeCoachIntroBinding: CourseDainBoLayoutBinding,
        activity: RowingLiveVideoActivity,
        item: List<CoachItemBean>
    ) {
        includeCoachIntroBinding.textCoachDes.text =
            item.find { it.mobi_id == activity.mViewModel.liveCourseItemBean.value!!.coach_id }?.intro
    }

}
