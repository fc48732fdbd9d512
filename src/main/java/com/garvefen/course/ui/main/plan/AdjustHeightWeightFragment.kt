/*
 * Lets the user set height and weight on two rulers and, when ArithUtil says weight should be
 * lost, a target weight on a third, then returns all three values to the hosting activity. Each
 * ruler change is posted into a LiveData field whose observer refreshes the matching label. User
 * changes to height or weight recompute the recommendation, which also shows or hides the target
 * section.
 */
package com.garvefen.course.ui.main.plan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.traceroute.PageChineseName
import com.garvefen.base.traceroute.TraceMode
import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.course.R
import com.garvefen.course.databinding.CourseAdjustHWFragmentBinding
import com.garvefen.course.utils.ArithUtil
import com.garvefen.fitnessbase.view.custom.RulerView
import kotlin.math.floor

@PageChineseName(name = "调整计划", traceMode = TraceMode.Auto)
@Route(path = "/plan/adjust_height_weight")
class AdjustHeightWeightFragment : BaseFragment() {

    companion object {
        /**
         * The caller receives this as the result code instead of RESULT_OK, so it must match on
         * this value to read the three extras keyed below.
         */
        const val ADJUST_RESULT_CODE = 0x13c
        const val HEIGHT = "height"
        const val WEIGHT = "weight"
        const val RECOMMENDED_WEIGHT = "recommendedWeight"
    }

    private lateinit var mBinding: CourseAdjustHWFragmentBinding

    /**
     * These hold the selected values; the observers from initObserver mirror them into the text
     * views, and the confirm button reads them back for the result.
     */
    private val mHeight = MutableLiveData<Int>()
    private val mWeight = MutableLiveData<Double>()
    private val mRecommendedWeight = MutableLiveData<Double>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = CourseAdjustHWFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initClickListener()
        initData()
    }

    private fun initData() {
        // Missing input falls back to 160 and 50.0: the elvis covers a null arguments bundle,
        // while the getInt and getDouble defaults cover a missing key.
        val height = arguments?.getInt(HEIGHT, 160) ?: 160
        val weight = arguments?.getDouble(WEIGHT, 50.0) ?: 50.0
        mBinding.rulerHeight.setValue(50F, 250F, height.toFloat(), RulerView.RulerMode.SmallScale)
        mBinding.rulerWeight.setValue(1F, 250F, weight.toFloat(), RulerView.RulerMode.SmallScale)
        mHeight.postValue(height)
        mWeight.postValue(weight)
        // This is called directly with the local values because postValue has not yet updated
        // mHeight and mWeight at this point.
        setRecommendedWeight(height, weight)
    }

    private fun initClickListener() {
        activity?.findViewById<RelativeLayout>(R.id.toolbarBackLayout)
            ?.setOnClickListener {
                activity?.onBackPressed()
            }
        mBinding.tvConfirm.setOnClickListener {
            val intent = Intent().apply {
                // The recommended-weight extra is whichever value was posted last, from ArithUtil
                // or from the target ruler; it stays null if neither was ever posted.
                putExtra(HEIGHT, mHeight.value)
                putExtra(WEIGHT, mWeight.value)
                putExtra(RECOMMENDED_WEIGHT, mRecommendedWeight.value)
            }
            activity?.setResult(ADJUST_RESULT_CODE, intent)
            activity?.finish()
        }
    }

    private fun initObserver() {
        mHeight.observe(viewLifecycleOwner) { height ->
            mBinding.tvSelectedHeight.text = "$height"
        }
        mWeight.observe(viewLifecycleOwner) { weight ->
            mBinding.tvSelectedWeight.text = weight.format(1)
        }
        mRecommendedWeight.observe(viewLifecycleOwner) { recommendedWeight ->
            mBinding.tvSelectedTargetWeight.text = recommendedWeight.format(1)
            // The target weight fills both the selected label and the recommendation sentence,
            // each to one decimal place.
            mBinding.tvRecommendedTargetWeight.text =
                getString(R.string.course_recommended_target_weight, recommendedWeight.format(1))
        }
    }

    private fun initView() {
        activity?.findViewById<TextView>(R.id.tvToolbarTitle)
            ?.text = getString(R.string.course_basic_information)
        mBinding.rulerHeight.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(value: Float, fromUser: Boolean) {
                mHeight.postValue(value.toInt())
                // Only callbacks with fromUser true recompute; the height comes from the callback,
                // the weight from mWeight, which may still be null, and setRecommendedWeight skips
                // that case.
                if (fromUser) setRecommendedWeight(value.toInt(), mWeight.value)
            }
        })
        mBinding.rulerWeight.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(value: Float, fromUser: Boolean) {
                mWeight.postValue(value.toDouble())
                if (fromUser) setRecommendedWeight(mHeight.value, value.toDouble())
            }
        })
        mBinding.rulerTargetWeight.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(value: Float, fromUser: Boolean) {
                mRecommendedWeight.postValue(value.toDouble())
            }
        })
    }

    private fun setRecommendedWeight(height: Int?, weight: Double?) {
        // When either input is null, nothing happens and the target section keeps its current
        // visibility.
        if (height != null && weight != null) {
            val show = ArithUtil.needLoseWeight(height, weight)
            if (show) {
                val targetWeight = ArithUtil.getTargetWeight(height)
                mRecommendedWeight.postValue(targetWeight)
                // The range runs from the floored target up to two below the current weight,
                // starting at the target: for a target of 62.5 and a weight of 80.0, it spans 62
                // to 78.
                mBinding.rulerTargetWeight.setValue(
                    floor(targetWeight).toFloat(),
                    floor(weight.toFloat() - 2F).toFloat(),
                    targetWeight.toFloat(), RulerView.RulerMode.SmallScale
                )
                listOf(
                    mBinding.tvTargetWeightTitle,
                    mBinding.rvTargetWeight,
                    mBinding.rulerTargetWeight,
                    mBinding.tvRecommendedTargetWeight
                ).forEach {
                    it.visible()
                }
            } else {
                // The views are set to gone, so the section takes no layout space when no weight
                // loss is needed.
                listOf(
                    mBinding.tvTargetWeightTitle,
                    mBinding.rvTargetWeight,
                    mBinding.rulerTargetWeight,
                    mBinding.tvRecommendedTargetWeight
                ).forEach {
                    it.gone()
                }
            }
        }
    }

}
