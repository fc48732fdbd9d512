/*
 * Shows a confirmation dialog whose tip text depends on type, either SAVE or GIVE_UP, and runs
 * onDoneCallback when the done action is clicked.
 */
package com.garvefen.course.ui.main.plan

import android.widget.TextView
import com.garvefen.course.R
import com.garvefen.fitnessbase.base.BaseActionDialog

class SaveModifiedDialog(private val type: Int, private val onDoneCallback: () -> Unit) : BaseActionDialog(R.layout.course_dialog_save_modified) {

    companion object {
        const val SAVE = 0
        const val GIVE_UP = 1
    }

    override fun initView() {
        val tv = getView(R.id.tv_tip) as TextView?
        when (type) {
            SAVE -> {
                tv?.text = getString(R.string.course_save_modified)
            }
            GIVE_UP -> {
                tv?.text = getString(R.string.course_give_up_modified)
            }
        }
    }

    /**
     * Cancel adds no behaviour of its own here, and the callback is not run.
     */
    override fun onCancelClick() {

    }

    override fun onDoneClick() {
        onDoneCallback.invoke()
    }
}
