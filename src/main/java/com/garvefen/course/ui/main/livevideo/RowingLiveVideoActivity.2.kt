package com.garvefen.course.ui.main.livevideo

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.toJson
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.course.R
import com.garvefen.course.data.request.PushLiveDataRequest
import com.garvefen.course.data.request.RecordChatRequest
import com.garvefen.course.data.response.LiveActResponseItemBean
import com.garvefen.course.data.response.RollCallResponse
import com.garvefen.course.data.response.UserBean
import com.garvefen.course.databinding.CourseActivityRowingLiveVideoBinding
import com.garvefen.course.ui.main.course.CourseViewModel
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.ext.DEVICE_TOKEN
import com.garvefen.fitnessbase.ext.bindLifecycle
import com.garvefen.fitnessbase.ext.showAlert
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachine.format
import com.garvefen.mobi.sportstatemachine.data.Upload
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.result.data.response.LiveEpisondeInfoBean
import com.google.gson.Gson
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.qiniu.droid.rtc.QNRTCEngineEventListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt
import me.jessyan.autosize.internal.CancelAdapt
import org.threeten.bp.LocalDateTime
import util.DensityUtil2

@AndroidEntryPoint
@PageChineseName(name = "直播录播课", traceMode = TraceMode.Auto)
@Route(path = "/live/play")
class RowingLiveVideoActivity : BaseActivity(), PagerStatusManger.ChangePageStatusViewListener,
        PlVideoManger.TextureListener, QNRTCEngineEventListener,
        ToggleLocalLayoutManger.OnVideoAndAudioChangListener, LeLinkManger.LeLinkPlayStatusListener,
        CancelAdapt {
    private var isEnd: Boolean = false
    private var message: EMMessage? = null
    private val courseIdLazy = lazy { intent.getIntExtra("course_id", 0) }
    private val courseId: Int by courseIdLazy
    private val deviceTypeLazy = lazy { intent.getIntExtra("deviceType", 0) }
    private val deviceType: Int by deviceTypeLazy
    /**
     * The first access to mBinding inflates the layout and sets it as the content view.
     */
    private val mBindingLazy = lazy {
        CourseActivityRowingLiveVideoBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private val mBinding: CourseActivityRowingLiveVideoBinding by mBindingLazy
    private val mViewModelLazy: Lazy<RowingLiveVideoViewModel> = viewModels()
    internal val mViewModel: RowingLiveVideoViewModel by mViewModelLazy
    private val mCourseViewModelLazy: Lazy<CourseViewModel> = viewModels()
    private val mCourseViewModel: CourseViewModel by mCourseViewModelLazy
    /**
     * The pause dialog is inflated and shown on first access to pauseDialogView.
     */
    private val pauseDialogViewLazy = lazy {
        val view = layoutInflater.inflate(R.layout.course_dialog_live_video_pause, null)
        InfoDataManger.showBottomDialog(mBinding.container, this, view, -1, 116, false)
    }
    private val pauseDialogView: LinearLayout by pauseDialogViewLazy
    private var subMode: Int = 0
    private fun enterAnimator() {
        // Slide the user panel 166dp to the left and turn the arrow 180 degrees over the same 200
        // ms, then mark the panel as hidden.
        ObjectAnimator.ofFloat(mBinding.linearUser, "x", 0f, -DensityUtil2.dp2px(this, 166).toFloat()).apply {
            duration = 200
            interpolator = LinearInterpolator()
            start()
        }
        ObjectAnimator.ofFloat(mBinding.imgRotate, "rotation", 0f, 180f).apply {
            duration = 200
            interpolator = LinearInterpolator()
            start()
        }
        mViewModel.user = false
    }

    @SuppressLint("CheckResult")
    private fun errorRetry() {
        // Start the 5-second status poll only if none is running. It is bound to the lifecycle, so
        // it ends with the activity.
        if (mViewModel.errorSubscribeStatus == null) {
            mViewModel.errorSubscribeStatus = Observable.interval(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .bindLifecycle(this)
                    .subscribe { detailPageStatus() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleRecordCoachMsg(bean: UserBean?) {
        // Condition 0 shows distance in metres; any other value shows calories.
        if (mViewModel.currentCondition == 0) {
            if (bean != null) {
                mBinding.textCoachValue.text = bean.distance.toString()
                mBinding.textCoachValueUnit.text = "m"
            }
        } else {
            if (bean != null) {
                mBinding.textCoachValue.text = bean.calorie.toString()
                mBinding.textCoachValueUnit.text = "kcal"
            }
        }
    }

    private fun handleRecordChat(time: Long) {
        if (mViewModel.dataChat.isNotEmpty()) {
            // Keep only the messages whose send_time falls before currentTime plus the given
            // offset. A null send_time throws here.
            val listData = mViewModel.dataChat.filter { it.send_time!!.toLong() < mViewModel.currentTime.toLong() +time }.toMutableList()
            // Redraw only when the number of due messages has changed since the last pass, so
            // repeated ticks with nothing new do no UI work.
            if (listData.isNotEmpty() && mViewModel.lastLength != listData.size) {
                mViewModel.lastLength = listData.size
                if (listData.size > 1)
                    listData.sortBy {
                        it.send_time!!.toLong()
                    }
                runOnUiThread {
                    providerChatData(listData)
                }
            }
           // Ask for the next page of 100 once the newest loaded message is close to the playback
           // position. For example, a gap of 30000 between the last send_time and currentTime
           // gives 30000/10 - 2000 = 1000, so a time above 1000 fetches. The page number is raised
           // before the request.
           if((mViewModel.dataChat.last().send_time!!.toLong() - mViewModel.currentTime.toLong())/10 - 2000L < time){
               mViewModel.page++
               mViewModel.getRecordSportChat(
                   RecordChatRequest(
                       mViewModel.page,
                       100,
                       courseId, deviceType
                   )
               )
           }
        }

    }

    private fun handleCoachMsg(
        dis: LiveActResponseItemBean.Distance?,
        cal: LiveActResponseItemBean.Calorie?,
        sp: LiveActResponseItemBean.Speed?
    ) {
        // Condition 0 is distance, 1 is calories, and any other value is speed. A null item for
        // the active condition leaves the old value on screen.
        when (mViewModel.currentCondition) {
            0 -> {
                if (dis != null) {
                    mBinding.textCoachValueUnit.text = "m"
                    mBinding.textCoachValue.text =
                        dis.distance.roundToInt()
                            .toString()
                }
            }
            1 -> {
                if (cal != null) {
                    mBinding.textCoachValueUnit.text = "kcal"
                    mBinding.textCoachValue.text = cal.calorie.roundToInt()
                            .toString()
                }
            }
            else -> {
                if (sp != null) detailsSpeed(
                    mBinding.textCoachValue,
                    mBinding.textCoachValueUnit,
                    sp
                )
            }
        }
    }

    private fun handleNoPermission() {
        showAlert(
                com.garvefen.course.R.drawable.base_other,
                resources.getString(com.garvefen.course.R.string.course_live_no_permission_des),
                { endNoPermission() },
                { endNoPermission() }
            )
    }

    private fun endCourse() {
        // The isEnd flag makes the end sequence and the data push run at most once, however many
        // times this is called.
        if (!isEnd) {
            isEnd = true
            mViewModel.endType = 1
            (mViewModel.toggleLocalLayoutManger.value as? ToggleLocalLayoutManger)?.destroy()
            mViewModel.endErrorRetry()
            mViewModel.endGetEpisodeStatus()
            (mViewModel.liveCourseItemBean.value as? LiveEpisondeInfoBean)?.let { liveCourse ->
                val mLast = MotionData
                mCourseViewModel.pushCourseData(
                        PushLiveDataRequest(
                                courseId,
                                2,
                                if(liveCourse.state == 4){0}else{1},
                                if (mLast.sportTime == 0) mLast.lastUpload.duration else mLast.sportTime,
                                if (mLast.distance == 0.toDouble()) mLast.lastUpload.distance else mLast.distance,
                                if (mLast.calories == 0.toDouble()) mLast.lastUpload.calorie else mLast.calories,
                                deviceType = deviceType
                        )
                )
            }
        }
    }

    private fun endNoPermission() {
        finishRowingActivity(0)
    }


    /**
     * 退出连接
     */
    private fun exitLeLink() {
        // Clear the cast state first, then redraw the page from the new status.
        mViewModel.mLeLinkStatus = 0
        mViewModel.leLinkManger?.stopPlayMedia()
        mViewModel.leLink = false
        mViewModel.mSelectInfo = null
        detailPageStatus()
    }

    /**
     * 退出，showResult 为 1 时去结果页
     */
    private fun finishRowingActivity(showResult: Int = 1) {
        // Skip when already finishing, so the result page is not opened twice and teardown does
        // not repeat.
        if (isFinishing)
            return
        // For device types 10 and 11, a final upload is built from the course figures, since it is
        // not built from device readings.
        if (deviceType == 10 || deviceType == 11) {
            val calorie = (mViewModel.liveCourseItemBean.value as? LiveEpisondeInfoBean)?.calorie
                    ?: 0.0
            val duration = (mViewModel.liveCourseItemBean.value as? LiveEpisondeInfoBean)?.duration
                    ?: 0.0

            // The calorie estimate is the course calorie scaled by the fraction of the course
            // done, capped at 1. For example, duration 1800, sportTime 900 and calorie 200 give
            // 100; a sportTime of 2400 still gives 200. A zero calorie or duration yields 0 and
            // avoids dividing by zero.
            val sportCalorie = if (calorie == 0.0 || duration == 0.0)
                0.0
            else
                min(1.0, MotionData.sportTime.toDouble() / duration) * calorie
            val sportStartTime = format(MotionData.startTime)
            val sportEndTime = format(LocalDateTime.now())
            MotionData.upLastUpload(
                    (Upload(
                            deviceType = deviceType,
                            deviceToken = DEVICE_TOKEN,
                            duration = MotionData.sportTime,
                            startTime = sportStartTime,
                            endTime = sportEndTime,
                            sportMode = MotionStateMachine.sportMode,
                            calorie = sportCalorie,
                            speed = 0.0,
                            courseName = "",
                            courseId = -1,
                            subMode = subMode
                        )
                            ))
        }
        // Stop the sport state machine before leaving the page, so no further motion data is
        // counted for this course.
        MotionStateMachine.sportStatus = SportState.STOP
        // A treadmill also gets a device stop command.
        if (deviceType == DeviceType.TREADMILL.value) {
            MobiDeviceModule.controlDeviceStatus(0)
        }
        // Only a showResult of 1 opens the result page. endNoPermission passes 0, so it leaves
        // without one.
        if (showResult == 1) {
            ARouter.getInstance()
                    .build("/result/finish")
                    .withParcelable("result", mViewModel.liveCourseItemBean.value)
                    .navigation()
        }

        (mViewModel.toggleLocalLayoutManger.value as? ToggleLocalLayoutManger)?.destroy()
        mViewModel.endErrorRetry()
        (mViewModel.customQNTrackManger.value as? CustomQNTrackManger)?.destoryResourse()
        mViewModel.recordSubscribe?.dispose()
        // Clear no-device mode on exit so that it does not carry over into the next session.
        MotionStateMachine.noDeviceMode = false
        finish()
    }

    /**
     * 实时排队消息
     */
    private fun getRollCallQueue() {
        // Take a queued roll-call message only while the panel is hidden, so they show one at a
        // time. poll returns null when the queue is empty.
        if (mBinding.clRollCall.visibility == View.GONE) {
            message = ToggleLocalLayoutManger.queue.poll()
            message?.let {
                val response = Gson().fromJson(it.ext().toJson(), RollCallResponse::class.java)
                loadImageUrl(mBinding.imExpression, response.icon_url)
                loadImageUrl(mBinding.imSelfHead, response.avatar, true)
                loadImageUrl(mBinding.imOtherHead, response.to_avatar, true)
                val nick = (it.body as EMTextMessageBody).message
                // Wrap both nicknames in a highlight colour. Every occurrence in the text is
                // replaced.
                var nickString =
                    nick.replace(response.nickname, "<font color ='#FEC835'>${response.nickname}</font>")
                nickString =
                    nickString.replace(response.to_nickname, "<font color ='#FEC835'>${response.to_nickname}</font>")
                mBinding.tvContent.text = Html.fromHtml(nickString)
                showAnimation()
            }
        }
    }


    companion object {

        private fun setupLandMiniView(activity: RowingLiveVideoActivity, status: Int) {
            with(activity) {
                mBinding.recycleMini.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
                mBinding.textMini?.apply {
                    visibility = View.VISIBLE

                    // Status 0 shows a blank label and hides the mini list; any other status shows
                    // the start text and the list.
                    when (status) {
                        0 -> {
                            text = " "
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@with,
                                    R.drawable.course_icon_top_33
                                ),
                                null,
                                null,
                                null
                            )
                            mBinding.recycleMini.visibility = View.GONE
                        }
                        else -> {
                            text = getString(R.string.course_live_mini_start_des)
                            setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    this@with,
                                    R.drawable.course_icon_top_33
                                ),
                                null,
                                null,
                                null
                            )
                            mBinding.recycleMini.visibility = View.VISIBLE
                        }
                    }
                    setOnClickListener {
                        activity.showMiniData()
                    }
                }
            }
        }

        private fun setupLandAnswerMini(activity: RowingLiveVideoActivity) {
            with(activity) {
                mBinding.textMini?.apply {
                    text = getString(R.string.course_live_answer_start_des)
                    visibility = View.VISIBLE
                    setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            this@with,
                            R.drawable.course_icon_top_answer
                        ),
                        null,
                        null,
                        null
                    )
                    setOnClickListener { activity.showMiniData() }
                }
            }
        }

        private fun applyMiniListVisibility(
            showState: Int,
            it: RowingLiveVideoActivity
        ) {
            // A showState of 1 reveals the tab and item frames; any other value hides only the
            // mini label.
            if (showState == 1) {
                it.mBinding.apply {
                    frameTab?.visibility = View.VISIBLE
                    frameItem?.visibility = View.VISIBLE
                }
            } else {
                it.mBinding.textMini?.visibility =
                    View.GONE
            }
            // The mini list stays visible only while the current item page is the answers page.
            if ((it.mViewModel.toggleLocalLayoutManger.value as? ToggleLocalLayoutManger)?.currentItemPageStatus != LivePageCoachStatus.PAGE_ANSWERS) {
                it.mBinding.recycleMini.visibility = View.GONE
            }
        }

    }
}
