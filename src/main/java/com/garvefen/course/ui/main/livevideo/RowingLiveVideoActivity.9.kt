package com.garvefen.course.ui.main.livevideo

import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.request.RoomTokenRequest
import com.garvefen.course.databinding.CourseDainBoLayoutBinding
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.result.ext.radiusShape
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import com.qiniu.droid.rtc.QNRoomState
import com.qiniu.droid.rtc.QNTrackKind
import me.jessyan.autosize.internal.CancelAdapt
import kotlin.math.abs

@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
@Route(path = "/live/play")
class RowingLiveVideoActivity : Hilt_RowingLiveVideoActivity(),
    PagerStatusManger.ChangePageStatusViewListener,
    PlVideoManger.TextureListener,
    QNRTCEngineEventListener,
    ToggleLocalLayoutManger.OnVideoAndAudioChangListener,
    LeLinkManger.LeLinkPlayStatusListener,
    CancelAdapt {


    private var conditionAdapter: ConditionAdapter? = null


    /**
     * 切换播放模式：投屏时重新投屏，否则按课程状态播放回顾或直播
     */
    private fun switchMode(switchMode: Int) {
        mViewModel.currentArcti = switchMode

        if (mViewModel.isLeLink) {
            mViewModel.leLinkManger?.startPlayMedia(mViewModel)
        } else {

            // Progress is saved before the source changes. When casting, it is not saved here
            // because the cast device replays the media.
            saveRecordVideoProgress()

            // Only state 4 replays and only state 2 plays live; any other state leaves playback
            // unchanged.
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
        // cmicType returns to 0 once the link is cancelled.
        mViewModel.cmicType = 0

        // Keeps the local preview drawn above the remote surface when linking starts again.
        mBinding.localSurfaceView.setZOrderOnTop(true)

        // The detail page is not restored while the answers page is showing, so answering stays in
        // front.
        if (mViewModel.toggleLocalLayoutManger.value?.currentItemPageStatus != LivePageCoachStatus.PAGE_ANSWERS) {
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
        // The player is stopped before the remote surface is shown so two videos do not play at
        // once.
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


    override fun getCurrentDuration(position: Long) {
        if (mViewModel.liveCourseItemBean.value?.state != 2) {
            // Progress is recorded only outside the live state (2), scaled by 1000, e.g. a
            // position of 12 is stored as 12000.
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

    override fun endAnswer(questionId: Int) {
        mBinding.recycleMini.visibility = View.VISIBLE
        mViewModel.questionId = questionId
        mViewModel.paperList.value?.let {
            // The adapter is replaced only when the paper has questions; otherwise the previous
            // adapter stays. isEndAnswer is set either way.
            if (!it.questions.isNullOrEmpty()) {
                conditionAdapter = ConditionAdapter(it, mViewModel.mutableQuestion)
                mBinding.recycleMini.adapter = conditionAdapter
            }
        }
        mViewModel.isEndAnswer = true
    }

    override fun joinQiNiuRoom() {
        mViewModel.customQNTrackManger.value?.let {
            // Joins only when not already CONNECTED, so a repeated call does not join twice.
            // Nothing happens if no track manager exists yet.
            if (mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.roomState != QNRoomState.CONNECTED) {
                it.providerQNRTCEngine().joinRoom(mViewModel.liveRoomBean.value?.room_token)
                it.providerQNRTCEngine().setEventListener(this)
            }
        }
    }

    override fun leLinkPageStyle() {
        mBinding.recycleStatus.visibility = View.VISIBLE
        mBinding.remoteSurfaceView.visibility = View.GONE
        mBinding.plVideoView.visibility = View.GONE
        mBinding.videoView.visibility = View.GONE
        mBinding.progressBar.visibility = View.GONE
        // The casting adapter is created once and reused on later calls.
        if (null == mViewModel.leLinkVideoAdapter) {
            mViewModel.leLinkVideoAdapter = LeLinkVideoAdapter(mViewModel.mSelectInfo)
        }
        mBinding.recycleStatus.adapter = mViewModel.leLinkVideoAdapter
        mViewModel.leLinkVideoAdapter?.setOnLeLinkItemClick {
            // An item click of 1 leaves casting.
            if (it == 1) {
                exitLeLink()
            }
        }
        // Before the course starts (state 1), the time left until start_time is taken from the
        // current time formatted the same way.
        if (mViewModel.liveCourseItemBean.value?.state == 1) {
            val currentTime = System.currentTimeMillis()
            val time1 = DateUtils.formatTime(currentTime, "yyyy-MM-dd HH:mm:ss")
            val time2 = mViewModel.liveCourseItemBean.value?.start_time
            val miniTime = DateUtils.getDiffTime(time1, time2!!)
            showMintuteTime(miniTime.toString())
        }
    }

    override fun enterAnswer() {
        mBinding.recycleMini.adapter = null
        // isGetPaper makes the paper list load only once.
        if (mViewModel.isGetPaper) {
            mViewModel.getPaperList(RoomTokenRequest(courseId = courseId))
            mViewModel.isGetPaper = false
        }
        loadDifferentAdapter()
    }


    override fun enterMini() {
        mBinding.recycleMini.adapter = null
        loadDifferentAdapter()
        // Leaving for the mini list resets miniSort to 0.
        mViewModel.liveCourseItemBean.value?.miniSort = 0
    }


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

    override fun dianBoPortraitView() {
        LOG.I("123", "dianBoPortraitView")
        if (!isTargetDevice()) {
            mBinding.linearVideo.visibility = View.GONE
            mBinding.remoteSurfaceView.visibility = View.GONE
            // The course detail layout is cleared before a new one is added, so repeated calls do
            // not stack copies.
            mBinding.linearLocalLayout?.removeAllViews()
            val inflate = CourseDainBoLayoutBinding.inflate(layoutInflater)
            mBinding.linearLocalLayout?.addView(inflate.root)
            mViewModel.liveCourseItemBean.value?.let {
                inflate.textCourseDes.text = it.description
                if (!TextUtils.isEmpty(it.equipment_needed)) {
                    inflate.textNeedMachine.text = it.equipment_needed
                } else {
                    // Without equipment_needed, the text comes from device_type compared with
                    // DeviceType ordinals. Any value other than rowing, elliptical or bike shows
                    // treadmill.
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

                // A level whose absolute value is above 5 is capped at 5, e.g. -7 or 9 becomes 5,
                // so the level label index and the star counts below never exceed 5. A negative
                // value of 5 or less is kept as is, and abs() turns it positive when read, e.g. -3
                // reads as 3.
                if (abs(it.level_type) > 5) {
                    it.level_type = 5
                }
                inflate.linearLevel.background =
                    radiusShape(this, 15, R.color.white_005)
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
            mViewModel.liveCoachBean.safeObserve(this) {
                if (it != null) {
                    val adapter = liveCoachAdapter()
                    inflate.recycleCoach.adapter = adapter
                    adapter.submitList(it)
                    adapter.notifyDataSetChanged()
                }
            }

        }
        mBinding.imgPause.visibility = View.VISIBLE
        mBinding.imgRefresh.visibility = View.VISIBLE
        mBinding.recycleStatus.visibility = View.GONE
        mBinding.plVideoView.visibility = View.GONE
        mBinding.videoView.visibility = View.VISIBLE

    }

    override fun livePlayView() {
        mBinding.imgRefresh.visibility = View.VISIBLE
        mBinding.recycleStatus.visibility = View.GONE

        mBinding.remoteSurfaceView.visibility = View.GONE
        mBinding.videoView.visibility = View.GONE
        // Both player references are paused so replay audio does not play over the live stream.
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

        // runOnUiThread lets these callbacks arrive on any thread while view changes still run on
        // the main thread.
        runOnUiThread {
            mBinding.recycleAnswer.adapter = answerAdapter
            answerAdapter?.submitList(mViewModel.mutableQuestion)
            mViewModel.mutableQuestion.removeAll { it.isSelected }
            when (type) {
                CourseConstants.LIVE_COURSE_ENTER_ANSWER -> {
                    mBinding.linearTitle.visibility = View.VISIBLE
                    mBinding.linearAnswer.visibility = View.VISIBLE
                    mBinding.linearSubmit.visibility = View.GONE
                    // The response layout is chosen by orientation: false for landscape, true
                    // otherwise.
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        response(this, false)
                    } else {
                        response(this, true)
                    }
                }

                CourseConstants.LIVE_COURSE_END_ANSWER, CourseConstants.LIVE_COURSE_CLOSE_ANSWER -> {
                    mBinding.linearTitle.visibility = View.VISIBLE
                    mBinding.linearAnswer.visibility = View.GONE
                    mBinding.linearSubmit.visibility = View.VISIBLE
                    if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        response(this, false)
                    } else {
                        response(this, true)
                    }
                }

                else -> {
                    mBinding.recycleMini.visibility = View.GONE
                    mBinding.linearTitle.visibility = View.GONE
                    mBinding.linearAnswer.visibility = View.GONE
                    mBinding.linearSubmit.visibility = View.GONE
                }
            }
        }

    }

    override fun handleVerticalMiNiView(type: Int) {

        runOnUiThread {
            when (type) {
                CourseConstants.LIVE_COURSE_ENTER_MINI -> {
                    mBinding.textMini?.visibility = View.VISIBLE
                }

                else -> {
                    mBinding.textMini?.visibility = View.GONE
                    mBinding.recycleMini.visibility = View.GONE
                }
            }
        }

    }


    override fun handleLandMiNiView(type: Int) {

        runOnUiThread {
            when (type) {
                CourseConstants.LIVE_COURSE_ENTER_MINI -> {
                    mBinding.recycleMini.visibility = View.VISIBLE
                    mBinding.linearSubmit.visibility = View.GONE
                    mBinding.linearAnswer.visibility = View.GONE

                }

                else -> {
                    mBinding.recycleMini.visibility = View.GONE
                }
            }
        }

    }

    override fun goneMiNiList(type: Int) {

        runOnUiThread {
            if (type == CourseConstants.LIVE_COURSE_END_ANSWER || type == CourseConstants.LIVE_COURSE_CLOSE_ANSWER) {
                mBinding.recycleMini.visibility = View.GONE
                mBinding.linearSubmit.visibility = View.GONE
                mBinding.linearAnswer.visibility = View.GONE
            }
        }

    }

    override fun handleLandAnswer() {
        mBinding.recycleMini.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        runOnUiThread {
            mBinding.recycleMini.visibility = View.VISIBLE
            mBinding.linearSubmit.visibility = View.GONE
            mBinding.linearAnswer.visibility = View.VISIBLE
            mBinding.recycleAnswer.adapter = answerAdapter
            answerAdapter?.submitList(mViewModel.mutableQuestion)
            answerAdapter?.notifyDataSetChanged()
            mViewModel.mutableQuestion.removeAll { it.isSelected }
        }

    }

    override fun checkCmicView() {
        // The RTC engine is created once, and only after record permission is granted.
        // isInitQNTrack blocks a second engine.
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
        mViewModel.audioFirst = 1
        if (mBinding.textVideoDes.visibility == View.VISIBLE) {
            mBinding.textVideoDes.visibility = View.GONE
        }
    }


    override fun leaveQiNiu() {
        mViewModel.audioFirst = 1
        if (mBinding.textVideoDes.visibility == View.VISIBLE) {
            mBinding.textVideoDes.visibility = View.GONE
        }
        // The live/replay decision waits 1000 ms. If answers or the mini list were entered in that
        // time, nothing is resumed so the overlay is not interrupted.
        mBinding.imgRefresh.postDelayed({
            if (mViewModel.toggleLocalLayoutManger.value?.isEnterAnswer == true ||
                mViewModel.toggleLocalLayoutManger.value?.isEnterMini == true
            ) {
                return@postDelayed
            } else {

                // While living, the RTC room is left and onPermissionListener() runs again. Any
                // other state falls back to the replay.
                if (mViewModel.liveCourseItemBean.value?.state == CourseConstants.LIVE_COURSE_LIVING) {
                    mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.leaveRoom()
                    mViewModel.onPermissionListener()
                } else {
                    playOldVideo()
                }
            }
        }, 1000)
        // This runs at once, before the delayed block above.
        detailPageStatus()
    }


    override fun cmicView(audioOrVideoType: Int) {

        PermissionUtil.requestRecordPermission(this) {
            mBinding.videoView.visibility = View.GONE
            // During live (2), the live player is shown again while waiting for the link.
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

                // For audio, the waiting text is set but kept hidden. Only the video type (1)
                // shows it.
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


    override fun bluetoothVisState(bluetoothVisState: Boolean) {
        mViewModel.visble = bluetoothVisState
        if (bluetoothVisState) {
            bleDevice()
        } else {
            // Landscape is detected as width > height. There, hiding Bluetooth only hides
            // tvConnect; in portrait bleDevice() runs in both cases.
            if (ScreenUtils.screenWidth(this) > ScreenUtils.screenHeight(this)) {
                if (mBinding.tvConnect.visibility == View.VISIBLE) {
                    mBinding.tvConnect.visibility = View.GONE
                }
            } else {
                bleDevice()
            }
        }
    }

}
