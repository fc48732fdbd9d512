/*
 * Shows the end-of-workout results screen as a RecyclerView of mixed items built once by
 * handelData and rendered by ResultAdapter over the shared list mMultiItemDate. Sport mode and
 * device type come either from a history record passed in the intent or from the live state
 * machine and MotionData.lastUpload. For a live session whose points record is not ready yet, the
 * screen waits for a ScoreEvent for up to two seconds before building. ViewModel observers later
 * replace or remove single items, which they locate by itemType through findViewPosition. Official
 * season matches also get a competition overlay whose chained animations run in anim, and
 * onDestroy resets the shared singletons that the session used.
 */
package com.garvefen.result.ui.resultpro

import android.animation.Animator
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.autoDispose
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.invisible
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.toJson
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ClickUtil
import com.garvefen.fitnessbase.Config
import com.garvefen.fitnessbase.LoadResources
import com.garvefen.fitnessbase.OfficialBean
import com.garvefen.fitnessbase.ShareConst
import com.garvefen.fitnessbase.TaskKeyEnum
import com.garvefen.fitnessbase.TaskManager
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.fitnessbase.ext.getDeviceName
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.getSportNodeName
import com.garvefen.fitnessbase.utils.PermissionUtil
import com.garvefen.im_interface.ImBus
import com.garvefen.im_interface.event.CUpdateEvent
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.motionData.MotionBus
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.motionData.RxTimer
import com.garvefen.mobi.motionData.SportsGradePoint
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachineInterface.event.ScoreEvent
import com.garvefen.result.R
import com.garvefen.result.data.bean.BaseMultiItemEntity
import com.garvefen.result.data.bean.ResultCompetitionBean
import com.garvefen.result.data.bean.ResultDetailedDataBean
import com.garvefen.result.data.bean.ResultHistoryRecordBean
import com.garvefen.result.data.bean.ResultOverViewBean
import com.garvefen.result.data.bean.ResultRadarChartBean
import com.garvefen.result.data.bean.ResultSportsPinnacleBean
import com.garvefen.result.data.event.SumSportData
import com.garvefen.result.data.request.EvaluateRequest
import com.garvefen.result.data.request.LookUpEvaluateRequest
import com.garvefen.result.data.request.SeasonFinishRequest
import com.garvefen.result.data.request.WorkoutUploadRequest
import com.garvefen.result.data.response.EvaluateDesBean
import com.garvefen.result.data.response.GameResult
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.data.response.SeasonFinishResponse
import com.garvefen.result.data.response.SportDataListBean
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.result.databinding.ResultActivityResultProBinding
import com.garvefen.result.dialog.CommonEvaluateDialog
import com.garvefen.result.ui.ResultViewModel
import com.garvefen.result.util.CalculateSportData
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.jetbrains.anko.backgroundColor
import imaging.ScreenshotUtils
import callback.ScreenshotCallback
import screenshot.ScreenshotResult
import kotlin.math.abs
import kotlin.jvm.internal.Ref
import com.garvefen.fitnessbase.RatingBarView
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Routed screen for the results page. Every list change goes through mMultiItemDate, which the
 * adapter wraps, followed by a notify call at the changed index.
 */
@Route(path = "/result/finish")
@PageChineseName(name = "结算页", traceMode = TraceMode.Auto)
class ResultActivityPro : Hilt_ResultActivityPro() {

    /**
     * Assigned in getContentView. handelData, initView and the observers all read it, so they
     * depend on inflation having happened first.
     */
    lateinit var mBinding: ResultActivityResultProBinding
    /**
     * Holds the network calls: season finish, workout upload, evaluations and chart info. The
     * LiveData results land in initObserve.
     */
    val mViewModel by viewModels<ResultViewModel>()

    /**
     * Subscription of the two-second timeout. Both the ScoreEvent handler and the timeout itself
     * dispose it and set it to null. hasHandle makes sure the list is still built only once,
     * whichever of the two fires first.
     */
    private var mDispose: Disposable? = null
    /**
     * Taken from UploadResponseBean.credit. A value of -1.0 shows the upload-failure toast, and
     * goSecondResult forwards the value as "score".
     */
    private var mCredit: Double = 0.0

    /**
     * Cached capture of the whole list for sharing. It is recycled and nulled after each save, so
     * every share builds a new capture, and it is recycled again in onDestroy if still alive.
     */
    private var mShareBitmap: Bitmap? = null
    /**
     * True when the page was opened from a history record. Most branches below then read
     * mRecordData instead of the live upload.
     */
    private val mIsRecordEnter by lazy { intent.getBooleanExtra("record", false) }
    private val mRecordData by lazy { intent.getParcelableExtra<SportDataListBean>("sport_data_list_record") }
    /**
     * Arbitrary Parcelable passed as "result". The code type-checks it against
     * LiveEpisondeInfoBean, WorkoutResult and GameResult to decide which extra features to show.
     */
    private val mResultData by lazy { intent?.getParcelableExtra<Parcelable>("result") as Any? }
    /**
     * Row view of the first item of type 0. It is captured shortly after the adapter is attached
     * and drawn as the head of the share picture.
     */
    private var mOverView: View? = null
    private var mOverViewPosition: Int? = null
    /**
     * Detail rows plus one calorie row. They are sent as JSON in "sum_sport_data" when the share
     * page opens.
     */
    private val mSumSportDataList = mutableListOf<SumSportData>()//分享页的数据

    //运动模式
    private var mCurrentSportMode = SportMode.EASE.ordinal
    //机械类型
    private var mCurrentDeviceType = MotionStateMachine.deviceType
    /**
     * Starts at km/h when no preference is stored. initData replaces it with the ViewModel's
     * choice for the record or live device.
     */
    private var mSpeedUnit = getPreferences().speedUnit ?: "km/h"

    /**
     * Snapshot of the last upload, taken when the activity is constructed. Live sessions read
     * distance, duration, calorie, end time and device type from it.
     */
    private var mUploadData: Upload = MotionData.lastUpload
    private var mIntegralsRecordItemData: UploadResponseBean? = null
    var mMultiItemDate = mutableListOf<BaseMultiItemEntity>()
    /**
     * The adapter is built over the same list object. Index-based edits in the observers therefore
     * change the adapter's data directly and only need notifyItemChanged.
     */
    var mResultAdapter = ResultAdapter(mMultiItemDate)

    // 为用户的结算页传值埋点
    private var mUMHaveRecord = ""

    /**
     * Placeholder added to the list for official matches. The seasonFinish observer replaces it
     * with the response, at the index of the matching item type.
     */
    var seasonData = SeasonFinishResponse()
    var IsHighestSegment = false
    var mStarCount = 0
    var starUp = 0
    var lastStarIndex = 0
    var completeType = 0
    /**
     * Stays 0 until the first rank-change slide starts, and both slide triggers increment it.
     * onRating checks it so that the slide runs at most once before the closing animation.
     */
    var count = 0
    var random = 0
    /**
     * Periodic timer started only in competition mode and cancelled in onDestroy.
     */
    var autoTimer = RxTimer()
    /**
     * Chooses mode and device, then either builds the list at once or waits for the points record.
     * In record mode, a null record makes both values fall back to MotionStateMachine.
     */
    override fun initData() {
        //当前运动模式
        if (mIsRecordEnter) {
            mCurrentSportMode = mRecordData?.overlapping_mode ?: MotionStateMachine.getSportMode()
            mCurrentDeviceType = mRecordData?.machine_type ?: MotionStateMachine.deviceType
            mUMHaveRecord = "有"
            //友盟传值
            UMengEventManager.getBuilder("sport_end_pv")
                .setAttribute("device_type__mode__do_have_record", "${getDeviceName(mCurrentDeviceType)}-${getSportNodeName(mCurrentSportMode)}-有")
                .upLoad()
        } else {
            mCurrentSportMode = MotionStateMachine.getSportMode()
            // Live sessions prefer the device type stored in the upload and fall back to the state
            // machine only when it is null.
            mCurrentDeviceType = mUploadData.device_type ?: MotionStateMachine.deviceType
            LOG.E("123", "sportMode=$mCurrentSportMode   deviceType=$mCurrentDeviceType")
        }
        if (mCurrentSportMode == SportMode.COMPETITION.ordinal) {
            autoTimer.interval(2, action = ResultActivityProInitData1)
        }
        mSpeedUnit = mViewModel.getSpeedUnit(mIsRecordEnter, mCurrentDeviceType)
        // The loading view stays up until handelData calls hideLoading, which happens either on
        // the ScoreEvent or on the timeout.
        showLoading()
        // 积分记录尚未返回时，等待 ScoreEvent，超时 2 秒后直接显示
        if (!mIsRecordEnter && Mobi.mIntegalRecordItemBean == null && mUploadData.distance > 0) {
            LOG.I("123", ">>> 0 start receive MotionBus")
            // A ScoreEvent cancels the timeout and parses its JSON payload on the UI thread. A
            // credit of -1.0 still builds the page after the toast, and an unparsable or null
            // payload builds it without points data.
            MotionBus.receive(this) {
                if (it is ScoreEvent) {
                    mDispose?.dispose()
                    mDispose = null
                    runOnUiThread {
                        mIntegralsRecordItemData = Gson().fromJson(it.integalRecordItemBean, object : TypeToken<UploadResponseBean?>() {}.type)
                        mIntegralsRecordItemData?.let {
                            mCredit = it.credit
                            if (mCredit == -1.0)
                                Toast.makeText(this@ResultActivityPro, "上传失败", Toast.LENGTH_SHORT).show()
                            LOG.I("123", ">>> 1 onReceive MotionBus ScoreEvent do handelData")
                            handelData()
                        } ?: handelData()
                    }
                }
            }
            // Fallback: after two seconds without a ScoreEvent, the page is built with
            // mIntegralsRecordItemData still null. That leaves out the mileage rank item and any
            // points shown in the pinnacle data.
            mDispose = Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDispose(this)
                .subscribe {
                    LOG.I("123", ">>> 3 超时显示")
                    mDispose?.dispose()
                    mDispose = null
                    handelData()
                }
        } else {
            // Uses the record already cached in Mobi. When that field is null, Gson yields null
            // and mCredit stays 0.0.
            val octopusBean: UploadResponseBean? = Gson().fromJson(Mobi.mIntegalRecordItemBean, object : TypeToken<UploadResponseBean?>() {}.type)
            mIntegralsRecordItemData = octopusBean
            mIntegralsRecordItemData?.let {
                mCredit = it.credit
            }
            LOG.I("123", ">>> 2")
            handelData()
        }
        // Observers are registered after the list may already have been built. Each observer looks
        // up its item by type, so it does not care about the order.
        initObserve()
    }

    /**
     * Wires ViewModel results to the page. Each result that belongs in the list is written into
     * the existing item slot found by itemType, and nothing is inserted.
     */
    private fun initObserve() {
        mViewModel.seasonFinish.safeObserve(this) {
            seasonData = it
            // States 0 and 1 show the overlay. With level_score 243, for example, the star label
            // reads "x3" (243 - 240), and level ids above 48 show that label in place of the
            // rating bar.
            if (OfficialBean.state == 0 || OfficialBean.state == 1) {
                mBinding.tvStar.text = "x" + (seasonData.former_rank.level_score - 240).toString()
                mBinding.rlCompetition.visible()
                if (seasonData.former_rank.competition_level_id > 48) {
                    mBinding.crb.invisible()
                    mBinding.llStar.visible()
                } else {
                    mBinding.crb.visible()
                    mBinding.llStar.invisible()
                }
                // Initial rating is the score modulo 5 minus one. A level_score of 13, for
                // example, gives 13 % 5 = 3, so 2.
                mBinding.crb.setStar((seasonData.former_rank.level_score % 5) - 1)
                anim()
            } else {
                mBinding.rlCompetition.gone()
            }
            when {
                OfficialBean.state == 1 -> mBinding.imUpWin.setImageResource(R.drawable.result_season_uncomplete_icon)
                OfficialBean.rank > 3 -> mBinding.imUpWin.setImageResource(R.drawable.result_season_lose_icon)
                else -> mBinding.imUpWin.setImageResource(R.drawable.result_victory_icon)
            }
            // Titles and images are looked up by level id in LoadResources.listMap. An id with no
            // entry yields a null title and URL.
            mBinding.tvLevel.text = LoadResources.listMap[it.former_rank.competition_level_id]?.title
            mBinding.imUpLevel.loadImageUrl(LoadResources.listMap[it.former_rank.competition_level_id]?.image_url)
            mBinding.imUpgrade.loadImageUrl(LoadResources.listMap[it.new_rank.competition_level_id]?.image_url)
            mBinding.imCutGrade.loadImageUrl(LoadResources.listMap[it.new_rank.competition_level_id]?.image_url)
            // Must follow the same state rule as handelData so that findViewPosition finds the
            // placeholder added there. If the list is not built yet, nothing is replaced, and
            // handelData later adds this updated seasonData itself.
            if (OfficialBean.state == 1 || OfficialBean.state == 0) {
                seasonData.itemType = 8
            } else {
                seasonData.itemType = 9
            }
            findViewPosition(seasonData.itemType)?.let { position ->
                mMultiItemDate[position] = seasonData
                mResultAdapter.notifyItemChanged(position)
            }
        }
        mViewModel.chartInfoBean.safeObserve(this) {
            // Applies only to a live rowing-machine session with the feature open and a non-zero
            // endurance score. findViewPosition(5) finds the slot that handelData's
            // ResultRadarChartBean(null) occupies.
            if (mViewModel.isOpen && mCurrentDeviceType == DeviceType.ROWING_MACHINE.ordinal && !mIsRecordEnter && it.device_type == 0 && it.endurance != 0.0)
                findViewPosition(5)?.let { position ->
                    if (SportsGradePoint.enduranceScore == 0.0 && SportsGradePoint.spurtScore == 0.0 && SportsGradePoint.explosiveScore == 0.0 && SportsGradePoint.skillScore == 0.0 && SportsGradePoint.speedScore == 0.0) {
                        mResultAdapter.remove(position)
                    } else {
                        mMultiItemDate[position] = ResultRadarChartBean(it)
                        mResultAdapter.notifyItemChanged(position)
                    }
                }

        }
        // On success the label switches and rate becomes 1 on the same object that initActionBar's
        // click handler holds. The next tap then fetches the saved evaluation instead of opening a
        // blank dialog.
        mViewModel.evaluateCourse.safeObserve(this) {
            if (it) {
                mBinding.toolbar.textRight.text = getString(R.string.result_look_evaluate)
                (mResultData as LiveEpisondeInfoBean).rate = 1
            } else {
                Toast.makeText(this, getString(R.string.result_evaluate_error), Toast.LENGTH_SHORT).show()
            }
        }
        // Opens the dialog with the first saved evaluation that matches both this episode and the
        // current user. An empty or non-matching list does nothing.
        mViewModel.lookEvaluate.safeObserve(this) {
            if (mResultData is LiveEpisondeInfoBean) {
                val mResult = mResultData as LiveEpisondeInfoBean
                if (!it.isNullOrEmpty()) {
                    it.firstOrNull { info -> info.episode_id == mResult.id && info.mobi_id == Mobi.id }?.let { info ->
                        showEvaluateDialog(info, mResult)
                    }
                }
            }
        }
    }

    /**
     * Wires the share button and requests season results for official matches. The overlay is
     * hidden right away for non-official matches so that it never blocks the list.
     */
    override fun initView() {
        com.blankj.utilcode.util.BarUtils.setNavBarVisibility(this, false)
        mBinding.llShare.setOnClickListener {
            // Repeated taps on the same view id within the double-click window are ignored before
            // the permission request.
            if (ClickUtil.isFastDoubleClick(it.id)) return@setOnClickListener
            PermissionUtil.requestReadWriteFile(this) {
                showShareDialog()
            }
        }
        // 官方赛才赋值
        if (OfficialBean.isOfficial) {
            mViewModel.seasonFinish(
                SeasonFinishRequest(
                    OfficialBean.season_id,
                    OfficialBean.room_id,
                    OfficialBean.rank,
                    OfficialBean.state
                )
            )
        } else {
            mBinding.rlCompetition.gone()
        }
    }

    /**
     * Inflates the binding and stores it in mBinding as a side effect.
     */
    override fun getContentView(): View = ResultActivityResultProBinding.inflate(layoutInflater).apply { mBinding = this }.root

    override fun getLayoutId(): Int = R.layout.result_activity_result_pro

    /**
     * Opens the follow-up result screen through the deep-link route, adding coach and group
     * details for a live course. onArrival calls onBackPressed, so this page leaves the back stack
     * once the target has opened.
     */
    private fun goSecondResult() {
        if (mResultData is LiveEpisondeInfoBean) {
            mResultData?.let {
                val mLive = mResultData as LiveEpisondeInfoBean
                ARouter.getInstance().build("/provider/deep_link")
                    .withString("open_fragment", "/result/second")
                    .withInt("episode_id", mLive.id)
                    .withString("avatar", mLive.coach_simg)
                    .withString("url", mLive.wechat_group_code_url)
                    .withDouble("score", mCredit)
                    .withInt("mode", mCurrentSportMode)
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            onBackPressed()
                        }
                    })
            }
        } else {
            ARouter.getInstance().build("/provider/deep_link")
                .withString("open_fragment", "/result/second")
                .withDouble("score", mCredit)
                .withInt("mode", mCurrentSportMode)
                .navigation(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        onBackPressed()
                    }
                })
        }
    }

    /**
     * Resets process-wide state so that the next session starts clean. It clears the
     * official-match data, returns the mode to EASE, stops CalculateSportData and drops the cached
     * points record so that the next results page waits for a new ScoreEvent.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoTimer.cancel()
        OfficialBean.clear()
        MotionStateMachine.setSportMode(SportMode.EASE.ordinal)
        CalculateSportData.singleInstance?.finish()
        Mobi.mIntegalRecordItemBean = null
        if (null != mShareBitmap && !mShareBitmap!!.isRecycled)
            mShareBitmap?.recycle()
    }

    /**
     * 组装结算页列表数据并显示
     */
    private fun handelData() {
        // Runs its body only once, because both the ScoreEvent handler and the timeout can call
        // it. compareAndSet is not used, so the guard relies on both callers running on the main
        // thread.
        if (hasHandle.get()) return
        hasHandle.set(true)
        // Daily tasks and the workout upload apply only to a live session, never to a reopened
        // record.
        if (!mIsRecordEnter)
            handleForestActivity()
        if (!mIsRecordEnter && mCurrentSportMode == SportMode.WORKOUT.ordinal && mResultData is WorkoutResult) {
            mResultData?.let {
                // Distance and calorie are rounded to Int, while duration is passed unchanged.
                // Progress comes from the ViewModel's reading of the WorkoutResult.
                mViewModel.workoutUpload(
                    WorkoutUploadRequest(
                        Mobi.id,
                        (it as WorkoutResult).info.id,
                        mViewModel.workoutProgress(it),
                        mUploadData.distance.roundToInt(),
                        mUploadData.duration,
                        mUploadData.calorie.roundToInt()
                    )
                )
            }
        }
        hideLoading()

        //本次运动消耗卡路里
        val calorie = if (!mIsRecordEnter) mUploadData.calorie.toInt() else 0
        //本次运动是否上传记录
        mUMHaveRecord = if (mIsRecordEnter) "有" else {
            if (mUploadData.calorie > 0) "有" else "无"
        }
        //设置ActionBar数据
        initActionBar(calorie, mResultData)

        //组装数据
        //处理对战模式
        val roomSync = if (!mIsRecordEnter && mCurrentSportMode == SportMode.COMPETITION.ordinal) Gson().fromJson(intent?.getStringExtra("extra_competition_room_str"), RoomSync::class.java) else null
        // The Triple feeds the title, image and score of the overview item.
        val titleImgSrcScore = mViewModel.getTitleImgSrcScore(this, mIsRecordEnter, mCurrentSportMode, mCurrentDeviceType, mRecordData, mResultData, roomSync, mUploadData)
        val consumeData = if (mIsRecordEnter) mRecordData?.calorie.toString() else mUploadData.calorie.roundToInt().toString()
        //ResultOverVireData

        ResultOverViewBean(titleImgSrcScore.first, titleImgSrcScore.second, titleImgSrcScore.third, consumeData, mCurrentDeviceType).also {
            when {
                // Official matches put the season placeholder first in place of the overview item.
                // Its item type is set by the same state rule as in the seasonFinish observer.
                OfficialBean.isOfficial -> {
                    if (OfficialBean.state == 1 || OfficialBean.state == 0) {
                        seasonData.itemType = 8
                    } else {
                        seasonData.itemType = 9
                    }
                    mMultiItemDate.add(seasonData)
                }
                else -> mMultiItemDate.add(it)
            }
        }
        //ResultCompetitionData
        roomSync?.let {
            // Start time captured in a Ref so that the jump listener object can read it later.
            val time = Ref.LongRef().apply { element = System.currentTimeMillis() }
            // From here on, competition updates from the IM bus go to handelData2 for as long as
            // this activity is subscribed.
            ImBus.receive(this, CUpdateEvent::class.java) {
                handelData2(it)
            }
            CalculateSportData.singleInstance?.setJumpListener(ResultActivityProHandelData3(time, this))
            val competitionResultList = mViewModel.handleCompetitionData(this, it)
            val bean = ResultCompetitionBean(competitionResultList.first, competitionResultList.second)
            mMultiItemDate.add(bean)
        }
        //DetailedData
        val listData = mViewModel.handleDetailedDataRecycleViewData(mIsRecordEnter, mCurrentDeviceType, mRecordData, mUploadData, mSpeedUnit)

        //时间格式化

        val time = if (mIsRecordEnter) mRecordData?.end_time ?: "" else mUploadData.end_time
        // An empty time string shows "--". Otherwise the value is reformatted as "yyyy/MM/dd
        // HH:mm", and the result is also kept for the share page.
        val format = if (time != "") DateUtils.changTimeStyle("yyyy/MM/dd HH:mm", time) else "--"
        val data = ResultDetailedDataBean(format, listData)

        mResultTime = data.time
        mMultiItemDate.add(data)

        //ResultTrendData
        mViewModel.handleTrendChartData(
            mIsRecordEnter,
            mCurrentDeviceType,
            mRecordData,
            if (mIsRecordEnter) mRecordData?.duration else mUploadData.duration,
            mSpeedUnit
        )?.let {
            // A null trend result adds no item.
            mMultiItemDate.add(it)
        }

        if (!mIsRecordEnter) {
            //PinnacleData
            mViewModel.handleSportsPinnacleData(this, mIntegralsRecordItemData, mUploadData.distance.roundToInt().toString(), mSpeedUnit).also { pinnacleList ->
                if (pinnacleList.size > 0)
                    mMultiItemDate.add(ResultSportsPinnacleBean(pinnacleList))
            }

            if (mViewModel.isOpen && mCurrentDeviceType == DeviceType.ROWING_MACHINE.ordinal)
                // Empty radar placeholder. The chartInfoBean observer later fills it or removes
                // it.
                mMultiItemDate.add(ResultRadarChartBean(null))

            //api上传成功返回的数据,用于显示里程提升信息
            mIntegralsRecordItemData?.let {
                //ResultMileageRankData
                mMultiItemDate.add(mViewModel.handleMileageRank(it))
            }

            //历史记录
            mMultiItemDate.add(ResultHistoryRecordBean())
        }
        // The list order at this point is season or overview, competition, details, trend,
        // pinnacle, radar, mileage rank, then history. Each item is present only when its branch
        // ran.
        mResultAdapter.resultData = mMultiItemDate
        mViewModel.getSportStatus()

        mBinding.rvResultPro.layoutManager = LinearLayoutManager(this)
        mBinding.rvResultPro.adapter = mResultAdapter
        // Delayed so that the RecyclerView has laid out its rows. The attached child at the index
        // of the first type-0 item becomes the screenshot head, and a missing item leaves it null.
        RxTimerUtil().timer(500) {
            val position = findViewPosition(0)
            mOverViewPosition = position
            position?.let {
                mOverView = mBinding.rvResultPro.layoutManager?.getChildAt(it)
            }
        }
        mSumSportDataList.addAll(listData)
        // Calorie is rounded for live sessions and read as the raw record value otherwise, which
        // matches the consumption figure in the overview.
        mSumSportDataList.add(SumSportData("消耗", if (mIsRecordEnter) mRecordData?.calorie.toString() else mUploadData.calorie.roundToInt().toString(), "kcal"))
    }

    private var hasHandle = AtomicBoolean(false)

    /**
     *处理森林行动相关数据的积累
     */
    private fun handleForestActivity() {
        // Game mode with a GameResult on a rowing machine completes the three-stage task when
        // completeLevel is above 3, so 4 counts and 3 does not. Competition mode completes its
        // task for any room with at least one user.
        if (mCurrentSportMode == SportMode.GAME.ordinal) {
            if (mCurrentDeviceType != DeviceType.SMALL_EQUIPMENT.value) {
                val gameResult = mResultData
                if (gameResult != null && (gameResult is GameResult)) {
                    if (MotionStateMachine.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                        if (gameResult.completeLevel > 3) { // 完成了3关
                            TaskManager.completeDailyTask(TaskKeyEnum.GAME_3_STAGE.key)
                        }
                    }
                }
            }
        } else if (mCurrentSportMode == SportMode.COMPETITION.ordinal) {
            // Parses the same room extra again, because handelData's roomSync is local to that
            // method.
            val roomSync = Gson().fromJson(intent?.getStringExtra("extra_competition_room_str"), RoomSync::class.java)
            if (roomSync != null && roomSync.user_list.size > 0) {
                TaskManager.completeDailyTask(TaskKeyEnum.MATCH_3_PLACE.key)
            }
        }

    }

    /**
     * i is the truncated calorie count from handelData. It only affects whether the live "完成"
     * button opens the follow-up screen.
     */
    private fun initActionBar(i: Int, resultData: Any?) {
        if (mIsRecordEnter) {
            mBinding.toolbar.imgActionbarLeft.visible()
            mBinding.toolbar.textComplete.gone()
        } else {
            mBinding.toolbar.imgActionbarLeft.gone()
            mBinding.toolbar.textComplete.visible()
            mBinding.toolbar.textComplete.text = "完成"
        }

        mBinding.toolbar.frameActionbarLeft.setOnClickListener {
            // Official matches always return to the season page and finish, ahead of the record
            // and live branches.
            if (OfficialBean.isOfficial) {
                navigation("/season/main", "season_id" to OfficialBean.season_id)
                finish()
            } else if (mIsRecordEnter) {
                onBackPressed()
            } else {
                if (i > 0 && Config.isFlavorCN()) {
                    goSecondResult()
                } else {
                    onBackPressed()
                }
            }
        }
        // Only live courses get the right-hand button. rate 0 means not yet rated here, and any
        // other value leads to a fetch of the saved evaluation.
        if (resultData is LiveEpisondeInfoBean) {
            if (resultData.rate == 0) {
                mBinding.toolbar.textRight.text = getString(R.string.result_evaluate_course)
            } else {
                mBinding.toolbar.textRight.text = getString(R.string.result_look_evaluate)
            }
            mBinding.toolbar.textRight.visible()
            mBinding.toolbar.textRight.setOnClickListener {
                val mLive = resultData as LiveEpisondeInfoBean
                if (resultData.rate == 0) {
                    showEvaluateDialog(EvaluateDesBean(mLive.id), mLive)
                } else {
                    mViewModel.pullEvaluateCourse(LookUpEvaluateRequest(mLive.id))
                }
            }
        }
    }

    private var mResultTime: String = ""
    /**
     * Marks items for the screenshot look, builds the capture if none is cached, and saves it to
     * the temp share directory. The callback restores the items and frees the bitmap in every
     * case, but it opens the share page only when a result is returned.
     */
    fun showShareDialog() {
        handleScreenshotUI(true)
        if (null == mShareBitmap || mShareBitmap?.isRecycled == true) {
            LOG.I("123", "mOverView=$mOverView")
            mShareBitmap = shotRecyclerView(mOverView, mBinding.rvResultPro)
        }
        ScreenshotUtils.saveScreenshot(this, mShareBitmap, object : ScreenshotCallback {
            override fun saveDirectory(): String = ShareConst.SAVE_SCREEN_IMG_TEMP_DIC

            override fun onResult(result: ScreenshotResult?) {
                handleScreenshotUI(false)
                mShareBitmap?.recycle()
                mShareBitmap = null
                result?.let {
                    ARouter.getInstance().build("/sharingcenter/settlement_share")
                        .withTransition(-10, 100)
                        .withString("screen_shot_path", it.path)
                        .withString("time", mResultTime)
                        .withInt("share_type", 1)
                        .withString("share_data", MotionStateMachine.getSportMode().toString())
                        .withString("um_params", "${getDeviceName(mCurrentDeviceType)}-${getSportNodeName(mCurrentSportMode)}-$mUMHaveRecord")
                        .withString("sum_sport_data", mSumSportDataList.toJson())
                        .navigation()
                }
            }
        })
    }

    /**
     * 显示评价弹框
     */
    private fun showEvaluateDialog(des: EvaluateDesBean, liveCourseInfoBean: LiveEpisondeInfoBean) {
        // The dialog receives the course's current rate. Submitting posts a new evaluation, whose
        // outcome arrives in the evaluateCourse observer.
        des.rate = liveCourseInfoBean.rate
        val dialog = CommonEvaluateDialog(this, object : CommonEvaluateDialog.OnDialogListener {
            override fun onDialogEvaluateListener(content: String?, star: Int, courseType: Int, tag: String?) {
                mViewModel.pushEvaluateCourseNew(EvaluateRequest(liveCourseInfoBean.id, content, star, tag, courseType))
            }
        }, des)
        dialog.show()
    }

    /**
     * Sets isScreenshot on the first items of types 3, 6 and 7 when present. shotRecyclerView
     * binds new holders from these same items, so the flag shapes the captured rows even before
     * the on-screen refresh runs.
     */
    private fun handleScreenshotUI(isVisible: Boolean) {
        for (position in listOf(
            findViewPosition(3),
            findViewPosition(6),
            findViewPosition(7)
        ).filterNotNull()) {
            runOnUiThread {
                mResultAdapter.getItem(position).isScreenshot = isVisible
                mResultAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Renders every adapter item, including those scrolled off screen. It creates and binds a new
     * holder for each item, measures it at the exact screen width with unbounded height, lays it
     * out, and stacks the views in a vertical LinearLayout over the window background colour.
     */
    private fun shotRecyclerView(headView: View?, rv: RecyclerView): Bitmap? {
        val viewList = mutableListOf<View>()
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.backgroundColor = ContextCompat.getColor(this, R.color.color_window_bg)

        @Suppress("UNCHECKED_CAST")
        (rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.also {
            val realItemCount = it.itemCount
            val screenWidth = ScreenUtils.getScreenWidth()
            for (i in 0 until realItemCount) {
                val vHolder = it.createViewHolder(rv, it.getItemViewType(i))
                it.onBindViewHolder(vHolder, i)
                vHolder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Layout is needed after measure, because otherwise the detached views would have
                // zero size when drawn into the layout.
                vHolder.itemView.layout(0, 0, screenWidth, vHolder.itemView.measuredHeight)
                viewList.add(vHolder.itemView)
            }
            headView?.let { view ->
                // The on-screen head is drawn into the picture; it stays in the list.
                val head = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                linearLayout.addView(ImageView(this).apply { setImageBitmap(head) }, view.width, view.height)
            }
            // 有头部视图时跳过列表中的第一项
            for (index in (if (headView == null) 0 else 1) until viewList.size) {
                val view = viewList[index]
                linearLayout.addView(view)
            }
        }

        // Any failure while converting the stacked layout yields null instead of throwing.
        return try {
            ImageUtils.view2Bitmap(linearLayout)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Chained season-overlay animation. animatorSet4 first scales the level block, the background
     * and the win icon. Then either the rank-change slide (animatorSet) or the rating-bar star
     * change runs, and animatorSet2 finally fades the overlay and reveals the list head.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun anim() {
        val animatorSet = AnimatorSet()
        animatorSet.duration = 1000
        val animatorSet2 = AnimatorSet()
        animatorSet2.duration = 1000
        val animatorSet4 = AnimatorSet()
        animatorSet4.duration = 1000
        // Screen positions are read when anim is called. The slides and the vertical move use
        // these fixed coordinates as their start and end points.
        val loc1 = intArrayOf(0, 0)
        mBinding.imUpLevel.getLocationOnScreen(loc1)
        val loc2 = intArrayOf(0, 0)
        mBinding.imLevel.getLocationOnScreen(loc2)
        val imWin = intArrayOf(0, 0)
        mBinding.imWin.getLocationOnScreen(imWin)
        val imUpWin = intArrayOf(0, 0)
        mBinding.imUpWin.getLocationOnScreen(imUpWin)
        val imUpgrade = intArrayOf(0, 0)
        mBinding.imUpgrade.getLocationOnScreen(imUpgrade)

        val imCutGrade = intArrayOf(0, 0)
        mBinding.imCutGrade.getLocationOnScreen(imCutGrade)
        val scale1 = AnimationUntil.translationY(mBinding.rlLevel, loc1[1].toFloat(), loc2[1].toFloat()).apply { duration = 2000 }
        val alpha4 = AnimationUntil.alpha(mBinding.imRoundBg, 1f, 0f)
        val alpha5 = AnimationUntil.alpha(mBinding.imBg, 1f, 0f)
        val scale6 = AnimationUntil.scaleNormalX(mBinding.imUpWin, 1f, 0.6f)
        val scale7 = AnimationUntil.scaleNormalY(mBinding.imUpWin, 1f, 0.6f)
        val scale8 = AnimationUntil.translationX(mBinding.imUpgrade, imUpgrade[0].toFloat(), loc1[0].toFloat())
        val scale11 = AnimationUntil.translationX(mBinding.imUpLevel, imUpgrade[0].toFloat(), loc1[0].toFloat())
        val scale10 = AnimationUntil.translationX(mBinding.imCutGrade, imCutGrade[0].toFloat(), loc1[0].toFloat())
        val scale12 = AnimationUntil.translationX(mBinding.imUpLevel, imCutGrade[0].toFloat(), loc1[0].toFloat())
        val mRlLevelCX = AnimationUntil.scaleX(mBinding.rlLevel)
        val mRlLevelCY = AnimationUntil.scaleY(mBinding.rlLevel)
        val mImRoundBgX = AnimationUntil.scaleX(mBinding.imRoundBg)
        val mImRoundBgY = AnimationUntil.scaleY(mBinding.imRoundBg)
        val mImUpWinX = AnimationUntil.scaleX(mBinding.imUpWin)
        val mImUpWinY = AnimationUntil.scaleY(mBinding.imUpWin)
        animatorSet4.playTogether(
            mRlLevelCX,
            mRlLevelCY, mImRoundBgX,
            mImRoundBgY, mImRoundBgY,
            mImUpWinX, mImUpWinY
        )
        animatorSet4.start()
        animatorSet4.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // A lower new level goes straight to the downward slide. Any other outcome goes to
                // the closing set, with star changes happening through the rating listener.
                if (seasonData.new_rank.competition_level_id < seasonData.former_rank.competition_level_id) {
                    count++
                    animatorSet.playTogether(scale10, scale12)
                    animatorSet.start()
                } else {
                    animatorSet2.playTogether(alpha4, scale1, scale6, scale7, alpha5)
                    animatorSet2.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                mBinding.tvLevel.text = LoadResources.listMap[seasonData.new_rank.competition_level_id]?.title
                // In the star-count branch the timer increments starUp from 0 to 3 on its first
                // three ticks. The fourth tick cancels the timer and starts the closing set.
                if (IsHighestSegment) {
                    mBinding.llStar.visible()
                    mBinding.crb.invisible()
                    val timer = RxTimer()
                    timer.interval(1) {
                        if (starUp < 3) {
                            starUp++
                        } else {
                            timer.cancel()
                            animatorSet2.playTogether(alpha4, scale1, scale6, scale7, alpha5)
                            animatorSet2.start()
                        }
                    }
                } else {
                    mBinding.llStar.invisible()
                    mBinding.crb.visible()
                    // A completeType of 0 removes abs(mStarCount) stars and 1 adds stars up to
                    // lastStarIndex. Either change ends in onRating, which continues the chain.
                    when (completeType) {
                        0 -> {
                            mBinding.crb.reduceStar(abs(mStarCount), true)
                        }
                        1 -> {
                            mBinding.crb.upStar(lastStarIndex, true)
                        }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        animatorSet2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // Reveals the adapter's head item and makes the overlay fully transparent. The overlay
            // keeps its visibility state.
            override fun onAnimationEnd(animation: Animator) {
                mResultAdapter.showHead()
                mBinding.rlCompetition.alpha = 0f
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        mBinding.crb.setOnRatingListener(object : RatingBarView.OnRatingListener {
          override fun onZeroStar() {}
          override fun onFullStar() {}
          override fun onRating() {
            val newLevel = seasonData.new_rank.competition_level_id
            val formerLevel = seasonData.former_rank.competition_level_id
            // On the first rating change with a different level, the matching slide plays, right
            // for a higher level and to the cut grade for a lower one. Later calls, or an
            // unchanged level, go to the closing set.
            if (count == 0 && newLevel != formerLevel) {
                count++
                if (newLevel > formerLevel) {
                    animatorSet.playTogether(scale8, scale11)
                } else {
                    animatorSet.playTogether(scale10, scale12)
                }
                animatorSet.start()
            } else {
                animatorSet2.playTogether(alpha4, scale1, scale6, scale7, alpha5)
                animatorSet2.start()
            }
          }
        })
    }

    /**
     * Returns the index of the first item with the given type, or null when none exists. Duplicate
     * types always resolve to the earliest one.
     */
    fun findViewPosition(itemType: Int): Int? {
        val num = mMultiItemDate.indexOfFirst { it.itemType == itemType }
        return if (num > -1) num else null
    }

}
