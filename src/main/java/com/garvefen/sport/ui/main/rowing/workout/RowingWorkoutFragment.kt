/*
 * Runs a guided rowing workout whose steps come from a JSON WorkoutInfo in the activity's intent
 * extras, and tracks each step against live MotionData counters. At activity creation detailData
 * first sums an estimated duration for all steps into totalTime, which initView uses to size the
 * river animation; then the first step is announced and the screen is drawn. Each sportData
 * emission calls updateData, which shows the stroke-rate target, sends resistance and passes the
 * current step to setCircleValue. That method measures progress from a captured baseline, advances
 * currentIndex once the goal is met and announces the next step. When currentIndex passes the last
 * step, updateData clamps it and calls jump().
 */
package com.garvefen.sport.ui.main.rowing.workout

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.LOG
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.minuteSecond
import com.garvefen.mobi.device.MobiDeviceModule
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.result.data.response.RoomSync
import com.garvefen.result.data.response.WorkoutInfo
import com.garvefen.result.data.response.WorkoutResult
import com.garvefen.sport.R
import com.garvefen.sport.databinding.SportNewFragmentRowingWorkoutBinding
import com.garvefen.sport.ext.speak
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.garvefen.course.utils.ArithUtil
import com.google.gson.Gson
import kotlin.math.abs
import kotlin.math.roundToInt

@PageChineseName(name = "划船机，训练", traceMode = TraceMode.Auto)
class RowingWorkoutFragment : BaseSportModeFragment() {

    private lateinit var mBinding: SportNewFragmentRowingWorkoutBinding
    /**
     * Parsed once, on first access, from the "workout_info_str" extra; Gson returns null when that
     * extra is absent, which is why later uses check for null.
     */
    private val workoutInfo by lazy { Gson().fromJson(activity?.intent?.extras?.getString("workout_info_str"), WorkoutInfo::class.java)}
    private var contentList: List<WorkoutInfo.Content> = listOf()
    private var itemContent: WorkoutInfo.Content? = null
    // The resistance last written to the machine
    private var currentRes = MotionData.resistance
    /**
     * Index of the step being tracked. It can run one past the end of contentList until updateData
     * clamps it.
     */
    private var currentIndex = 0
    /**
     * Progress of the current step in the step's own unit (seconds, meters or strokes), measured
     * from its baseline. resultBundle also reports it.
     */
    private var currentProgressValue = 0 //计算每一个槽中目标，当前进度值
    //距离数据
    private var currentDistance = -1
    /**
     * distanceTotalTime sums the estimated seconds of finished distance steps, and distanceTime
     * adds the running step's share to that. The rest, play and stroke pairs below follow the same
     * scheme.
     */
    private var distanceTime = 0
    private var distanceTotalTime = 0
    //休息数据
    private var currentTime = -1
    /**
     * currentTime is shared by type 1 and type 3 steps as their sportTime baseline, so both reset
     * it when they finish.
     */
    private var restTime = 0
    private var restTotalTime = 0
    //玩耍数据
    private var playTime = 0
    private var playTotalTime = 0
    //划船
    private var currentStrokes = -1
    /**
     * The stroke counter captured at the start of a type 4 step works the same way, with -1
     * meaning not yet captured.
     */
    private var strokeTime = 0
    private var strokeTotalTime = 0
    //步骤时间
    private var changeTime = 0
    //总进度
    private var totalTime = 0
    /**
     * Sum of the four running estimates in seconds. It is divided by totalTime to give the user's
     * target progress.
     */
    private var time = 0
    private var matrix : Matrix?=null

    //详细数据list
    private var list = listOf<WorkoutInfo.Content>()
    //用户列表
    var userList = mutableListOf<RoomSync.User>()

    /**
     * The local rower shown in the river view; setCircleValue writes its target progress and
     * speed.
     */
    var user = RoomSync.User()
    //当前倍率
    var curScale=1f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LOG.I("123", "onViewCreate")
        UMengEventManager.getBuilder("train_sport_pv").setReferer().upLoad()
    }

    override fun getLayoutId(): Int {
        return R.layout.sport_new_fragment_rowing_workout
    }

    override fun getLayoutView(): View {
        mBinding = SportNewFragmentRowingWorkoutBinding.inflate(layoutInflater)
        return mBinding.root
    }


    //详细数据
    private fun detailData() {
        // Converts each step to estimated seconds and adds it to totalTime: types 1 and 3 count as
        // is, distance at 0.36 s per meter and strokes at 3 s each, so a 500 m step counts 180 and
        // a 20-stroke step counts 60. setCircleValue books finished steps with the same factors,
        // so the running time and the total stay comparable.
        list = workoutInfo?.content!!
        for (i in list.indices) {
            when (list[i].type) {
                1 -> {
                   changeTime=list[i].value.roundToInt()
                }
                2 -> {
                   changeTime=(0.36*list[i].value).roundToInt()
                }
                3 -> {
                    changeTime= list[i].value.roundToInt()
                }
                4 -> {
                    changeTime= (3*list[i].value).roundToInt()
                }
            }
            totalTime+= changeTime
        }
    }

    /**
     * 初始化训练，获取当前状态，选择第一个进行展示
     **/

    private fun getContentList() {
        // Loads the step list. The first step is announced at once only when readyTime <= 0;
        // otherwise that is left to onSpeechFinish. An empty list returns before any speech.
        workoutInfo?.let {
            workoutInfo.content?.let {
                contentList = it
                if (contentList.isEmpty()) return
                if (getPreferences().readyTime <= 0){
                    startSpeak(contentList[currentIndex])
                }

            }
        }
    }

    /**
     * The next button skips a step without adding its time to any total, and announces the next
     * step.
     */
    private fun go2NextContent(){
        // Clearing the baselines lets the new step capture fresh counter readings. If this moves
        // past the last step, updateData ends the workout through jump().
        currentIndex ++
        initCurContent()
        if (currentIndex < contentList.size){
            startSpeak(contentList[currentIndex])
        }
        updateData()
    }
    private fun initCurContent(){
        currentDistance = -1
        currentTime = -1
        currentStrokes = -1
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LOG.I("123", "onActivityCreated")
        // Order matters: detailData must fill totalTime before initView sizes the river view from
        // it, and contentList must be loaded before the first updateData indexes into it.
        detailData()
        initView()

        getContentList()
        updateData()

        // Each new sport sample runs updateData again, and that is what moves the workout forward.
        viewModel.sportData.observe(viewLifecycleOwner){
            updateData()
        }
    }


    private fun initView(){
        mBinding.nextBtn.setOnClickListener {
            go2NextContent()
        }
        //游戏画面
        matrix= Matrix()
        // The river and scroll views get the same multiple, computed with integer division. Under
        // 180 s it is 5. Up to and including 5400 s it is totalTime/180*5, so 1000 s gives 5*5 =
        // 25. Above that it is totalTime/180*3, so 6000 s gives 33*3 = 99.
        if (totalTime<180){
            mBinding.riverViewTrain.multiple = 5
            mBinding.scrollviewTrain.multiple = 5
        }else if(totalTime>5400){
            mBinding.riverViewTrain.multiple = totalTime/180*3
            mBinding.scrollviewTrain.multiple = totalTime/180*3
        }else{
            mBinding.riverViewTrain.multiple = totalTime/180*5
            mBinding.scrollviewTrain.multiple = totalTime/180*5
        }
        mBinding.scrollviewTrain.setOnTouchListener(object : View.OnTouchListener {
            // Returning false leaves the touch unconsumed, so the scroll view still handles it
            // itself.
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                return false
            }

        })
        mBinding.scrollviewTrain.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                view: View?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
            }

        })
        //游戏画面滚动
        mBinding.riverViewTrain.action = {
            if (mBinding.scrollviewTrain != null) {
                // Scrolls so the river position passed to the callback sits at the horizontal
                // centre of the screen; on a 1080 px wide screen, position 2000 scrolls to 1460.
                mBinding.scrollviewTrain.scrollTo((it.toInt() - resources.displayMetrics.widthPixels / 2) * 1, 0)
            }
          }
        //倍率放大缩小
        mBinding.riverViewTrain.scale = {
            curScale=it
            matrix?.setScale(it, it, 0f, (resources.displayMetrics.heightPixels / 2).toFloat())
            mBinding.riverViewTrain.setAnimationMatrix(matrix)
        }
        //user赋值
        user.mobi_id = Mobi.id
        // The local user starts at position 0 and is the only entry handed to the river view.
        user.nickname = Mobi.nickname
        user.position = 0
        user.head_img_path = Mobi.headImgPath
        userList.clear()
        userList.add(user)
        mBinding.riverViewTrain.userList.addAll(userList)
    }



    private fun updateData(){
        // Past the last step, the index is clamped back to the last step and jump() is called
        // instead of updating the views.
        if (currentIndex >= contentList.size){
            currentIndex = contentList.size - 1
            jump()
            return
        }
        itemContent = contentList[currentIndex]
        itemContent?.let {
            // The stroke-rate panel appears only for steps with a positive spm target. It shows
            // the target and the rounded live rate.
            if (it.spm>0) {
                mBinding.targetLayout.visible()
                mBinding.tvTargetValue.text = "${it.spm}"
                changeTargetValueBackground(MotionData.completeInstant.spm.roundToInt() - it.spm)
                mBinding.tvCurrentValue.text="${MotionData.completeInstant.spm.roundToInt()}"
            }else{
                mBinding.targetLayout.gone()
            }
            // The step's resistance, where it gives one, goes to the machine
            if (it.res > 0 && it.res != currentRes) {
                currentRes = it.res
                MobiDeviceModule.controlDeviceRes(it.res)
            }
            setCircleValue(contentList.size, itemContent)
        }

    }

    //改变目标值背景
  fun changeTargetValueBackground(difference: Int){
      // A live rate more than 2 away from the target, in either direction, gets the amaranth
      // background, otherwise tango. With a target of 24, a rate of 27 gives 3 and amaranth, while
      // 26 gives tango.
      val max_difference=2
      if (abs(difference)>max_difference){
          mBinding.tvCurrentValue?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_amaranth))
      }else{
          mBinding.tvCurrentValue?.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_tango))
      }
    }


/**
 * 槽视图的数据设置
 * @param total:step中的总步骤数
 * @param curData:当前step
 * **/

    //请记住，切换的时候重置currentDistant/sportTime/strokes数值

    private fun setCircleValue(total: Int, curData:WorkoutInfo.Content?){
        if (curData == null ) return
        // The hint counts the steps left, including this one: 5 steps at index 0 show 5.
        mBinding.circleProgressBar.hint = "${total - currentIndex}"
        // The ring's maximum is the step's goal in its own unit.
        mBinding.circleProgressBar.setMaxValue(curData.value.toFloat())

        when(curData.type){
            1 ->{
                // A baseline of -1 means it has not been captured yet, so the first update of a
                // step records the current counter and later updates measure from it.
                if (currentTime == -1)
                    currentTime = MotionData.sportTime
                currentProgressValue = MotionData.sportTime - currentTime
                mBinding.circleProgressBar.mode = 1
                mBinding.circleProgressBar.setHintColor(Color.argb(255, 255, 94, 62))
                mBinding.circleProgressBar.unit=""
                // On completion the step's full value is booked, not the measured overshoot. The
                // index moves on, but itemContent and the ring switch to the new step only on the
                // next updateData.
                if (curData.value.toInt() <= MotionData.sportTime - currentTime){
                    playTotalTime +=curData.value.toInt()
                    currentTime = -1
                    //进入下一步
                    currentIndex++
                    if (currentIndex < contentList.size){
                        startSpeak(contentList[currentIndex])
                    }

                }
                else{
                    // While the step runs, playTime is the finished play time plus the seconds
                    // elapsed in this step.
                    playTime=playTotalTime+currentProgressValue
                }
            }
            2 ->{
                if (currentDistance == -1)
                    currentDistance = MotionData.distance.toInt()
                // Distance is truncated to whole meters before the difference is taken.
                currentProgressValue = MotionData.distance.toInt() - currentDistance
                mBinding.circleProgressBar.mode = 2
                mBinding.circleProgressBar.setHintColor(android.graphics.Color.argb(255, 107, 71, 255))
                mBinding.circleProgressBar.unit="m"
                if (curData.value.toInt() <= (MotionData.distance - currentDistance).toInt()){//距离一样，进行切换
                    // A finished distance step is booked at 0.36 s per meter, matching detailData,
                    // so a 500 m step adds 180.
                    distanceTotalTime +=(0.36*curData.value).roundToInt()
                    currentDistance = -1
                    //进入下一步
                    currentIndex++
                    if (currentIndex < contentList.size){
                        startSpeak(contentList[currentIndex])
                    }
                }
                else{
                    // Partial distance is converted the same way: 250 m so far adds 90 s on top of
                    // distanceTotalTime.
                    distanceTime=distanceTotalTime+(0.36*currentProgressValue).roundToInt()
                }
            }
            3 ->{
                // Type 3 steps count sportTime from currentTime like type 1 steps, but they book
                // into restTotalTime and restTime.
                if (currentTime == -1)
                    currentTime = MotionData.sportTime
                currentProgressValue = MotionData.sportTime - currentTime
                mBinding.circleProgressBar.mode = 1
                mBinding.circleProgressBar.setHintColor(android.graphics.Color.argb(255, 51, 222, 115))//绿
                mBinding.circleProgressBar.unit=""
                if (curData.value.toInt() <= MotionData.sportTime - currentTime){
                    restTotalTime +=curData.value.toInt()
                    currentTime = -1
                    //进入下一步
                    currentIndex++
                    if (currentIndex < contentList.size){
                        startSpeak(contentList[currentIndex])
                    }

                }
                else{
                    restTime=restTotalTime+currentProgressValue
                }
            }
            4 ->{
                if (currentStrokes == -1)
                    currentStrokes = MotionData.strokes
                currentProgressValue = MotionData.strokes - currentStrokes
                mBinding.circleProgressBar.mode = 2
                mBinding.circleProgressBar.setHintColor(android.graphics.Color.argb(255, 21, 157, 241))//浅蓝
                mBinding.circleProgressBar.unit="桨"
                if (curData.value.toInt() <= MotionData.strokes - currentStrokes){
                    // Each finished stroke step adds 3 s per stroke, so 20 strokes add 60.
                    strokeTotalTime =strokeTotalTime+curData.value.toInt()*3
                    currentStrokes = -1
                    //进入下一步
                    currentIndex++
                    if (currentIndex < contentList.size)
                        startSpeak(contentList[currentIndex])
                } else {
                    // Ten strokes into a step put 30 s on top of strokeTotalTime.
                    strokeTime=strokeTotalTime+currentProgressValue*3
                }
            }
        }
        //更新槽内数字
        mBinding.circleProgressBar.value =if (curData.value-currentProgressValue>0) (curData.value-currentProgressValue).toFloat() else 0f
        //更新总进度
        time=distanceTime+restTime+playTime+ +strokeTime
        // Target progress is the share of the estimated workout already covered, taken from
        // ArithUtil.div with 2 as its last argument; 270 of 900 estimated seconds is 0.3.
        user.targetProgress = ArithUtil.div(time, totalTime, 2).toFloat()
        // The gap between target and shown progress is divided by 1200, so a gap of 0.2 gives
        // about 0.000167.
        user.averageSpeed = ((user.targetProgress- user.progress)/60/10)/2//累计速度
    }



    private fun startSpeak(curData: WorkoutInfo.Content?){

        // Steps are numbered from 1 using currentIndex, so every caller first moves the index to
        // the step being announced.
        var content : String  = "第"+(currentIndex+1)+"节"
        when(curData?.type){
            1->{
                content += "划"
                content += minuteSecond(curData.value.toInt())
                // Stroke rate and resistance are appended only when positive. Type 3 steps
                // announce only their duration, and a null step or any other type says nothing.
                if (curData.spm>0){
                    content +="桨频${curData.spm}"
                }
                if (curData.res>0){
                    content+="阻力${curData.res}"
                }
                speak(content)
            }
            2->{
                content +="划"
                content += "${curData.value.toInt()}米"
                if (curData.spm>0){
                    content +="桨频${curData.spm}"
                }
                if (curData.res>0){
                    content+="阻力${curData.res}"
                }
                speak(content)
            }
            3->{
                content += "轻松划"
                content += minuteSecond(curData.value.toInt())
                speak(content)
            }
            4->{
                content +="划"
                content += "${curData.value.toInt()}桨"
                if (curData.spm>0){
                    content +="桨频${curData.spm}"
                }
                if (curData.res>0){
                    content+="阻力${curData.res}"
                }
                speak(content)
            }
        }

    }


    override fun setTitle(): String? = workoutInfo?.title

    override fun onSpeechFinish(utteranceId: String?) {
        // Only the "workout_begin" utterance triggers the announcement of the current step; other
        // utterance ids are ignored.
        if (utteranceId == "workout_begin") startSpeak(contentList[currentIndex])
    }

    override fun onSpeechStart(utteranceId: String?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LOG.I("123", "onDestroyView")
        mBinding.riverViewTrain.destroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the river view is shifted up by half the difference between screen width
        // and height, which is 420 px on a 1920 by 1080 display. With a zoom active, the scale is
        // reset to 1 around the view's mid-height before the shift and then reapplied.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //竖屏变横屏，游戏画面向上移动,
            if (curScale!=1f){
                matrix?.setScale(1f, 1f, 0f, (mBinding.riverViewTrain.height / 2).toFloat())
                mBinding.riverViewTrain.setAnimationMatrix(matrix)
                mBinding.riverViewTrain.invalidate()
                mBinding.riverViewTrain.setTranslationY(-abs((resources.displayMetrics.widthPixels - resources.displayMetrics.heightPixels) / 2).toFloat())
                matrix?.setScale(curScale, curScale, 0f, (resources.displayMetrics.heightPixels / 2).toFloat())
                mBinding.riverViewTrain.setAnimationMatrix(matrix)
            }else{
                // At scale 1 the factor 1/curScale is 1, so this is the plain shift.
                mBinding.riverViewTrain.setTranslationY(-abs((resources.displayMetrics.widthPixels - resources.displayMetrics.heightPixels) / 2).toFloat()*(1/curScale))
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            //横屏变竖屏，游戏画面向下移动
            matrix?.setScale(1f, 1f, 0f, (mBinding.riverViewTrain.height / 2).toFloat())
            mBinding.riverViewTrain.setAnimationMatrix(matrix)
            mBinding.riverViewTrain.setTranslationY(abs((resources.displayMetrics.widthPixels - resources.displayMetrics.widthPixels) / 2).toFloat())
            matrix?.setScale(curScale, curScale, 0f, (mBinding.riverViewTrain.height / 2).toFloat())
            mBinding.riverViewTrain.setAnimationMatrix(matrix)
            mBinding.riverViewTrain.invalidate()
        }
    }
    override fun resultBundle(): Bundle {
        val bundle = Bundle()
        // The result holds the workout, the index reached and the current step's progress under
        // "result". With no workoutInfo the bundle is empty.
        workoutInfo?.let { bundle.putParcelable("result", WorkoutResult(it,currentIndex,currentProgressValue)) }
        return bundle
    }

}
