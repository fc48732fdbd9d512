/*
 * Base fragment for a live workout screen that wraps a subclass's content view in a shared frame
 * with a top status bar, pause shade and speaking indicator. Pause, resume and stop requests come
 * from button taps, voice-assistant events and the sport state bus. Each one sets the status in
 * MotionStateMachine, and the UI follows through autoManualPause or goResultPage. The overflow
 * popup switches rowing views through the NavController and also sends speech settings to the view
 * model. onCreateView must run before onViewCreated because every init step there reads
 * mBaseSportModeBinding, and goResultPage's isSettlement flag lets only one result-page launch
 * happen.
 */
package com.garvefen.sport.ui.main

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import com.garvefen.base.event.RxBus
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.changeOrientation
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getStatusHeight
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toast
import com.garvefen.base.ext.visible
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.SystemTTS
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.GoMainPageBus
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.bean.TTSType
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.device.MobiDeviceBus
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.device.MobiDeviceState
import com.garvefen.mobi.device.event.MobiDeviceConnectState
import com.garvefen.mobi.device.event.TmallSportStateEvent
import com.garvefen.mobi.device.tools.isTreadmill
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.DeviceTypeChangeEvent
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.garvefen.sport.R
import com.garvefen.sport.data.constant.OrientationTypeEnum
import com.garvefen.sport.data.event.BluetoothEvent
import com.garvefen.sport.data.request.ContentItem
import com.garvefen.sport.data.request.SpeakSetRequest
import com.garvefen.sport.databinding.SportFragmentBaseModeBinding
import com.garvefen.sport.ext.speak
import com.garvefen.sport.ui.play.SportViewModel
import com.garvefen.sport.ui.main.target.FinishTargetDialog
import com.garvefen.sport.ui.main.rowing.liveaction.RowingLiveActionFragment
import com.garvefen.sport.ui.play.isDownloading
import com.garvefen.sport.ui.main.rowing.professional.ProfessionalPerspectiveFragment
import com.garvefen.sport.ui.widget.PlayTopStatusPopupWindow
import com.blankj.utilcode.util.ScreenUtils as BlankjScreenUtils

import java.util.ArrayList

/**
 * Abstract host for one sport screen. It also listens to the shared SystemTTS instance, so each
 * spoken prompt swaps the connection text for a pulsing speaker icon while a device is connected.
 */
abstract class BaseSportModeFragment : Hilt_BaseSportModeFragment(), SystemTTS.OnSpeakListener {

    companion object {
        const val SPORT_PLAY_TIME_MODE = 1
        const val SPORT_DISTANCE_MODE = 2
        const val SPORT_TARGET_DIF = 2 //  运动目标误差
        const val SPORT_REST_TIME_MODE = 3
        const val SPORT_ROWING_SPM_MODE = 4
    }

    /**
     * Built once by showPauseDialog and reused after that. It is dismissed by the resume button,
     * by autoManualPause when the state leaves pause, and by onDestroy.
     */
    var pauseDialog: AlertDialog? = null

    /**
     * A new dialog is made on every showWhenBackPressed, and only the latest one is kept here for
     * onDestroy to dismiss.
     */
    private var finishTargetDialog: FinishTargetDialog? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBaseSportModeBinding: SportFragmentBaseModeBinding

    /**
     * Set in onAttach only when the context is a SportActivity, otherwise null, which disables the
     * overflow menu click.
     */
    var mActivity: Activity? = null
    /**
     * Filled in onViewCreated. It is the top padding in portrait and the horizontal offset added
     * to the overflow popup in landscape.
     */
    private var statusHeight: Int = 0

    /**
     * Latched true once a prompt tagged "complete" finishes. This private flag is never cleared,
     * so tvTargetComplete stays visible after later prompts.
     */
    private var targetIsComplete: Boolean = false

    var isComplete: Boolean = false

    /**
     * Set just before the result route opens so that any later goResultPage call returns at once.
     */
    private var isSettlement: Boolean = false

    /**
     * Scoped to the activity, so rowingMode, targetBean, percent and sportData are shared with the
     * other fragments in that activity. It is lazy, so the first read must come after attach.
     */
    val viewModel: SportViewModel by lazy {
        ViewModelProvider(requireActivity())[SportViewModel::class.java]
    }

    /**
     * Pulses the speaker icon. onSpeechStart starts it, speech finish or error pauses it, and
     * onDestroy cancels it.
     */
    private var animator: ObjectAnimator? = null

    /**
     * Text shown in tvConnect when a device is connected and no target is set.
     */
    abstract fun setTitle(): String?

    abstract fun getLayoutId(): Int

    /**
     * Inflated once with its click listeners and reused by the single pause dialog.
     * showPauseDialog checks that the activity exists before this is first read.
     */
    private val pauseDialogView by lazy {
        val pauseDialogView = View.inflate(activity, R.layout.sport_dialog_sport_pause_end_layout, null)

        // Resume puts the state back to START through playSportStatus and announces it with the
        // "start" tag.
        pauseDialogView.findViewById<TextView>(R.id.tvGoOn).setOnClickListener {
            pauseDialog?.dismiss()
            playSportStatus()
            speak("运动已恢复", "start")
        }

        // End opens the finish dialog on top; the pause dialog itself is not dismissed here.
        pauseDialogView.findViewById<TextView>(R.id.tvEnd).setOnClickListener {
            showWhenBackPressed()
        }
        pauseDialogView
    }

    /**
     * Rebuilt from scratch on every setSpeak call, so the request always carries exactly three
     * items.
     */
    private val mContentList: MutableList<ContentItem> = ArrayList()

    /**
     * Mirrors any non-STOP state change into the UI. Both auto and manual pause show the play
     * icon, the shade and the dialog, and any other state restores the pause icon and closes the
     * dialog. The guards skip the update when the fragment is detached or the activity is
     * finishing, because showPauseDialog needs requireActivity.
     */
    private fun autoManualPause() {
        if (!isAdded || activity == null) return
        if (activity?.isFinishing == true) return
        when (MotionStateMachine.getSportStatus()) {
            SportState.AUTO_PAUSE, SportState.MANUAL_PAUSE -> {
                mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.setImageResource(R.drawable.exo_icon_play)
                mBaseSportModeBinding.grayShadeView?.visible()
                showPauseDialog()
            }
            else -> {
                mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.setImageResource(R.drawable.exo_icon_pause)
                mBaseSportModeBinding.grayShadeView?.gone()
                pauseDialog?.dismiss()
            }
        }
    }

    /**
     * Called from onDestroy so that no dialog window stays attached to a destroyed activity.
     */
    private fun dismissDialog() {
        if (pauseDialog?.isShowing == true) pauseDialog?.dismiss()
        if (finishTargetDialog?.isShowing == true) finishTargetDialog?.dismiss()
    }

    /**
     * Refreshes the status once now and again on every connection event. Only DISCONNECTED and
     * CONNECTED are spoken; other states just refresh the bar.
     */
    private fun initDeviceStatus() {
        setDeviceStatus()
        MobiDeviceBus.receive(this, MobiDeviceConnectState::class.java) {
            if (it is MobiDeviceConnectState) {
                if (it.mobiDeviceState == MobiDeviceState.DISCONNECTED) {
                    speak("蓝牙已断开", "connect")
                } else if (it.mobiDeviceState == MobiDeviceState.CONNECTED) {
                    speak("蓝牙已连接", "connect")
                }
            }
            setDeviceStatus()
        }
    }

    /**
     * A MotionDataRefresh posts the current sportTime to sportData, which is delivered later on
     * the main thread, and then calls the subclass hook. A DeviceTypeChangeEvent sends an empty
     * signal on GoMainPageBus.
     */
    private fun initObservable() {
        SportStateMachineBus.receive(this) {
            if (it is MotionDataRefresh) {
                viewModel.sportData.postValue(MotionData.sportTime)
                onDataRefresh()
            }

            if (it is DeviceTypeChangeEvent) {
                GoMainPageBus.send(Any())
            }
        }

        // Voice-assistant commands: START resumes, and STOP ends the workout through jump.
        // VOICE_PAUSE clicks the pause button when it is shown, so it takes the same path as a
        // tap. When the button is hidden it sends a control command to the device instead.
        MobiDeviceBus.receive(this, TmallSportStateEvent::class.java) {
            when (it.state) {
                SportState.START -> MotionStateMachine.setSportStatus(SportState.START)
                SportState.STOP -> jump()
                SportState.VOICE_PAUSE -> {
                    mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.run {
                        if (isShown) performClick()
                        else MobiDeviceModule.controlDeviceStatus(2)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The alpha goes 0 to 1 to 0 in each 1000 ms cycle and repeats forever. It is created but not
     * started here.
     */
    private fun initSpeakAnimator() {
        animator = ObjectAnimator.ofFloat(
            mBaseSportModeBinding.sportPlayStatusLayout.imSpeakVoice,
            "alpha",
            0f,
            1f,
            0f
        ).also {
            it.repeatCount = ObjectAnimator.INFINITE
            it.duration = 1000
            it.interpolator = DecelerateInterpolator()
        }
    }

    /**
     * Sets up the top bar. It must run after the binding exists and after statusHeight is read,
     * because the popup offset uses it.
     */
    private fun initTopStatus() {
        initDeviceStatus()
        mBaseSportModeBinding.sportPlayStatusLayout.ivBack.setOnClickListener {
            showWhenBackPressed()
        }
        mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.setOnClickListener {
            // With no device connected the tap opens the device home route; with a device
            // connected it does nothing.
            if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
                activity?.navigation("/device/home")
            }
        }
        // The pause button is hidden in competition mode and for treadmills but keeps its layout
        // space. Elsewhere a tap pauses and shows the dialog.
        if (MotionStateMachine.getSportMode() == SportMode.COMPETITION.ordinal || preferences.deviceType == DeviceType.TREADMILL.ordinal) {
            mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.invisible()
        } else {
            mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.visible()
            mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.setOnClickListener {
                pauseSportStatus()
                showPauseDialog()
            }
        }
        // Free orientation always shows the overflow icon. Otherwise rowing shows it only in EASE,
        // WORKOUT or COMPETITION, bikes show it, ellipticals and treadmills hide it, and any other
        // device type keeps the layout's default visibility.
        if (preferences.orientationTypeIndex == OrientationTypeEnum.FREE_ORIENTATION.mode) {
            mBaseSportModeBinding.sportPlayStatusLayout.ivMore.visible()
        } else {
            when (preferences.deviceType) {
                DeviceType.ROWING_MACHINE.ordinal -> {
                    val mode = MotionStateMachine.getSportMode()
                    val ivMore = mBaseSportModeBinding.sportPlayStatusLayout.ivMore
                    if (mode == SportMode.EASE.ordinal || mode == SportMode.WORKOUT.ordinal || mode == SportMode.COMPETITION.ordinal) {
                        ivMore.visible()
                    } else ivMore.gone()
                }
                DeviceType.BIKE.ordinal -> {
                    val ivMore = mBaseSportModeBinding.sportPlayStatusLayout.ivMore
                    ivMore.visible()
                }
                DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                    val ivMore = mBaseSportModeBinding.sportPlayStatusLayout.ivMore
                    ivMore.gone()
                }
                DeviceType.TREADMILL.ordinal -> {
                    val ivMore = mBaseSportModeBinding.sportPlayStatusLayout.ivMore
                    ivMore.gone()
                }
            }
        }
        // The listener is attached even when the icon is gone. The popup gets the current
        // rowingMode, using 0 when it is unset. The x offset is minus the app screen width, plus
        // statusHeight in landscape; for example, width 2340 and status height 80 give -2260.
        mBaseSportModeBinding.sportPlayStatusLayout.ivMore.setOnClickListener {
            if (mActivity == null) return@setOnClickListener
            it?.apply {
                PlayTopStatusPopupWindow(
                    mContext,
                    viewModel.rowingMode.value ?: 0,
                    speakCallback = {
                        setSpeak(it)
                    }
                ).apply {
                    registerListener {
                        modeAction {
                            switchMode(it)
                        }
                        changeOrientationAction {
                            mActivity?.changeOrientation()
                        }
                    }
                }.showAsDropDown(
                    this,
                    -BlankjScreenUtils.getAppScreenWidth() + if (mActivity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) statusHeight else 0,
                    0
                )
            }
        }
    }

    /**
     * Only moves the state to MANUAL_PAUSE and updates the icon and shade. Callers show the
     * dialog, and showPauseDialog skips showing it again when it is already open.
     */
    private fun pauseSportStatus() {
        mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.setImageResource(R.drawable.exo_icon_play)
        MotionStateMachine.setSportStatus(SportState.MANUAL_PAUSE)
        mBaseSportModeBinding.grayShadeView?.visible()
    }

    /**
     * With no device, tvConnect shows the connect icon, the watermelon colour and the connect
     * prompt, and the target value is hidden. With a device, it shows plain white title text. If
     * targetBean is set, that text is cleared and tvTargetValue is shown in its place.
     */
    private fun setDeviceStatus() {
        if (mBaseSportModeBinding.sportPlayStatusLayout.tvConnect == null) return
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.setCompoundDrawablesWithIntrinsicBounds(
                androidx.core.content.ContextCompat.getDrawable(
                    mContext,
                    R.drawable.sport_ic_icon_tc_04
                ),
                null,
                null,
                null
            )
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.watermelon))
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.text = mContext.getText(R.string.sport_connect_ble)
            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.visibility = View.GONE
        } else {
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.setTextColor(androidx.core.content.ContextCompat.getColor(mContext, R.color.white))
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.text = setTitle()
            if (viewModel.targetBean != null) {
                mBaseSportModeBinding.sportPlayStatusLayout.tvConnect.text = ""
                mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.visibility = View.VISIBLE
            } else {
                mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.visibility = View.GONE
            }
        }
    }

    /**
     * Stores the value only under the current mode's preference; other modes write nothing. It
     * then always sends all three stored TTS settings together with the device type and user id.
     */
    fun setSpeak(speakSet: Int) {
        when (MotionStateMachine.getSportMode()) {
            SportMode.EASE.ordinal -> preferences.easeTTS = speakSet
            SportMode.WORKOUT.ordinal -> preferences.customWorkoutTTS = speakSet
            SportMode.COMPETITION.ordinal -> preferences.competitionTTS = speakSet
        }
        mContentList.clear()
        mContentList.add(ContentItem(TTSType.EASE_TTS.value, TTSType.EASE_TTS.name, preferences.easeTTS.toString()))
        mContentList.add(ContentItem(TTSType.COMPETITION_TTS.value, TTSType.COMPETITION_TTS.name, preferences.competitionTTS.toString()))
        mContentList.add(ContentItem(TTSType.CUSTOM_WORKOUT_TTS.value, TTSType.CUSTOM_WORKOUT_TTS.name, preferences.customWorkoutTTS.toString()))
        viewModel.setPrefMessage(SpeakSetRequest(preferences.deviceType.toString(), Mobi.id, "1024", 9, mContentList))
    }

    /**
     * Sets STOP first, then opens the result page. If the STOP state event also reaches
     * goResultPage through onStart, isSettlement keeps it to one launch.
     */
    open fun jump() {
        MotionStateMachine.setSportStatus(SportState.STOP)
        goResultPage()
    }

    /**
     * Subclasses that return a view here bypass inflation of getLayoutId.
     */
    open fun getLayoutView(): View? {
        return null
    }

    /**
     * Restores START, the pause icon and the clear shade. It also passes a block to isTreadmill
     * that calls switchTreadmillStatus.
     */
    open fun playSportStatus() {
        mBaseSportModeBinding.sportPlayStatusLayout.ivPause?.setImageResource(R.drawable.exo_icon_pause)
        MotionStateMachine.setSportStatus(SportState.START)
        mBaseSportModeBinding.grayShadeView?.gone()
        isTreadmill({
            MobiDeviceModule.switchTreadmillStatus()
        })
    }

    /**
     * Passed as extras to the /result/finish route; the default is empty.
     */
    open fun resultBundle(): Bundle {
        return Bundle()
    }

    open fun onDataRefresh() {
    }

    /**
     * While attached, this builds a fresh finish dialog from the progress percent, the target and
     * the completion flag, and returns Unit. The confirm and seasonLeave callbacks are assigned
     * after show, since they are only read when tapped. When detached, it finishes the activity if
     * there is one and returns that call's result, or null.
     */
    open fun showWhenBackPressed(): Unit? {
        return if (isAdded && activity != null) {
            finishTargetDialog = FinishTargetDialog(requireContext()).also {
                it.setType(viewModel.percent, viewModel.targetBean, OfficialBean.isComplete)
            }
            finishTargetDialog?.show()
            finishTargetDialog?.confirm = {
                speak("运动已结束", "stop")
                jump()
            }
            finishTargetDialog?.seasonLeave = {
                seasonLeave()
            }
            Unit
        } else {
            activity?.finish()
        }
    }

    /**
     * The dialog cannot be cancelled, so only its buttons or a state change close it. Its window
     * is transparent so the inflated view's own background shows. The prompt is spoken only when
     * the dialog actually becomes visible, not on repeated calls.
     */
    open fun showPauseDialog() {
        if (!isAdded || activity == null) return
        if (activity?.isFinishing == true) return
        if (pauseDialog == null) {
            pauseDialog = AlertDialog.Builder(requireActivity())
                .setView(pauseDialogView)
                .setCancelable(false)
                .create()
            pauseDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (!(pauseDialog!!)!!.isShowing) {
            speak("运动已暂停", "pause")
            pauseDialog?.show()
        }
    }

    /**
     * Empty hook run by the finish dialog's seasonLeave callback.
     */
    open fun seasonLeave() {

    }

    /**
     * Mode 0 is the default view, 1 is the professional view and 2 is live action; any other value
     * does nothing. Without an activity or a current destination, it posts a custom crash-report
     * log if a reporter is provided and returns.
     */
    open fun switchMode(mode: Int) {
        val curDestination =
            activity != null &&
                NavHostFragment.findNavController(this).currentDestination != null
        if (!curDestination) {
            getAuto(ICrashReport::class)
                ?.postCustomLog(
                    "switchMode activity=$activity" +
                        "  NavCurDestination=${if (activity != null) NavHostFragment.findNavController(
                            this
                        ).currentDestination else null}  position=$mode"
                )
            return
        }
        when (mode) {
            // Pops back to SportActivity.resId but keeps it, so every view pushed on top is
            // removed. The bottom data sheet is shown again.
            0 -> {
                viewModel.rowingMode.value = 0
                val default =
                    NavHostFragment.findNavController(this).currentDestination?.id == (
                        activity as SportActivity
                        ).resId
                if (!default) {
                    LOG.I("123", "普通模式")
                    val controller = NavHostFragment.findNavController(this)
                    controller.popBackStack((activity as SportActivity).resId, false)
                }
                (this@BaseSportModeFragment.activity as SportActivity).customSportDataView?.showBottomBehavior()
            }
            // It navigates only when not already on the professional view, which avoids stacking
            // duplicates. launchWhenResumed waits until the fragment is resumed before navigating.
            1 -> {
                viewModel.rowingMode.value = 1
                if (NavHostFragment.findNavController(this).currentDestination?.label != ProfessionalPerspectiveFragment::class.java.simpleName) {
                    lifecycleScope.launchWhenResumed {
                        LOG.I("123", "专业模式")
                        NavHostFragment.findNavController(this@BaseSportModeFragment)
                            .navigate(R.id.professionalPerspectiveFragment)
                    }
                }
                (activity as SportActivity).customSportDataView?.hide()
            }
            // Live action needs the downloaded file whose id is stored under "rowing_id", or -1 if
            // none. rowingMode becomes 2 only when that file exists. While a download is running,
            // nothing happens.
            2 -> {
                val downloadManager =
                    mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                (activity as SportActivity).customSportDataView?.showBottomBehavior()
                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(mContext)
                if (downloadManager.getUriForDownloadedFile(
                        sharedPreferences.getLong(
                            "rowing_id", -1
                        )
                    ) != null
                ) {
                    viewModel.rowingMode.value = 2
                    if (NavHostFragment.findNavController(this).currentDestination?.label != RowingLiveActionFragment::class.java.simpleName) {
                        lifecycleScope.launchWhenResumed {
                            NavHostFragment.findNavController(this@BaseSportModeFragment)
                                .navigate(R.id.rowingLiveActionFragment)
                        }
                    }
                } else if (!downloadManager.isDownloading(sharedPreferences.getLong("rowing_id", -1))) {
                    // A download still under way keeps its id (a second tap waits for it); a stale
                    // id is removed, and commit writes it synchronously before the prompt appears.
                    val baseDialog =
                        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                    baseDialog.remove("rowing_id")
                    baseDialog.commit()
                    showAlert(
                        R.drawable.base_other,
                        getString(R.string.sport_play_real_message)
                    ) {
                        // With no URL nothing is queued and no id is stored. Otherwise the new
                        // download id is saved so the next tap can find the file.
                        val url = viewModel.liveActionUrl.value
                        if (url != null) {
                            val request =
                                DownloadManager.Request(Uri.parse(url))
                            val sData = PreferenceManager.getDefaultSharedPreferences(mContext)
                            sData.edit()
                                .putLong(
                                    "rowing_id",
                                    downloadManager.enqueue(request)
                                ).apply()
                            toast(R.string.sport_play_real_message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Tracks the mode name with a view suffix: rowing ease or workout gets -0, professional gets
     * -1 and live action gets -2, so a WORKOUT stop on the professional view gives "WORKOUT-1".
     * The stored sport mode must be a valid SportMode index, or values() throws.
     */
    fun goResultPage() {
        // 防止重复跳转到结果页
        if (isSettlement) return
        val destination = NavHostFragment.findNavController(this).currentDestination?.id

        val desName = when (destination) {
            R.id.rowingEaseFragment -> SportMode.values()[MotionStateMachine.getSportMode()].name + "-0"
            R.id.rowingWorkoutsFragment -> SportMode.values()[MotionStateMachine.getSportMode()].name + "-0"
            R.id.professionalPerspectiveFragment -> SportMode.values()[MotionStateMachine.getSportMode()].name + "-1"
            R.id.rowingLiveActionFragment -> SportMode.values()[MotionStateMachine.getSportMode()].name + "-2"
            else -> SportMode.values()[MotionStateMachine.getSportMode()].name
        }
        TrackingBus.send("activeview", mapOf("mode" to desName))

        // 划船workout ,并且来自于其他页面。特殊处理这种情况。
        if (MotionStateMachine.getSportMode() == SportMode.WORKOUT.ordinal &&
            MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal &&
            NavHostFragment.findNavController(this).currentDestination?.id != R.id.rowingWorkoutsFragment
        ) {
            // Returns to the workout list without setting isSettlement, so a later stop can still
            // reach the result page and sends the tracking event again.
            NavHostFragment.findNavController(this).popBackStack(
                R.id.rowingWorkoutsFragment,
                false
            )
            return
        } else {
            isSettlement = true
            // Opens the result route with the subclass's bundle, then finishes this activity so
            // the workout screen is not left behind it.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/result/finish").with(resultBundle())
                .navigation(mContext)
            activity?.finish()
        }
    }

    /**
     * A non-SportActivity context leaves mActivity null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? SportActivity
    }

    /**
     * Android delivers this only when the activity handles orientation changes itself; otherwise
     * onViewCreated sets the padding on recreation. Portrait restores the status-bar padding and
     * caps tvConnect at 200dp, while landscape drops the padding and lets it span the screen
     * width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect?.maxWidth = 200.dp
            mBaseSportModeBinding.rootView.setPadding(0, statusHeight, 0, 0)
        } else {
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect?.maxWidth = ScreenUtils.screenWidth(requireContext())
            mBaseSportModeBinding.rootView.setPadding(0, 0, 0, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The subclass view is inflated with a null parent, so layout_ attributes on its root are
        // ignored and the container's defaults apply.
        mBaseSportModeBinding = SportFragmentBaseModeBinding.inflate(inflater, container, false)
        val view = getLayoutView() ?: inflater.inflate(getLayoutId(), null)
        mBaseSportModeBinding.container.also {
            it.addView(view)
        }
        return mBaseSportModeBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialogs before the window goes away and stops the infinite animator.
        dismissDialog()
        animator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume because the key listener below only gets keys while
        // the root view has focus. Only ACTION_DOWN of back is consumed, so one press opens one
        // dialog; other keys pass through.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                showWhenBackPressed()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Hides the speaking indicator. The connection text and target value come back only when a
     * device is connected, and tvTargetValue is shown even when no target is set.
     */
    override fun onSpeechError(tag: String?) {
        mBaseSportModeBinding.sportPlayStatusLayout.rlSpeak?.gone()
        animator?.pause()
        if (MobiDeviceInfo.currentMobiDeviceEntity != null) {
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect?.visible()
            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.visible()
        }
    }

    /**
     * The indicator is swapped back only while a device is connected, and tvTargetComplete follows
     * the latched flag.
     */
    override fun onSpeechFinish(tag: String?) {
        if (tag == "complete") {
            targetIsComplete = true
        }
        if (mBaseSportModeBinding.sportPlayStatusLayout.rlSpeak != null &&
            MobiDeviceInfo.currentMobiDeviceEntity != null
        ) {
            animator?.pause()
            mBaseSportModeBinding.sportPlayStatusLayout.rlSpeak?.gone()
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect?.visible()
            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.visible()
            if (targetIsComplete) {
                mBaseSportModeBinding.sportPlayStatusLayout.tvTargetComplete.visible()
            } else {
                mBaseSportModeBinding.sportPlayStatusLayout.tvTargetComplete.gone()
            }
        }
    }

    /**
     * Without a connected device the indicator never appears and the connect prompt stays visible.
     */
    override fun onSpeechStart(tag: String?) {
        if (mBaseSportModeBinding.sportPlayStatusLayout.rlSpeak != null &&
            MobiDeviceInfo.currentMobiDeviceEntity != null
        ) {
            mBaseSportModeBinding.sportPlayStatusLayout.tvConnect?.gone()
            mBaseSportModeBinding.sportPlayStatusLayout.rlSpeak?.visible()
            mBaseSportModeBinding.sportPlayStatusLayout.tvTargetValue.gone()
            animator?.start()
        }
    }

    override fun onStart() {
        super.onStart()
        // Bound to the view lifecycle. STOP opens the result page, and every other state goes to
        // autoManualPause.
        SportStateMachineBus.receive(viewLifecycleOwner, SportStateChangeEvent::class.java) {
            if (it.nowSate == SportState.STOP) goResultPage() else autoManualPause()
        }
    }

    /**
     * statusHeight is read before the padding and the top bar use it, and the animator is built
     * before the TTS listener can call back. Landscape also sets the window to fullscreen. If the
     * SystemTTS singleton is null, no listener is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) return
        statusHeight = getStatusHeight
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mBaseSportModeBinding.rootView.setPadding(0, 0, 0, 0)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            mBaseSportModeBinding.rootView.setPadding(0, statusHeight, 0, 0)
        }
        initSpeakAnimator()
        RxBus.post(BluetoothEvent(true))
        initTopStatus()
        initObservable()
        SystemTTS.singleton?.setOnSpeakListener(this)
    }
}
