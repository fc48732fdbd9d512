package com.garvefen.course.ui.main.livevideo

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveRoomBean
import com.garvefen.database.db.AppDatabase
import com.garvefen.database.db.DeviceType
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.tools.launch
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/live/play")
@PageChineseName(name = "直播录播课",traceMode = TraceMode.Auto)
@AndroidEntryPoint
class RowingLiveVideoActivity : BaseActivity(), PagerStatusManger.ChangePageStatusViewListener,
    PlVideoManger.TextureListener, QNRTCEngineEventListener,
    ToggleLocalLayoutManger.OnVideoAndAudioChangListener, LeLinkManger.LeLinkPlayStatusListener, CancelAdapt {


    companion object

    private val mPlayerEventListener: PlayerEventListener

    private fun playBtnState(play: Boolean) {
        LOG.I("123", "setplaybtn state  $play")
        if (play) {
            mBinding.livePlayBtn.text = "暂停"
            mBinding.livePlayBtn.icon = getDrawable(R.drawable.course_ic_tr_pause)
            // Returning early keeps a repeated play from re-sending the start to the device or
            // resetting the state machine; the label above is still refreshed.
            if (MotionStateMachine.sportStatus == SportState.START) {
                return
            }
            // Treadmills are driven through the device module; other device types only change the
            // motion state machine.
            if (deviceType == DeviceType.TREADMILL.value) {
                MobiDeviceModule.controlDeviceStatus(1)
            } else {
                MotionStateMachine.sportStatus = SportState.START
            }
        } else {
            mBinding.livePlayBtn.text = "开始"
            mBinding.livePlayBtn.icon = getDrawable(R.drawable.course_ic_tr_start)
            // Same guard for pause: a session already in manual pause is left as it is.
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

    private fun playLiveVideo() {
        // The current stream is stopped first so a quality switch does not overlap the old
        // playback.
        mViewModel.plVideoManger.value?.stop()
        val liveRoomBean = mViewModel.liveRoomBean.value
        liveRoomBean?.let {
            if (it.video_distributing == 1) {
                // currentArcti picks the variant: 0 is 480p, 1 is 720p, any other value is 1080p.
                // If no variant of that type exists, start receives a null URL.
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
                // Without distribution the single rtmp_url plays whatever currentArcti is.
                mViewModel.plVideoManger.value?.start(
                    it.rtmp_url,
                    mBinding.plVideoView,
                    mBinding.LoadingView
                )
            }
        }
    }

    private fun playOldVideo() {
        LOG.I("123", "playOldVideo")
        val episodeInfo = mViewModel.liveCourseItemBean.value
        // State 4 plays the recording, either a quality variant or record_url; other states play
        // preheat_url. Every branch resumes at playerPos.
        if (episodeInfo?.state == 4) {
            val roombean = mViewModel.liveRoomBean.value
            roombean?.let { liveRoomBean ->
                if (liveRoomBean.video_distributing == 1) {
                    // The database lookup runs on IO. The seek runs after prepareVideo returns,
                    // even when it returned null without preparing anything.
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
                    // A null or empty record_url leaves the player untouched.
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

    private fun playRecordUrl() {
        val liveItem = mViewModel.liveCourseItemBean.value
        // Both state 4 and state 1 play a prepared recording in the video view; any other state
        // goes to the RTMP live stream instead.
        if ((liveItem?.state == 4 || mViewModel.liveCourseItemBean.value?.state == 1)) {
            // State 1 hides the player controls and loops playback below; state 4 shows the
            // controls and plays once.
            mBinding.videoView.useController =
                mViewModel.liveCourseItemBean.value?.state != 1
            val controller = mBinding.videoView.controller
            if (mViewModel.isMinute) {
                controller.player?.L()?.e(10f)
            } else {
                controller.player?.L()?.e(0f)
            }

            mBinding.videoView?.player = mViewModel.exoPlayer


            // 2: repeat all, 0: repeat off
            if (mViewModel.liveCourseItemBean.value?.state == 1) {
                mViewModel.exoPlayer?.repeatMode = 2
            } else {
                mViewModel.exoPlayer?.repeatMode = 0
            }

            mBinding.videoView?.player?.r(mPlayerEventListener)
            mBinding.videoView?.player?.f(mPlayerEventListener)


            playOldVideo()
        } else {
            playLiveVideo()
        }
    }

    private fun playSportStatus() {
        mBinding.imgPause.setImageResource(R.drawable.exo_icon_pause)
        playBtnState(true)
        // With isLeLink the video view's player is not touched; only the icon and the button state
        // change.
        if (mViewModel.isLeLink) {
            return
        } else {
            mBinding.videoView?.player?.o(true)
        }
    }

    private suspend fun prepareVideo(type: String, roomBean: LiveRoomBean): Unit? {
        // Returns null when no variant matches type, otherwise Unit once prepare has been called.
        // The first matching variant wins.
        val record_url = (roomBean.video_distributing_types.filter { it.type == type }
            .firstOrNull()?.record_url) ?: return null

        val videoDao = AppDatabase.database().videoDao()
        // The lookup key is the remote URL.
        val videoResult = videoDao.loadVideo(record_url)
        withContext(Dispatchers.Main) {
            // Prefer the downloaded copy, fall back to the remote recording
            mViewModel.prepare(Uri.parse(videoResult?.path ?: record_url))
        }
        return Unit
    }

    private fun notifyChatData(
        activity: RowingLiveVideoActivity,
        dataChat: MutableList<Any>
    ) {
        activity.mViewModel.chatItemAdapter?.notifyData(dataChat)
        // The scroll is posted so it runs after the adapter update has been handled.
        activity.mBinding.recycleChat.post {
            scrollChatToLatest(activity)
        }
    }

    private fun scrollChatToLatest(activity: RowingLiveVideoActivity) {
        // The list only jumps to the newest message while it is idle, so a user scrolling back is
        // not pulled down. With an empty adapter the target is -1.
        if (activity.mBinding.recycleChat.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            activity.mBinding.recycleChat.scrollToPosition(
                activity.mViewModel.chatItemAdapter!!.itemCount - 1
            )
        }
    }

    private fun releaseResource() {
        mBinding.videoView?.player?.stop()
        mViewModel.subscribe?.dispose()
        // Nulling the field keeps a later call from disposing the same subscription again.
        mViewModel.subscribe = null
        mViewModel.endErrorRetry()
    }


}
