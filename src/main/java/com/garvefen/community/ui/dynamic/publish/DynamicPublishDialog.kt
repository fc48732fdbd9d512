/*
 * A confirmation dialog whose content is chosen by an integer mode set through instance().
 * processUI shows or hides the icon, message and wheel for that mode. The two buttons then call
 * whichever callbacks the caller assigned and dismiss the dialog. In report mode a wheel lists
 * reasons from a string-array resource, and the selected index is passed to report on confirm. The
 * republishing mode hides both buttons and cannot be cancelled, so nothing in this class closes
 * it.
 */
package com.garvefen.community.ui.dynamic.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.base.util.FragmentArgumentDelegate
import com.garvefen.community.R
import com.garvefen.community.databinding.CommunityDynamicPublishDialogBinding
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.fitnessbase.view.custom.WheelView

class DynamicPublishDialog : BaseDialogFragment() {
    private var reportList = arrayOf<String>()
    /**
     * Read and written through FragmentArgumentDelegate; instance() sets it before the dialog is
     * shown.
     */
    private var type: Int by FragmentArgumentDelegate()
    private lateinit var mBinding: CommunityDynamicPublishDialogBinding
    /**
     * Index of the chosen report reason. It starts at 0 to match setSelectedPosition(0), so
     * confirming without scrolling reports the first entry.
     */
    private var reportContent: Int = 0
    /**
     * The callbacks are optional: if one is unset, the button still dismisses the dialog.
     */
    var cancel: (() -> Unit)? = null
    var confirm: (() -> Unit)? = null
    var report: ((Int) -> Unit)? = null

    companion object {
        const val EDIT_MODE = 0
        const val REPUBLISH_MODE = 1
        const val DELETE_MODE = 2
        const val REPORT_MODE = 3
        const val REPUBLISHING_MODE = 4

        fun instance(type: Int): DynamicPublishDialog {
            return DynamicPublishDialog().apply { this@apply.type = type }
        }
    }

    override fun getLayoutResOrView(): Any {
        return R.layout.community_dynamic_publish_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // processUI reads the lateinit mBinding, so it must run only after this inflation.
        mBinding = CommunityDynamicPublishDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun processUI() {
        // 处理不同情况下UI界面
        when (type) {
            EDIT_MODE -> {
                mBinding.wheelRule.gone()
                mBinding.topIv.visible()
                mBinding.tvInfo.visible()
                mBinding.topIv.setImageResource(R.drawable.community_ic_dynamic_edit)
                mBinding.tvInfo.text = "是否保留此次编辑？"
            }
            REPUBLISH_MODE -> {
                mBinding.wheelRule.gone()
                mBinding.topIv.visible()
                mBinding.tvInfo.visible()
                mBinding.topIv.setImageResource(R.drawable.community_ic_dynamic_publish)
                mBinding.tvInfo.text = "发布失败，是否重新发布？"
            }
            REPUBLISHING_MODE->{
                // With both buttons gone and cancelling disabled, the user cannot close the
                // dialog; the code holding it has to dismiss it.
                isCancelable = false
                mBinding.wheelRule.gone()
                mBinding.btCancel.gone()
                mBinding.btConfirm.gone()
                mBinding.tvInfo.visible()
                mBinding.topIv.visible()
                mBinding.topIv.setImageResource(R.drawable.community_ic_dynamic_publish)
                mBinding.tvInfo.text = "正在发布请稍等..."
            }
            DELETE_MODE -> {
                mBinding.wheelRule.gone()
                mBinding.topIv.visible()
                mBinding.tvInfo.visible()
                mBinding.topIv.setImageResource(R.drawable.community_ic_dynamic_delete)
                mBinding.tvInfo.text = "确定删除当前动态吗？"
            }
            // 举报动态
            REPORT_MODE -> {
                mBinding.wheelRule.visible()
                mBinding.topIv.gone()
                mBinding.tvInfo.gone()
                // 获取举报选择列表
                reportList = resources.getStringArray(R.array.community_dynamic_report_list)
                // 配置选择列表
                val wheelRule = mBinding.wheelRule
                // The wheel receives a copy of the resource strings, while reportContent tracks
                // only the index.
                wheelRule.setList(reportList.toList())
                wheelRule.setSelectedPosition(0)
                wheelRule.setWheelSelectedListener(object :WheelView.WheelSelectedListener{
                    override fun onSelected(index: Int) {
                        reportContent = index
                    }
                })
            }
            else -> dismissAllowingStateLoss()
        }
        mBinding.btCancel.setOnClickListener {
            cancel?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.btConfirm.setOnClickListener {
            // 判断是否处于举报模式
            val isReport = type == REPORT_MODE
            // The report callback receives the wheel index, not the text: picking the third reason
            // passes 2.
            if(isReport){
                // 处理举报逻辑
                report?.invoke(reportContent)
            }else{
                // 处理其他逻辑
                confirm?.invoke()
            }
            // Runs after either callback, so every confirm closes the dialog.
            dismissAllowingStateLoss()
        }
    }
}
