/*
 * Backs a live-class video view: it fetches the episode and its room token together, polls the
 * episode's status, joins the class, pushes workout records and loads coach, ranking, quiz and
 * replay-chat data. Most network methods pass a service Observable to commit and publish the
 * result into their own StateLiveData, which observers read. Two Rx timers, an episode-status
 * poller and a record ticker, live in Disposable fields whose null value means stopped; starting
 * either does nothing while it runs, and onCleared disposes both and releases the player. prepare
 * starts ExoPlayer playback of a URI and reports the video's orientation in the background.
 */
package com.garvefen.course.ui.main.livevideo

import android.animation.ValueAnimator
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ui.base.BaseApplication
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.course.data.request.AnswerQuesRequest
import com.garvefen.course.data.request.BannerDetailsRequest
import com.garvefen.course.data.request.CourseConcernRequest
import com.garvefen.course.data.request.LiveJoinRequest
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.RecordChatRequest
import com.garvefen.course.data.request.RoomTokenRequest
import com.garvefen.course.data.request.UnConcernRequest
import com.garvefen.course.data.response.CoachItemBean
import com.garvefen.course.data.response.LiveChatItemBean
import com.garvefen.course.data.response.LiveQuestionBean
import com.garvefen.course.data.response.LiveRoomBean
import com.garvefen.course.data.response.RecordUserBean
import com.garvefen.course.data.response.UserBean
import com.garvefen.course.data.service.CourseNewLiveCourseService
import com.garvefen.course.ui.main.sportdata.SportDataModelEnum
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.launch
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.net.bean.BooleanBean
import com.garvefen.net.bean.Request
import com.garvefen.result.data.request.PersonCenterRequest
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.data.response.MineMessageBean
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.qiniu.droid.rtc.QNTrackInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class RowingLiveVideoViewModel(private val courseNewLiveCourseService: CourseNewLiveCourseService) : BaseViewModel() {

    val plVideoManger = StateLiveData<PlVideoManger>()

    val pagerStatusManger = StateLiveData<PagerStatusManger>()

    val socketManger = StateLiveData<EMCLiveManger>()

    val customQNTrackManger = StateLiveData<CustomQNTrackManger>()

    val toggleLocalLayoutManger = StateLiveData<ToggleLocalLayoutManger>()

    /**
     * Not referenced by the methods shown here.
     */
    var subscribe: Disposable? = null

    /**
     * Handle of the two-second record ticker; startRecordTimer only creates a ticker while this is
     * null, and onCleared disposes it and resets it to null.
     */
    var recordSubscribe: Disposable? = null

    /**
     * Disposed and set to null by endErrorRetry so a later retry can be created.
     */
    var errorSubscribeStatus: Disposable? = null

    val liveCoachBean = StateLiveData<List<CoachItemBean>>()

    var isGetPaper = true

    var page = 1

    var isAudioFirst = 1

    var isVisble = true

    var isOpen = true

    var isUser = true

    var isChat = true

    var isJoinChatRoom = true

    var isRemoveCoach = false

    /**
     * Receives the first episode of each episode-info response, both from doStart and from every
     * status poll.
     */
    val liveCourseItemBean: StateLiveData<LiveEpisondeInfoBean> = StateLiveData()

    /**
     * Set to true when the combined episode and room-token request in doStart fails.
     */
    val noPermission: StateLiveData<Boolean> = StateLiveData()

    /**
     * Always receives a value after joinLiveCourse: the server's success flag, or false on
     * failure.
     */
    val joinCourseSuccess: StateLiveData<Boolean> = StateLiveData()

    var cmicType = 0

    var isFirst = true

    var isInit = true

    var mutableQuestion: MutableList<Int> = mutableListOf()

    var questionId= 0

    var saveSubList: MutableList<SportDataModelEnum> = mutableListOf()

    val graphValue = MutableLiveData<Double>()
    val avgF = MutableLiveData<Double>()

    var isGetStatus = true

    var lastEpisodeStatus = 1

    var isPlay4G = false

    val mineMessageBean = StateLiveData<MineMessageBean>()

    var sportStates = 4

    var mutableListCondition: MutableList<String> =
        mutableListOf("里程", "热量", "速度", "全部", "水阻", "磁阻", "风阻")
    var currentItemPageStatus: LivePageCoachStatus? = null

    var duration: Long = 0

    var pushCourseSportData: StateLiveData<BooleanBean> = StateLiveData()

    var pushCourseSportDataFail: StateLiveData<Boolean> = StateLiveData()

    val concernMsg: StateLiveData<Boolean> = StateLiveData()
    val unConcernMsg: StateLiveData<Boolean> = StateLiveData()
    val paperList: StateLiveData<LiveQuestionBean> = StateLiveData()
    var isEndAnswer = false
    var isMinute = true
    var isCanClick = true
    var isPlayerState = true
    val recordUserData = StateLiveData<RecordUserBean>()
    var recordSubscribeListener = StateLiveData<Long>()
    var dataChat = CopyOnWriteArrayList<LiveChatItemBean>()
    var chatItemAdapter: ChatItemAdapter? = null
    var miniItemAdapter: MiniItemsAdapter? = null
    var userItemAdapter: UserItemAdapter? = null
    var leLinkVideoAdapter: LeLinkVideoAdapter? = null
    var currentTime = " "
    var currentCondition = 0
    var currentSmallCondition = 0
    var isPause = false
    var isLeLink = false
    var mSelectInfo: LelinkServiceInfo? = null
    var leLinkManger: LeLinkManger? = null
    var isInitQNTrack = false
    var myTrackInfoList: MutableList<QNTrackInfo>? = null
    var miniType = 0
    var mLeLinkStatus = 0
    var currentProgress = 0
    var valueAnimator: ValueAnimator? = null

    var endType = 0

    var currentArcti = 0

    var lastLength = 0
    var playerPos: Long = 0

    var totalNum = 0

    var coachBean: UserBean? = null
    var remoteUserId: String? = null
    /**
     * Created on first access with the application context, so it is not tied to any activity;
     * onCleared releases it.
     */
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayerFactory.newSimpleInstance(BaseApplication.instance())
    }

    var mOldTime:Int =0
    var mOldDistance:Int =0

    /**
     * Stops whatever is held in errorSubscribeStatus; calling it when nothing is held is harmless.
     */
    fun endErrorRetry() {
        errorSubscribeStatus?.dispose()
        errorSubscribeStatus = null
    }

    /**
     * Picks the episode-info endpoint from the stored device type, compared by DeviceType ordinal.
     * Each device type has one course id that uses getLiveEpisodeInfoFull, and every other id uses
     * getLiveEpisodeInfo. For example, a BIKE device with courseId 474 takes the full call, while
     * 475 on the same device takes the plain one. Device types other than the three listed fall to
     * the else branch.
     */
    fun doStart(courseId: Int, episodeId: Int) {
        val disp = when (getPreferences().deviceType) {
            DeviceType.ROWING_MACHINE.ordinal -> {
                if (courseId == 146) {
                    courseNewLiveCourseService.getLiveEpisodeInfoFull(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                } else {
                    courseNewLiveCourseService.getLiveEpisodeInfo(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                }
            }
            DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                if (courseId == 46) {
                    courseNewLiveCourseService.getLiveEpisodeInfoFull(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                } else {
                    courseNewLiveCourseService.getLiveEpisodeInfo(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                }
            }
            DeviceType.BIKE.ordinal -> {
                if (courseId == 474) {
                    courseNewLiveCourseService.getLiveEpisodeInfoFull(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                } else {
                    courseNewLiveCourseService.getLiveEpisodeInfo(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                }
            }
            else -> {
                if (courseId == 475) {
                    courseNewLiveCourseService.getLiveEpisodeInfoFull(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                } else {
                    courseNewLiveCourseService.getLiveEpisodeInfo(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    )
                }
            }
        }
        // zip waits for both the episode request and the room-token request and pairs their data,
        // so neither value is published unless both succeed; observeOn moves the callbacks to the
        // main thread.
        val combine = Observable.zip(
            disp,
            courseNewLiveCourseService.getRoomToken(RoomTokenRequest(courseId))
        ) { courseList, roomToken ->
            Pair(courseList.data, roomToken.data)
        }.observeOn(AndroidSchedulers.mainThread())

        commit(
            combine,
            {
                val episodes = it.first.list
                // An empty or null episode list publishes no episode, but the room token is still
                // published.
                if (!episodes.isNullOrEmpty()) {
                    liveCourseItemBean.postValueAndSuccess(episodes[0])
                }
                liveRoomBean.postValueAndSuccess(it.second)
            },
            {
                // Any failure of either request ends up here and is reported as noPermission
                // rather than as a separate error.
                noPermission.postValueAndSuccess(true)
            }
        )
    }

    /**
     * Private backing field exposed read-only as liveRoomBean; doStart publishes the room token
     * into it.
     */
    private val _liveRoomBean = StateLiveData<LiveRoomBean>()
    val liveRoomBean: StateLiveData<LiveRoomBean> = _liveRoomBean

    fun joinLiveCourse(request: LiveJoinRequest) {
        commit(
            courseNewLiveCourseService.liveJoin(request),
            {
                joinCourseSuccess.postValueAndSuccess(it.data.success)
            },
            {
                joinCourseSuccess.postValueAndSuccess(false)
            }
        )
    }

    /**
     * Stops the status poller and clears its handle so getLiveEpisodeStatus can start a new one.
     */
    fun endGetEpisodeStatus() {
        subscribeStatus?.dispose()
        subscribeStatus = null
    }

    var subscribeStatus: Disposable? = null

    /**
     * 获取课程对应的课节状态
     */
    fun getLiveEpisodeStatus(courseId: Int, episodeId: Int) {
        // The null check keeps a second call from starting a parallel poller.
        if (subscribeStatus == null) {
            // The first poll fires five seconds after subscribing, then every five seconds until
            // disposed.
            subscribeStatus = Observable.interval(5000, TimeUnit.MILLISECONDS)
                .flatMap {
                    // onErrorResumeNext turns a failed request into an empty stream, so a single
                    // network error skips one poll instead of ending the interval.
                    courseNewLiveCourseService.getLiveEpisodeInfo(
                        BannerDetailsRequest(listOf(courseId), episodeId)
                    ).onErrorResumeNext(Observable.empty())
                }
                .subscribe({
                    // Only non-empty responses update liveCourseItemBean; empty ones leave the
                    // last episode in place.
                    if (!it.data.list.isNullOrEmpty()) {
                        liveCourseItemBean.postValueAndSuccess(it.data.list[0])
                    }
                }, { e ->
                    e.printStackTrace()
                })
        }
    }


    fun getCoachData(request: Request) {
        commit(
            courseNewLiveCourseService.getLiveCoachList(request)
        ) {
            // A null coach list publishes nothing.
            it.data.list?.let { list -> liveCoachBean.postValueAndSuccess(list) }
        }
    }

    fun concernSomeOne(request: CourseConcernRequest){
        commit(
            courseNewLiveCourseService.concernUser(request)
        ){
            concernMsg.postValueAndSuccess(it.data.success)
        }
    }


    /**
     * Stops both timers before releasing the player so no tick runs against the cleared view
     * model.
     */
    override fun onCleared() {
        super.onCleared()
        endGetEpisodeStatus()
        recordSubscribe?.dispose()
        recordSubscribe = null
        exoPlayer.release()
    }


    /**
     * Private backing field for videoIsVertical, written only by getVideoWH.
     */
    private val _videoIsVertical = StateLiveData<Boolean>()
    val videoIsVertical: StateLiveData<Boolean> = _videoIsVertical


    /**
     * Orientation is measured in parallel, so videoIsVertical may arrive before or after playback
     * begins.
     */
    fun prepare(uri: Uri) {
        LOG.I("123", "prepare  uri=$uri")
        getVideoWH(uri)
        val userAgent = Util.getUserAgent(BaseApplication.instance(), "BuildConfig.APPLICATION_ID")
        val mediaSource = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(
                BaseApplication.instance(),
                userAgent
            )
        ).createMediaSource(uri)
        exoPlayer.prepare(mediaSource)
        // Plays once without looping, at full volume, and starts as soon as the source is ready
        // because playWhenReady is true.
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer.audioComponent!!.volume = 1f
        exoPlayer.playWhenReady = true
    }

    /**
     * Reads width and height from the URI's metadata inside launch. A missing value becomes 0, so
     * a video whose height is unknown is reported as not vertical. For example, 720 wide by 1280
     * high gives 1280 > 720, so true is posted. If setDataSource or parsing throws, nothing is
     * posted, and finally always releases the retriever.
     */
    private fun getVideoWH(uri: Uri) {
        launch {
            val mmr = MediaMetadataRetriever()
            try {
                LOG.I("123", "uri=$uri  path=${uri.path}  $uri")
                mmr.setDataSource(uri.toString(), hashMapOf<String, String>())
                val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                LOG.I("123", ">>> getVideoWH h:$height w:$width")
                _videoIsVertical.postValue(height > width)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mmr.release()
            }
        }
    }

    fun pushAnswer(request: AnswerQuesRequest) {
        commit(
            courseNewLiveCourseService.getPaperAnswer(request)
        ){

        }
    }

    /**
     * Success publishes the server's BooleanBean; failure publishes false into a separate
     * LiveData, so observers must watch both.
     */
    fun pushCourseData(pushLiveDataRequest: PushLiveDataRequest) {
        commit(
            courseNewLiveCourseService.liveRecord(pushLiveDataRequest),
            {
                pushCourseSportData.postValueAndSuccess(it.data)
            },
            {
                pushCourseSportDataFail.postValueAndSuccess(false)
            }
        )
    }

    /**
     * Emits the tick index every two seconds: 0 after two seconds, 1 after four, and so on. Like
     * the status poller, it is started only while recordSubscribe is null.
     */
    fun startRecordTimer() {
        if (recordSubscribe == null) {
            recordSubscribe = Observable.interval(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    recordSubscribeListener.postValueAndSuccess(it)
                }
        }
    }


    fun unConcernSomeOne(request: UnConcernRequest){
        commit(
            courseNewLiveCourseService.unConcernUser(request)
        ){
            unConcernMsg.postValueAndSuccess(it.data.success)
        }
    }

    fun getPaperList(request: RoomTokenRequest){
        commit(
            courseNewLiveCourseService.getPaper(request)
        ){
            paperList.postValueAndSuccess(it.data)
        }
    }

    fun getPersonMsg(personCenterRequest: PersonCenterRequest){
        commit(
            courseNewLiveCourseService.getPersonCenterData(personCenterRequest)
        ){
            mineMessageBean.postValueAndSuccess(it.data)
        }
    }

    /**
     * Before publishing, each ranked user gets standCalorie and standDistance copied from calorie
     * and distance.
     */
    fun getRecordSportData(request: RoomTokenRequest){
        commit(
            courseNewLiveCourseService.liveEpisodeRank(request),
        ){
            if (!it.data.list.isNullOrEmpty()){
                it.data.list.forEach { userBean ->
                    userBean.standCalorie = userBean.calorie
                    userBean.standDistance = userBean.distance
                }
            }
            recordUserData.postValueAndSuccess(it.data)
        }
    }

    /**
     * Each record's content and ext are parsed as JSON. Only entries whose content type is "txt"
     * become chat items: the message comes from content, and the avatar and nickname come from
     * ext. The items are appended to dataChat in response order.
     */
    fun getRecordSportChat(request: RecordChatRequest){
        commit(
            courseNewLiveCourseService.liveEpisodeChat(request)
        ){
            if (!it.data.list.isNullOrEmpty()){
                it.data.list.forEach { recordChatBean ->
                    val dataChrObject = JSONObject(recordChatBean.content)
                    val dataExtObject = JSONObject(recordChatBean.ext)
                    when(dataChrObject.getString("type")){
                        "txt" -> {
                            recordChatBean.msg = dataChrObject.optString("msg")
                            recordChatBean.avatar = dataExtObject.optString("avatar")
                            recordChatBean.nickname = dataExtObject.optString("nickname")
                            dataChat.add(
                                LiveChatItemBean(
                                    recordChatBean.msg,
                                    request.episode_id,
                                    0,
                                    recordChatBean.nickname,
                                    DateUtils.getLongTime(
                                        DateUtils.utcConvertGst(recordChatBean.message_time)
                                    ).toString(),
                                    if (recordChatBean.msg.contains("进入直播间")) 1 else 0
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
