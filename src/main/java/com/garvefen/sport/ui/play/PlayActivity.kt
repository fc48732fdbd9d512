/*
 * Runs a full-screen play screen: onCreate hides the system bars, keeps the screen on, hands the
 * sport mode from the intent to MotionStateMachine and, on first creation only, starts a ready
 * countdown. Every countdown path ends by posting 0 to the view model's countDownNum. An observer
 * of countDownNum reacts to that 0 by moving the state machine to START or by resuming the course
 * player. PlayUI builds the layout, and a SportDataView wired to its bottom views saves its data
 * in onStop. A download-complete receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.garvefen.sport.ui.play

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.event.RxBus
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.transparent
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.widget.CountDownDialog
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.sport.R
import com.garvefen.sport.data.event.RealCompleteEvent
import com.garvefen.sport.ext.speak
import com.garvefen.sport.service.PlayService
import com.garvefen.sport.ui.main.customview.SportDataView
import com.blankj.utilcode.util.BarUtils
import org.jetbrains.anko.setContentView
import me.jessyan.autosize.internal.CancelAdapt

/**
 * @path /sport/play
 * @Page 划船机冒险
 */
@Route(path = "/sport/play")
@PageChineseName(name = "划船机冒险", traceMode = TraceMode.Auto)
class PlayActivity : Hilt_PlayActivity(), CancelAdapt {

    private val viewModel: PlayViewModel by viewModels()

    var view = PlayUI()
    private var customSportDataView: SportDataView? = null

    /**
     * Both branches end the same way: countDownNum gets 0, which triggers the observer in
     * onCreate, and firstCountDown is cleared. Because firstCountDown lives in the view model, a
     * recreated activity skips the countdown. With second = 3 the dialog runs for 3000 ms and
     * speaks a prompt before posting. With 0, no dialog is shown.
     */
    private fun countDown(second: Int) {
        if (second > 0) {
            CountDownDialog(this@PlayActivity, duration = second * 1000L) {
                speak("开始")
                viewModel.countDownNum.postValue(0)
                viewModel.firstCountDown = false
            }.show()
        } else {
            viewModel.countDownNum.postValue(0)
            viewModel.firstCountDown = false
        }
    }

    /**
     * Back never finishes the activity here, since super is not called; it only asks PlayUI to
     * show its back-press UI.
     */
    override fun onBackPressed() {
        view.showWhenBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only landscape gets the transparent, fullscreen window; the keep-screen-on flag and the
        // hidden bars apply in both orientations.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.transparent()
            this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)
        // The extra is used as an index into SportMode.values() and turned back into its ordinal,
        // so the stored value equals the extra. An extra outside the enum's range throws. The mode
        // must be set here, before the observer below reads it.
        MotionStateMachine.setSportMode(SportMode.values()[intent.getIntExtra("extra_sport_mode", 0x05)].ordinal)
        // Reacts only to 0. From PRE_START, only the five listed modes switch to START. Otherwise,
        // course mode restarts playback only when the player is not set to play.
        viewModel.countDownNum.observe(this) {
            if (it == 0) {
                if (MotionStateMachine.getSportStatus() == SportState.PRE_START) {
                    if (MotionStateMachine.getSportMode() == SportMode.COMPETITION.ordinal || MotionStateMachine.getSportMode() == SportMode.ADVENTURE.ordinal || MotionStateMachine.getSportMode() == SportMode.COURSE.ordinal || MotionStateMachine.getSportMode() == SportMode.GAME.ordinal || MotionStateMachine.getSportMode() == SportMode.LIVE.ordinal) {
                        MotionStateMachine.setSportStatus(com.garvefen.mobi.sportstatemachineInterface.SportState.START)
                        LOG.I("123", "sport status start")
                    }
                    if (MotionStateMachine.getSportMode() == SportMode.COURSE.ordinal) {
                        PlayService.exoPlayer.setPlayWhenReady(true)
                    }
                } else {
                    // Outside PRE_START, a 0 resumes the course player only when playWhenReady is
                    // false, so the prompt is not repeated while it already plays.
                    if (MotionStateMachine.getSportMode() == SportMode.COURSE.ordinal) {
                        if (!PlayService.exoPlayer.playWhenReady) {
                            speak("开始")
                            PlayService.exoPlayer.setPlayWhenReady(true)
                        }
                    }
                }
            }
        }
        // With readyTime of 0 or the auto extra set, the dialog is skipped and 0 is posted at
        // once. Otherwise a prompt is spoken and the dialog runs for readyTime seconds.
        if (viewModel.firstCountDown) {
            val time = preferences.readyTime
            if (intent.getBooleanExtra("auto", false) || time == 0) {
                countDown(0)
            } else {
                speak("准备")
                countDown(time)
            }
        }
        view.setContentView(this)
        // Runs after view.setContentView(this). Each !! throws if bottomBehaviorLayout or that child view
        // is absent.
        customSportDataView = SportDataView(
            this@PlayActivity,
            viewModel,
            view.bottomBehaviorLayout?.findViewById<LinearLayout>(R.id.linear_behavior)!!,
            view.bottomBehaviorLayout?.findViewById<FrameLayout>(R.id.frame_time)!!
        )
        // Each DownloadManager completion broadcast triggers the receiver, since no download ID is
        // checked. This registration must stay paired with the unregister call in onDestroy.
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
    }

    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val toast = Toast.makeText(this@PlayActivity, "实景视频下载完成", Toast.LENGTH_SHORT)
            toast.show()
            // The toast is followed by a RealCompleteEvent on RxBus, so subscribers elsewhere can
            // react to the finished download.
            RxBus.post(RealCompleteEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
    }

    override fun onStop() {
        super.onStop()
        // The data is saved on every stop, not only on destroy, so it survives the activity being
        // backgrounded.
        customSportDataView?.saveData()
    }
}
