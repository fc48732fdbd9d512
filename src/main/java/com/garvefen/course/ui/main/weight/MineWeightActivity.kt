/*
 * Shows a weight-loss plan's progress screen. It loads the plan overview through PlanViewModel and
 * renders the progress bar, weight lost, and BMI and body-fat comparisons against the starting
 * values, plus a chart of weight records. initView reads the plan id, registers the LiveData
 * observers and wires the click listeners, and initData requests the overview. The overview
 * observer stores initWeight and startTime and requests the weight records, which the record
 * observer and setChange read. Saving a weight or fat rate from a ruler dialog calls addWeight or
 * addFatRate, and their observers request the overview again.
 */
package com.garvefen.course.ui.main.weight

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.navigation
import com.garvefen.base.ext.format
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.util.DateUtils
import com.garvefen.course.R
import com.garvefen.course.data.request.AddFatRateRequest
import com.garvefen.course.data.request.AddWeightRequest
import com.garvefen.course.data.request.WeightRecordRequest
import com.garvefen.course.data.response.WeightRecordBean
import com.garvefen.course.databinding.CourseActivityMineWeightBinding
import com.garvefen.course.ui.main.plan.PlanViewModel
import com.garvefen.course.utils.ArithUtil
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.view.dialog.SelectRulerDialog
import kotlin.math.abs
import me.jessyan.autosize.internal.CancelAdapt
import androidx.core.content.ContextCompat
import org.jetbrains.anko.textColor

@PageChineseName(name = "我的体重", traceMode = TraceMode.Auto)
@Route(path = "/plan/weight")
class MineWeightActivity : Hilt_MineWeightActivity(), CancelAdapt {

    /**
     * Stays 0 until initView reads the "plan_id" extra, and is sent with every request and
     * navigation from this screen.
     */
    var planId = 0
    /**
     * startTime and initWeight are copied from each overview response; the record observer and
     * setChange compare against them.
     */
    var startTime: String = ""
    var initWeight = 0.0
    /**
     * Latest body-fat rate from the overview, where 0.0 means none is recorded; it seeds the
     * fat-rate dialog.
     */
    private var mFatRate = 0.0
    lateinit var mBinding: CourseActivityMineWeightBinding
    val mViewModel: PlanViewModel by viewModels()


    /**
     * Registers observers on the view model's LiveData, all bound to this activity's lifecycle.
     */
    private fun initObserver() {
        // Both sizes are read in pixels before any branch changes them, so the increase and
        // decrease branches can restore them after the no-change branch switched to 24sp.
        val bmiCompareTextSize = mBinding.textBmiCompareValue.textSize
        val brfCompareTextSize = mBinding.textBrfCompareValue.textSize
        mViewModel.addWeight.observe(
            this
        ) {
            // A new weight changes both the record list and the overview, so both are requested;
            // the overview observer then requests the records once more.
            mViewModel.getWeightRecord(WeightRecordRequest(plan_id = planId))
            mViewModel.overviewPlan(planId = planId)
        }

        // A fat-rate change does not affect the weight records, so only the overview is reloaded.
        mViewModel.addFatRate.observe(
            this
        ) {
            mViewModel.overviewPlan(planId = planId)
        }

        mViewModel.overviewPlan.observe(
            this
        ) {
            mViewModel.getWeightRecord(request = WeightRecordRequest(plan_id = planId))
            val curWeight = it.current_weight
            // Share of the planned weight loss already reached
            val cell =
                (it.init_weight - it.current_weight!!) / (it.init_weight - it.target_weight)
            // Posted to the view's message queue, so the progress is set after the view's pending
            // layout pass.
            mBinding.linearProgressView.post {
                mBinding.linearProgressView.setProgress(cell.toFloat())
            }

            // Weight lost is initial minus current, e.g. 80 - 74 shown as 6.0; a gain shows as a
            // negative number.
            mBinding.textLostWeightNum.text =
                (it.init_weight - it.current_weight!!).format(1)
                    .toString()

            mBinding.textLostWeightTarget.text =
                "${com.garvefen.base.ext.getString(R.string.course_plan_my_weight_target)} ${(it.init_weight - it.target_weight).format(1)} kg"
            mBinding.textInitialWeight.text = "${it.init_weight.format(1)} kg"
            initWeight = it.init_weight
            startTime = it.start_date
            mBinding.textTargetWeight.text = "${it.target_weight.format(1)} kg"
            // Current BMI uses current weight and f uses initial weight, both with init_height
            // truncated to Int; a null current_weight throws here through the non-null assertion.
            val bmi = ArithUtil.getBmi(it.init_height.toInt(), curWeight!!)
            val f = ArithUtil.getBmi(it.init_height.toInt(), it.init_weight)
            val fatRate = it.fat_rate
            val initFatRate = it.init_fat_rate

            mBinding.textCurrentWeightStatus.text = ArithUtil.getBmiDes(bmi)
            mBinding.textCurrentWeightValue.text = curWeight.format(1)
            mBinding.textBmiValue.text = bmi.format(1)
            // A rate of exactly 0.0 is shown as "--%" to mean not recorded.
            mBinding.textFatRateValue.text =
                if (it.fat_rate == 0.0) "--%" else "${it.fat_rate.format(1)}%"
            mFatRate = it.fat_rate
            mBinding.customWeightList.setOldAndTargetWeight(
                it.init_weight,
                it.target_weight
            )
            mBinding.textPreAndOriginBmi.text =
                getString(R.string.course_plan_cur_init, bmi.format(1), f.format(1))
            mBinding.textPreAndOriginBrf.text =
                getString(
                    R.string.course_plan_cur_init,
                    "${fatRate.format(1)}%",
                    "${initFatRate.format(1)}%"
                )
            // Three-way comparison: an increase shows red text, a decrease shows white text with
            // the absolute difference, and equal values hide the label and show the no-change text
            // at 24sp in translucent white. Example: bmi 24.2 against f 25.0 takes the decrease
            // branch and shows 0.8.
            if (bmi > f) {
                mBinding.textBmiCompareTxt.visibility = View.VISIBLE
                mBinding.textBmiCompareTxt.text = com.garvefen.base.ext.getString(R.string.fitness_increase)
                mBinding.textBmiCompareTxt.textColor = ContextCompat.getColor(this, R.color.red_FF426A)
                mBinding.textBmiCompareValue.text = (bmi - f).format(1)
                mBinding.textBmiCompareValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, bmiCompareTextSize)
                mBinding.textBmiCompareValue.textColor = ContextCompat.getColor(this, R.color.red_FF426A)
            } else {
                if (bmi < f) {
                    mBinding.textBmiCompareTxt.visibility = View.VISIBLE
                    mBinding.textBmiCompareTxt.textColor = ContextCompat.getColor(this, R.color.white)
                    mBinding.textBmiCompareTxt.text = com.garvefen.base.ext.getString(R.string.fitness_decrease)
                    mBinding.textBmiCompareValue.text = abs(bmi - f).format(1)
                    mBinding.textBmiCompareValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, bmiCompareTextSize)
                    mBinding.textBmiCompareValue.textColor = ContextCompat.getColor(this, R.color.white)
                } else {
                    mBinding.textBmiCompareTxt.visibility = View.GONE
                    mBinding.textBmiCompareValue.text = com.garvefen.base.ext.getString(R.string.fitness_nochange)
                    mBinding.textBmiCompareValue.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        24f
                    )
                    mBinding.textBmiCompareValue.textColor = ContextCompat.getColor(this, R.color.white_30)
                }
            }

            // With no initial or current fat rate there is nothing to compare, so the section is
            // hidden and the rest of this callback is skipped.
            if (initFatRate == 0.0 || fatRate == 0.0) {
                mBinding.constraintFatRate.visibility = View.GONE
                return@observe
            }
            mBinding.constraintFatRate.visibility = View.VISIBLE
            // Same three-way comparison as for BMI, with values shown as percentages, e.g. 22.5%
            // against 25.0% shows a decrease of 2.5%.
            if (fatRate > initFatRate) {
                mBinding.textBrfCompareTxt.visibility = View.VISIBLE
                mBinding.textBrfCompareTxt.text = com.garvefen.base.ext.getString(R.string.fitness_increase)
                mBinding.textBrfCompareTxt.textColor = ContextCompat.getColor(this, R.color.red_FF426A)
                mBinding.textBrfCompareValue.text = "${(fatRate - initFatRate).format(1)}%"
                mBinding.textBrfCompareValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, brfCompareTextSize)
                mBinding.textBrfCompareValue.textColor = ContextCompat.getColor(this, R.color.red_FF426A)
            } else {
                if (fatRate < initFatRate) {
                    mBinding.textBrfCompareTxt.visibility = View.VISIBLE
                    mBinding.textBrfCompareTxt.textColor = ContextCompat.getColor(this, R.color.white)
                    mBinding.textBrfCompareTxt.text = com.garvefen.base.ext.getString(R.string.fitness_decrease)
                    mBinding.textBrfCompareValue.text = "${abs(fatRate - initFatRate).format(1)}%"
                    mBinding.textBrfCompareValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, brfCompareTextSize)
                    mBinding.textBrfCompareValue.textColor = ContextCompat.getColor(this, R.color.white)
                } else {
                    mBinding.textBrfCompareTxt.visibility = View.GONE
                    mBinding.textBrfCompareValue.text = com.garvefen.base.ext.getString(R.string.fitness_nochange)
                    mBinding.textBrfCompareValue.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        24f
                    )
                    mBinding.textBrfCompareValue.textColor = ContextCompat.getColor(this, R.color.white_30)
                }
            }
        }

        mViewModel.weightRecord.observe(this) {
            // An empty record list hides the chart.
            if (it.size < 1) {
                mBinding.customWeightList.visibility = View.GONE
            } else {
                mBinding.customWeightList.visibility = View.VISIBLE
                // Until an overview has supplied initWeight, the chart stays visible but is not
                // refilled.
                if (initWeight <= 0.0) return@observe
                // A synthetic entry for the initial weight and start date is appended before
                // reversing, so it sits at index 0. For example, [r1, r2] becomes [initial, r2,
                // r1].
                val reversedList = (it + WeightRecordBean(initWeight, startTime)).reversed()
                mBinding.customWeightList.setWeightModels(reversedList)
                if (reversedList.size > 1) mBinding.linearChange.visible() else
                    mBinding.linearChange.gone()
                // By default the change panel describes the last entry in the reversed list.
                setChange(reversedList, reversedList.size - 1)
                // Index 0 is the synthetic initial entry, which has no predecessor, so the panel
                // is hidden for it; setChange is only called with index 1 or higher.
                mBinding.customWeightList.setListener { index ->
                    if (index > 0) {
                        mBinding.linearChange.visible()
                        setChange(reversedList, index)
                    } else {
                        mBinding.linearChange.gone()
                    }
                }
            }
        }
    }

    /**
     * Compares the entry at index with the one before it and with initWeight; it requires 1 <=
     * index < list.size. Example: weights [80, 78, 77] at index 2 show -1.0 against the previous
     * entry and -3.0 against the start. Dates are converted from UTC to local time in yyyy/MM/dd
     * form.
     */
    fun setChange(list: List<WeightRecordBean>, index: Int) {
        mBinding.textComparePreTxt.text =
            com.garvefen.base.ext.getString(R.string.course_plan_diff_last) + "(${DateUtils.utc2Local(list[index - 1].date, "yyyy/MM/dd")})"
        mBinding.textComparePreValue.text = ((list[index].weight - list[index - 1].weight)).format(
            1
        ).toString()

        mBinding.textCompareOriginTxt.text =
            com.garvefen.base.ext.getString(R.string.course_plan_diff_init) + "(${DateUtils.utc2Local(startTime, "yyyy/MM/dd")})"
        mBinding.textCompareOriginValue.text = ((list[index].weight - initWeight)).format(1)
            .toString()
    }

    /**
     * Wires the toolbar save button, the lost-weight tap and the fat-rate tap.
     */
    private fun setViewListener() {
        findViewById<TextView>(R.id.tvToolbarRight)
            .setOnClickListener {
                // Weight dialog range is 1 to 250 kg in steps of 1, starting at the user's stored
                // weight or 80. Confirming sends AddWeightRequest for this plan and uploads the
                // "myweight_record_click" event.
                SelectRulerDialog.RulerBuild().setTitle(com.garvefen.base.ext.getString(R.string.course_plan_save_weight))
                    .setUnit("kg")
                    .setTipTitle(getString(R.string.course_record_title_weight))
                    .setTipContent(getString(R.string.course_record_content_weight))
                    .setMinValue(1f).setMaxValue(250f)
                    .setSelectorValue(
                        Mobi.user?.weight?.toFloat() ?: 80f
                    )
                    .setSmallestUnit(1f)
                    .setConfirmAction { f ->
                        mViewModel.addWeight(AddWeightRequest(planId, f))
                        UMengEventManager.getBuilder("myweight_record_click").setWeekday()
                            .upLoad()
                    }
                    .create().showNow(supportFragmentManager, "javaClass")
            }

        // Opens the weight record page, passing the plan id and start time under the keys
        // "plan_id" and "start_time".
        mBinding.textLostWeightNum.setOnClickListener {
            navigation(
                "/plan/weightRecord",
                "plan_id" to planId,
                "start_time" to startTime
            )
        }

        mBinding.textFatRateValue.setOnClickListener {
            // Fat-rate dialog range is 5 to 50% in steps of 1, starting at 20 when no rate is
            // recorded, otherwise at mFatRate.
            SelectRulerDialog.RulerBuild().setTitle(getString(R.string.course_plan_save_fat))
                .setUnit("%")
                .setTipTitle(getString(R.string.course_record_title_fat_rate))
                .setTipContent(getString(R.string.course_record_content_fat_rate))
                .setMinValue(5f).setMaxValue(50f)
                .setSelectorValue(
                    if (mFatRate == 0.0) 20F else mFatRate.toFloat()
                )
                .setSmallestUnit(1f)
                .setConfirmAction { f ->
                    mViewModel.addFatRate(AddFatRateRequest(planId, f))
                }
                .create().showNow(supportFragmentManager, "javaClass")
        }


    }

    /**
     * mBinding is lateinit, so any binding access before this inflation throws.
     */
    override fun getContentView(): View {
        mBinding = CourseActivityMineWeightBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? = com.garvefen.course.R.layout.course_activity_mine_weight

    /**
     * Requests the first overview, whose observer then pulls in the weight records.
     */
    override fun initData() {
        super.initData()
        mViewModel.overviewPlan(planId = planId)
    }

    override fun initView() {
        super.initView()

        hideNavBar()
        title = com.garvefen.base.ext.getString(R.string.course_mine_weight_title)

        findViewById<TextView>(R.id.tvToolbarRight)
            .text = com.garvefen.base.ext.getString(R.string.course_plan_save_weight)

        // A missing extra leaves planId at 0, and a non-Int value throws ClassCastException.
        intent.extras?.get("plan_id")?.let {
            planId = it as Int
        }
        // Observers and listeners are set up after planId is read, so the refreshes they trigger
        // use this plan's id.
        initObserver()
        setViewListener()
    }
}
