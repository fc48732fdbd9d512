/*
 * Shows a plan-status dialog on the BaseActionDialog layout, loading the icon from ivRes. The type
 * code picks which of five text and button setups initView runs, and the title and subtitle views
 * are captured first for the setup to fill. Cancel and done clicks are forwarded to the optional
 * callbacks. The two finished-training types swap the pair of buttons for a single action and a
 * close image.
 */
package com.garvefen.course.ui.main.plan

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.course.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.utils.GlideLoadImageUtils
import androidx.core.content.ContextCompat

class HandlePlanDialog(
    private val type: Int,
    private val ivRes: Int,
    private val time: String? = null,
    private val onCancelCallback: (() -> Unit)? = null,
    private val onDoneCallback: (() -> Unit)? = null
) : BaseActionDialog(R.layout.course_dialog_abandon_plan) {

    private var mTvTitle: TextView? = null
    private var mSubTitle: TextView? = null

    companion object {
        /**
         * Type codes choose which setup initView runs; any other value leaves the layout's own
         * texts and buttons.
         */
        const val TYPE_ABANDON = 0
        const val TYPE_FAILED_CYCLE = 1 //完成周期，但未达成减重目标
        const val TYPE_SUCCESSFULLY_CYCLE = 2 //完成周期，达成减重目标
        const val TYPE_FAILED_TASK = 3 //完成训练，但未达成减重目标
        const val TYPE_SUCCESSFULLY_TASK = 4 //完成训练，达成减重目标
    }

    override fun initView() {
        val mIvIcon = this.getView<ImageView>(R.id.iv_icon)
        mTvTitle = this.getView(R.id.tv_title)
        mSubTitle = this.getView(R.id.tv_sub_title)
        mIvIcon?.let { GlideLoadImageUtils.loadResourceImage(it, ivRes) }
        when (type) {
            TYPE_ABANDON -> doAbandon()
            TYPE_FAILED_CYCLE -> doFailedCycle()
            TYPE_FAILED_TASK -> doFailedTask()
            TYPE_SUCCESSFULLY_CYCLE -> doSuccessfullyCycle()
            TYPE_SUCCESSFULLY_TASK -> doSuccessfullyTask()
        }
    }

    /**
     * Both buttons only forward to the optional callbacks here; with no callback, the click does
     * nothing in this class.
     */
    override fun onCancelClick() {
        onCancelCallback?.invoke()
    }

    override fun onDoneClick() {
        onDoneCallback?.invoke()
    }


    //放弃计划
    private fun doAbandon() {
        mTvTitle?.text = "继续加油！"
        mSubTitle?.text = "生命贵在运动，运动贵在坚持。\n 仍然要放弃当前训练计划吗？"
        // Abandon is the only type that restyles the two buttons: cancel gets white text on the
        // #25262F shape, and done gets dark text on the #1A25262F shape.
        getCancelView()?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            changeShapeColor(this, "#25262F")
        }
        getDoneView()?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.course_25262f))
            changeShapeColor(this, "#1A25262F")
        }

    }

    //周期执行完毕，但未达减重目标
    private fun doFailedCycle() {
        mTvTitle?.text = "继续加油！"
        mSubTitle?.text = "计划周期已结束，但未达成减重目标，\n 要继续完成后续训练内容吗？"
    }

    //周期执行完毕，达成减重目标
    private fun doSuccessfullyCycle() {
        mTvTitle?.text = "恭喜你！"
        mSubTitle?.text = "你已达成减重目标，要跳过后续训练内容，\n 直接结束当前计划吗？"
    }

    //训练执行完毕，但未达减重目标
    private fun doFailedTask() {
        mTvTitle?.text = "恭喜你！"
        mSubTitle?.text = " 完成了训练计划，但未达成体重目标，\n 你可以开启新的计划，继续冲击目标！"

        // The single action dismisses the dialog first and then calls onDoneCallback; the close
        // image dismisses without any callback.
        getCancelView()?.gone()
        getDoneView()?.gone()
        getSingleActionView()?.apply {
            visible()
            text = "回顾历史成绩"
            setOnClickListener {
                dismiss()
                onDoneCallback?.invoke()
            }
        }
        (getView<ImageView>(R.id.iv_bg))?.visible()
        (getView<ImageView>(R.id.iv_close))?.apply {
            visible()
            setOnClickListener {
                dismiss()
            }
        }
    }

    //训练执行完毕，达减重目标
    private fun doSuccessfullyTask() {
        // With a null time, the title and subtitle keep whatever the layout provides.
        if (time != null) {
            mTvTitle?.text = "恭喜你！"
            mSubTitle?.text = " 完成了训练计划\n $time"
        }
        getCancelView()?.gone()
        getDoneView()?.gone()
        getSingleActionView()?.apply {
            visible()
            text = "回顾历史成绩"
            setOnClickListener {
                dismiss()
                onDoneCallback?.invoke()
            }
        }
        (getView<ImageView>(R.id.iv_bg))?.visible()
        (getView<ImageView>(R.id.iv_close))?.apply {
            visible()
            setOnClickListener {
                dismiss()
            }
        }
    }

}
