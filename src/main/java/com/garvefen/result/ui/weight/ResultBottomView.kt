/*
 * Builds the bottom block of a result screen from one inflated layout binding. Construction hides
 * sections based on whether a device entity is present and what type it is. setData then either
 * fills the sport-peak grid and the weekly ranks, or, when reached through the router, hides the
 * record, sport, sort and performance sections. setRadarCharStatus toggles the performance section
 * and feeds five ability values to the pentagon chart. Three methods write the visibility of
 * linearSportPerform: init, setRouterPathFrom and setRadarCharStatus. Whichever of them runs last
 * decides whether that section shows.
 */
package com.garvefen.result.ui.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.data.response.UploadResponseBean
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.mobi.device.MobiDeviceInfo
import com.garvefen.mobi.sportstatemachine.data.ChartInfoBean
import com.garvefen.result.R
import com.garvefen.result.data.response.Chart
import com.garvefen.result.databinding.ResultBottomLayoutBinding
import com.garvefen.result.ext.radiusShape
import kotlin.math.abs

class ResultBottomView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    /**
     * The binding is inflated without a parent and is first touched in init, where its root
     * becomes this layout's child. Every later access reuses that same inflated tree.
     */
    private val bottomView: ResultBottomLayoutBinding by lazy { ResultBottomLayoutBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(bottomView.root)
        initClickEvent()
        // With no current device entity, the sport, sort and performance sections are hidden. With
        // one, only the rowing-machine type keeps the performance section. The type is compared by
        // enum ordinal against the value stored in preferences.
        if (MobiDeviceInfo.currentMobiDeviceEntity == null) {
            bottomView.linearSport.visibility = GONE
            bottomView.linearSort.visibility = GONE
            bottomView.linearSportPerform.visibility = GONE
        } else {
            if (preferences.deviceType != DeviceType.ROWING_MACHINE.ordinal)
                bottomView.linearSportPerform.visibility = GONE
        }
    }

    private fun initClickEvent() {
        // Gives the record text a rounded background with radius 15 in the white_01 colour.
        bottomView.textSportRecord.background = radiusShape(this, 15, R.color.white_01)
        bottomView.textSportRecord.setOnClickListener {
            // Opens the sport data screen and passes Mobi.id under the key "from_id".
            ARouter.getInstance().build("/result/sportData")
                    .withInt("from_id", Mobi.id)
                    .navigation()
        }
        bottomView.textSort.setOnClickListener {
            ARouter.getInstance().build("/user/ranking_list").navigation()
        }
    }

    /**
     * Shows the rank block and fills a city row and a country row by the same rules. A positive
     * comparison gets the add icon and the sad colour. Zero or negative gets the reduce icon and
     * the wed colour. Ranks and changes are shown as absolute values. For example,
     * local_comparison = -3 shows the reduce icon in wed with the text "3".
     */
    private fun initRank(bean: UploadResponseBean) {
        bottomView.constraintRank.visibility = View.VISIBLE
        // The label is the bean's local area name followed by the weekly-rank suffix.
        bottomView.textOwnerArea.text = "${bean.local}周排名"
        if (bean.local_comparison > 0) {
            bottomView.textCityAddReduce.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(bottomView.textCityAddReduce.context, R.drawable.result_icon_rank_add), null, null, null)
            bottomView.textCityAddReduce.setTextColor(ContextCompat.getColor(bottomView.textCityAddReduce.context, R.color.sad))
        } else {
            bottomView.textCityAddReduce.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(bottomView.textCityAddReduce.context, R.drawable.result_icon_rank_reduce), null, null, null)
            bottomView.textCityAddReduce.setTextColor(ContextCompat.getColor(bottomView.textCityAddReduce.context, R.color.wed))
        }
        bottomView.textCityPaiming.text = "${abs(bean.local_rank)}"
        // This runs after the icon was set above, so a zero comparison clears that icon again and
        // puts the unchanged-from-last-week text in textLastWeek. In that case the change count
        // text itself is not written.
        if (bean.local_comparison == 0) {
            bottomView.textCityAddReduce.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            bottomView.textLastWeek.text = "与上周持平"
        } else {
            bottomView.textCityAddReduce.text = "${abs(bean.local_comparison)}"
        }

        if (bean.country_comparison > 0) {
            bottomView.textCountryAddReduce.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(bottomView.textCountryAddReduce.context, R.drawable.result_icon_rank_add), null, null, null)
            bottomView.textCountryAddReduce.setTextColor(ContextCompat.getColor(bottomView.textCountryAddReduce.context, R.color.sad))
        } else {
            bottomView.textCountryAddReduce.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(bottomView.textCountryAddReduce.context, R.drawable.result_icon_rank_reduce), null, null, null)
            bottomView.textCountryAddReduce.setTextColor(ContextCompat.getColor(bottomView.textCountryAddReduce.context, R.color.wed))
        }
        bottomView.textCountryPaiming.text = "${abs(bean.country_rank)}"
        // The country row follows the same order as the city row: a zero change removes the icon
        // and sets the unchanged text in textLastWeek01.
        if (bean.country_comparison == 0) {
            bottomView.textCountryAddReduce.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            bottomView.textLastWeek01.text = "与上周持平"
        } else {
            bottomView.textCountryAddReduce.text = "${abs(bean.country_comparison)}"
        }


    }

    /**
     * i is used both as the grid's column count and as the first argument to SportPeakAdapter, so
     * the layout and the adapter agree on the number of cells.
     */
    private fun initSportPeak(i: Int, bean: UploadResponseBean) {
        bottomView.recyclerSport.layoutManager = GridLayoutManager(context, i)
        bottomView.recyclerSport.adapter = SportPeakAdapter(i, bean)
    }

    private fun setRouterPathFrom(fromRouter: Boolean) {
        if (fromRouter) {
            bottomView.textSportRecord.visibility = View.GONE
            bottomView.linearSport.visibility = View.GONE
            bottomView.linearSort.visibility = View.GONE
            bottomView.linearSportPerform.visibility = View.GONE
        }
    }

    /**
     * bean may be null only when fromRouter is true; otherwise the !! below throws. The grid width
     * depends on how many of the two comparisons are above zero. Both above zero gives two
     * columns. Exactly one gives one column, for example distance 0.5 with speed 0. Neither hides
     * the sport section. The rank block is filled in every non-router case.
     */
    fun setData(bean: UploadResponseBean?, fromRouter: Boolean) {
        if (fromRouter) {
            setRouterPathFrom(fromRouter)
        } else {
            bean!!
            if (bean.distance_comparison > 0f && bean.speed_comparison > 0f) {
                initSportPeak(2, bean)
            } else if (bean.distance_comparison > 0f || bean.speed_comparison > 0f) {
                initSportPeak(1, bean)
            } else {
                bottomView.linearSport.visibility = View.GONE
            }
            initRank(bean)
        }
    }

    /**
     * The performance section ends up visible only when showPerform is true, device_type is 0 and
     * endurance is not 0.0. Every other combination hides it.
     */
    fun setRadarCharStatus(chartInfoBean: ChartInfoBean, showPerform: Boolean) {
        if (showPerform) {
            if (chartInfoBean.device_type == 0) {
                val setGone = chartInfoBean.endurance == 0.0
                if (setGone) {
                    bottomView.linearSportPerform.visibility = View.GONE
                } else if (!setGone) {
                    bottomView.linearSportPerform.visibility = View.VISIBLE
                }
            } else {
                bottomView.linearSportPerform.visibility = View.GONE
            }
        } else if (!showPerform) {
            bottomView.linearSportPerform.visibility = View.GONE
        }
        // The pentagon is updated on every call, even when the section is hidden. A null skill
        // becomes 0.0, and 100 is passed alongside the five values.
        bottomView.pentagon.user(Chart(speed = chartInfoBean.speed, skill = chartInfoBean.skill
                ?: 0.0, explosive = chartInfoBean.explosive, spurt = chartInfoBean.spurt, endurance = chartInfoBean.endurance), 100)
    }
}
