/*
 * Lets the user pick one of three daily-recommendation modes, then either opens a follow-up screen
 * or saves the choice directly. Tapping an option highlights it, stores its constant in selectType
 * and sets the toolbar's right button to "下一步" or "完成". Pressing that button opens the official or
 * free-customization screen for a result, or sends a TYPE_NO_RECOMMEND request with an empty list
 * through PlanViewModel. This screen closes when a child screen returns RESULT_OK or the save
 * succeeds.
 */
package com.garvefen.course.ui.main.dailyrecommend

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.toast
import com.garvefen.course.R
import com.garvefen.course.data.request.SetRecommendRequest
import com.garvefen.course.databinding.CourseActivityRecommendTypeLayoutBinding
import com.garvefen.course.ui.main.plan.PlanViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CancelAdapt

@AndroidEntryPoint
@Route(path = "/plan/recommend_type")
class RecommendTypeActivity : Hilt_RecommendTypeActivity(),
    CancelAdapt {

    private val mViewModel by viewModels<PlanViewModel>()
    private lateinit var mBinding: CourseActivityRecommendTypeLayoutBinding
    /**
     * Starts at 0, which equals TYPE_NO_RECOMMEND, so pressing the toolbar button before tapping
     * any option opens the official screen, matching the option highlighted in initView.
     */
    private var selectType = 0 //0官方 1自定义
    companion object {
        const val OFFICIAL_REQUEST_CODE = 1234
        const val FREE_CUSTOM_REQUEST_CODE = 1235
    }

    /**
     * Keeps exactly one option selected; each click handler passes the tapped view first and the
     * other two as the ones to clear.
     */
    private fun changeSelect(select: TextView, unSelect1: TextView, unSelect2: TextView) {
        select.isSelected = true
        unSelect1.isSelected = false
        unSelect2.isSelected = false
    }

    private fun initObserver() {
        mViewModel.setRecommend.observe(this) {
            // Only a successful save closes the screen; a failed one leaves it open with no
            // message.
            if (it.success){
                finish()
                toast("调整推荐成功")
            }
        }

    }

    private fun setViewListener() {
        mBinding.textOfficialRecommend.setOnClickListener {
            changeSelect(mBinding.textOfficialRecommend, mBinding.textFreeCustomization, mBinding.textUnrequireRecommend)
            findViewById<TextView>(R.id.tvToolbarRight).text = "下一步"
            selectType = StatusConstant.TYPE_NO_RECOMMEND
        }
        mBinding.textFreeCustomization.setOnClickListener {
            changeSelect(mBinding.textFreeCustomization, mBinding.textOfficialRecommend, mBinding.textUnrequireRecommend)
            findViewById<TextView>(R.id.tvToolbarRight).text = "下一步"
            selectType = StatusConstant.FREE_CUSTOMIZATION
        }
        mBinding.textUnrequireRecommend.setOnClickListener {
            changeSelect(mBinding.textUnrequireRecommend, mBinding.textFreeCustomization, mBinding.textOfficialRecommend)
            findViewById<TextView>(R.id.tvToolbarRight).text = "完成"
            selectType = StatusConstant.UN_REQUIRE_RECOMMEND
        }
        findViewById<TextView>(R.id.tvToolbarRight).setOnClickListener {
            // UN_REQUIRE_RECOMMEND is 2, so it stays distinct from the 0 and 1 set by the other
            // two option handlers.
            when(selectType){
                StatusConstant.TYPE_NO_RECOMMEND ->{
                    // 官方推荐
                    val intent = Intent(this, OfficialRecommendActivity::class.java)
                    startActivityForResult(intent, OFFICIAL_REQUEST_CODE)
                }
                StatusConstant.FREE_CUSTOMIZATION ->{
                    // 自由定制
                    val intent = Intent(this, FreeCustomzationActivity::class.java)
                    startActivityForResult(intent, FREE_CUSTOM_REQUEST_CODE)
                }
                StatusConstant.UN_REQUIRE_RECOMMEND -> {
                    // 不需要推荐信息
                    mViewModel.setRecommend(SetRecommendRequest(StatusConstant.TYPE_NO_RECOMMEND, mutableListOf()))
                }
            }

        }
    }

    override fun getContentView(): View {
        // initView reads mBinding, so this must run before initView or the lateinit access throws.
        mBinding = CourseActivityRecommendTypeLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun getLayoutId(): Int? {
        return R.layout.course_activity_recommend_type_layout
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvToolbarRight).text = "下一步"
        changeSelect(mBinding.textOfficialRecommend, mBinding.textFreeCustomization, mBinding.textUnrequireRecommend)
        initObserver()
        setViewListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from one of the two child screens closes this one; a cancel returns the
        // user here to choose again.
        when(requestCode to resultCode){
            OFFICIAL_REQUEST_CODE to Activity.RESULT_OK -> {
                finish()
            }
            FREE_CUSTOM_REQUEST_CODE to Activity.RESULT_OK -> {
                finish()
            }
        }
    }
}
