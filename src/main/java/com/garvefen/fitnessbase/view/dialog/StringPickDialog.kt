/*
 * Shows a wheel of strings and reports the chosen index when done is clicked. mResult starts at
 * selectedPosition and is updated by the wheel's selection listener, while cancel reports nothing.
 */
package com.garvefen.fitnessbase.view.dialog

import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.fitnessbase.view.custom.WheelView

class StringPickDialog(
    private val stringList: List<String>,
    private val selectedPosition: Int = 0,
    private val onResultCallBck: (Int) -> Unit,
) :
    BaseActionDialog(R.layout.fitness_dialog_string_pick) {
    private var mResult: Int = selectedPosition
    override fun initView() {
        // If this view is not found, the wheel setup is skipped and done reports selectedPosition.
        val wheelView = getView(R.id.wheel_view) as WheelView?
        wheelView?.apply {
            setList(stringList)
            setSelectedPosition(selectedPosition)
            setWheelSelectedListener(object : WheelView.WheelSelectedListener {
                override fun onSelected(position: Int) {
                    mResult = position
                }
            })
        }
    }

    override fun onCancelClick() {}
    override fun onDoneClick() {
        onResultCallBck.invoke(mResult)
    }
}
