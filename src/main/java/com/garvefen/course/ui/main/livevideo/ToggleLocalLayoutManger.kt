/*
 * Drives the student-side control strip of a live class, swapping small inflated layouts into a
 * host LinearLayout according to a LivePageCoachStatus and reporting every visible change through
 * OnVideoAndAudioChangListener. Coach events arrive as strings on RxBus: LIVE_EVENT makes
 * showEventResponseData read the newest entry of SportEventManger.data and call
 * toggleItemPageStatus, while LIVE_CLOSE starts a poll for the close flag. Chat messages come in
 * through the EMCLiveManger socket listener. Two 2-second timers run alongside: one uploads this
 * device's motion data, including contest deltas taken from baselines the event handler sets, and
 * one forwards audience statistics. The class is its own LifecycleOwner, set to CREATED at
 * construction and to DESTROYED in destroy(), which also disposes the timers and clears the shared
 * managers.
 */
package com.garvefen.course.ui.main.livevideo

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.garvefen.base.ext.toast
import com.garvefen.base.util.LOG
import com.garvefen.base.util.ScreenUtils
import com.garvefen.course.R
import com.garvefen.course.data.event.MiniSport
import com.garvefen.course.data.response.LiveActItemBean
import com.garvefen.course.data.response.LiveActResponseItemBean
import com.garvefen.course.data.response.LiveChatItemBean
import com.garvefen.course.data.response.LiveEventItemBean
import com.garvefen.course.utils.RxBus
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.DEVICE_TOKEN
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.isTabletDevice
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.MotionDataRefresh
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.ext.extractionOfNumbers
import com.garvefen.result.ext.format
import com.garvefen.result.ext.hourMinuteSecond
import com.garvefen.result.ext.radiusShape
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import timber.log.Timber
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor

/**
 * liveCourseInfoBean may be null. A state of 4 keeps both 2-second timers from starting. Its id,
 * or 0 when it is null, goes into every uploaded sample, and its coach_id picks the coach's rows
 * out of the audience data.
 */
class ToggleLocalLayoutManger(private val context: Context,
                              private val liveCourseInfoBean: LiveEpisondeInfoBean?) : EMCLiveManger.SocketDataChangeListener,LifecycleOwner{

    /**
     * Null until setonVideoAndAudioChangListener is called; every callback goes through ?., so
     * events that arrive before then update only local state and nothing is shown.
     */
    private var onVideoAndAudioChangListener: OnVideoAndAudioChangListener?=null
    /**
     * Holds the audience-statistics timer. Being non-null also stops showActResponseData from
     * starting a second one, and destroy() clears SportManger and MiniManager.miniUsers only when
     * this is non-null.
     */
    private var chatSubscribe: Disposable? = null
    /**
     * Upload timer, created on the first MotionDataRefresh. Later refreshes see it non-null and do
     * nothing.
     */
    private var sportSubscribe: Disposable? = null
    private var subscribe1: Disposable? = null
    /**
     * Polling timer for the live-close flag, created on the first LIVE_CLOSE event and kept until
     * destroy().
     */
    private var liveCloseSubscribe: Disposable? = null
    /**
     * Host container remembered from the last toggleItemPageStatus call. Event handlers pass it
     * back with !!, so toggleItemPageStatus must have run once before any coach event that
     * switches the page.
     */
    private var linearVideo: LinearLayout? = null
    private var eventSubscribe: Disposable? = null
    /**
     * Root of the strip inflated most recently. It is replaced on every page switch except
     * PAGE_COACH, and updateTimeText always writes into this view's text_des.
     */
    private lateinit var inflate:View
    /**
     * Seconds of the current call, raised by one on each 1-second tick and reset to 0 only by
     * cancelSubscribe.
     */
    private var videoAndAudioTime=0
    /**
     * A single slot shared by the call timer of the two success pages and the contest ticker in
     * handleMiNiRemainData. Whichever starts first blocks the other until cancelSubscribe empties
     * the slot.
     */
    private var videoAudioSubscribe: Disposable? = null
    /**
     * Expand or collapse state for the portrait mini and answer strips. It is never reset on a
     * page switch, so a new page starts from whatever the last tap left.
     */
    private var isShow = true
    private val mLifecycleRegistry = LifecycleRegistry(this)

    /**
     * Socket manager for this episode. init registers this class as its data listener, and
     * destroy() calls leave() on it.
     */
    private var mangerEMC = EMCLiveManger(liveCourseInfoBean)

    /**
     * Last page built by toggleItemPageStatus. Each branch sets it, and so do some click handlers
     * after their recursive call.
     */
    internal var currentPageStatus = LivePageCoachStatus.PAGE_COACH

    /**
     * Kind of call the user picked: 1 from the video button, 2 from the audio button, 0 after a
     * cancel or a return to raise-hands. "connect" and "disconnect" events read it to choose the
     * success page and the cancel callback.
     */
    private var isAudioOrVideoType = 0

    /**
     * Reset to true at the start of every coach event. A "connect" event naming another user sets
     * it false, and the success pages then answer a tap with a toast instead of the disconnect
     * dialog.
     */
    private var isCanClick = true

    /**
     * Grows by one entry per chat message and is never trimmed here. The same list instance is
     * handed to providerChatData on each message.
     */
    private var dataChat = mutableListOf<LiveChatItemBean>()

    companion object {
        const val LIVE_EVENT = "LiveEvent"
        const val LIVE_CLOSE = "LiveClose"
        const val FLUSH_ANSWER_VOTE = "FlushAnswerVote"
        // Shared by all instances. Roll-call messages (type 2) are put here. With a capacity of
        // Int.MAX_VALUE, put does not block in practice.
        val queue: LinkedBlockingQueue<EMMessage> = LinkedBlockingQueue(Int.MAX_VALUE)
    }


    /**
     * Stops the call timer or contest ticker and zeroes the counter so the next success or contest
     * page can start a fresh one. It runs on entry to both mini pages, in goneMini, on a
     * disconnect, on the dialog's confirm and in destroy().
     */
    private fun cancelSubscribe(){
        videoAndAudioTime=0
        if (videoAudioSubscribe != null) {
            videoAudioSubscribe!!.dispose()
            videoAudioSubscribe = null
        }
    }

    /**
     * The lifecycle is set to CREATED before anything subscribes, so the streams passed through
     * bindLifecycle(this) see a live owner from the start.
     */
    init {
        mLifecycleRegistry.currentState = Lifecycle.State.CREATED
        mangerEMC.setSocketDataChangeListener(this)
        // The upload timer starts only once the motion state machine first reports data, not at
        // construction.
        SportStateMachineBus.receive(this, MotionDataRefresh::class.java) {
            //给教练发送数据
            showDeviceData()
        }
        showActResponseData() //实时用户反馈数据
        // Only String events are observed, and only LIVE_EVENT and LIVE_CLOSE are acted on. Other
        // strings, including this class's own FLUSH_ANSWER_VOTE post, fall through. Errors are
        // printed and not rethrown.
        eventSubscribe = RxBus.toObservable(String::class.java).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this).subscribe ({
            if (LIVE_EVENT == it){
                showEventResponseData()
            }else if (LIVE_CLOSE == it){
                showLiveCloseEvent()
            }
        },{
            it.printStackTrace()
        })
    }

    /**
     * True until the current contest target is reached. The first tick that reaches it freezes
     * targetValue, and later ticks reuse that value. The "start" event and goneMini set it back to
     * true.
     */
    private var isEnd = true
    /**
     * Distance at contest start, taken as Int from MotionData.distance, so the fraction is
     * dropped. Contest samples upload distance minus this baseline.
     */
    private var mOldDistance = 0
    /**
     * sportTime at contest start. Contest samples upload sportTime minus this baseline as their
     * duration.
     */
    private var mOldTime = 0
    /**
     * Frozen result of the first tick that met the target: distance covered in duration mode, time
     * used in distance mode.
     */
    private var targetValue =0.0
    /**
     * Starts the device-data upload loop. The loop builds a full-session sample every tick and,
     * while a contest is running, a second contest sample with deltas from the baselines.
     */
    private fun showDeviceData() {
        if (sportSubscribe == null) {
            if (liveCourseInfoBean?.state == 4) return
            // Observable.interval emits on RxJava's computation scheduler and there is no
            // observeOn here. So this body runs off the main thread, and the synchronized blocks
            // below guard the baselines that the event handler writes on the main thread.
            sportSubscribe = Observable.interval(2000, TimeUnit.MILLISECONDS).bindLifecycle(this).subscribe {
                val liveActItemBean = LiveActItemBean(DEVICE_TOKEN, MotionData.calories,
                    MotionStateMachine.deviceType, MotionData.distance, MotionData.sportTime.toDouble(),
                    liveCourseInfoBean?.id ?: 0, MotionData.heartRate, 0, DEVICE_TOKEN, Mobi.id, "8", 0,
                    MotionData.resistance, 2, MotionData.rpm.toInt(), MotionData.speed, 0, 1, 0.0, 0.0,
                    "normal", "normal", "normal", 0, MobiDeviceInfo.currentRowingSubType)
                // While the newest event is a contest start, the full-session sample is held to
                // one send per 13 s. With lastTime at 0 the first tick sends at once. Ticks come
                // every 2 s and the gap must exceed 13 s, so the next send is 14 s later. In any
                // other state every tick sends.
                if (SportEventManger.data.isNotEmpty()) {
                    val liveEventItemBean = SportEventManger.data.last()
                    if ("contest" == liveEventItemBean.scene && "start" == liveEventItemBean.action) {
                        if (System.currentTimeMillis() - lastTime > 13 * 1000) {
                            mangerEMC.sendData(liveActItemBean)
                            lastTime = System.currentTimeMillis()
                            Timber.d("总榜发送的数据14Miao==$liveActItemBean")
                        }
                    }else{
                        mangerEMC.sendData(liveActItemBean)
                        Timber.d("总榜发送的数据不是14Miao==$liveActItemBean")
                    }
                }else{
                    mangerEMC.sendData(liveActItemBean)
                    Timber.d("总榜发送的==$liveActItemBean")
                }

                // Contest samples go out only while the newest event is a contest start. The mode
                // comes from matchType, which the "requirement" event set. With matchType 0
                // nothing extra is sent.
                if (SportEventManger.data.isNotEmpty()) {
                    val liveEventItemBean = SportEventManger.data.last()
                    if ("contest" == liveEventItemBean.scene && "start" == liveEventItemBean.action) {
                        //小榜
                        val liveActItemBean = LiveActItemBean(DEVICE_TOKEN, MotionData.calories,
                            MotionStateMachine.deviceType, 0.0, 0.0, liveCourseInfoBean?.id ?: 0,
                            MotionData.heartRate, 0, DEVICE_TOKEN, Mobi.id, "8", 0,
                            MotionData.resistance, 2, MotionData.rpm.toInt(), MotionData.speed, 0, 1,
                            0.0, 0.0, "contest", "start", " ", 0, MobiDeviceInfo.currentRowingSubType)
                        // Duration mode: the target is minutes from the latest requirement event
                        // turned into seconds, so digits "10" give 600. With no requirement event
                        // the target is 0, which every tick meets at once.
                        if (matchType == 1) {
                            liveActItemBean.live_contest_mode = "duration" //按时间
                            val liveEventItemBean = SportEventManger.data.lastOrNull { it.scene == "contest" && it.action == "requirement" }
                            val addData = liveEventItemBean?.value
                            val value: String ?= addData?.extractionOfNumbers()
                            liveActItemBean.live_contest_target = value?.let { it.toInt() * 60 }?: 0
                            // Locks on this instance, as the "start" handler and goneMini do, so a
                            // baseline reset cannot land between reading mOldDistance and
                            // mOldTime.
                            synchronized(this) {
                            liveActItemBean.distance = MotionData.distance - mOldDistance //要上传的总距离
                            liveActItemBean.duration = MotionData.sportTime.toDouble() - mOldTime//要上传的总时间
                            // Example: target 600, baseline time 100, sportTime 700 gives duration
                            // 600, which meets the target. If the baseline distance is 150 and the
                            // current distance is 2150, targetValue freezes at 2000 and is sent as
                            // fixed_time_advanced_distance from then on.
                            if (liveActItemBean.duration.toInt() >= liveActItemBean.live_contest_target) {
                                if (isEnd) {
                                    targetValue = MotionData.distance - mOldDistance
                                    isEnd = false
                                }
                               liveActItemBean.fixed_time_advanced_distance = targetValue
                            }
                            }
                            // Samples with 2 s or less of contest time go through the two-argument
                            // sendData overload with 1. A duration of exactly 2.0 still takes that
                            // path, and 2.5 does not.
                            if(liveActItemBean.duration > 2){
                                mangerEMC.sendData(liveActItemBean)
                            }else{
                                mangerEMC.sendData(liveActItemBean, 1)
                            }
                        } else if (matchType == 2) {
                            // Distance mode: the target is the requirement's number used as it is,
                            // with no scaling.
                            liveActItemBean.live_contest_mode = "distance"
                            val liveEventItemBean = SportEventManger.data.lastOrNull { it.scene == "contest" && it.action == "requirement" }
                            val addData = liveEventItemBean?.value
                            val value: String ?= addData?.extractionOfNumbers()
                            liveActItemBean.live_contest_target = value?.let { it.toInt()}?: 0

                            synchronized(this) {
                            liveActItemBean.distance = MotionData.distance - mOldDistance //要上传的总距离
                            liveActItemBean.duration = (MotionData.sportTime.toDouble() - mOldTime)//要上传的总时间
                            // Example: target 1000, baseline distance 300, current 1310 gives
                            // 1010, which meets the target. The elapsed contest time at that tick
                            // is frozen into targetValue and sent as fixed_distance_used_time from
                            // then on.
                            if (liveActItemBean.distance.toInt() >= liveActItemBean.live_contest_target) {
                                if (isEnd) {
                                    targetValue = (MotionData.sportTime - mOldTime ).toDouble()
                                    isEnd = false
                                }
                                liveActItemBean.fixed_distance_used_time = targetValue
                            }
                            }
                            if(liveActItemBean.duration > 2){
                                mangerEMC.sendData(liveActItemBean)
                            }else{
                                mangerEMC.sendData(liveActItemBean, 1)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Starts at 0, so the first throttled full-session send during a contest always passes the 13
     * s check.
     */
    private var lastTime = 0L

    /**
     * Returns the same value as currentPageStatus, the last page that was built.
     */
    fun getCurrentItemPageStatus(): LivePageCoachStatus = currentPageStatus

    /**
     * Exposes the socket manager, the same instance this class sends through and listens to.
     */
    fun provideSocketManger() = mangerEMC

    /**
     * Sends the answer request for the given quiz event through the socket manager.
     */
    fun sendAnswer(liveEventItemBean:LiveEventItemBean){
        mangerEMC.sendAnswerRequest(liveEventItemBean)
    }

    fun setonVideoAndAudioChangListener(onVideoAndAudioChangListener: OnVideoAndAudioChangListener?){
        this.onVideoAndAudioChangListener = onVideoAndAudioChangListener
    }

    /**
     * Every 2 s on the main thread, reads SportManger's latest audience response and hands it to
     * the listener with the coach's entries split out.
     */
    private fun showActResponseData() {
        if (chatSubscribe == null) {
            if (liveCourseInfoBean?.state == 4) return
            chatSubscribe = Observable.interval(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this).subscribe {
                val liveActResponseItemBean =
                    SportManger.liveActResponseItemBean
                // Nothing is sent on a tick when there is no response yet, or when any of the
                // distance, calorie or speed lists is empty.
                if (liveActResponseItemBean != null) {
                    if (liveActResponseItemBean.calorie.isNotEmpty() && liveActResponseItemBean.distance.isNotEmpty()
                        && liveActResponseItemBean.speed.isNotEmpty()
                    ) {
                        // Rows are matched on mobi_id equal to coach_id as text. When
                        // liveCourseInfoBean is null, id.toString() gives "null", so no row
                        // matches and the three coach values stay null.
                        val id = liveCourseInfoBean?.coach_id
                        val firstOrNull = liveActResponseItemBean.distance.firstOrNull {
                            it.mobi_id == id.toString()
                        }
                        val firstOrNull1 = liveActResponseItemBean.calorie.firstOrNull {
                            it.mobi_id == id.toString()
                        }
                        val firstOrNull2 = liveActResponseItemBean.speed.firstOrNull {
                            it.mobi_id == id.toString()
                        }
                        // The coach's rows are removed in place from the lists of the object
                        // SportManger returned, so the listener receives the audience without the
                        // coach and the coach rows separately.
                        liveActResponseItemBean.distance.remove(firstOrNull)
                        liveActResponseItemBean.calorie.remove(firstOrNull1)
                        liveActResponseItemBean.speed.remove(firstOrNull2)

                        onVideoAndAudioChangListener?.providerAudience(liveActResponseItemBean,firstOrNull,firstOrNull1,firstOrNull2)
                    }
                }
            }
        }
    }

    /**
     * Contest mode from the newest "requirement" event: 1 when its value contains the localized
     * minute word, 2 otherwise, 0 after goneMini. Both the upload loop and the contest ticker read
     * it.
     */
    private var matchType = 0

    /**
     * Turns an incoming chat message into a LiveChatItemBean, appends it to dataChat and pushes
     * the whole list to the listener. The body is cast to EMTextMessageBody, so a message with any
     * other body type throws here.
     */
    override fun showChatResponseData(message: EMMessage) {
        val textMessageBody = message.body as EMTextMessageBody
        val text: String = textMessageBody.message //消息语体
        val mobiId = message.getIntAttribute("mobi_id")  //教练或学员的id
        val episode_id = message.getIntAttribute("episode_id",0)
        val sender = message.getStringAttribute("nickname") //对方姓名
        // msgTime is in milliseconds and is split into whole seconds and nanoseconds at a fixed
        // UTC+8 offset. For example, 1_500 ms becomes second 1 plus 500_000_000 ns.
        val format = LocalDateTime.ofEpochSecond(message.msgTime / 1000, (message.msgTime % 1000).toInt() * 1_000_000,
            ZoneOffset.ofHours(8)).format()
        val type = message.getIntAttribute("type",0) //是否叫到名字
        val data: LiveChatItemBean = LiveChatItemBean(text, mobiId, episode_id, sender, format, type)
        dataChat.add(data)
        onVideoAndAudioChangListener?.providerChatData(dataChat)
        // A type of 2 also queues the raw message in the shared queue and asks the listener for
        // the roll-call view. This happens after the chat list has already been updated.
        if (data.type == 2){
            queue.put(message)
            onVideoAndAudioChangListener?.showRollCall()
        }
    }

    /**
     * Builds the strip for the given status. It first clears the container and makes it visible,
     * then the branch for the status inflates a fresh layout, sizes it, wires its taps and sets
     * currentPageStatus. Tap handlers call back into this method to move between pages.
     */
    fun toggleItemPageStatus(
        status: LivePageCoachStatus,
        linearVideo: LinearLayout
    ) {
        this.linearVideo = linearVideo
        linearVideo.visibility = View.VISIBLE
        // Removing the old views first keeps only one strip in the container.
        linearVideo.removeAllViews()
        val liveEventItemBeans = SportEventManger.data
        // The newest contest requirement is looked up once here. Only the two mini branches use
        // it, for their label and their ticker.
        val liveEventItemBean = liveEventItemBeans.lastOrNull { it.scene == "contest" && it.action == "requirement" }
        when (status) {
            // The coach page inflates nothing and hides the container, so inflate still points at
            // the previous, now detached, strip.
            LivePageCoachStatus.PAGE_COACH -> {
                linearVideo.visibility = View.GONE
                currentPageStatus = LivePageCoachStatus.PAGE_COACH
                onVideoAndAudioChangListener?.hideSomeView()
            }
            LivePageCoachStatus.PAGE_RAISE_HANDS ->{
                    onVideoAndAudioChangListener?.hideSomeView()
                    inflate = LayoutInflater.from(context).inflate(R.layout.course_page_juhsou_layout,null)
                    linearVideo.addView(inflate)
                    val linearLayout = inflate.findViewById<LinearLayout>(R.id.juhsou_linear_layout)
                    val layoutParams = linearLayout.layoutParams
                    // Width below height is taken as portrait: the strip spans the screen width
                    // less 24dp and is 48dp tall. In landscape it is a fixed 160×30dp pill. The
                    // branches below repeat the same test.
                    if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)){
                        layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                        layoutParams.height = ScreenUtils.dip2px(48f)
                        linearLayout.background = context.radiusShape(10, R.color.dodger_blue_26)
                    }else{
                        layoutParams.width = ScreenUtils.dip2px(160f)
                        layoutParams.height = ScreenUtils.dip2px(30f)
                        linearLayout.background = context.radiusShape(15, R.color.dodger_blue_26)
                    }
                    val textDes = inflate.findViewById<TextView>(R.id.text_des)
                    textDes.text = context.getString(R.string.course_can_raise_hans_des)
                    linearLayout.layoutParams = layoutParams
                    currentPageStatus = LivePageCoachStatus.PAGE_RAISE_HANDS
                    onVideoAndAudioChangListener?.checkCmicView()
                    // On phones a tap asks for the record permission and, once it is granted,
                    // opens the audio/video choice. On tablets the tap does nothing. The context
                    // must be a FragmentActivity for the cast.
                    linearLayout.setOnClickListener {
                        if (!isTabletDevice) {
                            PermissionUtil.requestRecordPermission(context as FragmentActivity) {
                                toggleItemPageStatus(LivePageCoachStatus.PAGE_VIDEO_AUDIO, linearVideo)
                            }
                        }
                    }
            }
            // Choice page. The audio and video buttons both send the request to the coach, and a
            // tap elsewhere on the strip goes back to raise-hands.
            LivePageCoachStatus.PAGE_VIDEO_AUDIO ->{
                onVideoAndAudioChangListener?.hideSomeView()
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_lianxian_wait_layotu,null)
                linearVideo.addView(inflate)
                val wait = inflate.findViewById<LinearLayout>(R.id.lianxian_linear_layout)
                val layoutParams = wait.layoutParams
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)){
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    wait.background = context.radiusShape(10, R.color.cod_gray)
                }else{
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                wait.layoutParams = layoutParams
                currentPageStatus = LivePageCoachStatus.PAGE_VIDEO_AUDIO
                val linearAudio = inflate.findViewById<LinearLayout>(R.id.linear_audio)
                // Both buttons call sendVideoRequest. The chosen kind is kept only locally, 2 for
                // audio and 1 for video, and reported through cmicView.
                linearAudio.setOnClickListener {
                    mangerEMC.sendVideoRequest()
                    toggleItemPageStatus(LivePageCoachStatus.PAGE_RAISE_HANDS_AUDIO, linearVideo)
                    currentPageStatus = LivePageCoachStatus.PAGE_RAISE_HANDS_AUDIO
                    isAudioOrVideoType = 2
                    onVideoAndAudioChangListener?.cmicView(2)
                }
                val linearVideoButton = inflate.findViewById<LinearLayout>(R.id.linear_video)
                linearVideoButton.setOnClickListener {
                    mangerEMC.sendVideoRequest()
                    toggleItemPageStatus(LivePageCoachStatus.PAGE_RAISE_HANDS_VIDEO, linearVideo)
                    currentPageStatus = LivePageCoachStatus.PAGE_RAISE_HANDS_VIDEO
                    isAudioOrVideoType = 1
                    onVideoAndAudioChangListener?.cmicView(1)
                }
                // Tapping the strip outside the two buttons withdraws the choice: the type goes
                // back to 0 and the raise-hands strip is rebuilt.
                wait.setOnClickListener {
                    toggleItemPageStatus(LivePageCoachStatus.PAGE_RAISE_HANDS, linearVideo)
                    currentPageStatus = LivePageCoachStatus.PAGE_RAISE_HANDS
                    isAudioOrVideoType = 0
                    onVideoAndAudioChangListener?.cmicView(0)
                }
            }
            // Waiting for the coach to accept an audio request. A tap sends the audio cancel and
            // returns to the choice page with the type cleared.
            LivePageCoachStatus.PAGE_RAISE_HANDS_AUDIO ->{
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_juhsou_layout,null)
                linearVideo.addView(inflate)
                val wait = inflate.findViewById<LinearLayout>(R.id.juhsou_linear_layout)
                val layoutParams = wait.layoutParams
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)){
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    wait.background = context.radiusShape(10, R.color.cod_gray)
                }else{
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                wait.layoutParams = layoutParams
                val textDes = inflate.findViewById<TextView>(R.id.text_des)
                textDes.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,
                        R.drawable.course_ic_icon_zhibo_guaduan), null, null, null
                )
                textDes.text = context.getString(R.string.course_wait_raise_hands)
                textDes.textColor = ContextCompat.getColor(context, R.color.red_orange)
                currentPageStatus = LivePageCoachStatus.PAGE_RAISE_HANDS_AUDIO
                wait.setOnClickListener {
                    //取消麦上申请
                    isAudioOrVideoType = 0
                    onVideoAndAudioChangListener?.cmicView(0)
                    mangerEMC.sendCancelAudioRequest()
                    toggleItemPageStatus(LivePageCoachStatus.PAGE_VIDEO_AUDIO, linearVideo)
                    currentPageStatus = LivePageCoachStatus.PAGE_VIDEO_AUDIO
                }
            }
            // Waiting for the coach to accept a video request. Unlike the audio wait it reports
            // isAudioOrVideoType to cmicView on entry, and a tap sends the video cancel.
            LivePageCoachStatus.PAGE_RAISE_HANDS_VIDEO ->{
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_juhsou_layout,null)
                linearVideo.addView(inflate)
                val wait = inflate.findViewById<LinearLayout>(R.id.juhsou_linear_layout)
                val layoutParams = wait.layoutParams
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)){
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    wait.background = context.radiusShape(10, R.color.cod_gray)
                }else{
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                wait.layoutParams = layoutParams
                val textDes = inflate.findViewById<TextView>(R.id.text_des)
                textDes.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,
                        R.drawable.course_ic_icon_zhibo_guaduan), null, null, null
                )
                textDes.text = context.getString(R.string.course_wait_raise_hands)
                textDes.textColor = ContextCompat.getColor(context, R.color.red_orange)
                currentPageStatus = LivePageCoachStatus.PAGE_RAISE_HANDS_VIDEO
                onVideoAndAudioChangListener?.cmicView(isAudioOrVideoType)
                wait.setOnClickListener {
                    isAudioOrVideoType = 0
                    onVideoAndAudioChangListener?.cmicView(0)
                    mangerEMC.sendCancelVideoRequest()
                    toggleItemPageStatus(LivePageCoachStatus.PAGE_VIDEO_AUDIO, linearVideo)
                    currentPageStatus = LivePageCoachStatus.PAGE_VIDEO_AUDIO
                }
            }
            // Connected on video. The 1-second counter starts only if the shared slot is empty, so
            // a timer already running keeps counting from its current value. Each tick writes the
            // formatted time into text_des.
            LivePageCoachStatus.PAGE_SUCCESS_VIDEO ->{
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_juhsou_layout,null)
                linearVideo.addView(inflate)
                val wait = inflate.findViewById<LinearLayout>(R.id.juhsou_linear_layout)
                val layoutParams = wait.layoutParams
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)){
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    wait.background = context.radiusShape(10, R.color.cod_gray)
                }else{
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                wait.layoutParams = layoutParams
                val textDes = inflate.findViewById<TextView>(R.id.text_des)
                textDes.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,
                        R.drawable.course_ic_icon_zhibo_guaduan), null, null, null
                )
                textDes.typeface = Mobi.type
                textDes.textColor = ContextCompat.getColor(context, R.color.white)
                currentPageStatus = LivePageCoachStatus.PAGE_SUCCESS_VIDEO
                // isCanClick is false when the connected user is someone else. The listener
                // receives that flag along with the event.
                onVideoAndAudioChangListener?.onVideoChangEvent(isCanClick)
                if (videoAudioSubscribe == null) {
                    videoAudioSubscribe = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).bindLifecycle(this).subscribe{
                        videoAndAudioTime++
                        updateTimeText()
                    }
                }
                // A tap by the connected user opens the disconnect dialog in video mode (1).
                // Otherwise a toast explains that another user holds the call.
                wait.setOnClickListener {
                    if (isCanClick) {
                        showDisConnectDialog(1)
                    }else{
                        context.getString(R.string.course_with_other_video).toast()
                    }
                }
            }
            // Connected on audio, or shown to everyone else while another user is connected. It
            // works like the video page but reports onAudioChangEvent and opens the dialog in
            // audio mode (2).
            LivePageCoachStatus.PAGE_SUCCESS_AUDIO ->{
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_juhsou_layout,null)
                linearVideo.addView(inflate)
                val wait = inflate.findViewById<LinearLayout>(R.id.juhsou_linear_layout)
                val layoutParams = wait.layoutParams
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)){
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    wait.background = context.radiusShape(10, R.color.cod_gray)
                }else{
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                wait.layoutParams = layoutParams
                val textDes = inflate.findViewById<TextView>(R.id.text_des)
                textDes.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context,
                        R.drawable.course_ic_icon_zhibo_guaduan), null, null, null
                )
                textDes.typeface = Mobi.type
                textDes.textColor = ContextCompat.getColor(context, R.color.white)
                currentPageStatus = LivePageCoachStatus.PAGE_SUCCESS_AUDIO
                onVideoAndAudioChangListener?.onAudioChangEvent(isCanClick)
                if (videoAudioSubscribe == null) {
                    videoAudioSubscribe = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this).subscribe {
                        videoAndAudioTime++
                        updateTimeText()
                    }
                }
                wait.setOnClickListener {
                    if (isCanClick){
                        showDisConnectDialog(2)
                    }else{
                        context.getString(R.string.course_with_other_video).toast()
                    }
                }
            }
            // Contest announced but not started. cancelSubscribe stops any call timer or ticker.
            // The label shows the requirement text when there is one, otherwise a generic prepare
            // message.
            LivePageCoachStatus.PAGE_MINI_UN_START -> {
                LOG.E("123","LivePageCoachStatus.PAGE_MINI_UN_START   state=${status}")
                onVideoAndAudioChangListener?.hideSomeView()
                cancelSubscribe()
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_juhsou_layout,null)
                linearVideo.addView(inflate)
                val wait = inflate.findViewById<LinearLayout>(R.id.juhsou_linear_layout)
                val layoutParams = wait.layoutParams
                val screenWidth = ScreenUtils.getScreenWidth()
                val screenHeight = ScreenUtils.getScreenHeight()
                val contextScreenWidth = ScreenUtils.screenWidth(context)
                LOG.I("123","screenWidth=$screenWidth   screenHeight=$screenHeight contextScreenWidth=$contextScreenWidth")
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)) {
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    wait.background = context.radiusShape(10, R.color.cod_gray)
                    inflate.findViewById<TextView>(R.id.text_des).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.course_icon_top_33),null,null,null)
                    onVideoAndAudioChangListener?.handleVerticalMiNiView(0)
                    // Portrait only. Each tap flips isShow: when it is true the tap sends 0 and
                    // sets it false, otherwise it sends 1 and sets it true. Landscape gets no tap
                    // handler.
                    wait.setOnClickListener {
                        if (isShow) {
                            onVideoAndAudioChangListener?.handleVerticalMiNiView(0)
                            isShow = false
                        } else {
                            onVideoAndAudioChangListener?.handleVerticalMiNiView(1)
                            isShow = true
                        }
                    }
                }else{
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    inflate.findViewById<TextView>(R.id.text_des).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    onVideoAndAudioChangListener?.handleLandMiNiView(0)

                }
                wait.layoutParams = layoutParams
                // "/" in the requirement value is replaced by a space for display, so "a/b" shows
                // as "a b".
                inflate.findViewById<TextView>(R.id.text_des).text = context.getString(R.string.course_mini_prepare)
                if(liveEventItemBean != null){
                        inflate.findViewById<TextView>(R.id.text_des).text = context.getString(R.string.course_mini_prepare_,liveEventItemBean.value.replace("/"," "))
                }
                inflate.findViewById<TextView>(R.id.text_des).textColor = ContextCompat.getColor(context, R.color.white)
                currentPageStatus = LivePageCoachStatus.PAGE_MINI_UN_START
            }
            // Contest running. In portrait the requirement goes into text_type with an up arrow,
            // and a tap swaps the arrow and collapses or expands the list. In landscape it goes
            // into text_des and there is no tap.
            LivePageCoachStatus.PAGE_MINI_STARTING -> {
                onVideoAndAudioChangListener?.hideSomeView()
                cancelSubscribe()
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_juhsou_layout,null)
                linearVideo.addView(inflate)
                val wait = inflate.findViewById<LinearLayout>(R.id.juhsou_linear_layout)
                val layoutParams = wait.layoutParams
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)) {
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    wait.background = context.radiusShape(10, R.color.cod_gray)
                    inflate.findViewById<TextView>(R.id.text_des).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.course_icon_top_33),null,ContextCompat.getDrawable(context,R.drawable.course_ic_meau_up),null)
                    inflate.findViewById<TextView>(R.id.text_des).text = context.getString(R.string.course_mini_ing)
                    val textType = inflate.findViewById<TextView>(R.id.text_type)
                    handleMiNiRemainData(liveEventItemBean, textType)
                    textType.typeface = Mobi.type
                    textType.visibility = View.VISIBLE
                    onVideoAndAudioChangListener?.handleVerticalMiNiView(1)
                    // The end-side arrow tracks isShow: a down arrow with 0 when collapsing, an up
                    // arrow with 1 when expanding.
                    wait.setOnClickListener {
                        if (isShow) {
                            inflate.findViewById<TextView>(R.id.text_des).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.course_icon_top_33),null,ContextCompat.getDrawable(context,R.drawable.course_meau_down_icon),null)
                            isShow = false
                            onVideoAndAudioChangListener?.handleVerticalMiNiView(0)

                        } else {
                            inflate.findViewById<TextView>(R.id.text_des).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.course_icon_top_33),null,ContextCompat.getDrawable(context,R.drawable.course_ic_meau_up),null)
                            isShow = true
                            onVideoAndAudioChangListener?.handleVerticalMiNiView(1)
                        }
                    }
                }else{
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    inflate.findViewById<TextView>(R.id.text_des).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                   handleMiNiRemainData(liveEventItemBean, inflate.findViewById<TextView>(R.id.text_des))
                    inflate.findViewById<TextView>(R.id.text_des).typeface = Mobi.type
                    onVideoAndAudioChangListener?.handleLandMiNiView(1)
                }
                wait.layoutParams = layoutParams
                inflate.findViewById<TextView>(R.id.text_des).textColor = ContextCompat.getColor(context, R.color.white)
                currentPageStatus = LivePageCoachStatus.PAGE_MINI_STARTING
            }
            // Quiz page. Portrait shows an "answering" bar whose taps collapse or expand the
            // answer view. Landscape blanks the label and background and leaves the layout to
            // handleLandAnswer.
            LivePageCoachStatus.PAGE_ANSWERS -> {
                onVideoAndAudioChangListener?.hideSomeView()
                currentPageStatus = LivePageCoachStatus.PAGE_ANSWERS
                inflate = LayoutInflater.from(context).inflate(R.layout.course_page_question_answers,null)
                linearVideo.addView(inflate)
                val linearAnswerLayout = inflate.findViewById<LinearLayout>(R.id.linear_layout)
                val layoutParams = linearAnswerLayout.layoutParams
                if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)) {
                    linearAnswerLayout.background = context.radiusShape(10, R.color.cod_gray)
                    onVideoAndAudioChangListener?.handleVerticalAnswer(1)
                    inflate.findViewById<TextView>(R.id.text_contral).text = context.getString(R.string.course_answer_ing)
                    layoutParams.width = ScreenUtils.screenWidth(context) - ScreenUtils.dip2px(24f)
                    layoutParams.height = ScreenUtils.dip2px(48f)
                    linearAnswerLayout.setOnClickListener {
                        if (isShow) {
                            inflate.findViewById<TextView>(R.id.text_contral).setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(context,
                                    R.drawable.course_icon_top_answer), null,
                                ContextCompat.getDrawable(context,
                                    R.drawable.course_meau_down_icon), null)
                            isShow = false
                            onVideoAndAudioChangListener?.handleVerticalAnswer(0)
                        } else {
                            inflate.findViewById<TextView>(R.id.text_contral).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context,R.drawable.course_icon_top_answer),null,ContextCompat.getDrawable(context,R.drawable.course_ic_meau_up),null)
                            isShow = true
                            onVideoAndAudioChangListener?.handleVerticalAnswer(1)
                        }

                    }
                }else{
                    // In landscape the bar loses its background, its text becomes a single space
                    // and its icons are cleared, so only the inflated container takes up space.
                    linearAnswerLayout.background = null
                    inflate.findViewById<TextView>(R.id.text_contral).text = " "
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    inflate.findViewById<TextView>(R.id.text_contral).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    onVideoAndAudioChangListener?.handleLandAnswer()
                }
                linearAnswerLayout.layoutParams = layoutParams
            }
            else -> {}
        }
    }

    /**
     * Does nothing when there is no requirement event. Otherwise it shows the requirement text
     * and, if the shared slot is free, starts a 1-second ticker reporting matchType with 0 in
     * duration mode or the requirement's number in distance mode. No observeOn is applied, so the
     * listener is called off the main thread.
     */
    private fun handleMiNiRemainData(liveEventItemBean: LiveEventItemBean?,textView: TextView){
        if (liveEventItemBean != null){
           val  data = liveEventItemBean.value.extractionOfNumbers().toInt()
            textView.text = liveEventItemBean.value.replace("/"," ")
            if (videoAudioSubscribe == null) {
                videoAudioSubscribe = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).bindLifecycle(
                    this).subscribe{
                    onVideoAndAudioChangListener?.miniActualTimeData(matchType,if (matchType == 1) 0 else data)
                }
            }
        }
    }

    //结束连麦确认弹窗
    private fun showDisConnectDialog(i:Int) {
        // Confirms ending the user's own call: i is 1 for video and anything else for audio.
        // Confirming, in this order, runs the matching cancel callback, rebuilds the raise-hands
        // strip, stops the call timer, sends the disconnect request and tells the listener to
        // leave the room.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setNegativeButton(context.getString(R.string.course_cancel)) { dialog, which -> dialog.dismiss() }
        builder.setPositiveButton(context.getString(R.string.course_ok)) { dialog, which ->
            if (i == 1){
                onVideoAndAudioChangListener?.onCancelVideoChangEvent()
            }else {
                onVideoAndAudioChangListener?.onCancelAudioChangEvent()
            }
            toggleItemPageStatus(LivePageCoachStatus.PAGE_RAISE_HANDS, linearVideo!!)
            cancelSubscribe()
            mangerEMC.sendDisConnectRequest()
            onVideoAndAudioChangListener?.leaveQiNiu()
            dialog.dismiss()
        }
        builder.setTitle(context.getString(R.string.course_live_end_raise_hands_des))
        builder.setMessage(context.getString(R.string.course_live_end_coach_raise_hands_des))
        builder.show()
    }

    /**
     * Writes the elapsed call seconds, formatted by hourMinuteSecond, into text_des of whichever
     * strip is current at the moment of the tick.
     */
    private fun updateTimeText() {
        inflate.findViewById<TextView>(R.id.text_des).text = hourMinuteSecond(videoAndAudioTime)
    }

    private fun updateSpeed(): Double {
        val deviceType = preferences.deviceType
        return when (deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> MotionData.completeInstant.speed
            DeviceType.TREADMILL.ordinal -> MotionData.speed
            else -> MotionData.speed
        }
    }

    /**
     * Handles only the newest coach event, by scene and then action. It resets isCanClick first.
     * The normal, cmic and quiz scenes also run goneMini, which clears contest state and stops the
     * shared timer.
     */
    @SuppressLint("StringFormatInvalid")
    private fun showEventResponseData() {
        if (SportEventManger.data.isEmpty()) return
        val liveEventItemBean = SportEventManger.data.last()
        LOG.I("123","liveEventItemBean=${liveEventItemBean}")
        isCanClick = true
        when (liveEventItemBean.scene) {
            "normal" -> {
                // Leaving a contest or quiz: goneMini resets the baselines, and the answer layout
                // is closed.
                goneMini()
                onVideoAndAudioChangListener?.closeAnswerLayout()
                onVideoAndAudioChangListener?.bluetoothVisState(true)
                // An unlisted action in this scene changes nothing beyond the common steps above.
                when (liveEventItemBean.action) {
                    "in" -> {
                        // 加入直播间
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_COACH, linearVideo!!)
                    }
                    "frequency" -> {
                        // 改变步频
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_COACH, linearVideo!!)
                        // A step-rate change shows a toast and passes the raw event value to the
                        // listener.
                        Toast.makeText(context, context.getString(R.string.course_live_res_step_des),
                            Toast.LENGTH_SHORT)
                            .show()
                        onVideoAndAudioChangListener?.onChangStepEvent(liveEventItemBean.value)

                    }
                    "resistence" -> {
                        // 改变阻力
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_COACH, linearVideo!!)
                        // A resistance change shows a toast and passes the raw event value to the
                        // listener.
                        Toast.makeText(context, context.getString(R.string.course_live_res_des), Toast.LENGTH_SHORT)
                            .show()
                        onVideoAndAudioChangListener?.onChangeResEvent(liveEventItemBean.value)
                    }
                }
            }
            "cmic" -> {
                // Mic-link scene. Like the normal scene it leaves contests and closes the answer
                // layout, but it hides the Bluetooth button.
                goneMini()
                onVideoAndAudioChangListener?.closeAnswerLayout()
                onVideoAndAudioChangListener?.bluetoothVisState(false)
                when (liveEventItemBean.action) {
                    //在线申请列表
                    "in" -> {
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_RAISE_HANDS, linearVideo!!)
                    }
                    "disconnect" -> {
                        // A coach-side disconnect uses the video cancel callback only when the
                        // type is 1; types 2 and 0 both take the audio callback.
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_RAISE_HANDS, linearVideo!!)
                        //断开麦上连麦
                        if (isAudioOrVideoType == 1){
                            onVideoAndAudioChangListener?.onCancelVideoChangEvent()
                        }else {
                            onVideoAndAudioChangListener?.onCancelAudioChangEvent()
                        }
                        cancelSubscribe()
                        onVideoAndAudioChangListener?.leaveQiNiu()
                    }
                    "connect" -> {
                        // The event value is a Mobi id. Only the named user joins the room, and
                        // the pages are chosen in this order: own video, own audio, someone else,
                        // then own with no type. Example: with Mobi.id 42 and value "57",
                        // isCanClick becomes false and the audio success page is shown but cannot
                        // be tapped.
                        if (Mobi.id.toString() == liveEventItemBean.value){
                            onVideoAndAudioChangListener?.joinQiNiuRoom()
                        }
                        if (isAudioOrVideoType == 1 && liveEventItemBean.value == Mobi.id.toString()) {
                            toggleItemPageStatus(LivePageCoachStatus.PAGE_SUCCESS_VIDEO, linearVideo!!)
                            Toast.makeText(context, context.getString(R.string.course_live_raise_hands_des), Toast.LENGTH_SHORT)
                                .show()
                        }else if (isAudioOrVideoType == 2 && liveEventItemBean.value == Mobi.id.toString()) {
                            toggleItemPageStatus(LivePageCoachStatus.PAGE_SUCCESS_AUDIO, linearVideo!!)
                            Toast.makeText(context, context.getString(R.string.course_live_raise_hands_des), Toast.LENGTH_SHORT)
                                .show()
                        }else if (liveEventItemBean.value != Mobi.id.toString()){
                            isCanClick = false
                            toggleItemPageStatus(LivePageCoachStatus.PAGE_SUCCESS_AUDIO, linearVideo!!)
                       }else{
                            isCanClick = true
                            toggleItemPageStatus(LivePageCoachStatus.PAGE_SUCCESS_AUDIO, linearVideo!!)
                        }
                    }
                }
            }
            "quiz" -> {
                // Quiz scene: the audio type is switched and contests are left. The answer layout
                // stays open here.
                onVideoAndAudioChangListener?.changeAudioType()
                goneMini()
                onVideoAndAudioChangListener?.bluetoothVisState(false)
                when (liveEventItemBean.action) {
                    "in" -> {
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_ANSWERS, linearVideo!!)
                        onVideoAndAudioChangListener?.enterAnswer()
                    }
                    "start" -> {
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_ANSWERS, linearVideo!!)
                        //下一题
                        val split: List<String> = liveEventItemBean.value.split("/")
                        onVideoAndAudioChangListener?.toggleNextQuestion(split[1].toInt())
                    }
                    "end" -> {
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_ANSWERS, linearVideo!!)
                        //答题结束
                        val split: List<String> = liveEventItemBean.value.split("/")
                        onVideoAndAudioChangListener?.endAnswer(split[1].toInt())
                    }
                    "vote" -> {
                        //答题投票
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_ANSWERS, linearVideo!!)
                        // Vote results go to LiveAnswerManger, then FLUSH_ANSWER_VOTE is posted on
                        // RxBus for other subscribers.
                        LiveAnswerManger.showAnswerResponseData(liveEventItemBean)
                        RxBus.post(FLUSH_ANSWER_VOTE)
                    }
                }

            }
            "contest" -> {
                // Contest scene: baselines are not reset on entry, only by "start" and "end".
                onVideoAndAudioChangListener?.changeAudioType()
                onVideoAndAudioChangListener?.bluetoothVisState(false)
                when (liveEventItemBean.action) {
                    "in" -> {
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_MINI_UN_START, linearVideo!!)
                        onVideoAndAudioChangListener?.enterMini()
                    }
                    "end" -> {
                        goneMini()
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_MINI_UN_START, linearVideo!!)
                    }
                    "ready" -> {
                        // Before the countdown, the participant list is cleared, the live value is
                        // reset to 0 and the event value is parsed as Int for the countdown
                        // dialog.
                        MiniManager.miniUsers.clear()
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_MINI_UN_START, linearVideo!!)
                        onVideoAndAudioChangListener?.miniActualTimeData(matchType,0)
                        onVideoAndAudioChangListener?.showCountDownTimeDialog(liveEventItemBean.value.toInt())
                    }
                    "start" -> {
                        // Baselines are captured under the same lock the upload loop uses, so
                        // contest deltas count from this moment and the target can be frozen
                        // again.
                        synchronized(this) {
                            mOldDistance = MotionData.distance.toInt()
                            mOldTime = MotionData.sportTime
                            isEnd = true
                        }
                        cancelSubscribe()
                        RxBus.post(MiniSport(1))
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_MINI_STARTING, linearVideo!!)
                    }
                    "requirement" -> {
                        // The mode depends on whether the requirement text contains the localized
                        // minute string. Any other unit means distance mode.
                        onVideoAndAudioChangListener?.enterMini()
                        val endsWith = liveEventItemBean.value
                        if (endsWith.contains(context.getString(R.string.course_minute))){
                            //时间 -> 米
                            matchType = 1
                        }else{
                            //米 - > 时间
                           matchType = 2
                        }
                        toggleItemPageStatus(LivePageCoachStatus.PAGE_MINI_UN_START, linearVideo!!)
                    }
                }

            }
        }
    }

    /**
     * Ends any contest: baselines are reset, matchType goes to 0 so the upload loop stops sending
     * contest samples, MiniSport(2) is posted, the participant list is hidden for the current
     * orientation and the shared timer stops.
     */
    private fun goneMini(){
        synchronized(this) {
            mOldDistance = MotionData.distance.toInt()
            mOldTime = MotionData.sportTime
            matchType=0
            isEnd =true
        }
        RxBus.post(MiniSport(2))
        if (ScreenUtils.screenWidth(context) < ScreenUtils.screenHeight(context)) {
            onVideoAndAudioChangListener?.goneMiNiList(1)
        }else{
            onVideoAndAudioChangListener?.goneMiNiList(0)
        }
        cancelSubscribe()
    }

    /**
     * The poll period is picked once, from 1 to 4 seconds because nextInt's upper bound is
     * exclusive. With 3 it checks at 3, 6, 9 s, and so on. Each time the flag is found set,
     * closeLive is called once and the flag is cleared.
     */
    private fun showLiveCloseEvent(){
        if (liveCloseSubscribe == null) {
            liveCloseSubscribe = Observable.interval(Random.nextInt(1, 5).toLong(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).bindLifecycle(this).subscribe {
                if (SportEventManger.isLiveClose) {
                    onVideoAndAudioChangListener?.closeLive() //关闭直播间
                    SportEventManger.isLiveClose = false
                }
            }
        }
    }

    /**
     * Marks the lifecycle DESTROYED before disposing. Shared managers are cleared only alongside
     * their own subscriptions: with a course in state 4 the audience timer never started, so
     * SportManger and miniUsers are not cleared here.
     */
    fun destroy() {
        mLifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        if (chatSubscribe != null){
            chatSubscribe!!.dispose()
            chatSubscribe = null
            SportManger.clear()
            MiniManager.miniUsers.clear()
        }
        if (eventSubscribe != null){
            eventSubscribe!!.dispose()
            eventSubscribe = null
            SportEventManger.data.clear()
            SportEventManger.isLiveClose = false
        }
        if (sportSubscribe != null){
            sportSubscribe!!.dispose()
            sportSubscribe = null
        }
        if (subscribe1 != null){
            subscribe1!!.dispose()
            subscribe1 = null
        }
        if (liveCloseSubscribe != null){
            liveCloseSubscribe!!.dispose()
            liveCloseSubscribe = null
        }
        mangerEMC.leave()
        cancelSubscribe()
    }

    /**
     * Callbacks through which this class hands every UI effect to its host. All of them are called
     * on the optional listener, so none of them is required to have run.
     */
    interface OnVideoAndAudioChangListener{
        //视频上麦
        fun onVideoChangEvent(isCanClick:Boolean)
        //音频
        fun onAudioChangEvent(isCanClick:Boolean)

        //切换视频音频
        fun cmicView(type:Int)

        //检查申请端
        fun checkCmicView()
        //接收所有分发数据
        fun providerChatData(data: MutableList<LiveChatItemBean>)
        //拔掉视频交回控制权
        fun onCancelVideoChangEvent()
        //拔掉音频交回控制权
        fun onCancelAudioChangEvent()
        //更改阻力事件
        fun onChangeResEvent(value:String)
        //更改步频事件
        fun onChangStepEvent(value:String)

        /**
         * itemBean arrives with the coach's rows removed. The coach's own distance, calorie and
         * speed rows come separately and are null when no row matched coach_id.
         */
        fun providerAudience(itemBean: LiveActResponseItemBean,distance: LiveActResponseItemBean.Distance?, calorie: LiveActResponseItemBean.Calorie?, speed: LiveActResponseItemBean.Speed?)

        //关闭直播间
        fun closeLive()

        //关闭liveAnswerLayout布局
        fun closeAnswerLayout()

        //加入激流
        fun joinQiNiuRoom()
        //离开激流
        fun leaveQiNiu()
        //进入答题
        fun enterAnswer()
        //进入pk
        fun enterMini()
        //结束答题
        fun endAnswer(type:Int)
        //切换问题
        fun toggleNextQuestion(type:Int)
        //改变音频模式
        fun changeAudioType()
        //点名
        fun showRollCall()
        //mini展示开始浮动框
        fun showCountDownTimeDialog(data:Int)
        //处理横屏的mini视图
        fun handleLandMiNiView(type:Int)
        //处理竖屏的mini视图
        fun handleVerticalMiNiView(type:Int)
        //隐藏mini用户列表 1-竖屏 0-横屏
        fun goneMiNiList(type:Int)
        /**
         * type is the current matchType. data is 0 in duration mode or after a "ready" event;
         * otherwise it is the requirement's number.
         */
        fun miniActualTimeData(type:Int,data:Int)
        //蓝牙按钮是否展示
        fun bluetoothVisState(data:Boolean)
        //处理竖屏答题视图
        fun handleVerticalAnswer(type: Int)
        /**
         * Called when the quiz page is built in landscape, where the strip itself shows nothing.
         */
        fun handleLandAnswer()

        /**
         * Called on entry to the coach, raise-hands, choice, mini and answer pages, but not the
         * waiting or connected pages.
         */
        fun hideSomeView()

    }

    /**
     * Returns the registry whose state init sets to CREATED and destroy() sets to DESTROYED.
     */
    override fun getLifecycle(): Lifecycle {
        return mLifecycleRegistry
    }
}
