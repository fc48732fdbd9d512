/*
 * Binds one trend chart card per TrendChartItem. A card has a title, a tip icon that opens a
 * dialog, average and maximum icons with their values, and a TrendChartView curve. The item type
 * picks the icon pair, the curve colour and the fill flag. The speed-unit preference decides
 * whether speed curves are drawn reversed and whether tips appear. mIsScreenshot suppresses every
 * tip icon, so screenshot renders show charts only.
 */
package com.garvefen.result.ui.resultpro

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.base.ext.visible
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.result.R
import com.garvefen.result.data.bean.TrendChartItem
import com.garvefen.result.data.bean.TrendChartType
import com.garvefen.result.ui.weight.TrendChartView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TrendChartAdapter(private var mIsScreenshot: Boolean) :
    BaseQuickAdapter<TrendChartItem, BaseViewHolder>(R.layout.result_item_trend_chart_detail) {

    private fun handleTipVisibility(type: TrendChartType, view: ImageView) {
        val speedUnit = preferences.speedUnit ?: "km/h"

        // The tip icon shows only outside screenshots, for speed under /500m or frequency on a
        // rowing machine. Both visible and gone are set on each bind, because row views are
        // recycled and would otherwise keep an older row's state.
        if (!mIsScreenshot && ((type == TrendChartType.SPEED && speedUnit == "/500m") || (type == TrendChartType.FREQUENCY && (Mobi.currentDeviceTypeValue == DeviceType.ROWING_MACHINE.ordinal)))) {
            view.visible()
        } else {
            view.gone()
        }
    }

    private fun showTipDialog(activity: AppCompatActivity, title: String, tip: String) {
        val tipDialog: BaseDialogFragment = TrendChartTipDialog(title, tip)
        // The fixed tag means every tip dialog from this adapter shares one fragment tag.
        tipDialog.show(activity.supportFragmentManager, "TrendChartAdapter")
    }

    override fun convert(holder: BaseViewHolder, item: TrendChartItem) {
        val title = holder.getView<TextView>(R.id.tv_title)
        val tip = holder.getView<ImageView>(R.id.iv_tip)
        val averageIcon = holder.getView<ImageView>(R.id.iv_average)
        val averageValue = holder.getView<TextView>(R.id.tv_average_value)
        val maxIcon = holder.getView<ImageView>(R.id.iv_max)
        val maxValue = holder.getView<TextView>(R.id.tv_max_value)
        val speedUnit = preferences.speedUnit ?: "km/h"

        title.text = item.title

        // The adapter context is cast, so the adapter needs an AppCompatActivity context. Rows
        // whose tip is null keep a clickable icon that does nothing.
        tip.setOnClickListener {
            val tipText = item.tip
            if (tipText != null) {
                showTipDialog(context as AppCompatActivity, item.title, tipText)
            }
        }

        // Defaults are the speed look: orange, filled. Types without a branch below keep these.
        var iconSpeed01 = R.drawable.result_icon_speed_01
        var iconSpeed02 = R.drawable.result_icon_speed_02
        var curveColor = Color.parseColor("#FF6803")
        var isFill = true

        when (item.type) {
            TrendChartType.HEART_RATE -> {
                // Heart rate and resistance put the _02 drawable on the average and _01 on the
                // maximum, the opposite of speed and frequency.
                iconSpeed01 = R.drawable.result_icon_heartrate_02
                iconSpeed02 = R.drawable.result_icon_heartrate_01
                curveColor = Color.parseColor("#32C5FF")
                isFill = false
            }

            TrendChartType.SPEED -> {
                iconSpeed01 = R.drawable.result_icon_speed_01
                iconSpeed02 = R.drawable.result_icon_speed_02
                curveColor = Color.parseColor("#8FF39F")
                isFill = true
            }

            TrendChartType.FREQUENCY -> {
                iconSpeed01 = R.drawable.result_icon_spm_01
                iconSpeed02 = R.drawable.result_icon_spm_02
                curveColor = Color.parseColor("#FAAA00")
                isFill = false
            }

            TrendChartType.RESISTANCE -> {
                iconSpeed01 = R.drawable.result_icon_rpm_02
                iconSpeed02 = R.drawable.result_icon_rpm_01
                curveColor = Color.parseColor("#FF6803")
                isFill = true
            }

            else -> {}
        }

        averageIcon.loadImageUrl(iconSpeed01)
        averageValue.text = item.average
        maxIcon.loadImageUrl(iconSpeed02)
        maxValue.text = item.maxValue


        val lineView = holder.getView<TrendChartView>(R.id.result_line_view)
        // isFill is passed as mIsCurve. mIsReverse is true only for speed under /500m, matching
        // the unreversed ascending labels handleSpeedY builds for that unit.
        lineView.init(
            pointList = item.curveValue,
            xList = item.xList,
            yList = item.yList,
            mStep = item.step,
            mIsCurve = isFill,
            mColorTrendChart = curveColor,
            mIsReverse = speedUnit == "/500m" && item.type == TrendChartType.SPEED
        )

        // Runs after the listener is set, so the icon's visibility reflects this item's type and
        // the screenshot flag.
        handleTipVisibility(item.type, tip)
    }
}
