/*
 * A dialog that tells the user why a task is locked, with a lock image from ivRes. The type
 * chooses the message and whether the base dialog's cancel and done pair stays or is swapped for
 * one acknowledge button. Both callbacks are optional. The cancel and done clicks forward to them,
 * and the single button dismisses the dialog and then runs onDoneCallback.
 */
package com.garvefen.user.ui.task

import android.widget.ImageView
import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.user.R

class TaskLockDialog(
    private val type: Int,
    private val ivRes: Int,
    private val onCancelCallback: (() -> Unit)? = null,
    private val onDoneCallback: (() -> Unit)? = null
) : BaseActionDialog(R.layout.user_dialog_task_lock_layout) {

    /**
     * Codes for type; any other value leaves the layout's own text and buttons unchanged.
     */
    companion object {
        const val TYPE_FIRST_LEVEL = 1//一级锁
        const val TYPE_SECOND_LOCK_FIRST_UNLOCK = 2//二级锁-一级锁已打开
        const val TYPE_SECOND_LOCK_FIRST_LOCK = 3//二级锁-一级锁未打开
        const val TYPE_UN_LEVEL_LOCK = 4//封印
    }

    private var mLockText: TextView? = null

    override fun initView() {

        val mLockImageView = getView(R.id.image_lock_icon) as ImageView?
        mLockText = getView(R.id.text_lock_tip) as TextView?

        mLockImageView?.loadImageUrl(ivRes)

        when (type) {
            TYPE_FIRST_LEVEL -> {
                mLockText?.text = "完成“初见莫比”的所有任务后\n即可开启1级锁"
                getDoneView()?.text = "去完成"
            }
            TYPE_SECOND_LOCK_FIRST_UNLOCK -> {
                mLockText?.text = "完成“玩转App”的所有任务后\n即可开启2级锁"
                getDoneView()?.text = "去完成"
            }
            // When level 1 is still locked, or the lock is the sealed kind, there is nothing to go
            // and do, so only the single acknowledge button is shown.
            TYPE_SECOND_LOCK_FIRST_LOCK -> {
                mLockText?.text = "需要先开启1级锁"
                showSingleView()
            }
            TYPE_UN_LEVEL_LOCK -> {
                mLockText?.text = "完成上一项任务后\n即可开启该任务"
                showSingleView()
            }
        }
    }

    /**
     * Hides the base dialog's cancel and done buttons and shows one button. Its click dismisses
     * first and then calls onDoneCallback, the same callback the done button uses.
     */
    private fun showSingleView() {
        getCancelView()?.gone()
        getDoneView()?.gone()
        getSingleActionView()?.visible()
        getSingleActionView()?.text = "我知道了"
        getSingleActionView()?.setOnClickListener {
            dismiss()
            onDoneCallback?.invoke()
        }

    }

    override fun onCancelClick() {
        onCancelCallback?.invoke()
    }

    override fun onDoneClick() {
        onDoneCallback?.invoke()
    }

}
