/*
 * Runs one rowing-machine game session: a MarsView game scene driven by the rower's strokes, with
 * sound effects, looping background music, energy slots, score, progress and stage dialogs. Rowing
 * data arrives as RowingInstantData events and is copied into SportViewModel LiveData, and game
 * callbacks from the MarsView controller are posted into the same LiveData, so screen updates run
 * through the observers set up in initGameData. When a stage ends, uploadGame sends the record and
 * credit, and the upload result observer uses uploadNextStatus to retry, show the next-stage
 * dialog, or stop and open the result page. initLayoutView rebuilds the layout-dependent state,
 * including the energy slots, the background and marsView's parent, and it also runs after
 * orientation changes.
 */
package com.garvefen.sport.ui.main.gamedetails

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.bindView
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.isDialogFragmentShowing
import com.garvefen.base.ext.removeSelfFromParent
import com.garvefen.base.ext.setMargins
import com.garvefen.base.ext.toastNow
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.core.bus.receiveEvent
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.ext.orientationMode
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.fitnessbase.widget.CountDownDialog
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.device.event.GameAgainEvent
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.garvefen.result.data.response.GameResult
import com.garvefen.sport.R
import com.garvefen.sport.data.request.CreditRequest
import com.garvefen.sport.data.request.GamePlayUpload
import com.garvefen.sport.data.response.GameItemBean
import com.garvefen.sport.databinding.SportActivityGamePlayBinding
import com.garvefen.sport.ui.main.customview.mars.AttackEventView
import com.garvefen.sport.ui.main.customview.mars.GameListener
import com.garvefen.sport.ui.main.customview.mars.MarsInfoModel
import com.garvefen.sport.ui.main.customview.mars.MarsItem
import com.garvefen.sport.ui.main.customview.mars.MarsSilver
import com.garvefen.sport.ui.main.customview.mars.MarsView
import com.garvefen.sport.ui.play.SportViewModel
import com.garvefen.sport.ui.widget.GameEventDialog
import com.garvefen.sport.ui.widget.GameStageDialog
import com.garvefen.sport.ui.widget.PlayTopStatusPopupWindow
import com.garvefen.sport.ui.widget.dialog.SportGameEventCountDownDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.Utils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlinx.android.synthetic.main.sport_activity_game_play.*
import kotlinx.android.synthetic.main.sport_dialog_sport_pause_end_layout.view.*
import me.jessyan.autosize.internal.CancelAdapt
import org.jetbrains.anko.dip
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Activity registered under the /game/play route. It implements CancelAdapt, the AutoSize marker
 * that keeps this page out of automatic screen adaptation. The game comes from a "game_item"
 * parcelable extra or, failing that, from an "id" int extra that the view model looks up.
 */
@PageChineseName(name = "游戏运动页",traceMode = TraceMode.Auto)
@Route(path = "/game/play")
class SportGamePlayActivity : Hilt_SportGamePlayActivity(), CancelAdapt {

    /**
     * Read once in onCreate so the delegate creates the binding before any synthetic view below is
     * touched.
     */
    private val mBinding by bindView<SportActivityGamePlayBinding>()

    /**
     * Number of energy slots in energyLayout and the full energy a new attempt starts with;
     * doEnergyAnim, tryAgain and initLayoutView all use this count.
     */
    private val maxEnergyCount = 6

    /**
     * Effects player. Each sound effect replaces its media source and calls prepare, and
     * playWhenReady is set to true once at creation, so prepare alone starts playback; a new
     * effect cuts off any effect still playing.
     */
    private var mPlayer: ExoPlayer? = null

    /**
     * Looping background-music player created together with mPlayer. It is paused in onPause and
     * whenever a stage ends, and resumed by onResume and tryAgain.
     */
    private var mBackgroundPlayer: ExoPlayer? = null

    /**
     * Music position saved in onPause and restored by initBgm, so resuming continues the track
     * instead of restarting it.
     */
    private var bgmCurrentPosition = 0L

    private val energyAnimDuration = 500L

    private val alphaAnimDuration = 500L

    /**
     * Current fade-out animator of warnCsLayout. setMarsItem replaces it each time it schedules a
     * fade and cancels it if it is still running when the next item arrives.
     */
    private var alphaAnim = ObjectAnimator()

    /**
     * Delay in milliseconds before the warning area starts fading after the latest item.
     */
    private val alphaAnimDelay = 3000L

    /**
     * Stages cleared in this session; incremented only on a live stage clear and reported in
     * GameResult by stopGame.
     */
    private var completeLevel = 0

    /**
     * Energy shown in the slots, kept so initLayoutView can rebuild the slots at the right sizes
     * after a layout change.
     */
    private var greenEnergyCount = maxEnergyCount

    /**
     * Scratch target scale reused for every slot inside doEnergyAnim.
     */
    private var endScale = 0f

    internal var marsView: MarsView? = null

    /**
     * Scale for the progress bar: the controller reports progress as a fraction, which is
     * multiplied by this, so 0.35 becomes 70.
     */
    private val maxProgress = 200

    /**
     * Created during construction on the main thread, so its callbacks run there; used only for
     * the delayed fade in setMarsItem, which clears all pending callbacks when a new item arrives.
     */
    private val mHandler = Handler()

    private val mViewModel: SportViewModel by viewModels()

    /**
     * One set reused for every energy animation; setStrokeEnergy pauses it before doEnergyAnim
     * restarts it.
     */
    private val animatorSet = AnimatorSet()

    /**
     * Created on the first pause and reused afterwards.
     */
    private var pauseDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Pause dialog content, inflated once. Continue dismisses the dialog, restores the running
     * state and calls onResume directly to restart music and unfreeze marsView; End dismisses it
     * and asks for exit confirmation.
     */
    private val pauseDialogView by lazy {
        View.inflate(this, R.layout.sport_dialog_sport_pause_end_layout, null).apply {
            tvGoOn.setOnClickListener {
                pauseDialog?.dismiss()
                playSportStatus()
                this@SportGamePlayActivity.onResume()
            }
            tvEnd.setOnClickListener {
                pauseDialog?.dismiss()
                showExitDialog()
            }
        }
    }

    /**
     * Current game. Its gameLevel picks the theme, music, background and title, and nextStage
     * increments it in place.
     */
    private var mGameItemBean: GameItemBean? = null

    /**
     * Kept so an older dialog can be dismissed before a new one is shown, and so onDestroy can
     * dismiss it.
     */
    internal var mGameStateDialog: GameStageDialog? = null

    internal var mGameEventDialog: GameEventDialog? = null

    /**
     * Latest triggered event; setMarsRoverState uses it to play the stone sound for strokes made
     * while an event is running.
     */
    private var eventMarsSilver: MarsSilver? = null

    /**
     * Set in showEventCountDown. Each rowing data event refreshes it while it is showing, and
     * setGameOverData dismisses it.
     */
    private var sportGameEventCountDownDialog: SportGameEventCountDownDialog? = null

    /**
     * Values for uploadNextStatus. The upload result observer matches the literals 0, 1 and 2, so
     * those must stay equal to these constants.
     */
    companion object {
        const val GO_RESULT_STATUS = 2
        const val NEXT_STAGE_STATUS = 1
        const val TRY_AGAIN_STATUS = 0
        const val MAX_LEVEL = 9
    }

    /**
     * Decides what follows the next upload result: retry, next-stage dialog or stop. It is set
     * just before each uploadGame call.
     */
    internal var uploadNextStatus = 0

    /**
     * True from the start of tryAgain until the next START state change, so a STOP state seen
     * while restarting does not end the page.
     */
    var mIsTryAgain = false

    /**
     * Sport time at which the current attempt began; the shown time is measured from it.
     */
    private var mStartTimeStamp = 0

    /**
     * Sum of the scores of cleared stages; failed attempts add nothing.
     */
    private var totalScore = 0

    /**
     * Lets stopGame run only once, whichever path calls it first.
     */
    private var isStop = false


    /**
     * Wraps a URI, which on this page is always a raw resource URI, in a progressive media source
     * for either player.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, Utils.getApp().packageName))
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    /**
     * Animates every slot to full size when its index is below hp and to zero otherwise, all
     * together over energyAnimDuration. For hp 4, slots 0 to 3 grow to 1 and slots 4 and 5 shrink
     * to 0. Each animation starts from the slot's current scale, so an interrupted animation
     * carries on from where it stopped. Missing children are skipped.
     */
    private fun doEnergyAnim(hp: Int) {
        val animList = mutableListOf<Animator>()
        repeat(maxEnergyCount) {
            val energyView = energyLayout.getChildAt(it)
            endScale = if (it < hp) 1.0f else 0.0f
            energyView?.run {
                val animX = ObjectAnimator.ofFloat(this, "scaleX", scaleX, endScale)
                val animY = ObjectAnimator.ofFloat(this, "scaleY", scaleY, endScale)
                animList.add(animX)
                animList.add(animY)
            }
        }
        animatorSet.playTogether(animList)
        animatorSet.duration = energyAnimDuration
        animatorSet.start()
    }

    /**
     * Records cancellation, because Android calls onAnimationEnd after onAnimationCancel as well.
     * Subclasses check isCanceled in onAnimationEnd to tell a finished run from an interrupted
     * one.
     */
    abstract inner class CancelAnimatorListenerAdapter : AnimatorListenerAdapter() {

        var isCanceled = false

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            isCanceled = true
        }
    }

    /**
     * Keeps the screen on, matches the fullscreen flag to the current orientation, builds marsView
     * with its listener and players, then starts the game with or without a ready countdown.
     * mGameItemBean must already be set so the theme and music match the level.
     */
    private fun init() {

        // 屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        initMarsView()

        initMarsStart()
    }

    /**
     * Resumes background music from the position onPause stored.
     */
    private fun initBgm() {
        mBackgroundPlayer?.seekTo(bgmCurrentPosition)
        mBackgroundPlayer?.playWhenReady = true
    }

    /**
     * Reads the game handed over by the caller.
     */
    private fun initCommonData() {

        mGameItemBean = intent.getParcelableExtra<GameItemBean>("game_item")
        LOG.I("123", "mGameItemBean=" + mGameItemBean)
    }

    /**
     * Sets up the toolbar once, then again on every device connection state change so its status
     * stays current.
     */
    private fun initDeviceStatus() {
        setDeviceStatus()
        MobiDeviceBus.receive<MobiDeviceConnectState>(this) {
            setDeviceStatus()
        }
    }

    /**
     * Puts the motion state machine into game mode and running state, then wires data to the
     * screen. Each RowingInstantData event copies values from MotionData into view model LiveData,
     * and the observers route that LiveData, and the game callbacks, to the UI. This runs once
     * from onCreate, so the observers outlive retries and stage changes.
     */
    private fun initGameData() {
        mViewModel.doPreStartAction(true)
        //设置运动状态为游戏模式
        MotionStateMachine.sportMode = SportMode.GAME.ordinal
        mStartTimeStamp = 0
        MotionStateMachine.sportStatus = SportState.START
        receiveEvent<RowingInstantData> { it ->
            val sportTime = MotionData.sportTime
            // Time counts from the attempt start and is never negative: with sportTime 300 and
            // mStartTimeStamp 240 the screen shows 60.
            mViewModel.time.value = max(0, sportTime - mStartTimeStamp)
            mViewModel.distance.value = MotionData.distance
            mViewModel.calories.value = MotionData.calories
            // A heart rate of -1 is shown as no value.
            mViewModel.heartRate.value = if (MotionData.heartRate != -1) MotionData.heartRate else null
            // Speed is scaled by 3.6, so 2.5 shows as 9.0.
            mViewModel.speed.value = MotionData.completeInstant.speed * 3.6
            mViewModel.frequency.value = MotionData.completeInstant.spm
            LOG.I("123", "motionData nowInstant.state=" + MotionData.nowInstant.state)
            // A stroke in state 1 that is marked slow becomes the extra state 10, which
            // setMarsRoverState turns into a slow jump; every other state passes through
            // unchanged.
            if (it.state == 1 && it.isSlowOar) {
                mViewModel.state.value = 10
            } else {
                mViewModel.state.value = it.state
            }
            // While the event countdown dialog is visible, each data event asks it to update.
            if (sportGameEventCountDownDialog != null) {
                val dialog = sportGameEventCountDownDialog?.dialog
                if (dialog != null && dialog.isShowing) {
                    sportGameEventCountDownDialog?.update()
                }
            }
        }

        mViewModel.marsItem.observe(this) {
            setMarsItem(it)
        }
        mViewModel.gameOver.observe(this) {
            setGameOverData(it)
        }
        mViewModel.strokeEnergy.observe(this) {
            setStrokeEnergy(it)
        }
        mViewModel.currentContentProgress.observe(this) {
            setCurrentProgress(it)
        }
        mViewModel.score.observe(this) {
            setScoreData(it)
        }
        mViewModel.time.observe(this) {
            // Seconds are split into minutes and seconds for the format string, so 125 gives 2 and
            // 5.
            tvTime.text = String.format(resources.getString(R.string.sport_time_format), it?.div(60), it?.rem(60))
        }
        mViewModel.state.observe(this) {
            setMarsRoverState(it)
        }
    }

    /**
     * Bridges the game controller to the view model. Every callback uses postValue, which works
     * from any thread, and the observers then apply the value on the main thread.
     */
    private fun initMarsListener() {
        marsView?.controller?.addGameListener(object : GameListener {

            override fun progress(progress: Float) {
                mViewModel.currentContentProgress.postValue((maxProgress * progress).toInt())
            }

            override fun itemAction(item: MarsItem, touch: Boolean) {
                // The touch flag is written into the item before posting; setMarsItem and
                // uploadGame read it to tell an item the rover touched from one only approaching.
                mViewModel.marsItem.postValue(item.apply { this.touch = touch })
            }

            override fun scoreAction(score: Int) {
                mViewModel.score.postValue(score)
            }

            override fun hpAction(hp: Int) {
                mViewModel.strokeEnergy.postValue(hp.toDouble())
            }

            override fun isGameOver(isGameOver: Boolean) {
                mViewModel.gameOver.postValue(isGameOver)
            }

            // Fills in display text and targets by event kind and difficulty, then replaces any
            // showing event dialog with a new GameEventDialog that uses TriggerEventAction.
            // Positive events, the stone piles, set a stroke count in targetSecond (difficulty 2
            // gives 7) and always a 15 second duration. Negative events set their targets only for
            // difficulties 2 to 5, so difficulty 1 and other kinds keep whatever the model already
            // held.
            override fun triggerEvent(model: MarsSilver) {
                eventMarsSilver = model
                if (model.isPositive) {
                    when (model.marsEventType) {
                        MarsInfoModel.MarsEventType.SILVERY -> {
                            model.title = "银石堆"
                            model.description = "银矿石被包裹在厚厚岩壁中，\n完成以下任务，获得丰厚奖励！"
                        }
                        MarsInfoModel.MarsEventType.GOLD -> {
                            model.title = "金石堆"
                            model.description = "金矿石被包裹在厚厚岩壁中，\n完成以下任务，获得丰厚奖励！"
                        }
                        MarsInfoModel.MarsEventType.DIAMOND -> {
                            model.title = "钻石堆"
                            model.description = "钻石被包裹在厚厚岩壁中，\n完成以下任务，获得丰厚奖励！"
                        }
                        else -> {
                        }
                    }

                    when (model.difficulty) {
                        1 -> {
                            model.targetSecond = 5
                            model.target = "15秒内\n拉桨5次"
                        }
                        2 -> {
                            model.targetSecond = 7
                            model.target = "15秒内\n拉桨7次"
                        }
                        3 -> {
                            model.targetSecond = 10
                            model.target = "15秒内\n拉桨10次"
                        }
                        4 -> {
                            model.targetSecond = 12
                            model.target = "15秒内\n拉桨12次"
                        }
                    }
                    model.duration = 15
                } else {
                    when (model.marsEventType) {
                        MarsInfoModel.MarsEventType.ADVANCE -> {
                            model.title = "宇宙猎手—先遣队"
                            model.description = "你遭遇到了宇宙猎手先遣队的攻击，\n完成以下任务，逃脱猎杀！"
                            when (model.difficulty) {
                                1 -> {
                                }
                                // ADVANCE events set a speed threshold in targetFirst and a hold
                                // time that also becomes the duration.
                                2 -> {
                                    model.targetFirst = 2.8
                                    model.targetSecond = 6
                                    model.target = "速度提升至\n3:00/500m以上\n保持6秒"
                                    model.duration = 6
                                }
                                3 -> {
                                    model.targetFirst = 3.03
                                    model.targetSecond = 6
                                    model.target = "速度提升至\n2:45/500m以上\n保持6秒"
                                    model.duration = 6
                                }
                                4 -> {
                                    model.targetFirst = 3.33
                                    model.targetSecond = 9
                                    model.target = "速度提升至\n2:30/500m以上\n保持9秒"
                                    model.duration = 9
                                }
                                5 -> {
                                    model.targetFirst = 3.7
                                    model.targetSecond = 12
                                    model.target = "速度提升至\n2:15/500m以上\n保持12秒"
                                    model.duration = 12
                                }
                                else -> {
                                }
                            }
                        }
                        MarsInfoModel.MarsEventType.ATTACK -> {
                            model.title = "宇宙猎手—特攻队"
                            model.description = "你遭遇到了宇宙猎手特攻队的攻击，\n完成以下任务，逃脱猎杀！"
                            when (model.difficulty) {
                                1 -> {
                                }
                                // ATTACK events set only a hold time, which equals the duration.
                                2 -> {
                                    model.targetSecond = 5
                                    model.target = "快速连续拉桨\n保持5秒"
                                    model.duration = 5
                                }
                                3 -> {
                                    model.targetSecond = 10
                                    model.target = "快速连续拉桨\n保持10秒"
                                    model.duration = 10
                                }
                                4 -> {
                                    model.targetSecond = 15
                                    model.target = "快速连续拉桨\n保持15秒"
                                    model.duration = 15
                                }
                                5 -> {
                                    model.targetSecond = 20
                                    model.target = "快速连续拉桨\n保持20秒"
                                    model.duration = 20
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
                // The old dialog is dismissed first, so at most one event dialog is on screen.
                if (mGameEventDialog != null && mGameEventDialog?.isShowing == true) {
                    mGameEventDialog?.dismiss()
                    mGameEventDialog = null
                }
                mGameEventDialog = GameEventDialog(this@SportGamePlayActivity, model, TriggerEventAction(this@SportGamePlayActivity, model))
                mGameEventDialog?.show()
            }

            // Plays the falling-stone effect.
            override fun fallingStoneAction() {
                mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_meteo)))
                mPlayer?.prepare()
            }
        })
    }

    /**
     * readyTime from preferences is in seconds, so 3 gives a 3000 ms countdown. The ready sound
     * starts at once, while the game start and the go sound wait for the countdown to finish. With
     * 0 or less, the game starts at once with no sound.
     */
    private fun initMarsStart() {
        val readyTime = preferences.readyTime
        if (readyTime > 0) {
            CountDownDialog(this, readyTime * 1000L) {
                marsView?.controller?.start()
                mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_go)))
                mPlayer?.prepare()
            }.show()
            mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_ready)))
            mPlayer?.prepare()
        } else {
            marsView?.controller?.start()
        }
    }

    /**
     * Creates a fresh MarsView, themes it by gameLevel when the game is known, attaches the game
     * listener and sets up audio. It does not add the view to a parent; initLayoutView or tryAgain
     * do that.
     */
    private fun initMarsView() {
        marsView = MarsView(this)
        mGameItemBean?.let {
            marsView?.setupTheme(it.gameLevel)
        }
        initMarsListener()
        initPlayer()
    }

    /**
     * Registers the bus and upload handlers. A device GameAgainEvent retries or gives up. A STOP
     * state ends the page unless a retry is in progress, START closes the retry window, and
     * MANUAL_PAUSE behaves like the pause button.
     */
    private fun initObserver() {
        MobiDeviceBus.receive<GameAgainEvent>(this) {
            if (it.again) {
                uploadNextStatus = TRY_AGAIN_STATUS
                uploadGame()
            } else {
                giveUp()
            }
        }

        SportStateMachineBus.receive<SportStateChangeEvent>(this) { stateChange ->
            LOG.E("123", "GET stateChange " + stateChange.nowSate + "   isTryAgain=" + mIsTryAgain)
            if (stateChange.nowSate == SportState.STOP && !mIsTryAgain) { //真正关闭运动页，释放所有资源
                //发送游戏结果
                LOG.E("123", "doMars  stopGame")
                stopGame()
            }
            if (stateChange.nowSate == SportState.START) {
                mIsTryAgain = false
            }
            if (stateChange.nowSate == SportState.MANUAL_PAUSE) {
                onPause()
                showPauseDialog()
                pauseSportStatus()
            }
        }

        // Runs after each upload and branches on uploadNextStatus alone; the success value is not
        // read.
        mViewModel.gameUploadResult.observe(this) { success ->
            LOG.I("123", "gameUpuload Result uploadNextStatus=" + uploadNextStatus)
            when (uploadNextStatus) {
                0 -> {
                    tryAgain()
                }
                1 -> {
                    // For status 1 nothing is shown when the game is unknown.
                    mGameItemBean?.let {
                        if (mGameStateDialog != null && mGameStateDialog?.isShowing == true) {
                            mGameStateDialog?.dismiss()
                            mGameStateDialog = null
                        }
                        mGameStateDialog = GameStageDialog(this, it.gameLevel, GameStageDismissAction(this, it))
                        mGameStateDialog?.show()
                    }
                }
                2 -> stopGame()
            }
        }
    }

    /**
     * Moves to the following stage: it increments id and gameLevel in place, refreshes the toolbar
     * title and restarts play. A null id becomes 1 and a null level becomes 0.
     */
    internal fun nextStage() {
        mGameItemBean?.id = mGameItemBean?.id?.plus(1) ?: 1
        mGameItemBean?.gameLevel = mGameItemBean?.gameLevel?.plus(1) ?: 0
        toolbar.setDeviceStatus()
        tryAgain()
    }

    /**
     * Creates both players only on the first call, sharing one track selector. Every call,
     * including those from each retry or next stage through initMarsView, loads the background
     * track for the current level in groups of three: levels 0 to 2 get the first track, 3 to 5
     * the second, 6 to 8 the third, and anything else the first.
     */
    private fun initPlayer() {
        if (mBackgroundPlayer == null) {
            val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
            mPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
            mBackgroundPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector).apply {
                repeatMode = Player.REPEAT_MODE_ALL
            }
            mPlayer?.playWhenReady = true
        }
        mGameItemBean?.gameLevel?.let {
            mBackgroundPlayer?.let { backGround ->
                val uri = when (it) {
                    MarsView.GameLevel.ZEROTH.ordinal,
                    MarsView.GameLevel.FIRST.ordinal,
                    MarsView.GameLevel.SECOND.ordinal -> buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_bgm1_3))
                    MarsView.GameLevel.THIRD.ordinal,
                    MarsView.GameLevel.FOURTH.ordinal,
                    MarsView.GameLevel.FIFTH.ordinal -> buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_bgm4_6))
                    MarsView.GameLevel.SIXTH.ordinal,
                    MarsView.GameLevel.SEVENTH.ordinal,
                    MarsView.GameLevel.EIGHTH.ordinal -> buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_bgm7_9))
                    else -> buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_bgm1_3))
                }
                backGround.setMediaSource(uri)
                backGround.prepare()
            }
        }
        mBackgroundPlayer?.playWhenReady = true
    }

    /**
     * Shows the play icon, marks the state machine as manually paused and shows the gray shade
     * over the game.
     */
    private fun pauseSportStatus() {
        toolbar.mBinding.ivPause?.setImageResource(R.drawable.sport_ic_tr_start)
        MotionStateMachine.sportStatus = SportState.MANUAL_PAUSE
        grayShadeView?.visible()
    }

    /**
     * Reverses pauseSportStatus: pause icon, running state, shade hidden.
     */
    private fun playSportStatus() {
        toolbar.mBinding.ivPause.setImageResource(R.drawable.sport_ic_tr_pause)
        MotionStateMachine.sportStatus = SportState.START
        grayShadeView?.gone()
    }

    /**
     * Plays sound only for stone pile events. isEnter chooses the sound used for strokes during
     * the event over the one played when the event ends.
     */
    private fun playStoneEventAudio(marsSilver: MarsSilver, isEnter: Boolean = false) {
        if (marsSilver.marsEventType == MarsInfoModel.MarsEventType.SILVERY
            || marsSilver.marsEventType == MarsInfoModel.MarsEventType.GOLD
            || marsSilver.marsEventType == MarsInfoModel.MarsEventType.DIAMOND
        ) {
            mPlayer?.setMediaSource(
                buildMediaSource(
                    RawResourceDataSource.buildRawResourceUri(
                        if (isEnter) R.raw.sport_game_bones1 else R.raw.sport_game_bones2
                    )
                )
            )
            mPlayer?.prepare()
        }
    }

    private fun releaseMarsView() {
        marsView?.release()
    }

    /**
     * The players are released but the fields still hold them.
     */
    private fun releasePlayer() {
        mPlayer?.release()
        mBackgroundPlayer?.release()
    }

    /**
     * A null value leaves the bar as it is.
     */
    private fun setCurrentProgress(it: Int?) {
        it?.let { p ->
            progressBar.setProgress(p)
        }
    }

    /**
     * Wires the toolbar's back, pause, more and title actions, then refreshes it. The title shows
     * gameLevel plus one, so level 0 reads as stage 1. The popup is shifted left by the status bar
     * height, with the screen status height added back in landscape.
     */
    private fun setDeviceStatus() {
        orientationMode(toolbar.mBinding.ivMore)
        toolbar.backAction = {
            onBackPressed()
        }
        toolbar.pauseAction = {
            onPause()
            showPauseDialog()
            pauseSportStatus()
        }

        toolbar.moreAction = {
            val popupWindow = PlayTopStatusPopupWindow(this, 0)
            popupWindow.registerListener(ConfigureListenersAction(this))
            val xOffset = -BarUtils.getStatusBarHeight()
            popupWindow.showAsDropDown(toolbar, xOffset + if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) ScreenUtils.statusHeight else 0, 0)
        }
        toolbar.titleAction = {
            "第${(mGameItemBean?.gameLevel ?: 0) + 1}关"
        }
        toolbar.setDeviceStatus()
    }

    /**
     * Applies a stage result: true means cleared, false means failed, and null means still
     * running, which only dismisses the event countdown. Any non-null value pauses background
     * music. isPlay is false when initLayoutView replays saved state, so then only the hint and
     * icon change; sounds, score totals and dialogs happen only on a live change.
     */
    private fun setGameOverData(it: Boolean?, isPlay: Boolean = true) {
        if (sportGameEventCountDownDialog != null &&
            isDialogFragmentShowing(sportGameEventCountDownDialog)
        ) {
            sportGameEventCountDownDialog?.dismissAllowingStateLoss()
        }
        it?.let { gameOver ->
            mBackgroundPlayer?.playWhenReady = false
            if (gameOver) {
                if (isPlay) {
                    completeLevel++
                    totalScore += (mViewModel.score.value ?: 0)
                    mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_stage_clear)))
                    mPlayer?.prepare()
                }
            } else {
                tvStepHint.text = "车体损坏"
                ivWarning.setImageResource(R.drawable.sport_ic_warning)
                if (isPlay) {
                    mPlayer?.setMediaSource(buildMediaSource((RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_game_over))))
                    mPlayer?.prepare()
                }
            }

            // On a clear, the result fragment is shown at once; 1000 ms later it is dismissed and
            // the stage is uploaded with NEXT_STAGE_STATUS, which leads to the stage dialog. The
            // timer is disposed with the activity.
            if (isPlay) {
                if (gameOver) {
                    val resultDialogFragment = SportGamePlayResultDialogFragment.instance(true)
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDispose(this)
                        .subscribe({
                            if (!isFinishing && supportFragmentManager != null) {
                                resultDialogFragment.dismiss()
                            }
                            uploadNextStatus = NEXT_STAGE_STATUS
                            uploadGame()
                        }, {
                            it.printStackTrace()
                        })
                    resultDialogFragment.showNow(supportFragmentManager, "GameOver")
                } else {
                    // On a failure, a non-cancelable dialog 345 dp wide offers giving up, which
                    // uploads with status 2, or retrying, which uploads with status 0.
                    val gameOverView = LayoutInflater.from(this).inflate(R.layout.sport_result_fail_layout, null)
                    val sportResultDialog = AlertDialog.Builder(this).setView(gameOverView).setCancelable(false).show()
                    sportResultDialog.window?.attributes?.apply {
                        width = 345.dp
                    }?.let {
                        sportResultDialog.window?.attributes = it
                    }
                    sportResultDialog.window?.setBackgroundDrawableResource(R.color.transparent)
                    gameOverView.findViewById<TextView>(R.id.title).run {
                        text = "很遗憾，挑战失败！"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.sport_ic_game_play_fail, 0, 0)
                    }
                    gameOverView.findViewById<TextView>(R.id.negative).run {
                        text = "放弃挑战"
                        onClick {
                            sportResultDialog.dismiss()
                            giveUp()
                        }
                    }
                    gameOverView.findViewById<TextView>(R.id.positive).run {
                        text = "再次挑战"
                        onClick {
                            sportResultDialog.dismiss()
                            uploadNextStatus = TRY_AGAIN_STATUS
                            uploadGame()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows feedback for an item the game reported and does nothing once the stage has ended. The
     * warning area is made opaque and fades out 3000 ms after the latest item, so a steady stream
     * of items keeps it visible.
     */
    private fun setMarsItem(it: MarsItem?, isPlay: Boolean = true) {
        if (mViewModel.gameOver.value != null) return
        it?.let { item ->
            mHandler.removeCallbacksAndMessages(null)
            val view = warnCsLayout
            view.alpha = 1f
            if (alphaAnim.isRunning) {
                alphaAnim.cancel()
                view.alpha = 1f
            }
            mHandler.postDelayed({
                // 渐隐动画
                alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).also {
                    it.duration = alphaAnimDuration
                    it.start()
                    it.addListener(object : CancelAnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (!isCanceled) {
                                view.alpha = 0f
                            }
                        }
                    })
                }
            }, alphaAnimDelay)
            // Beneficial items show their own image and play the pickup sound. These are items
            // with score or credit above zero, or negative damage, which adds energy.
            if (item.score > 0 || item.damage < 0 || item.credit > 0) {
                item.imageName?.let { image -> ivWarning.setImageResource(image) }
                if (isPlay) {
                    mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_item_get)))
                    mPlayer?.prepare()
                }
            }
            // Touched items overwrite the hint in order, so credit beats energy, which beats
            // score: an item with score 10 and credit 5 shows the credit text. Untouched items
            // show the warning icon and hint instead.
            if (item.touch) {
                if (item.score != 0) tvStepHint.text = "得分+${item.score}"
                if (item.damage > 0) {
                    tvStepHint.text = "能量-${abs(item.damage)}"
                    ivWarning.setImageResource(R.drawable.sport_ic_warning)
                    if (isPlay) {
                        mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_crash)))
                        mPlayer?.prepare()
                    }
                } else if (item.damage < 0) {
                    tvStepHint.text = "能量+${abs(item.damage)}"
                }
                if (item.credit > 0) tvStepHint.text = "积分+${abs(item.credit)}"
            } else {
                tvStepHint.text = "危机迫近"
                ivWarning.setImageResource(R.drawable.sport_ic_warning)
            }
        }
    }

    /**
     * Maps the rower state to game moves. States 1 and 10 make the rover jump with the jet sound,
     * 10 being the slow-stroke jump, unless an event is running, in which case only the stone
     * sound plays. State 2 makes it float, and other states do nothing.
     */
    private fun setMarsRoverState(ss: Int?) {
        if (ss == 1 || ss == 10) {
            marsView?.let { marsView ->
                if (!marsView.eventState) {
                    mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_jet)))
                    mPlayer?.prepare()
                    marsView.controller.jump(ss == 10)
                } else {
                    eventMarsSilver?.let {
                        playStoneEventAudio(it, true)
                    }
                }
            }
        } else if (ss == 2) {
            toastNow("mars float")
            LOG.I("123", "mars float")
            marsView?.controller?.float()
        }
    }

    /**
     * Null shows as 0.
     */
    private fun setScoreData(it: Int?) {
        tvCurrentScore.text = (it ?: 0).toString()
    }

    /**
     * Truncates energy to whole slots, so 5.7 gives 5. It pauses a running animation so the set
     * can be reused, animates the slots and remembers the count for layout rebuilds.
     */
    private fun setStrokeEnergy(it: Double?) {
        it?.let { energy ->
            val hp = energy.toInt()
            if (animatorSet.isRunning) {
                animatorSet.pause()
            }
            doEnergyAnim(hp)
            greenEnergyCount = hp
        }
    }

    /**
     * Shows the event countdown dialog unless the page is finishing. The callback gets true on a
     * normal end, which clears the event state, plays the normal-end animation and the stone
     * finish sound. It gets false otherwise, which plays the unexpected-end animation.
     */
    internal fun showEventCountDown(silver: MarsSilver) {
        if (!isFinishing) {
            sportGameEventCountDownDialog = SportGameEventCountDownDialog {
                if (it) {
                    marsView?.setEventState(false, silver)
                    marsView?.playMarsEventAnim(AttackEventView.EventStatus.NORMAL_TERMINATION, silver)
                    playStoneEventAudio(silver)
                } else {
                    marsView?.playMarsEventAnim(AttackEventView.EventStatus.UNEXPECTED_TERMINATION, silver)
                }
            }
            sportGameEventCountDownDialog?.setMarsSilver(silver)
            supportFragmentManager.beginTransaction().add(sportGameEventCountDownDialog!!, "SportGameEventCountDownDialog").commit()
        }
    }

    /**
     * Pauses first so the game and music stay stopped while asking. Confirming stops the game, and
     * cancelling resumes.
     */
    private fun showExitDialog() {
        onPause()
        this.showAlert(
            R.drawable.base_stop,
            "确定结束运动吗？",
            { stopGame() },
            { this@SportGamePlayActivity.onResume() })
    }

    /**
     * Builds the dialog once with a transparent window background and without cancel by back or
     * outside touch, then shows it only if it is not already visible.
     */
    private fun showPauseDialog() {
        if (pauseDialog == null) {
            pauseDialog =
                androidx.appcompat.app.AlertDialog.Builder(this).setView(pauseDialogView).setCancelable(false).create()
                    .apply {
                        window?.setBackgroundDrawable(ColorDrawable(0))
                    }
        }
        if (!pauseDialog!!.isShowing) {
            pauseDialog?.show()
        }
    }

    /**
     * Ends the session once. It marks the state machine stopped, releases audio and the game view,
     * finishes, and opens the result page with the summed score, whether the last stage was
     * cleared, the level (1 when unknown) and the number of cleared stages.
     */
    internal fun stopGame() {
        if (!isStop) {
            isStop = true
            MotionStateMachine.sportStatus = SportState.STOP
            releasePlayer()
            releaseMarsView()
            finish()
            val result = GameResult(null, totalScore, 0, mViewModel.gameOver.value ?: false, mGameItemBean?.gameLevel ?: 1, completeLevel)
            ARouter.getInstance()
                .build("/result/finish")
                .withParcelable("result", result).navigation(this)
        }

    }

    /**
     * Restarts play with a new MarsView for the current level. It resets score, progress and
     * energy, and clears the stage result so setMarsItem accepts items again. After 500 ms it
     * resumes music, starts the controller and records the attempt start time. mIsTryAgain stays
     * true until a START state change arrives.
     */
    private fun tryAgain() {
        LOG.I("123", "tryAgain")
        mIsTryAgain = true
        releaseMarsView()
        initMarsView()
        marsFrameLayout.removeAllViews()
        marsFrameLayout.addView(marsView)
        mViewModel.score.postValue(0)
        mViewModel.currentContentProgress.postValue(0)
        mViewModel.strokeEnergy.postValue(maxEnergyCount.toDouble())
        mViewModel.gameOver.postValue(null)
        tvStepHint.text = "继续前进"
        ivWarning.setImageResource(R.drawable.sport_ic_move_on)
        doEnergyAnim(maxEnergyCount)
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this).subscribe({
                mBackgroundPlayer?.playWhenReady = true
                marsView?.controller?.start()
                mStartTimeStamp = MotionData.sportTime
                MotionStateMachine.sportStatus = SportState.START
            })
    }

    /**
     * Uploads the stage record, then credit. The record uses the first 19 characters of the motion
     * start time with T replaced by a space, the current score, and 1 for a cleared stage; it is
     * skipped when the game is unknown. Credit counts only when the latest item was touched, and
     * marsItem is cleared, so a later upload sends 0 unless a new item has arrived.
     */
    internal fun uploadGame() {
        mGameItemBean?.run {
            val type = this.game_type
            val id = this.id
            val startTime = MotionData.startTime.toString().substring(0, 19).replace("T", " ")
            mViewModel.gameNewUpload(GamePlayUpload(type, id, startTime, mViewModel.score.value ?: 0, if (mViewModel.gameOver.value == true) 1 else 0))
        }
        val value = mViewModel.marsItem.value
        val credit = if (value?.touch == true) value.credit else 0
        mViewModel.marsItem.value = null
        mViewModel.gameCreditAdd(CreditRequest(credit))
    }

    /**
     * Plays the button sound and uploads with GO_RESULT_STATUS, which ends in stopGame.
     */
    internal fun giveUp() {
        mPlayer?.setMediaSource(buildMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.sport_game_button)))
        mPlayer?.prepare()
        uploadNextStatus = GO_RESULT_STATUS
        uploadGame()
    }

    /**
     * Back asks for confirmation instead of leaving directly.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    /**
     * The activity handles orientation changes itself: it sets the layout again, and
     * initLayoutView reattaches marsView and restores saved state without sound.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(R.layout.sport_activity_game_play)
        initLayoutView()
    }

    /**
     * Observers are registered first. With a game_item extra, the game starts at once. Otherwise
     * an id above 0 is fetched, and the game starts when the view model delivers it. With neither,
     * nothing starts, though initGameData still wires the data flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding
        hideNavBar()
        initObserver()
        val gameItem = intent.getParcelableExtra<GameItemBean>("game_item")
        if (gameItem != null) {
            initCommonData()
            init()
        } else {
            val id = intent.getIntExtra("id", -1)
            if (id > 0) {
                mViewModel.gameTypeInfo(id)
                mViewModel.gameItemBean.observe(this) {
                    mGameItemBean = it
                    init()
                    initLayoutView()
                }
            }
        }

        // Only the extra path builds the layout here; the id path does it from its observer.
        if (intent.getParcelableExtra<GameItemBean>("game_item") != null) {
            initLayoutView()
        }

        initGameData()
    }

    /**
     * Any dialog still showing is dismissed along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        mGameStateDialog?.dismiss()
        mGameEventDialog?.dismiss()
    }

    /**
     * Saves the music position, pauses music and freezes marsView. The pause and exit flows also
     * call it directly.
     */
    override fun onPause() {
        super.onPause()
        bgmCurrentPosition = mBackgroundPlayer?.currentPosition ?: 0
        mBackgroundPlayer?.playWhenReady = false
        marsView?.stopped = true
    }

    /**
     * Restarts music from the saved position and unfreezes marsView.
     */
    override fun onResume() {
        super.onResume()
        initBgm()
        marsView?.stopped = false
    }

    /**
     * Builds the layout-dependent parts. It attaches marsView to marsFrameLayout, creating it if
     * needed and removing it from any old parent, and sets a gradient by level: 0 to 2, 3 to 5 and
     * 6 to 8 each have their own colors, while null or other levels use the first. It then replays
     * saved LiveData without sound, wires the back and pause buttons and the toolbar, and adds
     * maxEnergyCount green slots sized by greenEnergyCount.
     */
    fun initLayoutView() {

        if (marsView == null) {
            initMarsView()
        }
        removeSelfFromParent(marsView)
        marsFrameLayout.addView(marsView)


        //设置背景
        backgroundView.background = when (mGameItemBean?.gameLevel) {
            in 0..2 -> topBottomBackground(R.color.play_blue, R.color.play_dodger_blue)
            in 3..5 -> topBottomBackground(R.color.color_piper, R.color.color_tree_poppy)
            in 6..8 -> topBottomBackground(R.color.color_daisy_bush, R.color.color_purple_heart)
            else -> topBottomBackground(R.color.play_blue, R.color.play_dodger_blue)
        }

        setScoreData(mViewModel.score.value)
        setCurrentProgress(mViewModel.currentContentProgress.value)
        setGameOverData(mViewModel.gameOver.value, false)
        setMarsItem(mViewModel.marsItem.value, false)
        setStrokeEnergy(mViewModel.strokeEnergy.value)

        //设置返回暂停图标点击事件
        ivBack.setOnClickListener {
            onBackPressed()
        }
        ivPause.setOnClickListener {
            onPause()
            showPauseDialog()
            pauseSportStatus()
        }

        initDeviceStatus()

        for (i in 0 until maxEnergyCount) {
            val whiteEnergy = ImageView(this)
            setMargins(whiteEnergy, dip(6), 0, 0, 0)
            whiteEnergy.setImageResource(R.drawable.sport_ic_orange_blood)

            val greenEnergy = ImageView(this)
            setMargins(greenEnergy, dip(6), 0, 0, 0)
            greenEnergy.setImageResource(R.drawable.sport_ic_green_blood)

            // Slots at or above the current energy are scaled to zero rather than gone, so spacing is
            // kept.
            if (i < greenEnergyCount) {
                greenEnergy.visible()
            } else {
                greenEnergy.scaleX = 0f
                greenEnergy.scaleY = 0f
            }

            energyLayout.addView(greenEnergy)
        }

    }
}
