/*
 * Builds a new fitness plan from the signed-in user's height and weight. Height and weight set the
 * BMI, and the BMI picks the plan type. It also switches the screen between two layouts: a
 * weight-loss layout whose duration, exercise days and daily calories come from the view model's
 * preview, and a layout that shows only the current weight and a random calorie figure. Adjust
 * screens opened through ARouter with one request code send their changes back through
 * onActivityResult into the same LiveData chain. Creating the plan sends a CreatePlanRequest to
 * the view model, and success posts on CreatePlanBus and closes the host activity.
 */
package com.garvefen.course.ui.main.plan

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.course.R
import com.garvefen.course.data.event.CreatePlanBus
import com.garvefen.course.data.request.CreatePlanRequest
import com.garvefen.course.data.response.AdjustPlanBean
import com.garvefen.course.databinding.CourseCreatePlanFragmentBinding
import com.garvefen.course.utils.ArithUtil
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Route path registers this fragment with ARouter, and AndroidEntryPoint with the generated
 * Hilt base class lets viewModels() get an injected PlanViewModel.
 */
@PageChineseName("创建计划", TraceMode.Auto)
@AndroidEntryPoint
@Route(path = "/plan/create")
class CreatePlanFragment : Hilt_CreatePlanFragment() {

    private lateinit var mBinding: CourseCreatePlanFragmentBinding

    /**
     * Derived from mHeightWeight and never set directly; its observer decides the whole layout.
     */
    private val mBmi = MutableLiveData<Double>()
    /**
     * first is height as a whole number, second is current weight.
     */
    private val mHeightWeight = MutableLiveData<Pair<Int, Double>>()
    // 目标体重
    private val mTargetWeight = MutableLiveData<Double>()

    /**
     * Recomputed on every BMI change; it picks the visible layout and whether the request carries
     * a target weight and month.
     */
    private var mNeedLoseWeight = false
    /**
     * Plan type code from ArithUtil for the latest BMI, sent as plan_type.
     */
    private var mPlanTypeCode = 0

    /**
     * Stays null until a preview result or an adjust result arrives, and the adjust-plan button
     * does nothing while it is null.
     */
    private var mMonth: Int? = null

    /**
     * Exercise days from the preview, passed to the adjust screen and replaced by its result.
     */
    private var mDaysOfExercise = 0

    /**
     * Daily calories start as a random whole number from 200 to 300 inclusive, for example 243
     * becomes 243.0, until a preview or adjust result replaces it.
     */
    private var mDailyConsumption = (200..300).random().toDouble()

    private val mViewModel: PlanViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CourseCreatePlanFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initData posts the user's values, so the first height,
        // weight and target reach them.
        initView()
        initObserver()
        initClickListener()
        initData()
    }


    private fun initView() {
        // The toolbar belongs to the host activity, so each lookup may find nothing and is
        // null-checked.
        val title: TextView? = activity?.findViewById(R.id.tvToolbarTitle)
        title?.text = getString(R.string.course_create_plan)
        val rightIcon: ImageView? = activity?.findViewById(R.id.ivToolbarRight)
        rightIcon?.let { icon ->
            icon.visible()
            GlideLoadImageUtils.loadResourceImage(icon, R.drawable.course_ic_question)
            icon.setOnClickListener {
                navigation("http://api.planner-host.example/activity/plan_description/index.html")
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initObserver() {

        mBmi.observe(viewLifecycleOwner) { bmi ->
            mPlanTypeCode = ArithUtil.getPlanTypeCode(bmi)
            mBinding.tvBmi.text = bmi.format(1)

            mBinding.tvBmiDes.text = ArithUtil.getBmiDes(bmi)

            mBinding.tvPlanTitle.text = ArithUtil.getPlanType(bmi).value

            mNeedLoseWeight = ArithUtil.needLoseWeight(bmi)
            // In the weight-loss case the preview is requested with the weight to lose rounded to
            // one decimal, for example 70.0 − 62.5 = 7.5.
            if (mNeedLoseWeight) {

                arrayOf<View>(
                    mBinding.tvMyWeightLossGoalTitle,
                    mBinding.rvWeightLossGoal,
                    mBinding.tvCurrentWeightTitle,
                    mBinding.lvCurrentWeight,
                    mBinding.tvTargetWeightTitle,
                    mBinding.rvTargetWeight,
                    mBinding.rvTotalPlanTime,
                    mBinding.rvDaysOfExercise,
                    mBinding.rvDailyConsumption,
                    mBinding.tvAdjustPlan
                ).forEach {
                    it.visible()
                }

                // These views belong only to the other layout and are hidden so the two layouts
                // never show together.
                arrayOf<View>(
                    mBinding.tvThinCurrentWeightTitle,
                    mBinding.rvThinCurrentWeight,
                    mBinding.rvDailyConsumptionThin
                ).forEach {
                    it.gone()
                }

                mBinding.tvBmiDes.setTextColor(ContextCompat.getColor(requireContext(), R.color.course_ff426a))
                mBinding.tvPlanSportSuggestTime.text = getString(R.string.course_sport_suggest_time)

                // 需要减重
                with(mViewModel) { previewPlan((mHeightWeight.value!!.second - mTargetWeight.value!!).format(1).toDouble()) }
            } else {
                arrayOf<View>(
                    mBinding.tvMyWeightLossGoalTitle,
                    mBinding.rvWeightLossGoal,
                    mBinding.tvCurrentWeightTitle,
                    mBinding.lvCurrentWeight,
                    mBinding.tvTargetWeightTitle,
                    mBinding.rvTargetWeight,
                    mBinding.rvTotalPlanTime,
                    mBinding.rvDaysOfExercise,
                    mBinding.rvDailyConsumption,
                    mBinding.tvAdjustPlan
                ).forEach {
                    it.gone()
                }

                arrayOf<View>(
                    mBinding.tvThinCurrentWeightTitle,
                    mBinding.rvThinCurrentWeight,
                    mBinding.rvDailyConsumptionThin
                ).forEach {
                    it.visible()
                }

                mBinding.tvBmiDes.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                mBinding.tvPlanSportSuggestTime.text = getString(R.string.course_sport_suggest_thin)

                // Without weight loss no preview runs, so a new random calorie value is drawn on
                // each BMI change and shown without decimals.
                mDailyConsumption = (200..300).random().toDouble()
                mBinding.tvDailyConsumptionThin.text = mDailyConsumption.format(0)
            }
        }

        mHeightWeight.observe(viewLifecycleOwner) {
            mBinding.tvCurrentWeight.text = it.second.format(1)
            mBinding.tvThinCurrentWeight.text = it.second.format(1)
            // BMI is posted instead of set, so it is delivered after the target weight queued with
            // the same height and weight, and the BMI observer can read mTargetWeight.
            mBmi.postValue(ArithUtil.getBmi(it.first, it.second))
        }

        mTargetWeight.observe(viewLifecycleOwner) {
            mBinding.tvTargetWeight.text = it.format(1)
            // The goal is the current weight minus the target, shown negative, for example 70.0
            // and 62.5 give "-7.5".
            mBinding.tvWeightLossGoal.text = "-" + (mHeightWeight.value!!.second - it).format(1)
        }

        mViewModel.previewPlan.observe(viewLifecycleOwner) {
            mDaysOfExercise = it.days
            mBinding.tvTotalPlanTime.text = it.month.toString()
            mBinding.tvDaysOfExercise.text = it.days.toString()
            // Only the display is truncated to an integer, and the full calorie value is kept for
            // the request.
            mBinding.tvDailyConsumption.text = it.calorie_per_day.toInt().toString()
            mMonth = it.month
            mDailyConsumption = it.calorie_per_day
        }

        // Any create result counts as success here: an empty event goes out on CreatePlanBus and
        // the host activity closes.
        mViewModel.createPlan.observe(viewLifecycleOwner) {
            CreatePlanBus.send("")
            activity?.finish()
        }
    }

    /**
     * Nothing is posted when there is no signed-in user, so the screen stays empty and the BMI
     * observer never runs.
     */
    private fun initData() {
        Mobi.user?.let {
            // The starting target is ArithUtil's recommended weight for the user's height, not a
            // saved goal.
            mHeightWeight.postValue(Pair(it.height, it.weight))
            val recommendedWeight = ArithUtil.getTargetWeight(it.height)
            mTargetWeight.postValue(recommendedWeight)
        }
    }

    private fun initClickListener() {
        activity?.findViewById<RelativeLayout>(R.id.toolbarBackLayout)?.setOnClickListener {
            activity?.onBackPressed()
        }

        // Every height or weight entry point, in both layouts, opens the same height-and-weight
        // adjust screen.
        mBinding.tvBmiTitle.setOnClickListener {
            goAdjust()
        }

        mBinding.rvWeightLossGoal.setOnClickListener {
            goAdjust()
        }

        mBinding.lvCurrentWeight.setOnClickListener {
            goAdjust()
        }

        mBinding.rvTargetWeight.setOnClickListener {
            goAdjust()
        }

        mBinding.rvThinCurrentWeight.setOnClickListener {
            goAdjust()
        }

        mBinding.tvHistoricalPlan.setOnClickListener {
            ARouter.getInstance().build("/provider/deep_link").withString("open_fragment", "/plan/history").navigation()
        }

        mBinding.tvAdjustPlan.setOnClickListener {

            // Adjusting needs a height, a weight, a target and a month, and the month exists only
            // after a preview or an earlier adjust result.
            if (mHeightWeight.value == null || mTargetWeight.value == null || mMonth == null)
                return@setOnClickListener

            // A new plan has no progress yet, so the initial and current weights are the same
            // value and finishMonth is 0.
            val adjustPlanBean = AdjustPlanBean(
                height = mHeightWeight.value!!.first,
                currentWeight = mHeightWeight.value!!.second,
                initWeight = mHeightWeight.value!!.second,
                targetWeight = mTargetWeight.value!!,
                month = mMonth!!,
                finishMonth = 0,
                days = mDaysOfExercise,
                dailyConsumption = mDailyConsumption
            )

            // The adjust screen is opened with ADJUST_REQUEST_CODE, and its changes are read back
            // under result code 317 below.
            ARouter.getInstance().build("/provider/deep_link")
                .withString("open_fragment", "/plan/adjust")
                .withSerializable("adjust_bean", adjustPlanBean)
                .navigation(requireActivity(), ADJUST_REQUEST_CODE)
        }

        mBinding.tvCreatePlan.setOnClickListener {
            if (mNeedLoseWeight) {
                CreatePlanRequest(
                    weight = mHeightWeight.value!!.second,
                    height = mHeightWeight.value!!.first.toDouble(),
                    target_weight = mTargetWeight.value,
                    month = mMonth,
                    calorie_per_day = mDailyConsumption,
                    plan_type = mPlanTypeCode
                )
            } else {
                // Outside weight loss the request leaves out the target and month, and it keeps
                // the displayed random calories and the BMI plan type.
                CreatePlanRequest(
                    weight = mHeightWeight.value!!.second,
                    height = mHeightWeight.value!!.first.toDouble(),
                    target_weight = null,
                    month = null,
                    calorie_per_day = mDailyConsumption,
                    plan_type = mPlanTypeCode
                )
            }.run {
                mViewModel.createPlan(this)
                // A "plan_start_click" analytics event with the weekday is sent together with the
                // create call.
                UMengEventManager.getBuilder("plan_start_click").setWeekday().upLoad()
            }
        }
    }

    /**
     * When no height or weight is known yet, the adjust screen starts from 160 and 50.0.
     */
    private fun goAdjust() {
        ARouter.getInstance().build("/provider/deep_link")
            .withString("open_fragment", "/plan/adjust_height_weight")
            .withInt("height", mHeightWeight.value?.first ?: 160)
            .withDouble("weight", mHeightWeight.value?.second ?: 50.0)
            .navigation(requireActivity(), ADJUST_REQUEST_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data, with another request code or with an unlisted result code are
        // ignored.
        data?.run {
            if (requestCode == ADJUST_REQUEST_CODE) {
                when (resultCode) {
                    // height and weight adjusted
                    316 -> {
                        // The new height and weight run through the whole chain again (display,
                        // BMI, layout and preview), and the target is reset to the returned
                        // recommended weight.
                        mHeightWeight.postValue(
                            Pair(
                                this.getIntExtra("height", 160),
                                this.getDoubleExtra("weight", 50.0)
                            )
                        )
                        val recommendedWeight = getDoubleExtra("recommendedWeight", 50.0)
                        mTargetWeight.postValue(recommendedWeight)
                    }

                    // plan adjusted
                    317 -> {

                        // Each extra falls back to the value held now, so a missing extra leaves
                        // that field as it is; the target goes through its observer, which also
                        // refreshes the goal text.
                        mTargetWeight.postValue(getDoubleExtra("target_weight", mTargetWeight.value!!))

                        mMonth = getIntExtra("month", mMonth!!)
                        mDailyConsumption = getDoubleExtra("daily_consumption", mDailyConsumption)
                        // No preview runs for this branch, so the month, calorie and days views
                        // are updated here directly.
                        mBinding.tvTotalPlanTime.text = mMonth.toString()
                        mBinding.tvDailyConsumption.text = mDailyConsumption.toInt().toString()
                        mDaysOfExercise = getIntExtra("days_of_exercise", mDaysOfExercise)
                        mBinding.tvDaysOfExercise.text = mDaysOfExercise.toString()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One request code serves both adjust screens, and the result code tells their returns
         * apart.
         */
        const val ADJUST_REQUEST_CODE = 0x13B

    }
}
