/*
 * Builds the sports home screen: it inflates and caches one binding, sets up listeners, adapters
 * and observers once, and fills sections from four view models. These sections are the daily plan,
 * recommendations, live, device and series courses, small-equipment games and the season card.
 * startNetWork fires the loads, and pull-to-refresh calls it again. A planDaily result picks the
 * no-plan or plan layout and, for a plan, triggers the plan overview and the recommendation list.
 * Rowing and bike motion events push an animated progress bar up while a 3-second timer pulls it
 * down; past 85 it starts EASE sport through goEase, which isGo keeps to one launch per resume.
 */
package com.garvefen.course.ui.main.course

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getAuto
import com.garvefen.base.ext.getDp
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.spannableChangTextColor
import com.garvefen.base.ext.visible
import com.garvefen.base.spi.ICrashReport
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.base.widget.SpaceItemDecoration
import com.garvefen.core.bus.receiveEvent
import com.garvefen.course.R
import com.garvefen.course.data.event.CreatePlanBus
import com.garvefen.course.data.event.RefreshRecommendBus
import com.garvefen.course.data.request.CourseByDateListRequest
import com.garvefen.course.data.request.FavoriteCourseRequest
import com.garvefen.course.data.request.GameListRequest
import com.garvefen.course.data.request.GetRecommendRequest
import com.garvefen.course.data.request.RecommendDetail
import com.garvefen.course.data.request.ReserveCourseRequest
import com.garvefen.course.data.request.SeasonDetailRequest
import com.garvefen.course.data.request.SeriesOfCourseRequest
import com.garvefen.course.data.response.QuickEntryBean
import com.garvefen.course.databinding.CourseFragmentCourseBinding
import com.garvefen.course.databinding.CourseLiveEmptyLayoutBinding
import com.garvefen.course.ui.main.customView.CircularProgressView
import com.garvefen.course.ui.main.game.GameViewModel
import com.garvefen.course.ui.main.plan.HandlePlanDialog
import com.garvefen.course.ui.main.plan.MyDefaultItemAnimator
import com.garvefen.course.ui.main.plan.PlanViewModel
import com.garvefen.course.ui.main.plan.RecommendAdapter
import com.garvefen.course.utils.ArithUtil
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.base.bus.RefreshMainPageBus
import com.garvefen.fitnessbase.base.bus.TrackingBus
import com.garvefen.fitnessbase.data.bean.SportMode
import com.garvefen.fitnessbase.event.CourseLikeEvent
import com.garvefen.fitnessbase.ext.checkBluetooth
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ext.isNormalDevice
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.fitnessbase.utils.SportStateMachineUtil
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.fitnessbase.utils.RxTimerUtil
import com.garvefen.mobi.device.tools.disconnectAllDevice
import com.garvefen.mobi.motionData.MotionStateMachine
import com.garvefen.mobi.sportstatemachineInterface.SportState
import com.garvefen.mobi.sportstatemachineInterface.SportStateMachineBus
import com.garvefen.mobi.sportstatemachineInterface.event.GameRpmEvent
import com.garvefen.mobi.sportstatemachineInterface.event.SportStateChangeEvent
import com.garvefen.user.ui.profileedit.ProfileEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import kotlin.jvm.internal.Ref

/**
 * Reachable through the /sports/home route. The root view, view models and adapters live as long
 * as this fragment instance, so state such as mPlanId and the bus subscriptions carries over when
 * the view is shown again.
 */
@PageChineseName(name = "运动主页",traceMode = TraceMode.Manual)
@Route(path = "/sports/home")
class SportFragment : Hilt_SportFragment() {

    /**
     * viewModels() scopes all four view models to this fragment, so their LiveData keeps its last
     * value across view re-creation.
     */
    private val mViewModel:CourseViewModel by viewModels()
    private val mPlanViewModel: PlanViewModel by viewModels()
    private val mProfileEditViewModel: ProfileEditViewModel by viewModels()
    private val mGameViewModel: GameViewModel by viewModels()


    /**
     * binding is assigned only while mRootView is null, so both always point to the first inflated
     * layout, and every later onCreateView hands back that same view.
     */
    private lateinit var binding: CourseFragmentCourseBinding
    private var mRootView: View? = null

    /**
     * Holds two recommendation cards at a time; checkPosition marks the card the user launched (0
     * or 1), and -1 means none is pending replacement.
     */
    var mRecommendAdapter = RecommendAdapter()
    /**
     * Plan id from the latest planDaily result, and null when target_calorie is 0. Plan detail,
     * weight, cycle dialog actions and the recommendation observer all do nothing while it is
     * null.
     */
    private var mPlanId: Int? = null

    /**
     * Stays true until a planDaily result repeats the stored plan id. It decides whether the
     * calorie ring and weight bar are initialised from scratch or only updated.
     */
    private var mIsNewPlan = true

    /**
     * Integer part of the daily calorie target, sent as um_params when plan details are opened.
     */
    private var mTargetCalorie = 0


    /**
     * 计划结束弹框类型
     * 1.任务结束 2.大周期结束
     */
    private var mPopType = 0

    //临时存储推荐列表
    private val mLocalRecommendList = mutableListOf<RecommendDetail>()

    private val mQuickEntryAdapter = QuickEntryAdapter()
    /**
     * Read by initTodayLiveCourse and the courseListOfDay observer, so it must be assigned before
     * initView runs; reading a lateinit property earlier throws.
     */
    lateinit var mTodayLiveCourseAdapter: TodayLiveCourseAdapter

    /**
     * A favorite toggle sends 1 when checked or 0 when not, the card's live id, and a fixed third
     * field of 1.
     */
    private val mDeviceCourseAdapter = DeviceCourseAdapter { isChecked, liveId ->
        mViewModel.favorites(FavoriteCourseRequest(if (isChecked) 1 else 0, liveId, 1))
    }


    private val mSeriesOfCourseAdapter = SeriesOfCourseAdapter()

    /**
     * Copied from the latest seasonDetail result and passed along when the season card is clicked;
     * "" and 0 remain until that result arrives.
     */
    private var seasonId: String = ""
    private var state:Int = 0

    /**
     * Runs extraDecreaseCustomProgress every 3 seconds; updateProgressBar cancels and restarts it
     * on each sport event, so the bar only drains after events stop.
     */
    private val timer = RxTimerUtil()
    /**
     * One blink animation shared by every call, reconfigured in sportProgressBarInfoAlpha and
     * cancelled once the bar has drained.
     */
    private val alphaAnimation = AlphaAnimation(1.0f, 0.1f)


    /**
     * Because the cached root view is handed back again, onViewCreated can fire more than once;
     * this flag keeps listeners, buses and observers from being registered twice.
     */
    private var isNavigationViewInit = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only on the first call; later calls reuse the root, so views keep
        // their listeners, adapters and current text.
        if (mRootView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.course_fragment_course,
                container,
                false
            )
            mRootView = binding.root
        }
        return mRootView
    }

    /**
     * Guards goEase so that free sport is launched once. It is set on pause and on a launch, and
     * cleared at the end of onFragmentResume.
     */
    private var isGo = false

    override fun onFragmentPause() {
        super.onFragmentPause()
        isGo = true
    }

    /**
     * Reloads the daily plan. If a recommendation card was launched (checkPosition 0 or 1), that
     * card is swapped for a fresh random one; -1 or any other value leaves the list as it is.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        mPlanViewModel.planDaily()
        mRecommendAdapter.apply {
            if (checkPosition>=0){
                when(checkPosition){
                    0->{
                        completeRecommend(true)
                    }
                    1->{
                        completeRecommend(false)
                    }
                }
            }
        }
        isGo = false
    }

    /**
     * Re-marks the chosen card and redraws at once. After 500 ms the card is removed, the mark is
     * cleared and a random stored recommendation is appended. Example: with checkPosition 0 the
     * second card moves to slot 0 and the new card lands in slot 1.
     */
    private fun completeRecommend(isFirst:Boolean) {
        mRecommendAdapter.checkPosition = if (isFirst) 0 else 1
        mRecommendAdapter.notifyDataSetChanged()
            Handler().postDelayed({
                mRecommendAdapter.remove(if (isFirst) 0 else 1)
                mRecommendAdapter.checkPosition = -1
                // getRandomRecommendDetail calls first() on a shuffled copy of
                // mLocalRecommendList, so the list needs at least one entry at this point.
                mRecommendAdapter.addData(getRandomRecommendDetail())

        },500)
    }

    /**
     * The live_pv event is sent only while the fragment is not hidden. It is tagged with day of
     * week and hour, for example "MONDAY-9".
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            val dateTime = LocalDateTime.now()
            TrackingBus.send("live_pv", mutableMapOf("weekday_hh" to "${dateTime.dayOfWeek}-${dateTime.hour}"))
        }
        // Chooses the free-sport card from the stored device type. Rowing, bike and elliptical
        // show rlRow with a matching icon, treadmill shows rlRun, small equipment hides the whole
        // card, and any other value leaves the views unchanged.
        when(getPreferences().deviceType){
            DeviceType.ROWING_MACHINE.value->{
                binding.clFree?.visible()
                binding.rlRow?.visible()
                binding.rlRun?.gone()
                binding.tvFree?.gone()
                binding.sportDeviceType?.setImageResource(R.drawable.course_fitness_ic_sport_rowing)
            }
            DeviceType.BIKE.value->{
                binding.clFree?.visible()
                binding.rlRow?.visible()
                binding.rlRun?.gone()
                binding.tvFree?.gone()
                binding.sportDeviceType?.setImageResource(R.drawable.course_fitness_ic_sport_cycling)
            }
            DeviceType.ELLIPTICAL_MACHINE.value->{
                binding.clFree?.visible()
                binding.rlRow?.visible()
                binding.rlRun?.gone()
                binding.tvFree?.gone()
                binding.sportDeviceType?.setImageResource(R.drawable.course_fitness_ic_sport_ep)
            }
            DeviceType.TREADMILL.value->{
                binding.clFree?.visible()
                binding.rlRow?.gone()
                binding.rlRun?.visible()
                binding.tvFree?.gone()
                binding.sportDeviceType?.setImageResource(R.drawable.course_ic_icon_sport_run)
            }
            DeviceType.SMALL_EQUIPMENT.value->{
                binding.clFree?.gone()
            }
        }


        // Every resume also refreshes the unuploaded sport-record count and replaces the BLE
        // toolbar fragment; the sport buses are subscribed on the first resume only.
        mViewModel.sportData()
        busInit()
        initBleTab()
    }

    /**
     * Both super and the set-up steps run only on the first call. initView already starts network
     * loads through startNetWork before initObserve registers most observers; these observers
     * still get the latest LiveData values once the fragment is active.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState)
            initView()
            initEvent()
            initModelData()
            initClickEvent()
            initObserve()
            isNavigationViewInit = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initObserve() {
        // A newly created plan reloads planDaily, whose observer then switches to the plan layout.
        CreatePlanBus.receive(this){
            mPlanViewModel.planDaily()
        }

        // State 3 shows a fixed text in place of dates; any other state shows start_time to
        // end_time as a local range. The title gets the suffix from title(state).
        mGameViewModel.seasonDetail.observe(this){
            when(it.state){
                3->{
                    binding.tvSurplusDay?.text = "敬请期待下一赛季"
                }
                else -> {
                    binding.tvSurplusDay?.text = DateUtils.utc2LocalRange(it.start_time, it.end_time)
                }
            }
            binding.tvSeason?.text = it.title + title(it.state)
            binding.imSeason?.loadImageUrl(it.image_url, false)
            seasonId = it.id

            state = it.state

        }


    }
    /**
     * Returns the season title suffix: states 0, 1 and 3 have text, while 2 and any other value
     * give an empty string.
     */
    fun title(state:Int):String{
        return when (state) {
            0 -> {
                " 紧张备赛中"
            }
            1 -> {
                " 火热进行中..."
            }
            2 -> {
                ""
            }
            3 -> {
                " 已结束"
            }
            else -> {
                ""
            }
        }
    }

    private fun initClickEvent() {
        // The layout is measured before the spinner offset is set. The spinner scales in and
        // travels from -250 px to 300 px relative to the top.
        binding.swipeRefreshLayout.measure(0, 0)
        binding.swipeRefreshLayout.setProgressViewOffset(
            true,
            -250,
            300
        )
        // Pull-to-refresh reloads every section and the daily plan. hideLoading stops the spinner
        // when the getRecommend result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            startNetWork()
            mPlanViewModel.planDaily()
        }
        binding.clSport?.setOnClickListener {
            TrackingBus.send("freemode_home",mapOf())
            // The action object passed to checkBluetooth holds this fragment.
            checkBluetooth(SportFragmentInitClickEventAction(this))
        }
        binding.tvCreatePlanTitle?.setOnClickListener {
            goCreatePlan()
        }
        binding.ivCreatePlan?.setOnClickListener {
            goCreatePlan()
        }
        binding.ivPlanIcon?.setOnClickListener {
            goPlanActivity()
        }

        binding.tvPlanTitle?.setOnClickListener {
            goPlanActivity()
        }
        binding.circularProgressView?.setOnClickListener {
            goPlanActivity()
        }

        // Opens the weight page only while a plan id is known.
        binding.clWeight?.setOnClickListener {
            mPlanId?.let {
                navigation("/plan/weight", "plan_id" to mPlanId!!)
            }
        }

        binding.tvMoreLiveCourse?.setOnClickListener {
            navigation("/live/schedule")
        }

        binding.clNoInstrument?.setOnClickListener {
            navigation("/live/list", "type" to "no_instrument")
        }
        binding.clSmallEquipment?.setOnClickListener {
            navigation("/live/list", "type" to "small_equipment")
        }

        binding.tvMoreCourse?.setOnClickListener {
            navigation("/live/list", "type" to "device_course")
        }

        binding.tvMoreSeriesOfCourse?.setOnClickListener {
            ARouter.getInstance().build("/live/aty/series_list").navigation()
        }
        // Both the run image and the free-go image open the same free-target route.
        binding.imRun?.setOnClickListener {
            ARouter.getInstance().build("/sport/free_target").navigation()
        }
        binding.imFreeGo?.setOnClickListener {
            ARouter.getInstance().build("/sport/free_target").navigation()
        }
    }

    /**
     * Opens plan details with the plan id, history flag false and the integer calorie target.
     * Nothing happens without a plan.
     */
    private fun goPlanActivity() {
        mPlanId?.let {
            navigation("/plan/detail", "plan_id" to it, "type_history" to false, "um_params" to mTargetCalorie)
        }
    }

    /**
     * Reached from a full progress bar and from a treadmill START event. isGo blocks further
     * launches until the next onFragmentResume clears it, and the method label recorded is the
     * automatic one.
     */
    private fun goEase() {
        if (!isGo) {
            isGo = true
            checkBluetooth {
                TrackingBus.send("freemode_home",mapOf())
                go(SportMode.EASE)
                umEventEaseUpload("自动")
            }
        }
    }

    /**
     * Uploads freemode_sport_pv with how EASE was started: goEase passes the automatic label and
     * quickGo the manual one.
     */
    fun umEventEaseUpload(
        method:String
    ) {
        UMengEventManager.getBuilder("freemode_sport_pv").setAttribute("method", method).upLoad()
    }

    /**
     * Opens plan creation through the deep-link provider route, passing the target fragment path
     * as open_fragment.
     */
    private fun goCreatePlan() {
        ARouter.getInstance()
            .build("/provider/deep_link")
            .withString("open_fragment", "/plan/create")
            .navigation()
    }

    /**
     * Opens plan history the same way. It runs after a plan is finished or abandoned, and when the
     * task-end dialogs are dismissed.
     */
    private fun goHistoricalPlan() {
        ARouter.getInstance()
            .build("/provider/deep_link")
            .withString("open_fragment", "/plan/history")
            .navigation()
    }

    /**
     * Single episodes are opened by id. A series is opened by series_id with series_complete taken
     * from isFree, which the !! needs to be non-null; initSeriesOfCourse passes state == 0.
     */
    private fun goDetails(id: Int, isSinglePlay: Boolean, isFree: Boolean? = false) {
        if (isSinglePlay) {
            ARouter.getInstance().build("/live/detail").withInt("id", id).navigation()
        } else {
            ARouter.getInstance().build("/live/detail")
                .withInt("series_id", id)
                .withBoolean("series_complete", isFree!!)
                .navigation()
        }

    }


    /**
     * Runs on every resume. The toolbar fragment is created by route and replaces whatever the
     * bleToolbar container held, so only one instance stays attached. The cast requires the route
     * to yield a Fragment.
     */
    private fun initBleTab() {
        binding.icSetting?.setOnClickListener {
            navigation("/setting/sportSettings")
        }
        val bleToolbar =
            ARouter.getInstance()
                .build("/device/bleToolbar").navigation(context)

        binding.bleToolbar?.let {
            childFragmentManager.beginTransaction().apply {
                replace(it.id, bleToolbar as Fragment)
                commit()
            }
        }
    }

    private fun initModelData() {
        // The emitted value pairs the request result with a device index. On success all devices
        // are disconnected and auto-connect is switched off before the state machine type is set:
        // 0 rowing, 1 bike, 2 elliptical, any other index treadmill. The toast then names the
        // device now in use.
        mViewModel.toggleDeviceData.safeObserve(this){
            val data = it.first
            val deviceType = it.second
            if (data.success) {
                disconnectAllDevice()
                MobiDeviceInfo.autoConnect = false
                when(deviceType){
                    0->{
                        if (MotionStateMachine.deviceType != DeviceType.ROWING_MACHINE.ordinal) {
                            MotionStateMachine.deviceType = DeviceType.ROWING_MACHINE.ordinal
                        }
                    }
                    1->{
                        if (MotionStateMachine.deviceType != DeviceType.BIKE.ordinal) {
                            MotionStateMachine.deviceType = DeviceType.BIKE.ordinal
                        }
                    }
                    2->{
                        if (MotionStateMachine.deviceType != DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                            MotionStateMachine.deviceType = DeviceType.ELLIPTICAL_MACHINE.ordinal
                        }
                    }
                    else->{
                        if (MotionStateMachine.deviceType != DeviceType.TREADMILL.ordinal) {
                            MotionStateMachine.deviceType = DeviceType.TREADMILL.ordinal
                        }
                    }
                }
                Toast.makeText(requireActivity(), getString(R.string.course_toggle_target_des,SportStateMachineUtil.getDeviceText(MotionStateMachine.deviceType)),Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(requireActivity(), getString(R.string.course_toggle_error_des),Toast.LENGTH_SHORT).show()
            }
        }


        // Abandoning and finishing a plan both lead to plan history; the continuePlan observer
        // does nothing.
        mPlanViewModel.abandonPlan.observe(this) {
            goHistoricalPlan()
        }
        mPlanViewModel.continuePlan.observe(this) {

        }
        // A refresh request on this bus reloads the recommendation list.
        RefreshRecommendBus.receive(this){
            mPlanViewModel.getRecommend(GetRecommendRequest(null))
        }

        mPlanViewModel.finishPlan.observe(this) {
            goHistoricalPlan()
        }
        mPlanViewModel.overviewPlan.observe(this) {
            // A null current weight is reported as a custom log to the crash reporter. It also
            // skips both the end dialogs and the weight bar below.
            if (it.current_weight == null) {
                getAuto(ICrashReport::class)?.postCustomLog("courseFragment overviewPlan.observe current_weight=null")
            }
            if (it.current_weight != null) {
                // mPopType comes from the latest planDaily result; 1 is task end, 2 is cycle end,
                // and any other value shows no dialog. Success means the current weight is at or
                // below the target.
                when (mPopType) { //根据popType 弹框
                    1 -> { //处理挑战结束弹框
                        if (it.current_weight!! <= it.target_weight) { //挑战成功 显示 PLAN_POP_DIALOG_4_SUCCESS
                            showSuccessfullyTaskDialog(it.plan_type, DateUtils.utc2LocalRange(it.start_date, it.end_date))
                        } else { //挑战失败 显示 PLAN_POP_DIALOG_3_FAILED
                            showFailedTaskDialog(it.plan_type)
                        }

                    }
                    2 -> { //处理大周期结束弹框
                        if (it.current_weight!! <= it.target_weight) { //周期成功 显示大周期结束对话框
                            showSuccessfullyCycleDialog(it.plan_type)
                        } else { //周期失败 显示大周期结束对话框
                            showFailedCycleDialog(it.plan_type)
                        }
                    }
                }
            }

            // The plan title and icon both come from the plan type that ArithUtil maps from
            // plan_type.
            binding.tvPlanTitle?.text = ArithUtil.getPlanType(it.plan_type).value
            binding.ivPlanIcon?.let { iv ->
                GlideLoadImageUtils.loadResourceImage(
                    iv, ArithUtil.getPlanIcon(
                        ArithUtil.getPlanType(it.plan_type)
                    )
                )
            }

            // The weight bar appears only for plan types that need weight loss and only with a
            // known current weight.
            if (ArithUtil.needLoseWeight(ArithUtil.getPlanType(it.plan_type)) && it.current_weight != null) {
                binding.clWeight?.visible()
                binding.tvInitialWeight?.text = it.init_weight.format(1) + "kg"
                binding.tvTargetWeight?.text = it.target_weight.format(1) + "kg"

                // The share of the intended loss achieved so far. Example: init 80.0, current
                // 76.0, target 70.0 gives 4.0 / 10.0 = 0.4.
                val process = (it.init_weight - it.current_weight!!) / (it.init_weight - it.target_weight)


                // Posted so it runs after the view is laid out. A new plan sets the value
                // directly, while the same plan goes through upDataProgress.
                binding.linearProgressView?.post {
                    if (mIsNewPlan) {
                        binding.linearProgressView?.setProgress(process.toFloat())
                    } else {
                        binding.linearProgressView?.upDataProgress(process.toFloat())
                    }

                }

            } else {
                binding.clWeight?.gone()

            }



        }
        mPlanViewModel.getRecommend.observe(this) {
            // Every recommendation result stops the refresh spinner. The list is used only while a
            // plan exists. A null or empty list clears the stored copy and hides the grid.
            // Otherwise the full list is stored and two random picks are shown; each pick samples
            // the whole list.
            hideLoading()

            mPlanId?.let { planId ->

                if ((it.recommend_list?.size ?: 0) == 0){
                    mLocalRecommendList.clear()
                    binding.rvRecommend?.gone()
                }else{
                    binding.rvRecommend?.visible()
                    mLocalRecommendList.clear()
                    mLocalRecommendList.addAll(it.recommend_list)
                    val toMutableList = mutableListOf<RecommendDetail>()
                    toMutableList.add(getRandomRecommendDetail())
                    toMutableList.add(getRandomRecommendDetail())
                    mRecommendAdapter.setList(toMutableList)
                }
            }
        }
        mPlanViewModel.planDaily.observe(this) {
            // Returns early when this layout has no create-plan view, leaving mPopType, mPlanId
            // and the plan views untouched.
            if (binding.ivCreatePlan == null) {
                return@observe
            } else {
                mPopType = it.pop_type
                mTargetCalorie = it.target_calorie.toInt()
                // A target of 0 means no plan. The plan views hide, the create entry shows with
                // the user's weight and today's calories, the plan id is cleared, and the next
                // plan counts as new.
                if (it.target_calorie.toInt() == 0) {
                    arrayOf(
                        binding.ivPlanIcon,
                        binding.tvPlanTitle,
                        binding.clWeight,
                        binding.circularProgressView,
                        binding.rvRecommend,
                    ).forEach { item ->
                        item?.gone()
                    }
                    arrayOf(
                        binding.ivCreatePlan,
                        binding.tvCreatePlanTitle,
                        binding.clNoPlan
                    ).forEach { item ->
                        item?.visible()
                    }
                    binding.tvCurrentWeight?.text = Mobi.user?.weight.toString()
                    binding.tvConsumptionToday?.text = it.calorie.format(1)
                    mPlanId = null
                    mIsNewPlan = true
                } else {
                    arrayOf(
                        binding.ivPlanIcon,
                        binding.tvPlanTitle,
                        binding.circularProgressView,
                    ).forEach { item ->
                        item?.visible()
                    }
                    arrayOf(
                        binding.ivCreatePlan,
                        binding.tvCreatePlanTitle,
                        binding.clNoPlan
                    ).forEach { item ->
                        item?.gone()
                    }

                    // The new id is compared before it overwrites the stored one. A first plan
                    // after none keeps mIsNewPlan true; the same id twice in a row makes it false,
                    // and a different id makes it true again.
                    mPlanId?.let { planId ->
                        mIsNewPlan = (it.plan_id != planId)
                    }

                    mPlanId = it.plan_id

                    // A new plan's id is saved to preferences. mPlanId is already set above, so
                    // the recommendation observer accepts the reload. The ring gets the target and
                    // consumed calories; an existing plan only updates the consumed value.
                    if (mIsNewPlan) {
                        getPreferences().planId = it.plan_id
                        mPlanViewModel.getRecommend(GetRecommendRequest(null))
                        binding.circularProgressView?.initDate(
                            R.string.course_today_consume.getString(),
                            getString(R.string.course_today_target, it.target_calorie.toInt().toString()),
                            it.target_calorie.toInt(),
                            it.calorie.toInt(),
                            CircularProgressView.ProgressType.NORMAL
                        )
                    } else {
                        binding.circularProgressView?.upDateCompleted(it.calorie.toInt())
                    }

                    // The overview is requested on every plan result, so the weight bar and the
                    // end dialogs follow the latest pop_type.
                    mPlanViewModel.overviewPlan(it.plan_id)


                }
            }
        }
        mViewModel.courseListOfDay.observe(this) {
            mTodayLiveCourseAdapter.setList(it.episode_list)
        }

        mViewModel.typeListSeriesOfCourse.observe(this) {
            mSeriesOfCourseAdapter.setList(it)
        }
        mViewModel.deviceCourseList.observe(this) {
            mDeviceCourseAdapter.setList(it.episode_list)
        }
        mProfileEditViewModel.deviceLists.observe(this) {
            // smallDevice becomes true if any bound device's serial number starts with the prefix
            // checked here.
            var smallDevice = false
            for (deviceModel in it) {
                if (deviceModel.serial_number.startsWith("MMH0002A")) {
                    smallDevice = true
                }
            }
            //未绑定小器材且当前不是常规器材时显示添加入口
            if (!smallDevice && !getPreferences().deviceType.isNormalDevice()) {
                binding.clAddSmall?.visible()
            } else {
                binding.clAddSmall?.gone()
            }
        }
        // Game ids 0, 1 and 2 fill the eat, hunter and shuttle score labels; any other id is
        // ignored. These replace the placeholder scores set in initView.
        mGameViewModel.gameList.observe(this) {
            it.forEach { item ->
                when (item.game_id) {
                    0 -> {
                        binding.tvSmallGameEat?.text = getHiScoreSS(item.total_score)
                    }
                    1 -> {
                        binding.tvSmallGameHunter?.text = getHiScoreSS(item.total_score)
                    }
                    2 -> {
                        binding.tvSmallGameShuttle?.text = getHiScoreSS(item.total_score)
                    }
                }
            }
        }
        // A positive count of records not yet uploaded shows the banner with that count; 0 or less
        // hides it.
        mViewModel.sportDataSize.observe(this) {
            if (it > 0) { //显示
                binding.clSportData?.visible()
                binding.tvSportData?.text = getString(R.string.course_sport_record_no_upload, it)
            } else { //隐藏
                binding.clSportData?.gone()
            }
        }
    }

    /**
     * 获取 hiscore 样式
     */
    private fun getHiScoreSS(count: Int): SpannableString {
        // Zero or negative scores show "--". The white range from 9 to the end starts right after
        // the nine-character "HI-SCORE：" prefix, so only the score part is recoloured.
        val hiScore =
            "HI-SCORE：${if (count <= 0) "--" else count}"
        return spannableChangTextColor(hiScore, ContextCompat.getColor(requireContext(), R.color.white),
            9,
            hiScore.length
        )
    }

    /**
     * 从推荐列表随机获取一个进行展示
     */
    private fun getRandomRecommendDetail() =
        mLocalRecommendList.shuffled().take(1).first()



    /**
     * A main-page refresh runs all of initView again, which also reloads every section. A like
     * event updates the matching device course card by id.
     */
    private fun initEvent() {
        RefreshMainPageBus.receive (this){
            initView()
        }
        receiveEvent<CourseLikeEvent> {
            mDeviceCourseAdapter.updateLikeState(
                it.id,
                it.like
            )
        }
    }

    /**
     * Can run more than once through RefreshMainPageBus. For that reason the series list adds its
     * decoration only if none exists, and the quick entry list removes its old one first.
     */
    private fun initView() {
        binding.rvRecommend?.run {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = mRecommendAdapter
            itemAnimator = MyDefaultItemAnimator()
        }
        mRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val recommend = adapter.getItem(position) as RecommendDetail
            quickGo(recommend.mode,recommend.content_id,position)
        }
        // A stored device type of 10 skips the quick entries. initQuickEntry indexes
        // DeviceType.values() with the stored type, so that type has to be a valid ordinal.
        if (getPreferences().deviceType != 10) {
            initQuickEntry()
        }
        initTodayLiveCourse()
        initDeviceCourse()
        binding.ivNoInstrument?.loadImageUrl(R.drawable.course_ic_no_instrument)
        binding.ivSmallEquipment?.loadImageUrl(R.drawable.course_ic_small_instrument)
        initSeriesOfCourse()
        startNetWork()
        // The animation-list drawable is set as the background and started so it plays at once.
        binding.imAnim?.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_go_white)
        (binding.imAnim?.background as? AnimationDrawable)?.apply {
            start()
        }
        // Small equipment gets the add-device entry and the games row in place of the quick
        // entries. The scores shown are placeholders until the gameList observer replaces them,
        // and each game opens the same route with its own type.
        if (getPreferences().deviceType == DeviceType.SMALL_EQUIPMENT.value) {
            binding.clAddSmall?.let { layout ->
                layout.setOnClickListener {
                    navigation("/user/device")
                }
            }
            binding.rvQuickEntry?.gone()
            binding.clAddSmall?.visible()
            binding.clSmallGame?.visible()

            binding.ivSmallGameHunter?.let { image ->
                image.setOnClickListener {
                    navigation("/h5game/balance", "type" to 1)
                }
                image.loadImageUrl(R.drawable.course_ic_small_game_hunter)
            }
            binding.tvSmallGameShuttle?.text = getHiScoreSS(263400)
            binding.ivSmallGameShuttle?.let { image ->
                image.setOnClickListener {
                    navigation("/h5game/balance", "type" to 2)
                }
                image.loadImageUrl(R.drawable.course_ic_small_game_shuttle)
            }
            binding.tvSmallGameEat?.text = getHiScoreSS(363400)
            binding.ivSmallGameEat?.let { image ->
                image.setOnClickListener {
                    navigation("/h5game/balance", "type" to 0)
                }
                image.loadImageUrl(R.drawable.course_ic_small_game_eat)
            }
        } else {
            binding.clAddSmall?.gone()
            binding.clSmallGame?.gone()
            binding.rvQuickEntry?.visible()

        }
        binding.ivSportDataClose?.setOnClickListener {
            binding.clSportData?.gone()
        }
        binding.clSportData?.setOnClickListener {
            ARouter.getInstance().build("/result/upload").navigation(requireContext())
        }
        // Placeholder countdown until the seasonDetail observer writes the real range.
        binding.tvSurplusDay?.text = getString(R.string.course_season_countdown,8)
        binding.rlSeason?.setOnClickListener {
            navigation("/season/main","season_id" to seasonId,"state" to state)
        }
        if (getPreferences().deviceType != DeviceType.ROWING_MACHINE.ordinal&&getPreferences().deviceType != DeviceType.BIKE.ordinal&&getPreferences().deviceType !=DeviceType.ELLIPTICAL_MACHINE.ordinal) {
            binding.rlSeason?.gone()
        }else{
            binding.rlSeason?.visible()
        }

        binding.rlSeason?.gone()
    }
    /**
     * mode is used as an index into SportMode.values(), so it must be a valid ordinal. Branches
     * that launch right away store the card position in checkPosition, so onFragmentResume swaps
     * that card out later.
     */
    private fun quickGo(mode :Int,content_id:String?,position: Int){
        when(SportMode.values()[mode]){
            SportMode.EASE->{
                checkBluetooth {
                    umEventEaseUpload("手动")
                    go(SportMode.EASE)
                    mRecommendAdapter.checkPosition = position
                }
            }
            SportMode.SMART->{
                checkBluetooth {
                    go(SportMode.SMART)
                }
            }
            SportMode.WORKOUT->{
                // The current value is captured before the request, so the observer can ignore the
                // stale value that LiveData replays on subscribe and act only on the new response.
                val previousWorkout = mPlanViewModel.workoutInfo.value
                if (content_id!=null){
                    content_id.toIntOrNull()?.let {
                        mPlanViewModel.workoutInfo(it)
                    }
                }
                // The observer is one-shot: it removes itself after the first new emission, so
                // repeated taps do not stack observers.
                mPlanViewModel.workoutInfo.observe(viewLifecycleOwner){
                    if (it === previousWorkout) return@observe
                    checkBluetooth(SportFragmentQuickGoWorkoutAction(it, this, position))
                    mPlanViewModel.workoutInfo.removeObservers(viewLifecycleOwner)
                }
            }
            SportMode.COMPETITION->{
                checkBluetooth(SportFragmentQuickGoRaceAction(content_id, this, position))
            }
            SportMode.ADVENTURE->{
                // Requests the map by numeric id. The one-shot observer then passes the first type
                // info it receives to the Bluetooth-gated action.
                if (content_id!=null) {
                    content_id.toIntOrNull()?.let {
                        mPlanViewModel.adventureMapInfo(it)
                    }
                }
                mPlanViewModel.adventureTypeInfo.observe(viewLifecycleOwner){
                    checkBluetooth(SportFragmentQuickGoAdventureAction(it, this, position))
                    mPlanViewModel.adventureTypeInfo.removeObservers(viewLifecycleOwner)
                }
            }
            SportMode.COURSE->{
                // content_id has the form "courseId::chapterId", for example "12::3" gives course
                // 12 and chapter 3. Any other shape sends no request, and toInt throws on
                // non-numeric parts.
                val ids = content_id?.split("::") ?: listOf()
                if (ids.size == 2){
                    val courseId = ids[0].toInt()
                    val chapterId = ids[1].toInt()
                    mPlanViewModel.courseChapter(courseId, chapterId)
                }
                mPlanViewModel.courseChapter.observe(viewLifecycleOwner){
                    // The id is built in a mutable holder handed to the action. A chapter matches
                    // when its id equals the chapter_id of the first section; the last match wins,
                    // and with no match the id stays "".
                    val id = Ref.ObjectRef<String>().apply { element = "" }
                    it.first.forEach { _it->
                        val itData = it.second
                        if (_it.id == itData.section.first().chapter_id){
                            id.element =  "${_it.course_id}::${_it.id}"
                        }
                    }
                    checkBluetooth(SportFragmentQuickGoCourseAction(id, this, position))
                    mPlanViewModel.courseChapter.removeObservers(viewLifecycleOwner)
                }
            }
            SportMode.GAME->{
                // Rowing opens the game detail and returns. Elliptical starts GAME mode directly,
                // and other device types do nothing.
                if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal){
                    checkBluetooth {
                        navigation("/game/detail", "id" to content_id.toString(),"um_params" to "快捷入口")
                        mRecommendAdapter.checkPosition = position
                    }
                    return
                }
                if (getPreferences().deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal){
                    checkBluetooth {
                        go(SportMode.GAME)
                        mRecommendAdapter.checkPosition = position
                    }
                }
            }
            SportMode.LIVE->{
                // Live content is opened by its id as text; toString turns a null id into "null".
                checkBluetooth {
                    navigation("/live/play", "id" to content_id.toString())
                    mRecommendAdapter.checkPosition = position
                }
            }
            else -> {
            }
        }
    }
    private fun initTodayLiveCourse() {
        // Status 0 cancels a reservation and logs live_cancel_click; any other status reserves and
        // logs live_order_click.
        mTodayLiveCourseAdapter.setReserveListener(object : TodayLiveCourseAdapter.ReserveListener {
            override fun onReserve(status: Int, live_id: Int) {
                mViewModel.reserve(ReserveCourseRequest(status, live_id))
                UMengEventManager.getBuilder(
                    if (status == 0) "live_cancel_click" else "live_order_click"
                ).setAttribute("page_name", "运动首页").setWeekday().upLoad()
            }
        })
        mTodayLiveCourseAdapter.setOnItemClickListener { adapter, view, position ->
            goDetails(mTodayLiveCourseAdapter.getItem(position).id, true)
        }
        // The empty view lets the user jump to the live schedule when no course is listed for
        // today.
        val courseLiveEmptyLayoutBinding = CourseLiveEmptyLayoutBinding.inflate(layoutInflater)
        courseLiveEmptyLayoutBinding.tvGoToAppointment.setOnClickListener {
            navigation("/live/schedule")
        }
        mTodayLiveCourseAdapter.setEmptyView(courseLiveEmptyLayoutBinding.root)



        binding.rvLiveCourse?.adapter = mTodayLiveCourseAdapter
        binding.rvLiveCourse?.layoutManager = LinearLayoutManager(context)
        // Today's live section is hidden only for the treadmill.
        if (getPreferences().deviceType == DeviceType.TREADMILL.value) {
            binding.clLiveCourse?.gone()
        } else {
            binding.clLiveCourse?.visible()
        }
    }

    private fun initDeviceCourse() {
        // The section label names the machine, matched by ordinal; small equipment uses a fixed
        // text, and other types get the generic device text.
        binding.tvDeviceCourse?.let {
            val deviceType = getPreferences().deviceType
            it.text = getString(
                R.string.course_device_course,
                when {
                    deviceType == DeviceType.ROWING_MACHINE.ordinal -> {
                        R.string.rowing_machine.getString()
                    }
                    deviceType == DeviceType.BIKE.ordinal -> {
                        R.string.bike_machine.getString()
                    }
                    deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal -> {
                        R.string.elliptical_machine.getString()
                    }
                    deviceType == DeviceType.TREADMILL.ordinal -> {
                        R.string.treadmill_machine.getString()
                    }
                    deviceType == DeviceType.SMALL_EQUIPMENT.value -> {
                        "精彩"
                    }
                    else -> {
                        R.string.fitness_device.getString()
                    }
                }
            )
        }
        mDeviceCourseAdapter.setOnItemClickListener { adapter, view, position ->
            goDetails(mDeviceCourseAdapter.getItem(position).id, true)
        }

        binding.rvDeviceCourse?.layoutManager = GridLayoutManager(context, 2)
        binding.rvDeviceCourse?.adapter = mDeviceCourseAdapter
    }

    private fun initSeriesOfCourse() {
        // Series items are opened as series, with series_complete true when the item's state is 0.
        mSeriesOfCourseAdapter.setOnItemClickListener { adapter, view, position ->
            goDetails(
                mSeriesOfCourseAdapter.getItem(position).id,
                false,
                mSeriesOfCourseAdapter.getItem(position).state == 0
            )
        }
        val spaceItemDecoration =
            SpaceItemDecoration(12.getDp(), 0, true, 0)
        binding.rvSeriesOfCourse?.adapter = mSeriesOfCourseAdapter
        // Guarded so that repeated initView calls do not stack spacing.
        if ((binding.rvSeriesOfCourse?.itemDecorationCount ?: 0) < 1) {
            binding.rvSeriesOfCourse?.addItemDecoration(spaceItemDecoration)
        }
        binding.rvSeriesOfCourse?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    /**
     * Custom training always comes first. Bike and elliptical add game and smart, rowing adds game
     * and adventure, and other types have training only. The grid span equals the entry count, so
     * all entries fit in one row, for example 3 entries in 3 columns.
     */
    private fun initQuickEntry() {
        val bean = mutableListOf<QuickEntryBean>()
        bean.add(
            QuickEntryBean(
                R.string.course_custom_training,
                R.drawable.course_fitness_workout,
                "/training/main",
                event = "training_home"
            )
        )
        when(DeviceType.values()[getPreferences().deviceType]){
            DeviceType.BIKE,DeviceType.ELLIPTICAL_MACHINE->{
                bean.add(QuickEntryBean(R.string.course_game, R.drawable.course_fitness_game, "/game/list",event = "game_home"))
                bean.add(QuickEntryBean(R.string.course_smart, R.drawable.course_fitness_smart, isSmart = true,event = "automate_home"))
            }
            DeviceType.ROWING_MACHINE->{
                bean.add(QuickEntryBean(R.string.course_game, R.drawable.course_fitness_game, "/game/list",event = "game_home"))
                bean.add(QuickEntryBean(R.string.course_adventure, R.drawable.course_fitness_comp, "/adventure/guide"))
            }
            else -> {
            }
        }
        mQuickEntryAdapter.setOnItemClickListener { adapter, view, position ->
            val quickEntryBean: QuickEntryBean = adapter.getItem(position) as QuickEntryBean
            // The smart entry has no route and goes through a Bluetooth check instead. Any entry
            // with an event name also sends that tracking event.
            if (quickEntryBean.route == null && quickEntryBean.isSmart) {
                checkBluetooth(SportFragmentInitQuickEntryAction(this))
            } else {
                quickEntryBean.route?.let {
                    navigation(it)
                }
            }
            quickEntryBean.event?.run {
                TrackingBus.send(this,mapOf())
            }
        }
        mQuickEntryAdapter.setList(bean)
        binding.rvQuickEntry?.adapter = mQuickEntryAdapter
        binding.rvQuickEntry?.layoutManager = GridLayoutManager(requireContext(), bean.size)
        val spaceItemDecoration =
            SpaceItemDecoration(10.getDp(), 0, true, 1)
        // The first existing decoration is removed before the new one is added, so repeated calls
        // keep a single spacing.
        if ((binding.rvQuickEntry?.itemDecorationCount ?: 0) > 0) {
            binding.rvQuickEntry?.getItemDecorationAt(0)
                ?.let { binding.rvQuickEntry?.removeItemDecoration(it) }
        }
        binding.rvQuickEntry?.addItemDecoration(spaceItemDecoration)
    }

    /**
     * Makes sure the sport bus subscriptions are registered once, on the first resume.
     */
    private var isBusInit = false

    private fun busInit() {
        if (isBusInit) return
        isBusInit = true
        receiveEvent<RowingInstantData> {
            // Only rowing data in state 3 moves the bar, and only while the fragment is visible.
            if (isVisible && it.state == 3) {
                binding.sportProgressBarInfo?.text = R.string.course_sport_rowing_start_tip.getString()
                updateProgressBar()
            }
        }
        val mSportStateMachineBus = SportStateMachineBus
        mSportStateMachineBus.receive(this){
            when(it){
                is GameRpmEvent->{
                    binding.sportProgressBarInfo?.text = R.string.course_sport_bike_start_tip.getString()
                    updateProgressBar()
                }
            }
        }
        mSportStateMachineBus.receive(this, SportStateChangeEvent::class){
            // A treadmill entering START launches EASE sport directly, without the progress bar.
            if (MotionStateMachine.deviceType == DeviceType.TREADMILL.ordinal && it.nowSate == SportState.START) {
                goEase()
            }
        }
    }

    /**
     * True while an increase animation runs. Events arriving in that time only restart the blink
     * and the timer, not a second increase.
     */
    private var inOverProgress = false

    private var hasSportEvent = false




    /**
     * Each event restarts the blink and, if no increase is running, raises the bar. The 3-second
     * timer is restarted each time, so it only starts draining the bar 3 seconds after the last
     * event.
     */
    private fun updateProgressBar() {
        hasSportEvent = true
        sportProgressBarInfoAlpha()
        if (!inOverProgress) {
            inOverProgress = true
            extraIncreaseCustomProgress()
        }
        timer.cancel()
        timer.interval(3000) {
            extraDecreaseCustomProgress()
        }
    }


    /**
     * One run gives +35, then 9 steps of -0.5 and 5 steps of +0.5, 45 ms apart, so a net +33.
     * Example from 0: 33, 66, then 99, which passes 85, so the bar is set to 100 and EASE starts
     * after 500 ms. Each change is posted to the view, so the UI thread applies it.
     */
    private fun extraIncreaseCustomProgress() {

        binding.sportProgressBar?.visible()
        binding.sportProgressBarInfo?.visible()

        GlobalScope.launch(Dispatchers.Main) {
            binding.sportProgressBar?.post {
                binding.sportProgressBar?.progress = (binding.sportProgressBar?.progress ?: 0f) + 35
            }
            for (i in 0 until 9) {
                delay(45)
                binding.sportProgressBar?.post {
                    binding.sportProgressBar?.progress = (binding.sportProgressBar?.progress ?: 0f) - 0.5f
                }
            }

            for (i in 0 until 5) {
                delay(45)
                binding.sportProgressBar?.post {
                    binding.sportProgressBar?.progress = (binding.sportProgressBar?.progress ?: 0f) + 0.5f
                }
            }
            inOverProgress = false
            if ((binding.sportProgressBar?.progress ?: 0f) > 85f) {
                binding.sportProgressBar?.post { binding.sportProgressBar?.progress = 100f }
                delay(500)
                goEase()
            }
        }
    }

    /**
     * An empty bar stops the timer. Otherwise one run gives -35, then +4.5 and -2.5, a net -33.
     * The launch runs off the main thread, but every change is posted to the view. Below 10, the
     * hint stops blinking and hides, and the bar resets to 0 and hides. Example: 66 drops to 33,
     * then 0, which hides it.
     */
    private fun extraDecreaseCustomProgress() {
        if ((binding.sportProgressBar?.progress ?: 0) == 0f) {
            timer.cancel()
            return
        }

        GlobalScope.launch {
            binding.sportProgressBar?.post {
                binding.sportProgressBar?.progress = (binding.sportProgressBar?.progress ?: 0f) - 35
            }
            for (i in 0 until 9) {
                delay(45)
                binding.sportProgressBar?.post {
                    binding.sportProgressBar?.progress = (binding.sportProgressBar?.progress ?: 0f) + 0.5f
                }
            }
            for (i in 0 until 5) {
                delay(45)
                binding.sportProgressBar?.post {
                    binding.sportProgressBar?.progress = (binding.sportProgressBar?.progress ?: 0f) - 0.5f
                }
            }
            if ((binding.sportProgressBar?.progress ?: 0f) < 10f) {
                binding.sportProgressBarInfo?.post {
                    binding.sportProgressBarInfo?.clearAnimation()
                    alphaAnimation.cancel()
                    binding.sportProgressBarInfo?.gone()
                }
                binding.sportProgressBar?.post {
                    binding.sportProgressBar?.progress = 0f
                    binding.sportProgressBar?.gone()
                }
            }
        }
    }


    /**
     * The hint fades between full and 0.1 opacity every 550 ms, reversing forever until it is
     * cancelled; if it ever ends, the listener clears it from the view.
     */
    private fun sportProgressBarInfoAlpha(){
        alphaAnimation.duration = 550
        alphaAnimation.fillAfter = true
        alphaAnimation.fillBefore = true
        alphaAnimation.repeatMode = Animation.REVERSE
        alphaAnimation.repeatCount = Animation.INFINITE
        binding.sportProgressBarInfo?.startAnimation(alphaAnimation)
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.sportProgressBarInfo?.clearAnimation()
                alphaAnimation.cancel()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * EASE, SMART, WORKOUT and COMPETITION open the sport main route with auto_sport. Every other
     * mode opens the play route with auto, and the mode is passed as its ordinal.
     */
    internal fun go(mode: SportMode = SportMode.EASE, isAuto: Boolean = false) {
        when (mode) {
            SportMode.EASE, SportMode.SMART, SportMode.WORKOUT, SportMode.COMPETITION, -> {
                navigation("/sport/main", "auto_sport" to isAuto, "extra_sport_mode" to mode.ordinal)
            }
            else -> {
                navigation("/sport/play", "auto" to isAuto, "extra_sport_mode" to mode.ordinal)
            }
        }

    }

    /**
     * Dialog type 4 shows the plan icon and date range; closing it with done goes to plan history.
     */
    private fun showSuccessfullyTaskDialog(planType: Int, dateRange: String?) { //挑战成功弹框
        HandlePlanDialog(
            4,
            ArithUtil.getPlanIcon(
                ArithUtil.getPlanType(planType), true
            ),
            time = dateRange,
            onDoneCallback = { goHistoricalPlan() },
        ).run {
            if (!this.isAdded) {
                show(
                    this@SportFragment.parentFragmentManager,
                    "javaClass" + "_success"
                )
            }
        }
    }

    /**
     * Dialog type 3 has no date; done also leads to plan history.
     */
    private fun showFailedTaskDialog(
        planType: Int
    ) { //挑战失败弹框
        HandlePlanDialog(
            3,
            ArithUtil.getPlanIcon(
                ArithUtil.getPlanType(planType), true
            ),
            onDoneCallback = { goHistoricalPlan() }
        ).run {
            if (!this.isAdded) {
                show(
                    this@SportFragment.parentFragmentManager,
                    "javaClass" + "_failed"
                )
            }
        }
    }

    /**
     * Dialog type 2: cancel continues the plan and done finishes it, and both need a plan id.
     */
    private fun showSuccessfullyCycleDialog(planId: Int) { //大周期成功弹框
        HandlePlanDialog(
            2,
            ArithUtil.getPlanIcon(
                ArithUtil.getPlanType(planId), true
            ),
            onCancelCallback = { mPlanId?.let { mPlanViewModel.continuePlan(it) } },
            onDoneCallback = { mPlanId?.let { mPlanViewModel.finishPlan(it) } }).run {
            if (!this.isAdded) {
                show(
                    this@SportFragment.parentFragmentManager,
                    "javaClass" + "_success_cycle"
                )
            }
        }
    }


    /**
     * Dialog type 1, with the icon flag false: cancel abandons the plan and done continues it.
     */
    private fun showFailedCycleDialog(planType: Int) { //大周期失败弹框
        HandlePlanDialog(
            1,
            ArithUtil.getPlanIcon(
                ArithUtil.getPlanType(planType), false
            ),
            onCancelCallback = { mPlanId?.let { mPlanViewModel.abandonPlan(it) } },
            onDoneCallback = { mPlanId?.let { mPlanViewModel.continuePlan(it) } }).run {
            if (!this.isAdded) {
                show(
                    this@SportFragment.parentFragmentManager,
                    "javaClass" + "_failed_cycle"
                )
            }
        }
    }

    /**
     * The course title is hidden for treadmill and bike. The method then fires every section's
     * request at once; each result reaches the view through the observers registered in
     * initObserve.
     */
    private fun startNetWork() {
        if (getPreferences().deviceType == DeviceType.TREADMILL.ordinal || getPreferences().deviceType == DeviceType.BIKE.ordinal) {
            binding.textCourse?.visibility = View.GONE
        }
        mPlanViewModel.getRecommend(GetRecommendRequest(null))
        mViewModel.getCourseListByDate(CourseByDateListRequest(1))
        mViewModel.getSeriesOfCourseList(SERIES_TYPE, SeriesOfCourseRequest(0, 3, 0))
        mViewModel.getDeviceCourse()
        mProfileEditViewModel.getDeviceList()
        mGameViewModel.fetchGameList(GameListRequest(10, 0, 10))
        mGameViewModel.seasonDetail(SeasonDetailRequest())
    }

    /**
     * The layout is measured first, and the refresh spinner is then shown.
     */
    override fun showLoading() {
        binding.swipeRefreshLayout.measure(0, 0)
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Stops the spinner only if it is running.
     */
    override fun hideLoading() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }


}


/**
 * Series type passed to getSeriesOfCourseList by startNetWork.
 */
private const val SERIES_TYPE = 0
