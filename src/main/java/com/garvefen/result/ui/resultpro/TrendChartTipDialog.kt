/*
 * Shows a tip dialog with the given title and content, closed by a single acknowledgement button.
 */
package com.garvefen.result.ui.resultpro

import android.widget.TextView
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.base.BaseActionDialog
import com.garvefen.result.R

class TrendChartTipDialog(val title:String, val content:String) : BaseActionDialog(R.layout.result_dialog_trend_chart_tip){
    override fun initView() {
        // Hides the done and cancel views and shows the single action view instead, whose tap
        // dismisses the dialog, so the empty done and cancel handlers below have no visible
        // button.
        getCancelView()?.gone()
        getDoneView()?.gone()
        getSingleActionView()?.let { btn ->
            btn.visible()
            btn.text = "我知道了"
            btn.setOnClickListener {
                dismiss()
            }
        }
        val tv_title = getView(R.id.tv_title) as TextView?
        val tv_content = getView(R.id.tv_content) as TextView?
        tv_title?.text = title
        tv_content?.text = content
    }

    override fun onDoneClick() {

    }

    override fun onCancelClick() {
    }

}
