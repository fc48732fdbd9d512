/*
 * Shows one fitness plan. On start it asks PlanViewModel for the plan overview and for its step
 * list, and observers bind the replies to the header, weight progress, stats, a calendar fragment
 * and a step list. The overview observer also keeps derived state that the toolbar's more-menu
 * popup and its dialogs read later: weight-loss flags, plan icons, a stage label and an
 * AdjustPlanBean. Step results trigger follow-up step-detail requests. Adding calories or coming
 * back from the adjust screen reloads everything through initData, while abandoning or completing
 * the plan leaves for the history screen.
 */
package com.garvefen.course.ui.main.plan

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.dp
import com.garvefen.base.ext.format
import com.garvefen.base.ext.getString
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.data.request.AddCalorieRequest
import com.garvefen.course.data.request.PlanDetailRequest
import com.garvefen.course.data.request.PlanStepDetailRequest
import com.garvefen.course.data.response.AdjustPlanBean
import com.garvefen.course.databinding.CourseActivityPlanLayoutBinding
import com.garvefen.course.utils.ArithUtil
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.fitnessbase.view.dialog.SelectRulerDialog
import com.liulishuo.okdownload.OkDownloadProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * Reached by the router path /plan/detail with the plan id as an Int extra under PLAN_ID and an
 * optional TYPE_HISTORY flag; history mode hides the recommend link and the menu button and
 * disables the weight row.
 */
@PageChineseName(name = "计划页面", traceMode = TraceMode.Auto)
@AndroidEntryPoint
@Route(path = "/plan/detail")
class PlanActivity : Hilt_PlanActivity() {

    companion object {
        /**
         * Passed as the request code when opening the adjust screen; onActivityResult reloads only
         * for this code.
         */
        const val PLAN_DETAIL_REQUEST_CODE = 318
        const val PLAN_ID = "plan_id"
        const val TYPE_HISTORY = "type_history"
    }

    lateinit var mBinding: CourseActivityPlanLayoutBinding

    /**
     * True only when the plan needs weight loss and the current weight is at or below the target;
     * it decides whether the menu offers completing the plan.
     */
    private var mIsWeightLossSuccess = false
    private var mNeedLoseWeight = false
    /**
     * Built from each overview reply; stays null until the first one arrives, so the adjust menu
     * item does nothing before then.
     */
    private var mAdjustBean: AdjustPlanBean? = null
    private var mMorePopupWindow: PopupWindow? = null
    /**
     * Defaults until an overview reply sets both icons from the plan type; the complete and
     * abandon dialogs show them.
     */
    private var mPlanIconRes = R.drawable.couse_plan_ic_normal
    private var mPlanIconFailRes = R.drawable.couse_plan_ic_normal_fail

    /**
     * A missing extra gives 0, which the weight row, abandon and complete actions treat as "no
     * plan" and skip.
     */
    private val mPlanId by lazy { intent.getIntExtra(PLAN_ID, 0) }
    private val mIsHistory by lazy { intent.getBooleanExtra(TYPE_HISTORY, false) }
    /**
     * Read only to build the analytics attribute sent when the plan is abandoned, together with
     * mUmStage.
     */
    private val mUmTargetCalorie: Int by lazy { intent.getIntExtra("um_params", 0) }
    private var mUmStage = ""

    /**
     * Posted to the progress view so that the same value is applied again once the view's queued
     * work, such as a pending layout, has run.
     */
    class ProgressRunnable(
        private val activity: PlanActivity,
        private val progress: Double
    ) : Runnable {
        override fun run() {
            activity.mBinding.linearProgressView.setProgress(progress.toFloat())
        }
    }

    lateinit var adapter: PlanAdapter

    private val mViewModel: PlanViewModel by viewModels()

    override fun getContentView(): View {
        mBinding = CourseActivityPlanLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.course_activity_plan_layout
    }

    /**
     * Also called again after calories are added and after the adjust screen returns, so both
     * requests and all observers run again.
     */
    override fun initData() {
        super.initData()
        mViewModel.overviewPlan(mPlanId)
        mViewModel.planDetail(PlanDetailRequest(mPlanId))
    }

    override fun initView() {
        super.initView()
        initDialog()
        if (mIsHistory) {
            mBinding.textAdjustRecommend.gone()
            mBinding.clWeight.isEnabled = false
        } else {
            mBinding.textAdjustRecommend.visible()
            mBinding.clWeight.isEnabled = true
        }
        // Small-equipment devices never show the recommend link, even outside history mode.
        if (preferences.deviceType == DeviceType.SMALL_EQUIPMENT.value) {
            mBinding.textAdjustRecommend.gone()
        }
        initObserver()
        setViewListener()
        UMengEventManager.getBuilder("plan_detail_pv").setWeekday().upLoad()
    }

    private fun initDialog() {
    }

    private fun initObserver() {

        // A successful add reloads the whole page instead of patching the shown numbers.
        mViewModel.addCalorie.observe(this) {
            if (it.success) {
                initData()
            }
        }

        mViewModel.overviewPlan.observe(this) {
            val planType = ArithUtil.getPlanType(it.plan_type)
            findViewById<TextView>(R.id.tvToolbarTitle).text = planType.value
            mUmStage = planType.value

            val banTime = DateUtils.utc2Local(it.start_date, "yyyy/MM/dd")
            val endTime = DateUtils.utc2Local(it.end_date, "yyyy/MM/dd")

            mBinding.tvTotalTime.text = ArithUtil.computeTotalPlanMonth(it.start_date, it.end_date).toString()
            // The state codes, from the branches below: 0 prefixes the completed label, 1 shows
            // the range without a prefix, 2 prefixes the abandon label, and any other value leaves
            // the previous text.
            when (it.state) {
                // 已完成
                0 -> {
                    mBinding.tvPlanTime.text =
                        "${R.string.completed.getString()} $banTime~$endTime"
                }
                // 进行中
                1 -> {
                    // When DateUtils.isOneBigger reports today against the end date, the end of
                    // the range is shown as 未定 instead of the date.
                    val isOneBigger =
                        DateUtils.isOneBigger(DateUtils.getCurrentTimeFormat("yyyy/MM/dd"), endTime)
                    if (isOneBigger) {
                        mBinding.tvPlanTime.text = "$banTime~未定"
                    } else {
                        mBinding.tvPlanTime.text = "$banTime~$endTime"
                    }
                }
                // 放弃
                2 -> {
                    mBinding.tvPlanTime.text =
                        "${R.string.course_abandon.getString()} $banTime~$endTime"
                }
            }

            mPlanIconRes = ArithUtil.getPlanIcon(planType)
            mPlanIconFailRes = ArithUtil.getPlanIcon(planType, false)

            GlideLoadImageUtils.loadResourceImage(
                mBinding.ivPlanIcon, mPlanIconRes
            )

            // BMI is computed from the initial height and the current weight, then shown with one
            // decimal.
            val bmi = ArithUtil.getBmi(it.init_height.toInt(), it.current_weight!!)

            mNeedLoseWeight = ArithUtil.needLoseWeight(it.plan_type)

            mIsWeightLossSuccess = it.current_weight <= it.target_weight && mNeedLoseWeight

            mBinding.tvBmi.text = bmi.format(1)
            mBinding.tvBmiDes.text = ArithUtil.getBmiDes(bmi)
            mBinding.tvBmiDes.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (mNeedLoseWeight) R.color.course_ff426a else R.color.white
                )
            )

            if (mNeedLoseWeight) {
                mBinding.tvPlanTime.visible()
                mBinding.clWeight.visible()
                mBinding.tvInitialWeight.text = "${it.init_weight.format(1)}kg"
                mBinding.tvTargetWeight.text = "${it.target_weight.format(1)}kg"
                // Share of the planned loss reached so far, e.g. initial 80, target 70, current 75
                // gives (80-75)/(80-70) = 0.5.
                val progress =
                    (it.init_weight - it.current_weight) / (it.init_weight - it.target_weight)
                mBinding.linearProgressView.setProgress(progress.toFloat())//体重进度条

                mBinding.linearProgressView.post(
                    ProgressRunnable(
                        this,
                        progress
                    )
                )
            } else {
                mBinding.clWeight.gone()
                mBinding.tvPlanTime.gone()
            }

            // Truncated rather than rounded, e.g. 1234.9 shows as 1234.
            mBinding.textHaveConsume.text = it.calorie.toInt().toString()
            if (mNeedLoseWeight) {
                mBinding.textHaveCompleteTitle.text = R.string.completed.getString()
                mBinding.textHaveComplete.text = it.success_days.toString()
                mBinding.textHaveCompleteUnit.text = R.string.days.getString()

                mBinding.imagePlanIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_plan_kg)
                )

                mBinding.textLossWeightTitle.text = R.string.course_plan_weight_tag.getString()
                // Calories divided by 7700 with one decimal, e.g. 15400 gives 2.0 shown in kg.
                mBinding.textLossWeight.text =
                    (it.calorie / 7700).format(1)
                mBinding.textLossWeightUnit.text = "kg"

                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.containerCalendar.visibility = View.GONE
            } else {
                mBinding.textHaveCompleteTitle.text = R.string.duration.getString()
                // Duration divided by 3600 with one decimal, e.g. 5400 gives 1.5 shown in hours.
                mBinding.textHaveComplete.text = (it.duration.toDouble() / 3600.0).format(1)
                mBinding.textHaveCompleteUnit.text = "h"

                mBinding.imagePlanIcon.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_plan_count)
                )

                mBinding.textLossWeightTitle.text = R.string.sport_times.getString()
                mBinding.textLossWeight.text = it.times.toString()
                mBinding.textLossWeightUnit.text = "次"

                mBinding.recyclerView.visibility = View.GONE
                mBinding.containerCalendar.visibility = View.VISIBLE
            }

            // The router returns an untyped object; it is attached only when it is a Fragment, and
            // commitNow swaps it in right away, so each overview reply replaces the previous
            // calendar with the new date range.
            val calendarFragment = ARouter.getInstance()
                .build("/home/calendar")
                .withString("plan_start_time", DateUtils.utc2Local(it.start_date, "yyyy-MM-dd"))
                .withString("plan_end_time", DateUtils.utc2Local(it.end_date, "yyyy-MM-dd"))
                .navigation(OkDownloadProvider.context)

            if (calendarFragment is Fragment) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.container_calendar, calendarFragment)
                transaction.commitNow()
            }

            mAdjustBean = AdjustPlanBean(
                it.plan_id,
                it.init_height.toInt(),
                it.init_weight,
                it.current_weight,
                it.target_weight,
                month = ArithUtil.computeTotalPlanMonth(it.start_date, it.end_date),
                finishMonth = ArithUtil.computeFinishPlanMonth(it.end_date),
                days = it.active_days,
                dailyConsumption = it.plan_calorie!!
            )
        }
        // The adapter is set here before any step-detail request is sent, which keeps the lateinit
        // adapter ready before the planStepDetail observer touches it.
        mViewModel.planDetail.observe(this) {
            if (it.success && it.step_details.size > 0) {
                (0 until it.step_details.size).forEach { _ ->
                    adapter = PlanAdapter(it.step_details)
                }

                for (step_detail in it.step_details) {
                    //正在进行中
                    if (step_detail.state == 1) {
                        // Only steps in state 1 get a detail request; each reply is handed to the
                        // adapter.
                        mViewModel.planStepDetail(PlanStepDetailRequest(step_detail.step_id))
                    }
                }
                mBinding.recyclerView.adapter = adapter
                // Ruler from 100 to 1000 kcal in steps of 100, starting at 300; the chosen value
                // goes into addCalorie with the plan id, and success reloads the page.
                adapter.showDialog = { _ ->
                    SelectRulerDialog.RulerBuild()
                        .setTitle(R.string.course_plan_add_other_calories.getString())
                        .setUnit("kcal")
                        .setMinValue(100f)
                        .setMaxValue(1000f)
                        .setSelectorValue(300f)
                        .setSmallestUnit(100f)
                        .setConfirmAction { value ->
                            mViewModel.addCalorie(AddCalorieRequest(it.plan_id, value.toInt()))
                        }
                        .create().showNow(supportFragmentManager, "javaClass")
                }

                // Opens the step detail through the deep-link provider with the tapped step and
                // its index.
                adapter.gotoStepDetail = { position ->
                    ARouter.getInstance()
                        .build("/provider/deep_link")
                        .withString("open_fragment", "/plan/stepDetail")
                        .withSerializable("step_detail", it.step_details[position] as Serializable)
                        .withInt("step_position", position)
                        .navigation()
                }
            }
        }

        mViewModel.planStepDetail.observe(this) {
            if (it.success) {
                adapter.setDetailData(it)
                adapter.setIsHistory(mIsHistory)
                adapter.notifyDataSetChanged()
            }
        }

        // Completing and abandoning both end here, since both dialogs call abandonPlan; the
        // activity then opens the history screen and closes itself.
        mViewModel.abandonPlan.observe(this) {
            goHistoricalPlan()
            finish()
        }
    }

    /**
     * Runs from onStart, so the back button, the menu visibility and its listener are set again
     * each time the activity becomes visible.
     */
    private fun initToolbar() {
        hideNavBar()
        findViewById<RelativeLayout>(R.id.toolbarBackLayout).setOnClickListener { finish() }
        val toolbarRight = findViewById<ImageView>(R.id.ivToolbarRight)
        GlideLoadImageUtils.loadResourceImage(toolbarRight, R.drawable.course_more)
        if (mIsHistory) {
            toolbarRight.gone()
        } else {
            toolbarRight.visible()
        }
        toolbarRight.setOnClickListener {
            showMorePopupWindow(toolbarRight)
        }
    }

    private fun setViewListener() {
        //Recommend fitness plan
        mBinding.textAdjustRecommend.setOnClickListener {
            navigation("/plan/recommend_type")
        }

        mBinding.clWeight.setOnClickListener {
            if (mPlanId != 0)
                navigation("/plan/weight", Pair(PlanActivity.PLAN_ID, mPlanId))
        }
    }

    private fun showMorePopupWindow(view: View) {
        // The popup is built only on the first open; which options it shows is set again from
        // mIsWeightLossSuccess and mNeedLoseWeight on every open, so later overview updates are
        // reflected.
        if (mMorePopupWindow == null) {
            val layout = layoutInflater.inflate(R.layout.course_popup_plan_more, null)

            // 100dp wide with -2, the platform's wrap-content value, as height; focusable and
            // touchable outside, so a tap outside closes it.
            mMorePopupWindow = PopupWindow(layout, 100.dp, -2)
            mMorePopupWindow?.isFocusable = true
            mMorePopupWindow?.isOutsideTouchable = true

            val completeThePlan = layout.findViewById<TextView>(R.id.tv_complete_the_plan)
            val adjustPlan = layout.findViewById<TextView>(R.id.tv_adjust_plan)

            if (mIsWeightLossSuccess) {
                completeThePlan.visible()
            } else {
                completeThePlan.gone()
            }

            if (mNeedLoseWeight) {
                adjustPlan.visible()
            } else {
                adjustPlan.gone()
            }

            completeThePlan.setOnClickListener {
                showSuccessfullyCycleDialog()
                mMorePopupWindow?.dismiss()
            }
            adjustPlan.setOnClickListener {
                mAdjustBean?.let { bean ->
                    ARouter.getInstance()
                        .build("/provider/deep_link")
                        .withString("open_fragment", "/plan/adjust")
                        .withSerializable("adjust_bean", bean)
                        .navigation(this@PlanActivity, PLAN_DETAIL_REQUEST_CODE)
                }
                mMorePopupWindow?.dismiss()
            }
            layout.findViewById<TextView>(R.id.tv_historical_plan).setOnClickListener {
                goHistoricalPlan()
                mMorePopupWindow?.dismiss()
            }
            layout.findViewById<TextView>(R.id.tv_plan_description).setOnClickListener {
                navigation("http://api.plans.example/web/activity/plan_description/index.html")
                mMorePopupWindow?.dismiss()
            }
            layout.findViewById<TextView>(R.id.tv_course_abandon_the_plan).setOnClickListener {
                // Type 0 dialog with the failure icon; confirming abandons the plan when an id
                // exists and always logs the stage and target-calorie attribute.
                HandlePlanDialog(
                    type = 0,
                    ivRes = mPlanIconFailRes,
                    onDoneCallback = {
                        if (mPlanId != 0)
                            mViewModel.abandonPlan(mPlanId)
                        UMengEventManager.getBuilder("plan_quit_click")
                            .setAttribute("plan_stage__target_CAL", "$mUmStage-$mUmTargetCalorie").upLoad()
                    }
                ).apply {
                    show(supportFragmentManager, "javaClass")
                }
                mMorePopupWindow?.dismiss()
            }
        }

        mMorePopupWindow?.contentView?.let { content ->
            val completeThePlan = content.findViewById<TextView>(R.id.tv_complete_the_plan)
            val adjustPlan = content.findViewById<TextView>(R.id.tv_adjust_plan)
            if (mIsWeightLossSuccess) completeThePlan.visible() else completeThePlan.gone()
            if (mNeedLoseWeight) adjustPlan.visible() else adjustPlan.gone()
        }

        // Shown below the toolbar icon, moved 70dp to the left.
        mMorePopupWindow?.showAsDropDown(view, -70.dp, 0)
    }

    /**
     * Used by the menu and after a plan is abandoned or completed.
     */
    private fun goHistoricalPlan() {
        ARouter.getInstance()
            .build("/provider/deep_link")
            .withString("open_fragment", "/plan/history")
            .navigation()
    }

    private fun showSuccessfullyCycleDialog() {
        // Type 2 dialog with the normal plan icon, shown from the menu only when
        // mIsWeightLossSuccess was true at the time it opened.
        HandlePlanDialog(
            type = 2,
            ivRes = mPlanIconRes,
            onDoneCallback = {
                if (mPlanId != 0)
                    mViewModel.abandonPlan(mPlanId)
            }
        ).apply {
            show(supportFragmentManager, "javaClass")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when result data came back, the request code is 318 and the result code is
        // 317; any other result keeps the current page.
        if (data != null && requestCode == PLAN_DETAIL_REQUEST_CODE) {
            if (resultCode == 317) {
                initData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initToolbar()
    }
}
