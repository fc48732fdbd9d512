/*
 * Shows a workout summary of speed, stroke or step frequency, heart rate and resistance, each as
 * average and maximum text plus a line chart, and hides any section without usable data.
 * handleIntroduce is the entry point: in live mode it reads each series by name from
 * CalculateCurveData.statisticsList, and in history mode it parses JSON number arrays from a
 * SportDataListBean into SettleAccountsData. In both modes getCurrentScaleY turns the series into
 * y-axis labels, which go to the section's chart together with the same bean. The chart layout is
 * inflated lazily and attached in init, where the speed and frequency titles also get info icons
 * and IntroduceDialog popups based on the saved speed unit and device type.
 */
package com.garvefen.result.ui.weight

import androidx.core.content.ContextCompat.getDrawable
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garvefen.base.ext.getString
import com.garvefen.base.util.ScreenUtils
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.radiusShape
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.mobi.device.ResistanceConstant
import com.garvefen.mobi.motionData.CalculateCurveData
import com.garvefen.mobi.sportstatemachine.data.SettleAccountsData
import com.garvefen.mobi.sportstatemachine.get2Digits
import com.garvefen.result.R
import com.garvefen.result.data.response.SportDataListBean
import com.garvefen.result.databinding.ResultIntroduceLayoutBinding
import com.garvefen.result.databinding.ResultParentChatLayoutBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import imaging.DisplayUtils
import kotlin.math.roundToInt

class ResultLineParentView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {

    /**
     * The binding is inflated without a parent; init creates it on first access and adds its root
     * as a child of this vertical layout.
     */
    private val chatParent by lazy { ResultParentChatLayoutBinding.inflate(LayoutInflater.from(context)) }

    /**
     * When historyMode is true, sportDataListBean must be non-null, because every history branch
     * dereferences it with !!. In live mode it is never read. Each of the four sections is decided
     * on its own, so any mix of them can end up hidden.
     */
    fun handleIntroduce(historyMode: Boolean, sportDataListBean: SportDataListBean?) {
        // Stays empty; every setViewData call in this method gets it as xList.
        val xScaleData = arrayListOf<String>()
        //配速
        if (preferences.speedUnit == "/500m") {
            // Uses an exact comparison, while initViewClickEvent trims the unit before comparing.
            chatParent.textSpeedType.text = getString(R.string.speed500)
        }
        if (!historyMode) {
            // Speed is the only lookup that matches the whole name exactly; the other three
            // sections use contains, and find returns the first match.
            val speedBean = CalculateCurveData.statisticsList.find {
                it.name == "速度"
            }
            if (speedBean == null) {
                chatParent.linearSpeed.visibility = View.GONE
            }
            if (speedBean != null) {
                // A maximum of zero or below hides the whole section instead of drawing it.
                if (speedBean.maxValue <= 0) {
                    chatParent.linearSpeed.visibility = View.GONE
                } else {
                    // Both values go through the same unit conversion and get the unit text
                    // appended directly, with no space.
                    chatParent.textAverageSpeed.text =
                        SpeedConversion.km2SpeedUnit(speedBean.average) + preferences.speedUnit
                    chatParent.textMaxSpeed.text =
                        SpeedConversion.km2SpeedUnit(speedBean.maxValue) + preferences.speedUnit
                    val yScale = getCurrentScaleY("速度", speedBean)
                    chatParent.resultLineSpeedView.setViewData(
                        yList = yScale, xList = xScaleData, bean = speedBean
                    )
                }
            }
        } else {
            // speed_csv is parsed as a JSON array of numbers to form the curve. The displayed
            // average and maximum come from mean_speed and max_speed, not from the parsed samples.
            if (sportDataListBean!!.speed_csv.isNotEmpty()) {
                val type = object :TypeToken<List<Double>>(){}.type
                val data = Gson().fromJson<MutableList<Double>>(sportDataListBean.speed_csv,type)

                chatParent.textAverageSpeed.text =
                    SpeedConversion.km2SpeedUnit(sportDataListBean.mean_speed) + preferences.speedUnit
                chatParent.textMaxSpeed.text =
                    SpeedConversion.km2SpeedUnit(sportDataListBean.max_speed) + preferences.speedUnit

                // Wraps history data in the same type as the live entries, so getCurrentScaleY and
                // the chart treat both modes the same way.
                val tempData = SettleAccountsData(
                    "速度",
                    sportDataListBean.mean_speed,
                    sportDataListBean.max_speed,
                    data
                )
                val yScale = getCurrentScaleY("速度", tempData)
                chatParent.resultLineSpeedView.setViewData(
                    yList = yScale, xList = xScaleData, bean = tempData
                )
            } else {
                chatParent.linearSpeed.visibility = View.GONE
            }
        }
        //频率
        val unit = if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal
            || preferences.deviceType == DeviceType.TREADMILL.ordinal
        ) {
            "spm"
        } else {
            "rpm"
        }
        // Frequency follows the same pattern as speed: a missing entry or a non-positive maximum
        // hides the section.
        if (!historyMode) {
            val spmBean = CalculateCurveData.statisticsList.find {
                it.name.contains("频")
            }
            if (spmBean == null) {
                chatParent.linearSpm.visibility = View.GONE
            }
            if (spmBean != null) {
                if (spmBean.maxValue <= 0) {
                    chatParent.linearSpm.visibility = View.GONE
                } else {
                    // Shadows the outer unit using the same rule, so it produces the same suffix.
                    val unit = if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal
                        || preferences.deviceType == DeviceType.TREADMILL.ordinal
                    ) {
                        "spm"
                    } else {
                        "rpm"
                    }
                    // In live mode the title is the matched entry's own name. In history mode it
                    // is derived from the saved device type.
                    chatParent.textSpmType.text = spmBean.name
                    chatParent.textAverageSpm.text = "${spmBean.average.roundToInt()}${unit}"
                    chatParent.textMaxSpm.text = "${spmBean.maxValue.roundToInt()}${unit}"
                    val yScale = getCurrentScaleY("频", spmBean)
                    chatParent.resultLineSpmView.setViewData(
                        yList = yScale, xList = xScaleData, bean = spmBean
                    )
                }
            }
        } else {
            //frequency_csv
            if (sportDataListBean!!.frequency_csv.isNotEmpty()) {
                val type = object :TypeToken<List<Double>>(){}.type
                val data = Gson().fromJson<MutableList<Double>>(sportDataListBean.frequency_csv,type)

                // The title depends on the saved device type, while the statistics source below
                // depends on the record's machine_type. The two can differ.
                val typeTitle = when (preferences.deviceType) {
                    DeviceType.ROWING_MACHINE.ordinal -> "桨频"
                    DeviceType.BIKE.ordinal, DeviceType.ELLIPTICAL_MACHINE.ordinal -> "踏频"
                    else -> "步频"
                }
                chatParent.textSpmType.text = typeTitle
                // For machine_type 0 or 3 the stored mean and max are used. Otherwise both are
                // recomputed from the samples: the average covers only positive samples and is
                // rounded to two decimals, and the max covers all samples, or 0.0 if the list is
                // empty. For example, [0, 20, 24, 28] gives 24.0 and 28.0.
                val pair = if (sportDataListBean.machine_type == 0 || sportDataListBean.machine_type == 3){
                    sportDataListBean.mean_frequency to sportDataListBean.max_frequency
                }else {
                    data.filter { it > 0 }.let {
                        it.average().get2Digits() to (data.maxOrNull() ?: 0.0)
                    }
                }
                // The stored-stat path prints "24spm" with no space, while the recomputed path
                // formats to "24 spm" with a space and no decimals.
                if (sportDataListBean.machine_type == 0 || sportDataListBean.machine_type == 3){
                    chatParent.textAverageSpm.text = "${pair.first.roundToInt()}${unit}"
                    chatParent.textMaxSpm.text = "${pair.second.roundToInt()}${unit}"
                }else{
                    chatParent.textAverageSpm.text = "${String.format("%.0f %s",pair.first,unit)}"
                    chatParent.textMaxSpm.text = "${String.format("%.0f %s",pair.second,unit)}"
                }

                // The key "频" matches no named branch in getCurrentScaleY, so it falls to the
                // frequency else branch.
                val yScale = getCurrentScaleY(
                    "频", SettleAccountsData(
                        typeTitle,
                        pair.first, pair.second, data
                    )
                )
                chatParent.resultLineSpmView.setViewData(
                    yList = yScale, xList = xScaleData, bean = SettleAccountsData(
                        typeTitle,
                        pair.first, pair.second, data
                    )
                )
            } else {
                chatParent.linearSpm.visibility = View.GONE
            }
        }
        //心率
        if (!historyMode) {
            val heartRateBean = CalculateCurveData.statisticsList.find {
                it.name.contains("心率")
            }
            if (heartRateBean == null) {
                chatParent.linearHeart.visibility = View.GONE
            }
            if (heartRateBean != null) {
                if (heartRateBean.maxValue <= 0) {
                    chatParent.linearHeart.visibility = View.GONE
                } else {
                    // The heart values carry no unit text here; the chart's axis labels add "bpm".
                    chatParent.textAverageHeart.text = heartRateBean.average.roundToInt().toString()
                    chatParent.textMaxHeart.text = heartRateBean.maxValue.roundToInt().toString()
                    val yScale = getCurrentScaleY("心率", heartRateBean)
                    chatParent.resultLineHeartView.setViewData(
                        yList = yScale, xList = xScaleData, bean = heartRateBean
                    )
                }
            }
        } else {
            // History heart rate also needs a non-zero max_heartrate. A zero maximum hides the
            // section even when samples exist.
            if (sportDataListBean!!.heartrate_csv.isNotEmpty() && sportDataListBean.max_heartrate != 0.0) {
                val type = object :TypeToken<List<Double>>(){}.type
                val data = Gson().fromJson<MutableList<Double>>(sportDataListBean.heartrate_csv,type)
                chatParent.textAverageHeart.text = sportDataListBean.mean_heartrate.roundToInt().toString()
                chatParent.textMaxHeart.text = sportDataListBean.max_heartrate.roundToInt().toString()

                val tempData = SettleAccountsData(
                    "心率", sportDataListBean.mean_heartrate, sportDataListBean.max_heartrate, data
                )
                val yScale = getCurrentScaleY("心率", tempData)
                chatParent.resultLineHeartView.setViewData(
                    yList = yScale, xList = xScaleData, bean = tempData
                )
            } else {
                chatParent.linearHeart.visibility = View.GONE
            }
        }
        if (!historyMode) {
            val resistanceBean = CalculateCurveData.statisticsList.find {
                it.name.contains("阻力")
            }
            if (resistanceBean != null) {
                // Resistance is hidden at a maximum of 1 or less, unlike the zero threshold the
                // other sections use.
                if (resistanceBean.maxValue <= 1) {
                    chatParent.linearRpm.visibility = View.GONE
                } else {
                    chatParent.textAverageRpm.text = resistanceBean.average.roundToInt().toString()
                    chatParent.textMaxRpm.text = resistanceBean.maxValue.roundToInt().toString()
                    val yScale = getCurrentScaleY("阻力", resistanceBean)
                    chatParent.resultLineRpmView.setViewData(
                        yList = yScale, xList = xScaleData, bean = resistanceBean
                    )
                }
            }
            if (resistanceBean == null) {
                chatParent.linearRpm.visibility = View.GONE
            }
        } else {
            //阻力数据是从 resistance_csv 取
            if (sportDataListBean!!.resistance_csv.isNotEmpty() && (preferences.deviceType == DeviceType.BIKE.ordinal || preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal)) {
                // In history mode resistance appears only when the saved device type is bike or
                // elliptical, whatever the record's machine_type.
                val type = object :TypeToken<List<Double>>(){}.type
                val data = Gson().fromJson<MutableList<Double>>(sportDataListBean.resistance_csv,type)
                chatParent.textAverageRpm.text = sportDataListBean.mean_resistance.toString()
                chatParent.textMaxRpm.text = sportDataListBean.max_resistance.roundToInt().toString()

                val tempData = SettleAccountsData(
                    "阻力",
                    sportDataListBean.mean_resistance.toDouble(),
                    sportDataListBean.max_resistance,
                    data
                )
                val yScale = getCurrentScaleY("阻力", tempData)
                chatParent.resultLineRpmView.setViewData(
                    yList = yScale, xList = xScaleData, bean = tempData
                )
            } else {
                chatParent.linearRpm.visibility = View.GONE
            }
        }

    }

    /**
     * Labels are collected bottom-up, with the unit label first, and then reversed. Any key other
     * than 心率, 阻力 or 速度 takes the frequency branch.
     */
    private fun getCurrentScaleY(key: String, bean: SettleAccountsData): List<String> {
        val mList = ArrayList<String>()
        when (key) {
            "心率" -> {
                mList.add("bpm")
                // An empty curve skips the block, leaving only "bpm".
                val max = bean.curveValue.maxOrNull()
                val min = bean.curveValue.minOrNull()
                if (max != null && min != null) {
                    // Both extremes are floored to tens. For max 157 and min 68, i = 150 and i1 =
                    // 60.
                    val i = (max / 10).toInt() * 10
                    val i1 = (min / 10).toInt() * 10
                    // When both floor to the same ten, for example 92 and 95, the result reversed
                    // is [" ", "90", "bpm"].
                    if (i == i1) {
                        mList.add(i.toString())
                        mList.add(" ")
                    } else {
                        mList.add(i1.toString())
                        // The midpoint is also floored to tens: (60 + 150) / 2 = 105, giving 100.
                        // The result reversed is [" ", "150", "100", "60", "bpm"].
                        mList.add(((i1 + i) / 2 / 10 * 10).toString())
                        mList.add(i.toString())
                        mList.add(" ")
                    }
                }
            }
            "阻力" -> {
                // The resistance branch leaves this single label as its whole result.
                mList.add("0")
                val d = (bean.maxValue / maxRes * 100).roundToInt() / 10
            }
            "速度" -> {
                mList.add(preferences.speedUnit!!)
                // Sets the tick step per unit: 5 for km/h, 2 for m/s, and 1 otherwise, which
                // includes /500m.
                val value = when (preferences.speedUnit) {
                    "km/h" -> {
                        5
                    }
                    "m/s" -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
                // For pace, the slowest positive speed gives the largest pace, and the text before
                // its first colon is read as whole minutes. If the conversion returns "3:45", i =
                // 3. A "--" prefix gives 0, and the converted text must contain a colon.
                val i = if (preferences.speedUnit == "/500m") {
                    SpeedConversion.km2SpeedUnit(
                        bean.curveValue.filter { it > 0.0 }.minOrNull() ?: 0.0
                    ).let {
                        val s = it.substring(0, it.indexOf(":"))
                        if (s != "--") s.toInt() else 0
                    }
                } else {
                    (SpeedConversion.km2SpeedUnit(
                        bean.maxValue
                    ).toDouble() / value).toInt()
                }
                if (preferences.speedUnit == "/500m") {
                    // With a step of 1, i = 3 gives [/500m, 3:00, 2:00, 1:00], which reverses to
                    // 1:00 at the top and the unit at the bottom. No blank label is added here.
                    var a = i
                    while (a > 0) {
                        mList.add("${a * value}:00")
                        a--
                    }
                } else {
                    (1..i + 1).forEach {
                        // For km/h with maxValue 23.4, i = 4, giving 5, 10, 15, 20 and then a
                        // blank top label. The reversed result is [" ", "20", "15", "10", "5",
                        // "km/h"].
                        if (it == i + 1) mList.add(" ") else mList.add("${it * value}")
                    }
                }
            }
            else -> {
                // Uses the same spm/rpm rule as handleIntroduce.
                if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal || preferences.deviceType == DeviceType.TREADMILL.ordinal) {
                    mList.add("spm")
                } else {
                    mList.add("rpm")
                }
                val value =
                    if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal || preferences.deviceType == DeviceType.ELLIPTICAL_MACHINE.ordinal) {
                        15
                    } else {
                        30
                    }
                // The step is 15 for rowing or elliptical and 30 otherwise. A maxValue of 62 with
                // step 30 gives i = 2, which reverses to [" ", "60", "30", "rpm"].
                val i = (bean.maxValue / value).toInt()
                (1..i + 1).forEach {
                    if (it == i + 1) mList.add(" ") else mList.add("${it * value}")
                }

            }
        }
        // labels are listed top to bottom
        return mList.reversed().toList()
    }

    private fun getCurrentScaleX(
        historyMode: Boolean, sportDataListBean: SportDataListBean
    ): List<String> {
        return arrayListOf()
    }

    /**
     * The icons are chosen once, from the preferences at construction time. The click handlers
     * read the preferences again on every click.
     */
    private fun initViewClickEvent() {
        if ("/500m" == preferences.speedUnit?.trim()) {
            chatParent.textSpeedType.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(context, R.drawable.result_icon_introdue),
                null
            )
        }
        if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) {
            chatParent.textSpmType.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(context, R.drawable.result_icon_introdue),
                null
            )
        }
        chatParent.textSpeedType.setOnClickListener {
            // The dialog opens only if the trimmed unit is still /500m when the click happens.
            if ("/500m" == preferences.speedUnit?.trim()) IntroduceDialog(
                context,
                "配速",
                getString(R.string.result_rowing_speed_tip)
            ).show()
        }
        chatParent.textSpmType.setOnClickListener {
            // The rowing check runs again at click time, so a non-rowing device never opens this
            // dialog.
            if (preferences.deviceType == DeviceType.ROWING_MACHINE.ordinal) IntroduceDialog(
                context,
                "桨频",
                "桨频是赛艇运动中常用的表示划桨快慢的方式，指一分钟能够划多少桨，单位是spm（次/分钟）。数值越大，代表划桨越快。\n" + "\n" + "需要注意的是，配速/速度与桨频没有直接关系，不一定桨频越快，配速也越快，配速还与拉桨力度、桨幅（拉桨长度）等有关。好比跑步，不一定步频越快，跑步速度就越快。"
            ).show()
        }
    }

    init {
        orientation = LinearLayout.VERTICAL
        addView(chatParent.root)
        // Runs after chatParent is declared; because chatParent is lazy, the binding is inflated
        // on this first access.
        initViewClickEvent()
    }

    /**
     * Reads ResistanceConstant.resistanceMax on every access instead of keeping a copy.
     */
    private val maxRes get() = ResistanceConstant.resistanceMax

    /**
     * Declared inner so the constructor can call radiusShape on the enclosing view.
     */
    inner class IntroduceDialog(
        context: Context, themeResId: Int
    ) : Dialog(context, themeResId) {
        /**
         * Property initializers run before the secondary constructor body, so the binding already
         * exists when the title and description are set.
         */
        private var mBinding: ResultIntroduceLayoutBinding = ResultIntroduceLayoutBinding.inflate(layoutInflater)

        /**
         * Only this constructor fills the text, background and content view; the primary
         * constructor alone leaves the window without content.
         */
        constructor(context: Context, title: String, des: String) : this(
            context, R.style.draw_dialog
        ) {
            mBinding.textTitle.text = title
            mBinding.textDes.text = des
            mBinding.linearBg.background =
                this@ResultLineParentView.radiusShape(5, color = R.color.color_window_bg)
            initWindow()
        }

        private fun initWindow() {
            // Assumes a Dialog has a window once it is constructed, and sets the binding root as
            // its content.
            val window = this.window!!
            window.setContentView(mBinding.root)
            val lpWindow = window.attributes
            val sw = ScreenUtils.getScreenWidth()
            val sh = ScreenUtils.getScreenHeight()
            // In landscape the width is the screen width minus 354 dp; in portrait it is the
            // screen width minus 30 dp. The height wraps the content.
            if (sw > sh) {
                lpWindow.width = sw - DisplayUtils.dpToPx(context, 354F)
            } else {
                lpWindow.width = sw - DisplayUtils.dpToPx(context, 30F)
            }
            lpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lpWindow

            // The dialog can be dismissed by touching outside it or with the back action.
            this.setCanceledOnTouchOutside(true);
            this.setCancelable(true)
        }
    }

}
