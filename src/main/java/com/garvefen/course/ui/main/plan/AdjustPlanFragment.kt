/*
 * Lets the user change a plan's target weight, month count and daily calorie consumption with
 * three rulers. It starts from the AdjustPlanBean passed in the arguments. Each ruler posts a
 * (value, fromUser) pair into its own LiveData. Those observers refresh the shown value and a
 * rise/fall badge measured against the bean, and only user-made changes ask PlanViewModel for a
 * preview plan. A preview result re-centres the months and consumption rulers and posts its values
 * back flagged as not from the user, so it does not start another preview. On confirm, a bean with
 * a plan id is saved through the view model, while one without a plan id hands the chosen values
 * back to the calling activity.
 */
package com.garvefen.course.ui.main.plan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.course.R
import com.garvefen.course.data.request.EditPlanRequest
import com.garvefen.course.data.response.AdjustPlanBean
import com.garvefen.course.databinding.CourseAdjustPlanFragmentBinding
import com.garvefen.course.utils.ArithUtil
import com.garvefen.fitnessbase.UMengEventManager
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import com.garvefen.fitnessbase.view.custom.RulerView
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 调整计划
 *
 * 1. 有计划时提交编辑后的计划
 * 2. 无计划时把选择的结果返回给上一页
 */
@Route(path = "/plan/adjust")
@PageChineseName(name = "调整计划", traceMode = TraceMode.Auto)
class AdjustPlanFragment : Hilt_AdjustPlanFragment() {

    /**
     * Keys for the result extras and the argument bean. ADJUST_PLAN_RESULT_CODE is set both when
     * values are returned directly and after a successful edit.
     */
    companion object {
        const val TARGET_WEIGHT = "target_weight"
        const val MONTH = "month"
        const val DAILY_CONSUMPTION = "daily_consumption"
        const val DAYS_OF_EXERCISE = "days_of_exercise"

        const val ADJUST_BEAN = "adjust_bean"

        const val ADJUST_PLAN_RESULT_CODE = 317
    }

    /**
     * Read once on first use. If the argument is missing, the non-null cast throws at that first
     * access.
     */
    private val mPreAdjustBean : AdjustPlanBean by lazy {
        arguments?.getSerializable(ADJUST_BEAN) as AdjustPlanBean
    }

    private lateinit var mBinding : CourseAdjustPlanFragmentBinding

    private val mViewModel : PlanViewModel by viewModels()

    /**
     * The Boolean in each pair marks a change made by the user. Until a ruler reports, these hold
     * null and every reader falls back to the bean's value.
     */
    private val mAfterTargetWeight = MutableLiveData<Pair<Double,Boolean>>()

    private val mAfterMonth = MutableLiveData<Pair<Int,Boolean>>()

    private val mAfterDailyConsumption = MutableLiveData<Pair<Double,Boolean>>()

    /**
     * Exercise days from the latest preview result. It stays null if no preview ever arrived, and
     * in that case the returned result carries null.
     */
    private var mDaysOfExercise : Int? = null

    private fun initView(){

        activity?.findViewById<TextView>(R.id.tvToolbarTitle)?.text = getString(R.string.course_adjust_plan)

        // Badges stay hidden until an observer sees a value that differs from the bean.
        arrayOf<View>(
            mBinding.ivTargetWeightStatus,
            mBinding.ivMonthsStatus,
            mBinding.ivDailyConsumptionStatus,
            mBinding.tvTargetWeightValue,
            mBinding.tvMonthsValue,
            mBinding.tvDailyConsumptionValue
        ).forEach {
            it.gone()
        }

        mPreAdjustBean.apply {
            mBinding.tvSelectedTargetWeight.text = this.targetWeight.format(1)
            mBinding.tvSelectedMonths.text = this.month.toString()
            mBinding.tvSelectedDailyConsumption.text = this.dailyConsumption.format(0)
        }
    }

    /**
     * When something was changed, the dialog's callback finishes the activity and leaves the edits
     * unsaved. Otherwise it behaves as a plain back press.
     */
    private fun initClickListener(){
        activity?.findViewById<RelativeLayout>(R.id.toolbarBackLayout)?.setOnClickListener {
            if (isModify()){
                SaveModifiedDialog(1){
                    activity?.finish()
                }.showNow(parentFragmentManager,"javaClass")
            }else{
                activity?.onBackPressed()
            }
        }
        // When something was changed, the saving path runs only through the dialog callback. With
        // no changes, it just goes back. The analytics event is uploaded in both cases.
        mBinding.tvConfirm.setOnClickListener {
            if (isModify()){
                SaveModifiedDialog(0){
                    adjustPlan()
                }.showNow(parentFragmentManager,"javaClass")
            }else{
                activity?.onBackPressed()
            }
            UMengEventManager.getBuilder("body_info_edit_click")
                .setWeekday().upLoad()
        }
    }

    private fun initObserver(){
        mBinding.rulerTargetWeight.setOnValueChangeListener(object : RulerView.OnValueChangeListener{
            override fun onValueChange(value: Float, fromUser: Boolean) {
                // A programmatic change dims the related section to 0.3 and a user drag restores
                // it. postValue delivers the pair later on the main thread, not inside this
                // callback.
                mBinding.clDailyConsumption.alpha = if (fromUser) 1.0f else 0.3f
                mAfterTargetWeight.postValue(Pair(value.toDouble(), fromUser))
            }
        })
        mBinding.rulerMonths.setOnValueChangeListener(object : RulerView.OnValueChangeListener{
            override fun onValueChange(value: Float, fromUser: Boolean) {
                mBinding.clTargetWeight.alpha = if (fromUser) 1.0f else 0.3f
                mAfterMonth.postValue(Pair(value.toInt(),fromUser))
            }
        })
        mBinding.rulerDailyConsumption.setOnValueChangeListener(object : RulerView.OnValueChangeListener{
            override fun onValueChange(value: Float, fromUser: Boolean) {
                mBinding.clTargetWeight.alpha = if (fromUser) 1.0f else 0.3f
                mAfterDailyConsumption.postValue(Pair(value.toDouble(),fromUser))
            }
        })
        // The preview result is the server's counterpart to a ruler move. The month range is
        // recomputed from the current target weight. For example, initWeight 80 and target 70 give
        // a range from max(2, 4, finishMonth+1) to 10. Both rulers are then reset, and the pairs
        // are posted with false so their observers only refresh text and badges.
        mViewModel.previewPlan.observe(viewLifecycleOwner){
            hideLoading()
            mDaysOfExercise = it.days
            val targetWeight = mAfterTargetWeight.value?.first ?: mPreAdjustBean.targetWeight
            val monthRange = getMonthsRange(targetWeight = targetWeight)
            mBinding.rulerMonths.setValue(monthRange.first.toFloat(), monthRange.second.toFloat(),it.month.toFloat(),RulerView.RulerMode.NoSmallScale)
            mBinding.tvSelectedMonths.text = it.month.toString()
            mBinding.rulerDailyConsumption.setCurrentValue(it.calorie_per_day.toFloat())
            mAfterMonth.postValue(Pair(it.month,false))
            mAfterDailyConsumption.postValue(Pair(it.calorie_per_day,false))
        }
        // Doubles are compared with a 0.01 tolerance. For example, bean target 60.0 and a new
        // value of 62.5 shows the rise icon with 2.5 kg. 60.004 counts as unchanged and hides the
        // badge.
        mAfterTargetWeight.observe(viewLifecycleOwner){
            mBinding.tvSelectedTargetWeight.text = it.first.format(1)
            if(it.second){
                adjustPreviewPlan(1)
            }
            if(abs(it.first - mPreAdjustBean.targetWeight) < 0.01){
                arrayOf<View>(mBinding.ivTargetWeightStatus, mBinding.tvTargetWeightValue).forEach { v->
                    v.gone()
                }
            }else if(it.first > mPreAdjustBean.targetWeight){
                arrayOf<View>(mBinding.ivTargetWeightStatus, mBinding.tvTargetWeightValue).forEach { v->
                    v.visible()
                }
                GlideLoadImageUtils.loadResourceImage(mBinding.ivTargetWeightStatus, R.drawable.course_ic_rise)
                mBinding.tvTargetWeightValue.text = getString(R.string.course_value_kg,(it.first - mPreAdjustBean.targetWeight).format(1))
            }else{
                arrayOf<View>(mBinding.ivTargetWeightStatus, mBinding.tvTargetWeightValue).forEach { v->
                    v.visible()
                }
                GlideLoadImageUtils.loadResourceImage(mBinding.ivTargetWeightStatus, R.drawable.course_ic_fall)
                mBinding.tvTargetWeightValue.text = getString(R.string.course_value_kg,(mPreAdjustBean.targetWeight - it.first).format(1))
            }
        }
        // Months are whole numbers, so this uses exact equality. For example, bean 6 and new value
        // 4 shows the fall icon, the value 2 and the fall description.
        mAfterMonth.observe(viewLifecycleOwner){
            mBinding.tvSelectedMonths.text = it.first.toString()
            if(it.second){
                adjustPreviewPlan(2)
            }
            if(it.first == mPreAdjustBean.month){
                arrayOf<View>(mBinding.ivMonthsStatus, mBinding.tvMonthsValue).forEach { v->
                    v.gone()
                }
            }else if(it.first > mPreAdjustBean.month){
                arrayOf<View>(mBinding.ivMonthsStatus, mBinding.tvMonthsValue).forEach { v->
                    v.visible()
                }
                GlideLoadImageUtils.loadResourceImage(mBinding.ivMonthsStatus, R.drawable.course_ic_rise)
                mBinding.tvMonthsValue.text = getString(R.string.course_value_months,(it.first - mPreAdjustBean.month))
                mBinding.tvMonthsDes.text = getString(R.string.course_months_des_ruler_rise)
            }else{
                arrayOf<View>(mBinding.ivMonthsStatus, mBinding.tvMonthsValue).forEach { v->
                    v.visible()
                }
                GlideLoadImageUtils.loadResourceImage(mBinding.ivMonthsStatus, R.drawable.course_ic_fall)
                mBinding.tvMonthsValue.text = getString(R.string.course_value_months,(mPreAdjustBean.month - it.first))
                mBinding.tvMonthsDes.text = getString(R.string.course_months_des_ruler_fall)
            }
        }
        // Same tolerance rule as target weight. For example, bean 800 and new value 950 shows a
        // rise of 150 kcal with the rise description.
        mAfterDailyConsumption.observe(viewLifecycleOwner){
            mBinding.tvSelectedDailyConsumption.text = it.first.format(0)
            if(it.second){
                adjustPreviewPlan(3)
            }
            if(abs(it.first - mPreAdjustBean.dailyConsumption) < 0.01){
                arrayOf<View>(mBinding.ivDailyConsumptionStatus, mBinding.tvDailyConsumptionValue).forEach { v->
                    v.gone()
                }
            }else if(it.first > mPreAdjustBean.dailyConsumption){
                arrayOf<View>(mBinding.ivDailyConsumptionStatus, mBinding.tvDailyConsumptionValue).forEach { v->
                    v.visible()
                }
                GlideLoadImageUtils.loadResourceImage(mBinding.ivDailyConsumptionStatus, R.drawable.course_ic_rise)
                mBinding.tvDailyConsumptionValue.text = getString(R.string.course_value_kcal,(it.first - mPreAdjustBean.dailyConsumption).format(1))
                mBinding.tvDailyConsumptionDes.text = getString(R.string.course_daily_consumption_des_ruler_rise)
            }else{
                arrayOf<View>(mBinding.ivDailyConsumptionStatus, mBinding.tvDailyConsumptionValue).forEach { v->
                    v.visible()
                }
                GlideLoadImageUtils.loadResourceImage(mBinding.ivDailyConsumptionStatus, R.drawable.course_ic_fall)
                mBinding.tvDailyConsumptionValue.text = getString(R.string.course_value_kcal,(mPreAdjustBean.dailyConsumption - it.first).format(1))
                mBinding.tvDailyConsumptionDes.text = getString(R.string.course_daily_consumption_des_ruler_fall)
            }
        }
        // A successful edit closes the activity with the result code and an empty intent. The
        // caller learns only that the plan changed, not the new values.
        mViewModel.editPlan.observe(viewLifecycleOwner){
            val intent = Intent()
            activity?.setResult(ADJUST_PLAN_RESULT_CODE, intent)
            activity?.finish()
        }
    }

    /**
     * Sets the rulers' ranges and start values from the bean. The target-weight ruler spans
     * floor(recommended) to floor(initWeight - 2). For example, recommended 58.3 and initWeight 80
     * give 58 to 78. Daily consumption is fixed at 500 to 1500.
     */
    private fun initData(){
        mPreAdjustBean.apply {
            mBinding.tvSelectedTargetWeight.text = this.targetWeight.format(1)
            mBinding.tvSelectedMonths.text = this.month.toString()
            mBinding.tvSelectedDailyConsumption.text = this.dailyConsumption.toInt().toString()
            val bmi = ArithUtil.getBmi(height, currentWeight)
            mBinding.tvBmi.text = bmi.format(1)
            mBinding.tvBmiDes.text = ArithUtil.getBmiDes(bmi)
            val recommendedTargetWeight = ArithUtil.getTargetWeight(height)
            mBinding.tvRecommendedTargetWeight.text = getString(R.string.course_recommended_target_weight,recommendedTargetWeight.format(1))
            mBinding.rulerTargetWeight.setValue(floor(recommendedTargetWeight).toFloat(), floor(initWeight-2).toFloat(),targetWeight.toFloat(),
                RulerView.RulerMode.SmallScale)
            val monthRange = getMonthsRange(targetWeight = targetWeight)
            mBinding.rulerMonths.setValue(monthRange.first.toFloat(), monthRange.second.toFloat(),month.toFloat(),RulerView.RulerMode.NoSmallScale)
            mBinding.rulerDailyConsumption.setValue(500f,1500f,dailyConsumption.toFloat(),RulerView.RulerMode.SmallScale)
        }
    }

    /**
     * With no plan id, the picked values go back through the activity result. Any ruler that never
     * reported leaves its extra null, not the bean value. With a plan id, each field falls back to
     * the bean, the target weight is passed through format(1) and parsed back to a Double, and the
     * activity closes later in the editPlan observer.
     */
    private fun adjustPlan(){
        if (mPreAdjustBean.plan_id == null){
            val intent = Intent()

            intent.putExtra(TARGET_WEIGHT,mAfterTargetWeight.value?.first)
            intent.putExtra(MONTH,mAfterMonth.value?.first)
            intent.putExtra(DAILY_CONSUMPTION,mAfterDailyConsumption.value?.first)
            intent.putExtra(DAYS_OF_EXERCISE,mDaysOfExercise)

            activity?.setResult(ADJUST_PLAN_RESULT_CODE, intent)
            activity?.finish()
        }else{
            mViewModel.editPlan(EditPlanRequest(
                mPreAdjustBean.plan_id!!,
                (mAfterTargetWeight.value?.first ?: mPreAdjustBean.targetWeight).format(1).toDouble(),
                mAfterMonth.value?.first ?: mPreAdjustBean.month,
                mAfterDailyConsumption.value?.first ?: mPreAdjustBean.dailyConsumption
            ))
        }
    }

    /**
     * The first argument is the amount to lose, not the target. For example, initWeight 80 and
     * target 72.4 send 7.6. source tells the view model which ruler triggered the call: 1 is
     * target weight, 2 is months, 3 is daily consumption. showLoading is paired with hideLoading
     * in the previewPlan observer.
     */
    private fun adjustPreviewPlan(source:Int){
        showLoading()
        mViewModel.adjustPreviewPlan(
            (mPreAdjustBean.initWeight - (mAfterTargetWeight.value?.first ?: mPreAdjustBean.targetWeight)).format(1).toDouble(),
            mAfterMonth.value?.first ?: mPreAdjustBean.month,
            mAfterDailyConsumption.value?.first ?: mPreAdjustBean.dailyConsumption,
            source
        )
    }

    /**
     * Returns false only when all three current values match the bean: the doubles within 0.01 and
     * the month exactly. A value never reported by its ruler counts as unchanged.
     */
    private fun isModify():Boolean{
        if(abs((mAfterTargetWeight.value?.first ?: mPreAdjustBean.targetWeight) - mPreAdjustBean.targetWeight) < 0.01){
            if((mAfterMonth.value?.first ?: mPreAdjustBean.month) == mPreAdjustBean.month){
                if(abs((mAfterDailyConsumption.value?.first ?: mPreAdjustBean.dailyConsumption) - mPreAdjustBean.dailyConsumption) < 0.01){
                    return false
                }
            }
        }
        return true
    }

    /**
     * 月数范围：最小值取 2、减重量/3 向上取整、finishMonth + 1 中的最大值，最大值为减重量向上取整
     */
    private fun getMonthsRange(finishMonth:Int = mPreAdjustBean.finishMonth, initWeight: Double = mPreAdjustBean.initWeight, targetWeight: Double): Pair<Int, Int> {
        // Example: initWeight 80, target 68 and finishMonth 1 give a loss of 12. That makes the
        // minimum max(2, 4, 2) = 4 and the maximum 12. The list always has three items, so the !!
        // cannot fail.
        val weightLoss = initWeight - targetWeight
        val minMonth = listOf(2, ceil(weightLoss / 3).toInt(), finishMonth + 1).maxOrNull()!!
        return Pair(minMonth, ceil(weightLoss).toInt())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every init method reads mBinding, so the binding must exist before onViewCreated runs.
        mBinding = CourseAdjustPlanFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * initView hides the badges before anything can show them. Observers and ruler listeners are
     * registered before initData sets the ruler values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initClickListener()
        initData()
    }

}
