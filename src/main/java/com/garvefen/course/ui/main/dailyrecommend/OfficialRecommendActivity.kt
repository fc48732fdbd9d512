/*
 * Lets the user choose one of three recommendation options and submits the choice through
 * PlanViewModel, returning RESULT_OK and closing once the server reports success. initView labels
 * the views, pre-selects the first option, then attaches the observer and click listeners. Each
 * option click updates the highlight and selectType, and the toolbar's right button sends the
 * current selectType.
 */
package com.garvefen.course.ui.main.dailyrecommend

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.garvefen.base.ext.toast
import com.garvefen.course.R
import com.garvefen.course.data.request.SetRecommendRequest
import com.garvefen.course.databinding.CourseActivityRecommendTypeLayoutBinding
import com.garvefen.course.ui.main.plan.PlanViewModel
import me.jessyan.autosize.internal.CancelAdapt

class OfficialRecommendActivity : Hilt_OfficialRecommendActivity(), CancelAdapt {
    private lateinit var mBinding: CourseActivityRecommendTypeLayoutBinding
    private val mViewModel: PlanViewModel by viewModels()
    /**
     * Starts at 2 to match the option pre-selected in initView; the option clicks set it to 2, 3
     * or 4.
     */
    private var selectType = 2//选择对应的计划
    /**
     * Marks selectView as selected and clears every other passed view, so one of the three options
     * stays highlighted.
     */
    private fun changeSelect(selectView: TextView, vararg views: TextView) {
        selectView.isSelected = true
        views.forEach { view ->
            view.isSelected = false
        }
    }

    private fun initObserver() {
        // Only a success result closes the screen; any other result leaves it open with no
        // message.
        mViewModel.setRecommend.observe(this) { bean ->
            if (bean.success == true) {
                // The result is set before finish so the calling screen receives RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
                toast("调整推荐成功")
            }
        }
    }

    private fun setViewListener() {
        mBinding.textOfficialRecommend.setOnClickListener {
            changeSelect(
                mBinding.textOfficialRecommend,
                mBinding.textFreeCustomization,
                mBinding.textUnrequireRecommend
            )
            selectType = 2 //全部内容
        }
        mBinding.textFreeCustomization.setOnClickListener {
            changeSelect(
                mBinding.textFreeCustomization,
                mBinding.textOfficialRecommend,
                mBinding.textUnrequireRecommend
            )
            selectType = 3  //偏专业
        }
        mBinding.textUnrequireRecommend.setOnClickListener {
            changeSelect(
                mBinding.textUnrequireRecommend,
                mBinding.textFreeCustomization,
                mBinding.textOfficialRecommend
            )
            selectType = 4 //偏休闲
        }
        findViewById<TextView>(R.id.tvToolbarRight).setOnClickListener {
            // Sends the current selectType with an empty list; each tap sends a new request.
            mViewModel.setRecommend(SetRecommendRequest(selectType, arrayListOf()))
        }
    }

    /**
     * Assigns mBinding, which initView and the listeners read, so this must run before them.
     */
    override fun getContentView(): View {
        mBinding = CourseActivityRecommendTypeLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.course_activity_recommend_type_layout
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvToolbarRight).text = "完成"
        mBinding.textRecommendTitle.text =
            com.garvefen.base.ext.getString(R.string.fitness_offical_recommend) + "运动内容"
        mBinding.textOfficialRecommend.text = "全部内容"
        mBinding.textFreeCustomization.text = "偏专业"
        mBinding.textUnrequireRecommend.text = "偏休闲"
        changeSelect(
            mBinding.textOfficialRecommend,
            mBinding.textFreeCustomization,
            mBinding.textUnrequireRecommend
        )
        // Wired after the default selection, so the initial highlight triggers no listener.
        initObserver()
        setViewListener()
    }
}
