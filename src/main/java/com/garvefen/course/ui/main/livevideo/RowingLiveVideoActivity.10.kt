package com.garvefen.course.ui.main.livevideo

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.response.LiveActResponseItemBean
import com.garvefen.course.data.response.LiveChatItemBean
import com.garvefen.course.databinding.CourseTestSportLayoutVerticalBinding
import com.garvefen.course.ui.main.sportdata.CustomSportDataView
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.BaseActivity
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.fitnessbase.widget.CountDownDialog
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.kongqw.network.monitor.NetworkMonitorManager
import com.kongqw.network.monitor.enums.NetworkState
import com.kongqw.network.monitor.interfaces.NetworkMonitor
import com.qiniu.droid.rtc.QNCustomMessage
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import com.qiniu.droid.rtc.QNRoomState
import com.qiniu.droid.rtc.QNStatisticsReport
import com.qiniu.droid.rtc.QNTrackInfo
import com.qiniu.droid.rtc.model.QNAudioDevice
import dagger.hilt.android.AndroidEntryPoint
import de.Logger
import me.jessyan.autosize.internal.CancelAdapt

// Live-video callbacks: mini-user ranking, playback and network state handling, Qiniu room
// events, LeLink playback status, and the provider updates for audience, chat and dialogs.
// Members used here and declared elsewhere in the class:
//   private fun endCourse()
//   private fun errorRetry()
//   private fun exitLeLink()
//   private val courseId: Int
//   private val deviceType: Int
//   private val mBinding: CourseActivityRowingLiveVideoBinding
//   val mViewModel: RowingLiveVideoViewModel
//   private fun getRollCallQueue()
//   private fun handleCoachMsg(distance: LiveActResponseItemBean.Distance?, calorie: LiveActResponseItemBean.Calorie?, speed: LiveActResponseItemBean.Speed?)
//   private fun initLandView()
//   private fun initModelData()
//   private fun initVerticalView()
//   private fun loadView()
//   private fun localAudioEvent()
//   private fun localVideoEvent()
//   private fun play4G(i: Int)
//   private fun playOldVideo()
//   private fun releaseResource()
//   private fun rxBusEvent()
//   private fun saveRecordVideoProgress()
//   private fun scrollAudienceList(bean: LiveActResponseItemBean): Boolean
//   private fun showAnswer(i: Int)
//   private fun showExitDialog()
//   private fun showMintuteTime(s: String)
//   private fun toggleCancelLianXian()
//   private fun toggleLianXian()
//   fun joinQiNiuRoom()
@AndroidEntryPoint
@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
@Route(path = "/live/play")
class RowingLiveVideoActivity : BaseActivity(), PagerStatusManger.ChangePageStatusViewListener, PlVideoManger.TextureListener, QNRTCEngineEventListener, ToggleLocalLayoutManger.OnVideoAndAudioChangListener, LeLinkManger.LeLinkPlayStatusListener, CancelAdapt {

    private lateinit var customSportDataView: CustomSportDataView

    private lateinit var mSportLayoutBinding: CourseTestSportLayoutVerticalBinding

    override fun onVideoChangEvent(canClick: Boolean) {
        PermissionUtil.requestRecordPermission(this) {
            mViewModel.canClick = canClick
            mViewModel.cmicType = 1
            mViewModel.audioFirst = 2
            // cmicType is set before the room check. If the room is not connected yet,
            // onRoomStateChanged publishes later from cmicType (1 video, 2 audio).
            if (mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.roomState == QNRoomState.CONNECTED) {
                localVideoEvent()
            }
        }
    }

    override fun onAudioChangEvent(canClick: Boolean) {
        PermissionUtil.requestRecordPermission(this) {
            mViewModel.canClick = canClick
            mViewModel.cmicType = 2
            mViewModel.audioFirst = 2
            if (mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.roomState == QNRoomState.CONNECTED) {
                localAudioEvent()
            }
        }
    }

    override fun onCancelAudioChangEvent() {
        val mutableList = mViewModel.customQNTrackManger.value?.getMutableList()
        if (mutableList != null) {
            val engine = mViewModel.customQNTrackManger.value?.providerQNRTCEngine()
            if (engine != null && mutableList.isNotEmpty()) {
                // Tracks are unpublished only when an engine exists and tracks are present.
                // toggleCancelLianXian still runs in every case.
                engine.unPublishTracks(mViewModel.customQNTrackManger.value?.getMutableList())
            }
        }
        toggleCancelLianXian()
    }

    override fun onCancelVideoChangEvent() {
        val mutableList = mViewModel.customQNTrackManger.value?.getMutableList()
        if (mutableList != null && mutableList.isNotEmpty()) {
            // Capture stops before the tracks are unpublished. Here the layout is toggled only
            // when tracks were present.
            mViewModel.customQNTrackManger.value?.providerQNRTCEngine()?.let { engine ->
                engine.stopCapture()
                engine.unPublishTracks(mViewModel.customQNTrackManger.value?.getMutableList())
            }
            toggleCancelLianXian()
        }
    }

    override fun onChangStepEvent(stepValue: String) {
        mViewModel.visble = false
    }

    override fun onChangeResEvent(zuliValue: String) {
        // The hint is shown when no device is connected or the stored type is rowing machine. The
        // panel is hidden in either case.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null || preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            Toast.makeText(this, getString(R.string.course_device_hint), Toast.LENGTH_SHORT).show()
        }
        mViewModel.visble = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化绑定
        mBinding
        // The sport layout binding is bound to the same root view as mBinding.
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
        // The status request runs once per true flag, so repeated minute ticks do not query again
        // until the flag is reset.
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
        } else if (type == "onCompletion" && ((mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state != 1)) {
            exitLeLink()

        } else if (type == "onCompletion" && ((mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 4)) {
            endCourse()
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

    override fun onStop() {
        super.onStop()
        // 保存录播进度
        saveRecordVideoProgress()
        // The page status is kept in the view model so it outlives this layout manager.
        mViewModel.currentItemPageStatus = mViewModel.toggleLocalLayoutManger.value?.currentItemPageStatus
        // 保存传感器的数据
        if (::customSportDataView.isInitialized) {
            customSportDataView.saveData()
        }
        // 停止播放
        mViewModel.plVideoManger.value?.stop()
    }

    override fun onDestroy() {
        // Resources are released before super.onDestroy. The network monitor registered in
        // onCreate is unregistered here.
        releaseResource()
        NetworkMonitorManager.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super is not called, so back always goes through the exit dialog.
        showExitDialog()
    }

    /**
     * 倒计时
     */
    override fun showCountDownTimeDialog(seconds: Int) {
        if (!isFinishing) {
            // Seconds are converted to milliseconds (3 gives 3000). No dialog is shown on a
            // finishing activity, whose window may already be going away.
            CountDownDialog(this, seconds * 1000L) {}.show()
        }
    }

    /**
     * 是否显示点名
     */
    override fun showRollCall() {
        getRollCallQueue()
    }


    override fun onRoomStateChanged(state: QNRoomState?) {
        when (state) {
            QNRoomState.CONNECTING -> {
                Logger.log("正在连接")
            }
            QNRoomState.CONNECTED -> {
                Toast.makeText(this, "连接成功...", Toast.LENGTH_SHORT).show()
                // A publish requested before the connection was ready is carried out here, using
                // the type stored by onVideoChangEvent or onAudioChangEvent.
                if (mViewModel.cmicType == 1) {
                    localVideoEvent()
                } else if (mViewModel.cmicType == 2) {
                    localAudioEvent()
                }
            }
            QNRoomState.RECONNECTED -> {
                // After a reconnect, the same track type is published again.
                if (mViewModel.cmicType == 1) {
                    localVideoEvent()
                } else if (mViewModel.cmicType == 2) {
                    localAudioEvent()
                }
            }
            QNRoomState.IDLE -> Logger.log("初始化")
            else -> {
            }
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        Logger.log("errorCode==========$errorCode")
        when (errorCode) {
            // These codes make the client rejoin the room. 20503 only shows a toast, and other
            // codes are ignored.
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
        Logger.log(remoteUserId + "离开房间")

    }

    override fun onKickedOut(reason: String?) {
    }

    override fun onRemoteUserMuted(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
    }

    override fun onRemotePublished(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
        Logger.log("远端收到来自" + remoteUserId + "==============得布音视频")
    }

    override fun onRemoteUnpublished(remoteUserId: String?, trackList: MutableList<QNTrackInfo>?) {
        Logger.log("远端收到来自" + remoteUserId + "==============取消发布音视频")
    }


    override fun onSubscribed(remoteUserId: String?, trackInfoList: MutableList<QNTrackInfo>?) {
        // Only the first subscription is stored and switches the layout. Later ones are ignored
        // while myTrackInfoList is non-null.
        if (mViewModel.myTrackInfoList == null) {
            mViewModel.myTrackInfoList = trackInfoList
            mViewModel.remoteUserId = remoteUserId
            toggleLianXian()
        }
    }

    @NetworkMonitor
    fun onNetWorkStateChange(networkState: NetworkState) {
        when (networkState) {
            NetworkState.NONE -> Toast.makeText(this, "网络已断开，请检查网络", Toast.LENGTH_SHORT).show()
            NetworkState.WIFI -> {
                // A switch to Wi-Fi restarts recorded playback only in states 4 and 1, after
                // saving progress so playback can resume from it.
                if ((mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 4 || (mViewModel.liveCourseItemBean.value as LiveEpisondeInfoBean?)?.state == 1) {
                    saveRecordVideoProgress()
                    playOldVideo()
                }
            }
            NetworkState.CELLULAR -> {
                // Without 4G permission, playback pauses and its progress is saved before play4G
                // asks the user. With permission, it behaves like Wi-Fi.
                if (mViewModel.isPlay4G == false) {
                    mViewModel.plVideoManger.value?.pause()
                    saveRecordVideoProgress()
                    mBinding.videoView?.player?.o(false)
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


    override fun onOpenSuccessPlayListener() {
        mViewModel.endErrorRetry()
    }

    override fun onOpenFailedPlayListener() {
        // A failed open starts a retry, and a successful open ends any retry in progress.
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

    override fun providerAudience(
        liveActResponseItemBean: LiveActResponseItemBean,
        distance: LiveActResponseItemBean.Distance?,
        calorie: LiveActResponseItemBean.Calorie?,
        speed: LiveActResponseItemBean.Speed?
    ) {
        // Adapter data is not refreshed while the user drags the list, so rows do not shift under
        // the finger.
        if (mBinding.recycleUser.scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
            mViewModel.userItemAdapter?.notifyData(
                liveActResponseItemBean,
                mViewModel.currentCondition,
                mViewModel.currentSmallCondition,
                mViewModel.liveCourseItemBean.value!!.coach_id
            )
        }
        // When scrollAudienceList returns true, the condition text, person count and coach message
        // are left unchanged for this update.
        if (scrollAudienceList(liveActResponseItemBean)) {
            return
        }
        mBinding.textCondition.text = mViewModel.mutableListCondition[mViewModel.currentCondition]
        // One is added to the adapter count: 5 rows gives a total of 6.
        mViewModel.totalNum = (mViewModel.userItemAdapter?.itemCount ?: 0) + 1
        if (Mobi.easemodim_room != null) {
            mBinding.textUserNumber.text = getString(R.string.course_integer_current_person, mViewModel.totalNum)
        }
        handleCoachMsg(distance, calorie, speed)
    }

    override fun providerChatData(dataChat: MutableList<LiveChatItemBean>) {
        runOnUiThread {
            if (mViewModel.rowingLiveVideoDataModel.rowingVerticalMode) {
                // Only the first message is shown. Index 0 is read, so an empty list throws.
                mSportLayoutBinding.zujiServiceTv.setContent(dataChat[0]?.content)
            } else {

                mBinding.zujiServiceTv.setImage(dataChat[0]?.image)
                mBinding.zujiServiceTv.setContent(dataChat[0]?.content)
            }
        }

    }


    override fun miniActualTimeData(distance: Int, rank: Int) {
        runOnUiThread {
            // The rank 999999 is shown as a fixed text label instead of a number.
            mViewModel.miniUserRank = if (rank == 999999) {
                "1000名以外"
            } else {
                "$rank"
            }
            mViewModel.miniDistance = distance
        }
        // 用户排序
        val tmpUsers = MiniManager.miniUsers.values.toMutableList()
        if (tmpUsers.size > 1) tmpUsers.sortByDescending {
            // 当前用户使用实时距离
            if (it.mobi_id == Mobi.getId()) distance.toDouble() else it.distance.toDouble()
        }
        tmpUsers.firstOrNull { it.mobi_id == Mobi.getId() }?.let {
            // Sort by distance, highest first. The current user ranks by the live distance passed
            // in, not the stored one: with a stored 500, a live 620 and another user at 600, the
            // current user comes first.
            val idx = tmpUsers.indexOf(it)
            // 多个用户 === 多人运动
            val recyclerView = mBinding.recycleMini
            // Auto-scroll only with more than three users and an idle list, so a user's own
            // scrolling is never overridden. Index bounds are checked against the map size.
            if (MiniManager.miniUsers.size > 3 && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && idx >= 0 && idx < MiniManager.miniUsers.size) {
                // The scroll is posted because this method does not run on the UI thread; only the
                // rank text and distance are set through runOnUiThread.
                recyclerView.post {
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(idx, 92)
                }
            }
        }
    }

    override fun toggleNextQuestion(question: Int) {
        mViewModel.mutableQuestion.add(question)
        // The question is recorded and the answered flag is cleared before the answer view is
        // shown.
        mViewModel.endAnswer = false
        mViewModel.questionId = question
        showAnswer(question)
    }

    companion object

}
