/*
 * Shows the detail page of one plan step: it reads the step and its position from the fragment
 * arguments, styles the header from them, then asks PlanViewModel for the step's weeks.
 * onViewCreated sets the order of calls: initView builds both adapters before initObserver
 * registers the observer that fills them, and initData sends the request last. When the weeks
 * arrive, the observer picks a selected week, numbers the collected weeks, fills WeekAdapter and
 * shows the chosen week through setWeekDetail. Tapping a week calls WeekAdapter.selectAction,
 * which goes back into setWeekDetail to refill the day list and the counts.
 */
package com.garvefen.course.ui.main.plan

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.getString
import com.garvefen.base.util.NumberUtil
import com.garvefen.course.R
import com.garvefen.course.data.request.PlanStepDetailRequest
import com.garvefen.course.data.response.PlanDetailResponse
import com.garvefen.course.data.response.PlanStepDetailResponse
import com.garvefen.course.databinding.CourseItemPlanStepLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.textColor

@AndroidEntryPoint
@Route(path = "/plan/stepDetail")
class StepFragment : Hilt_StepFragment() {

    /**
     * Keys under which the caller's Bundle must carry the step and its position.
     */
    companion object {
        const val STEP_DETAIL = "step_detail"
        const val STEP_POSITION = "step_position"
    }

    /**
     * Read once, on first access. The cast is to a non-null type, so arguments without a
     * StepDetail under STEP_DETAIL throw here rather than give null.
     */
    private val stepDetailBean: PlanDetailResponse.StepDetail by lazy {
        arguments?.getSerializable(STEP_DETAIL) as PlanDetailResponse.StepDetail
    }

    /**
     * Bundle.getInt gives 0 when the key is absent, so a missing position is treated as the first
     * step.
     */
    private val stepPosition by lazy {
        arguments?.getInt(STEP_POSITION) as Int
    }

    private lateinit var mBinding: CourseItemPlanStepLayoutBinding
    private var dayAdapter: DayAdapter? = null
    private var weekAdapter: WeekAdapter? = null
    private val mViewModel by viewModels<PlanViewModel>()

    /**
     * Rebuilt on each successful response. It holds, in list order, exactly the weeks that receive
     * a realIndex.
     */
    private val haveCompleteList: MutableList<PlanStepDetailResponse.WeekDetail> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = CourseItemPlanStepLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first: it creates the adapters, and the observer and setWeekDetail
        // reach them only through safe calls that would otherwise do nothing.
        initView()
        initObserver()
        setViewListener()
        initData()
    }

    private fun initData() {
        mViewModel.planStepDetail(PlanStepDetailRequest(stepDetailBean.step_id))
    }

    private fun initObserver() {
        mViewModel.planStepDetail.observe(viewLifecycleOwner) {
            // A failed response, or one with no weeks, leaves the page as it was.
            if (it.success) {
                if (it.week_details.isNotEmpty()) {
                    haveCompleteList.clear()
                    // Defaults to the last week. For a step in state 1 where no week after the
                    // first is in state 2, the loop keeps this default and the last week becomes
                    // the current one. Example with states [0, 1, 2]: at i = 1 the next week is in
                    // state 2, so pos = 1.
                    var pos: Int = it.week_details.size - 1
                    if (stepDetailBean.state == 1) {
                        // the current week is the one right before the first week in state 2
                        for (i in it.week_details.indices) {
                            if (i + 1 < it.week_details.size && it.week_details[i + 1].state == 2) {
                                pos = i
                                break
                            }
                        }
                        it.week_details[pos].isThisWeek = true
                    }
                    // Only one week is marked selected: the current week for a step in state 1,
                    // otherwise the last week.
                    it.week_details[pos].isSelected = true

                    for (i in it.week_details.indices) {
                        // Weeks in state 1 that are not the current week are skipped, so their
                        // realIndex is left untouched. Example with step state 0 and week states
                        // [0, 1, 0]: indexes 0 and 2 are collected and get realIndex 1 and 2.
                        if (it.week_details[i].isThisWeek || it.week_details[i].state == 0 ||
                            it.week_details[i].state == 2
                        ) {
                            haveCompleteList.add(it.week_details[i])
                        }
                    }

                    // number each collected week by its 1-based position in haveCompleteList
                    for (week in it.week_details.indices) {
                        for (j in haveCompleteList.indices) {
                            // The identity check ties each index to the exact object that was
                            // collected, however equals is defined for WeekDetail.
                            if (haveCompleteList[j] === it.week_details[week]) {
                                it.week_details[week].realIndex = j + 1
                            }
                        }
                    }


                    // Replaces the whole week list on each response, so repeated emissions do not
                    // pile up weeks.
                    weekAdapter?.data?.clear()
                    weekAdapter?.data?.addAll(it.week_details)
                    weekAdapter?.notifyDataSetChanged()

                    setWeekDetail(it.week_details[pos])


                    // Replaced on each emission. The lambda captures this response, so pos1
                    // indexes the same list that was just handed to the adapter.
                    weekAdapter?.selectAction = { pos1 ->
                        setWeekDetail(it.week_details[pos1])
                    }
                }

            }
        }
    }

    private fun setViewListener() {
        // The back control is looked up in this fragment's own view, and a click hands over to the
        // activity's back handling.
        view?.findViewById<View>(R.id.toolbarBackLayout)?.apply {
            setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun initView() {
        view?.findViewById<View>(R.id.toolbar)?.visibility = View.VISIBLE
        mBinding.linearWeekDetail.visibility = View.VISIBLE
        mBinding.imageMore.visibility = View.GONE
        mBinding.constraintAddConsume.visibility = View.GONE
        mBinding.linearStep.background = null
        // Positions 0 to 3 each pick their own icon and step name. Any other position leaves the
        // icon, name and title unset. The title passes stepPosition + 1 through
        // NumberUtil.num2Chinese.
        when (stepPosition) {
            0 -> {
                val drawableStart = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_first)
                setStepDrawable(this, stepDetailBean.state, drawableStart)
                mBinding.textStepName.text = R.string.course_plan_step0.getString()
                view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text =
                    getString(R.string.course_plan_step_detail, NumberUtil.num2Chinese(stepPosition + 1))
            }
            1 -> {
                val drawableStart = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_second)
                setStepDrawable(this, stepDetailBean.state, drawableStart)
                mBinding.textStepName.text = R.string.course_plan_step1.getString()
                view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text =
                    getString(R.string.course_plan_step_detail, NumberUtil.num2Chinese(stepPosition + 1))
            }
            2 -> {
                val drawableStart = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_three)
                setStepDrawable(this, stepDetailBean.state, drawableStart)
                mBinding.textStepName.text = R.string.course_plan_step2.getString()
                view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text =
                    getString(R.string.course_plan_step_detail, NumberUtil.num2Chinese(stepPosition + 1))
            }
            3 -> {
                val drawableStart = ContextCompat.getDrawable(requireContext(), R.drawable.icon_plan_step_four)
                setStepDrawable(this, stepDetailBean.state, drawableStart)
                mBinding.textStepName.text = R.string.course_plan_step3.getString()
                view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text =
                    getString(R.string.course_plan_step_detail, NumberUtil.num2Chinese(stepPosition + 1))
            }
        }
        // The label follows the step state: 0 completed, 1 going, 2 inactive, each in its own
        // color. Any other state leaves the label as laid out.
        when (stepDetailBean.state) {
            0 -> {
                val color = ContextCompat.getColor(mBinding.textStepProgress.context, R.color.white)
                mBinding.textStepProgress.text = "【${R.string.completed.getString()}】"
                mBinding.textStepProgress.textColor = color
            }
            1 -> {
                mBinding.textStepProgress.text = "【${R.string.going.getString()}】"
                mBinding.textStepProgress.textColor = ContextCompat.getColor(mBinding.textStepProgress.context, R.color.green_24D197)
            }
            2 -> {
                mBinding.textStepProgress.text = "【${R.string.inactive.getString()}】"
                mBinding.textStepProgress.textColor = ContextCompat.getColor(mBinding.textStepProgress.context, R.color.white_04)
            }
        }
        // The text is built from the step's week count and its days per week, taken from the
        // arguments rather than the response.
        mBinding.textStepContent.text = getString(R.string.course_plan_step_weekday, stepDetailBean.week, stepDetailBean.days_per_week)

        // The 7 only reserves room. The list starts empty until setWeekDetail fills it.
        dayAdapter = DayAdapter(ArrayList(7))
        weekAdapter = WeekAdapter(ArrayList())
        mBinding.recyclerStepWeek.adapter = weekAdapter
        mBinding.recyclerWeekDay.adapter = dayAdapter
    }

    /**
     * State 0 tints the icon and name with R.color.white_05, and states 1 and 2 tint them with
     * plain white. Any other state sets no icon. setTint changes the drawable that is passed in.
     */
    private fun setStepDrawable(fragment: StepFragment, state: Int, draw: Drawable?) {
        when (state) {
            0 -> {
                val color = ContextCompat.getColor(fragment.requireContext(), R.color.white_05)
                draw?.setTint(color)
                fragment.mBinding.imageStepLevel.setImageDrawable(draw)
                fragment.mBinding.textStepName.textColor = color
            }
            1, 2 -> {
                val color = ContextCompat.getColor(fragment.requireContext(), R.color.white)
                draw?.setTint(color)
                fragment.mBinding.imageStepLevel.setImageDrawable(draw)
                fragment.mBinding.textStepName.textColor = color
            }
        }
    }


    /**
     * Shows one week: its description line, its completed days over the step's days per week, and
     * its day list. It runs for the initial pick and again for each tap in the week list.
     */
    internal fun setWeekDetail(weekDetail: PlanStepDetailResponse.WeekDetail) {
        // A week in state 2 that is not the current week is described like a week in state 0.
        if (weekDetail.isThisWeek) {
            mBinding.textStepWeekDescribe.text = R.string.course_plan_finish_day_this_week.getString()
        } else if (!weekDetail.isThisWeek && weekDetail.state == 1) {
            mBinding.textStepWeekDescribe.text = R.string.result_competition_unfinished.getString()
        } else if (!weekDetail.isThisWeek && (weekDetail.state == 0 || weekDetail.state == 2)) {
            // Weeks in states 0 and 2 are always collected above, so realIndex is set here.
            mBinding.textStepWeekDescribe.text = "第${weekDetail.realIndex}周完成天数"
        }
        // Example: 3 days done in a step of 5 days per week shows 3 and /5.
        mBinding.textWeekCompleteDay.text = weekDetail.days.toString()
        mBinding.textWeekTotalDay.text = "/" + stepDetailBean.days_per_week
        dayAdapter?.data?.clear()
        dayAdapter?.data?.addAll(weekDetail.day_details)
        // The adapter is told whether this is the current week before the refresh, so the new rows
        // are drawn with that flag.
        dayAdapter?.setIsThisWeek(weekDetail.isThisWeek)
        dayAdapter?.notifyDataSetChanged()
    }
}
