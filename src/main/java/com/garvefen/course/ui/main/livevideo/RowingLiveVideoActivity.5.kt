package com.garvefen.course.ui.main.livevideo

import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseTestSportLayoutVerticalBinding
import com.garvefen.course.ui.main.course.CustomLayoutManger
import com.garvefen.course.ui.main.playpopupwindow.PlayTopStatusPopupWindow
import com.garvefen.course.ui.main.sportdata.CustomSportDataView
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.ext.radiusShape
import com.garvefen.result.ext.radiusShapeAndStroke
import com.blankj.utilcode.util.t_2
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import density.DensityUtil2
import me.jessyan.autosize.internal.CancelAdapt
import y1.a_2

@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
@Route(path = "/live/play")
class RowingLiveVideoActivity : Hilt_RowingLiveVideoActivity(),
    PagerStatusManger.ChangePageStatusViewListener,
    PlVideoManger.TextureListener,
    QNRTCEngineEventListener,
    ToggleLocalLayoutManger.OnVideoAndAudioChangListener, LeLinkManger.LeLinkPlayStatusListener,
    CancelAdapt {
    private var customLayoutManger1: CustomLayoutManger? = null
    private var audioManger: AudioManager? = null
    private var imm: InputMethodManager? = null
    private var playTopStatusPopupWindow: PlayTopStatusPopupWindow? = null
    private var customLayoutManger: CustomLayoutManger? = null
    private var customSportDataView: CustomSportDataView? = null
    private lateinit var mSportLayoutBinding: CourseTestSportLayoutVerticalBinding
    private var play4gDialog = false
    private fun loadView() {
        MotionStateMachine.apply {
            // The live sport mode is set before any view that reads the motion state is built.
            sportMode = SportMode.LIVE.ordinal
        }
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
            // State 4 loads the recorded coach message before the lists are set up.
            if (it.state == 4) {
                handleRecordCoachMsg(mViewModel.coachBean)
            }
        }
        val layoutManger = LinearLayoutManager(this)
        mBinding.recycleChat.layoutManager = layoutManger
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // In landscape the chat list stacks from the bottom, so new messages stay next to the
            // input.
            layoutManger.stackFromEnd = true
        }
        customLayoutManger =
            CustomLayoutManger(this, RecyclerView.VERTICAL, false, 1, 2)
        customLayoutManger1 =
            CustomLayoutManger(this, RecyclerView.HORIZONTAL, false, 1, 2)
        mBinding.recycleUser.layoutManager = customLayoutManger
        mBinding.recycleMini.layoutManager = customLayoutManger1
        mBinding.textChat.background = radiusShapeAndStroke(
            this,
            DensityUtil2.dpToPx(this, 20).toFloat(),
            R.color.black_06,
            R.color.sunglow_fe,
            1
        )
        mBinding.textVideoDes.background = radiusShapeAndStroke(
            this,
            10,
            R.color.black,
            R.color.white,
            1
        )
        mBinding.textMinute.background = radiusShape(this, 18, R.color.black)
        mBinding.frameActionbarLeft.setOnClickListener {
            showExitDialog()
        }
        // The adapters are kept on the view model and created only when missing. Rebuilding this
        // view reuses the items they already hold.
        if (mViewModel.chatItemAdapter == null) {
            mViewModel.chatItemAdapter = ChatItemAdapter()
        }
        mBinding.recycleChat.adapter = mViewModel.chatItemAdapter
        // Posted so the scroll runs after the adapter is attached. With an empty adapter the
        // position is -1.
        mBinding.recycleChat.post {
            mBinding.recycleChat.scrollToPosition(
                mViewModel.chatItemAdapter!!.itemCount - 1
            )
        }
        if (mViewModel.userItemAdapter == null) {
            mViewModel.userItemAdapter = UserItemAdapter()
        }
        mBinding.recycleUser.adapter = mViewModel.userItemAdapter
        mViewModel.userItemAdapter!!.setOnClick {
            mViewModel.setOpen(true)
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
                // In landscape the popup's horizontal offset is shifted by the status bar height.
                val offset =
                    -t_2.a() + if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ScreenUtils.getStatusHeight() else 0
                showAsDropDown(it, offset, 0)
            }
        }
        mBinding.tvConnect.setOnClickListener {
            a_2.c().a("/device/home").navigation(
                this
            )
        }
        // The connect entry is shown only while no device entity is present.
        if (MobiDeviceInfo.getCurrentMobiDeviceEntity() != null) mBinding.tvConnect.visibility =
            View.GONE
        else mBinding.tvConnect.visibility = View.VISIBLE
        mBinding.imgPause.setOnClickListener {
            mBinding.imgPause.setImageResource(R.drawable.exo_icon_play)
            playBtnState(false)
            // Pause goes to the local player, or to the cast session when LeLink is active. The
            // pause dialog follows in both cases.
            if (!mViewModel.isLeLink) {
                mBinding.videoView?.player?.o(false)
            } else {
                mViewModel.leLinkManger?.pausePlayMedia()
            }
            showPauseDialog()
        }
        mBinding.livePlayBtn.setOnClickListener {
            // This button reuses the pause button's handler, so both take the same path.
            mBinding.imgPause.callOnClick()
        }
        mBinding.cardView.background = radiusShapeAndStroke(
            this,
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
            // Without sport data views, the motion state machine runs in no-device mode. The heart
            // rate fragment takes over the frame.
            MotionStateMachine.noDeviceMode = true
            mSportLayoutBinding.linearBehavior.invisible()
            mSportLayoutBinding.frameTime.invisible()
            mBinding.heartRateData.visible()
            supportFragmentManager.q()
                .t(R.id.heart_rate_data, HeartRateDataFragment())
                .j()
        }
        mBinding.imgRefresh.setOnClickListener {
            // Refresh does nothing while casting. Progress is saved before the page status is
            // reloaded, so playback can resume from it.
            if (!mViewModel.isLeLink) {
                saveRecordVideoProgress()
                detailPageStatus()
            }
        }
        bluetoothVisState(mViewModel.isVisble)
        audioManger = (getSystemService(Context.AUDIO_SERVICE) as AudioManager).apply {
            mode = AudioManager.MODE_NORMAL
        }
        mBinding.linearCoachMsg.setOnClickListener {
            (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
                mViewModel.setOpen(true)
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

    private fun localAudioEvent() {
        if (mViewModel.isCanClick) {
            onCancelAudioChangEvent()
            mBinding.cardView.visibility = View.GONE
            mBinding.localSurfaceView.visibility = View.GONE
            mBinding.remoteSurfaceView.visibility = View.GONE
            mBinding.textVideoDes.visibility = View.GONE
            mBinding.textVideoDes.text = getString(R.string.course_live_audio_des)
            // Lianxian is toggled only when isAudioFirst is not 1, before the tracks are
            // published.
            if (mViewModel.isAudioFirst != 1) {
                toggleLianXian()
            }
            // If the track manager is null, nothing is published and the !! is never reached.
            mViewModel.customQNTrackManger.value?.providerQNRTCEngine()
                ?.publishTracks(mViewModel.customQNTrackManger.value!!.publishAudio())
        } else {
            mBinding.cardView.visibility = View.GONE
            mBinding.textVideoDes.visibility = View.GONE
        }
    }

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
                // Capture starts before the video track is published. A null manager publishes
                // null.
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

    private fun miniActualTimeDataUpdate(filterSort: Int, position: Int) {
        // Updates are skipped while the mini list is being dragged, so rows don't change under the
        // touch. A skipped update is not replayed here.
        if (mBinding.recycleMini.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            mViewModel.miniItemAdapter?.apply {
                notifyData(filterSort, position)
            }
            MiniManager.miniUsers.values.firstOrNull { it.mobi_id == Mobi.id }?.let { user ->
                (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
                    // miniSort is 1-based in the order of the map values. For example, an entry at
                    // index 2 gives a sort of 3.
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

    private fun outAnimator() {
        // The user panel slides in from 166dp left of its position over 200ms. The arrow rotates
        // back from 180° at the same time.
        ObjectAnimator.ofFloat(mBinding.linearUser, "x", -DensityUtil2.dpToPx(this, 166).toFloat(), 0f)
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
        mViewModel.setUser(true)
    }

    // Asks before playing over the mobile network unless it was already allowed
    private fun play4G(NetworkType: Int) {
        // Type 10 asks before playing, unless mobile playback was already allowed or a prompt is
        // open. Accepting plays the live stream, or the old video when the state is 1 or 4.
        if (NetworkType == 10 && !mViewModel.isPlay4G && !play4gDialog) {
            showAlert(
                R.drawable.base_net,
                getString(R.string.course_live_4g_des),
                {
                    mViewModel.setPlay4G(true)
                    play4gDialog = false
                    (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.let {
                        // States 1 and 4 go to the old video and every other state goes to the
                        // live stream. The same grouping picks the player after the prompt.
                        if (it.state != 1 && it.state != 4) playLiveVideo() else playOldVideo()
                    }
                },
                { play4gDialog = false })
            // Set after the dialog is shown, so later calls see it and open no second dialog.
            // Either button clears it again.
            play4gDialog = true
        } else if (NetworkType == 0 && !mViewModel.isPlay4G && !play4gDialog) {
            showAlert(
                R.drawable.base_net,
                getString(R.string.course_live_4g_des),
                {
                    mViewModel.setPlay4G(true)
                    playRecordUrl()
                    play4gDialog = false
                },
                { play4gDialog = false })
            play4gDialog = true
        } else if (NetworkType != 0 || mViewModel.isPlay4G) {
            playRecordUrl()
        }
    }
}
