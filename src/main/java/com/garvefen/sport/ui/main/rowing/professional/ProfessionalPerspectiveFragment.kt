/*
 * Shows a rowing workout's live and per-stroke figures in a landscape or a portrait arrangement of
 * one fragment layout. The arrangement is chosen in two steps: the binding's weighted containers
 * are resized, and a different pair of child layouts is inflated into linearBottom and
 * linearLandTop. initView must then run to find every TextView and chart again in the current
 * child roots. initData connects the pulling-force chart to viewModel.graphValue and listens for
 * RowingInstantData events. updateData copies the shared MotionData values into the views and into
 * professionalDataList, which backs a two-column grid.
 */
package com.garvefen.sport.ui.main.rowing.professional

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.garvefen.base.ext.radiusShape
import com.garvefen.base.ext.hourMinuteSecond
import com.garvefen.base.ext.toString
import com.garvefen.base.util.ScreenUtils
import com.garvefen.core.bus.receiveEvent
import com.garvefen.fitnessbase.ext.preferences
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.mobi.device.data.RowingInstantData
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.R
import com.garvefen.sport.data.response.ProfessionalDataBean
import com.garvefen.sport.databinding.SportFragmentProfessionalPerspectiveBinding
import com.garvefen.sport.ui.main.BaseSportModeFragment
import com.garvefen.sport.ui.widget.FView
import com.garvefen.sport.ui.widget.rowing.CustomProfessionalView

import com.garvefen.base.ext.dp

import kotlin.math.roundToInt

class ProfessionalPerspectiveFragment : BaseSportModeFragment() {
    override fun getLayoutId(): Int = R.layout.sport_fragment_professional_perspective

    override fun setTitle(): String = getString(R.string.sport_professional_mode)
    /**
     * Grid rows. updateData clears and refills this same list object and then calls
     * notifyDataSetChanged. Landscape gives 8 rows and portrait gives 6.
     */
    private val professionalDataList = mutableListOf<ProfessionalDataBean>()
    /**
     * Set in getLayoutView. Because it is lateinit, reading it before that call throws.
     */
    private lateinit var mBinding: SportFragmentProfessionalPerspectiveBinding
    private var mRootView: View? = null
    /**
     * Landscape left-top child root. Only loadLandLayout sets it, and switching to portrait does
     * not clear it.
     */
    private var mRootView1: View? = null
    /**
     * Portrait left-top child root, holding the max and average pull views. Only
     * loadVerticalLayout sets it.
     */
    private var mRootView2: View? = null
    private var tvSpeed: TextView? = null
    private var tvSpeedUnit: TextView? = null
    private var tvCalories: TextView? = null
    private var tvDuration: TextView? = null
    private var tvDistance: TextView? = null
    private var tvSpm: TextView? = null
    private var tvStrokes: TextView? = null
    private var tvHeartRate: TextView? = null
    private var tvWork: TextView? = null
    private var tvPullingForce: TextView? = null
    /**
     * Only loadVerticalLayout looks up this field, the average pull field and both
     * CustomProfessionalView fields, so they stay null until a portrait layout has loaded.
     */
    private var tvMaxPullValue: TextView? = null
    private var tvAvgPullValue: TextView? = null
    private var pullingForceView: FView? = null
    private var customProfessionalMaxView: CustomProfessionalView? = null
    private var customProfessionalAvgView: CustomProfessionalView? = null
    private var linearItem: LinearLayout? = null
    override fun getLayoutView(): View {
        mBinding = SportFragmentProfessionalPerspectiveBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Orientation is judged here by comparing screen width to height, so a square screen takes the
     * portrait branch. The layout must load before initView searches the new roots. initData comes
     * last because it ends with an updateData that writes to those views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (ScreenUtils.screenWidth(requireContext()) > ScreenUtils.screenHeight(requireContext())) {
            //横屏
            loadLandLayout()
        } else {
            //竖屏
            loadVerticalLayout()
        }
        initView()
        initData()
    }

    /**
     * Only landscape or portrait reloads the layout; any other orientation value goes straight to
     * initView over the current roots. updateData is called rather than initData, because initData
     * would register a second observer and event receiver.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            loadLandLayout()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            loadVerticalLayout()
        }
        initView()
        updateData()
    }

    /**
     * Landscape: linearTop and linearBottom get zero height and weights 0.7 and 0.3, so without
     * other weighted siblings the top takes 70% of the height. Inside the now horizontal
     * linearTop, the grid and the controls share the width 0.6 to 0.4.
     */
    private fun loadLandLayout() {
        //底部rootView
        val linearLayoutParams = mBinding.linearBottom.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.weight = 0.3f
        linearLayoutParams.width = ScreenUtils.screenWidth(requireContext())
        linearLayoutParams.height = 0
        mBinding.linearBottom.layoutParams = linearLayoutParams

        //顶部rootView
        val linearLayoutParams1 = mBinding.linearTop.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams1.weight = 0.7f
        linearLayoutParams1.width = ScreenUtils.screenWidth(requireContext())
        linearLayoutParams1.height = 0
        mBinding.linearTop.orientation = LinearLayout.HORIZONTAL
        mBinding.linearTop.layoutParams = linearLayoutParams1

        //数据
        val linearLayoutParams2 = mBinding.recycleTop?.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams2.weight = 0.6f
        linearLayoutParams2.width = 0
        linearLayoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT
        linearLayoutParams2.topMargin = 4.dp
        linearLayoutParams2.bottomMargin = 0
        mBinding.recycleTop?.layoutParams = linearLayoutParams2

        //控件
        val linearLayoutParams3 = mBinding.linearLandTop.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams3.weight = 0.4f
        linearLayoutParams3.width = 0
        linearLayoutParams3.height = ViewGroup.LayoutParams.MATCH_PARENT
        linearLayoutParams3.topMargin = 0
        mBinding.linearLandTop.layoutParams = linearLayoutParams3

        // Clearing first stops repeated rotations from stacking a second child. Inflating with a
        // null parent drops the XML root's layout params, so addView applies the container's
        // defaults.
        mBinding.linearBottom.removeAllViews()
        mRootView = layoutInflater.inflate(R.layout.sport_professional_bottom_layout_land, null)
        mBinding.linearBottom.addView(mRootView)

        mBinding.linearLandTop.removeAllViews()
        mRootView1 = layoutInflater.inflate(R.layout.sport_professional_left_top_layout_land, null)
        mBinding.linearLandTop.addView(mRootView1)
        val linearTopItem =
            mRootView1?.findViewById<LinearLayout>(R.id.linear_land_item)
        // The item is stretched to fill its parent. The cast throws if linear_land_item is absent.
        val itemLinear = linearTopItem?.layoutParams as LinearLayout.LayoutParams
        itemLinear.width = LinearLayout.LayoutParams.MATCH_PARENT
        itemLinear.height = LinearLayout.LayoutParams.MATCH_PARENT
        linearTopItem?.layoutParams = itemLinear
    }

    /**
     * Portrait: linearTop and linearBottom split the height at 0.5 each. Inside the vertical
     * linearTop, the controls and the grid get weights 29 and 45 of the space they share, so 740
     * px splits into 290 and 450.
     */
    private fun loadVerticalLayout() {
        val linearLayoutParams = mBinding.linearTop.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        linearLayoutParams.height = 0
        linearLayoutParams.weight = 0.5f
        mBinding.linearTop.orientation = LinearLayout.VERTICAL
        mBinding.linearTop.layoutParams = linearLayoutParams


        //控件
        val linearLayoutParams2 = mBinding.linearLandTop.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT
        linearLayoutParams2.height = 0
        linearLayoutParams2.weight = 29f
        linearLayoutParams2.topMargin = 20.dp
        mBinding.linearLandTop.layoutParams = linearLayoutParams2

        //数据
        val linearLayoutParams3 = mBinding.recycleTop?.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams3.width = LinearLayout.LayoutParams.MATCH_PARENT
        linearLayoutParams3.height = 0
        linearLayoutParams3.weight = 45f
        linearLayoutParams3.topMargin = 5.dp
        linearLayoutParams3.bottomMargin = 15.dp
        mBinding.recycleTop?.layoutParams = linearLayoutParams3


        val linearLayoutParams11 = mBinding.linearBottom.layoutParams as LinearLayout.LayoutParams
        linearLayoutParams11.weight = 0.5f
        linearLayoutParams11.width = ViewGroup.LayoutParams.MATCH_PARENT
        linearLayoutParams11.height = 0
        mBinding.linearBottom.layoutParams = linearLayoutParams11
        mBinding.linearBottom.removeAllViews()
        mRootView = layoutInflater.inflate(R.layout.sport_professional_bottom_layout, null)
        mBinding.linearBottom.addView(mRootView)

        mBinding.linearLandTop.removeAllViews()
        mRootView2 = layoutInflater.inflate(R.layout.sport_professional_left_top_layout, null)
        mBinding.linearLandTop.addView(mRootView2)
        val linearMaxPull =
            mRootView2?.findViewById<LinearLayout>(R.id.linear_max_pull)
        val linearAvgPull =
            mRootView2?.findViewById<LinearLayout>(R.id.linear_avg_pull)
        tvMaxPullValue = mRootView2?.findViewById(R.id.tvMaxPullValue)
        tvAvgPullValue = mRootView2?.findViewById(R.id.tvAvgPullValue)
        customProfessionalMaxView =
            mRootView2?.findViewById(R.id.custom_professional_max_view)
        customProfessionalAvgView =
            mRootView2?.findViewById(R.id.custom_professional_avg_view)
        linearMaxPull?.background = context?.radiusShape(5f, R.color.black_05)
        linearAvgPull?.background = context?.radiusShape(5f, R.color.black_05)
    }

    /**
     * Each call builds a new layout manager and adapter over professionalDataList. It then binds
     * the view fields by the configuration's orientation, which must match the layout loaded just
     * before.
     */
    private fun initView() {
        mBinding.recycleTop?.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.recycleTop?.adapter = ProfessionalDataAdapter(professionalDataList)

        linearItem = mRootView?.findViewById(R.id.linear_item)
        // Landscape takes strokes, heart rate, work and the pulling-force chart from mRootView1.
        // Portrait takes the first three from the bottom root and the pulling-force pieces from
        // mRootView2.
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            tvStrokes = mRootView1?.findViewById(R.id.tvStrokes)
            tvHeartRate = mRootView1?.findViewById(R.id.tvHeartRate)
            tvWork = mRootView1?.findViewById(R.id.tvWork)
            tvPullingForce = mRootView1?.findViewById(R.id.tvPullingForce)
            pullingForceView = mRootView1?.findViewById(R.id.pullingForceView)
        } else {
            tvStrokes = mRootView?.findViewById(R.id.tvStrokes)
            tvHeartRate = mRootView?.findViewById(R.id.tvHeartRate)
            tvWork = mRootView?.findViewById(R.id.tvWork)
            tvPullingForce = mRootView2?.findViewById(R.id.tvPullingForce)
            pullingForceView = mRootView2?.findViewById(R.id.pullingForceView)
        }
        tvDuration = mRootView?.findViewById(R.id.tvDuration)
        tvDistance = mRootView?.findViewById(R.id.tvDistance)
        tvCalories = mRootView?.findViewById(R.id.tvCalories)
        tvSpeed = mRootView?.findViewById(R.id.tvSpeed)
        tvSpeedUnit = mRootView?.findViewById(R.id.tvSpeedUnit)
        tvSpm = mRootView?.findViewById(R.id.tvSpm)
        val linearLayoutParam = linearItem?.layoutParams as LinearLayout.LayoutParams
        linearLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
        linearLayoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
        linearItem?.layoutParams = linearLayoutParam
    }

    private fun initData() {
        // Tied to viewLifecycleOwner, so updates stop with the view. A null value redraws the
        // empty background, and a non-null value is drawn with refresh.
        viewModel.graphValue.observe(viewLifecycleOwner) {
            it?.let {
                pullingForceView?.refresh(it)
            } ?: pullingForceView?.generateBackground()
        }
        // The event payload itself is not read; each event prompts a read of the shared
        // MotionData. nowInstant.state selects the chart value: 2 passes its graphValue, 1 and 3
        // clear it to null, and any other state keeps the last value. The text refreshes only when
        // completeInstant.state is 3.
        receiveEvent<RowingInstantData> {
            when (MotionData.nowInstant.state) {
                1 -> viewModel.graphValue.value = null
                2 -> viewModel.graphValue.value = MotionData.nowInstant.graphValue
                3 -> viewModel.graphValue.value = null
            }
            if (MotionData.completeInstant.state == 3) {
                updateData()
            }
        }
        // Fills the views once at start, so they are not blank while waiting for a state-3 event.
        updateData()
    }

    /**
     * Writes into whichever views initView bound last; null-safe calls skip views that the current
     * layout lacks. Heart rate shows "-" for 0 or less. Work is strokeEnergy divided by 1000 and
     * rounded, so 2499 gives 2 and 2500 gives 3.
     */
    private fun updateData() {
        // This label shows avgF with toString(0), while the grid and the pull views use
        // toString(1).
        tvPullingForce?.text =
            MotionData.completeInstant.avgF.toString(0)
        //时间
        tvDuration?.text = MotionData.sportTime.hourMinuteSecond()
        //距离
        tvDistance?.text = MotionData.distance.toString(0)
        //热量
        tvCalories?.text = MotionData.calories.toString(0)
        //配速/速度
        tvSpeed?.text = SpeedConversion.calculateRowingSpeed(
            preferences.speedUnit ?: "/500m",
            MotionData.completeInstant.speed
        )
        // The speed calculation falls back to "/500m" when no unit is stored, and so does this label.
        tvSpeedUnit?.text = preferences.speedUnit ?: "/500m"
        //划频
        tvSpm?.text = MotionData.completeInstant.spm.toString(0)
        //划次
        tvStrokes?.text = MotionData.strokes.toString()
        //心率
        tvHeartRate?.text =
            if (MotionData.heartRate > 0) MotionData.heartRate.toString() else "-"
        //做功力量
        tvWork?.text = (MotionData.strokeEnergy / 1000.0).roundToInt().toString()
        professionalDataList.clear()
        // Landscape has no separate max and average pull views, so maxF and avgF become the first
        // two grid rows, giving 8 rows in 4 lines of the two-column grid instead of portrait's 3.
        if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            professionalDataList.add(
                ProfessionalDataBean(
                    getString(R.string.sport_max_f),
                    MotionData.completeInstant.maxF.toString(1),
                    getString(R.string.sport_max_f_unit)
                )
            )
            professionalDataList.add(
                ProfessionalDataBean(
                    getString(R.string.sport_avg_f),
                    MotionData.completeInstant.avgF.toString(1),
                    getString(R.string.sport_max_f_unit)
                )
            )
        } else {
            //最大拉力
            tvMaxPullValue?.text =
                MotionData.completeInstant.maxF.toString(1)
            tvAvgPullValue?.text =
                MotionData.completeInstant.avgF.toString(1)
            // Both views get the completeInstant value and the lastInstant value, each divided by
            // 250f, so a maxF of 125 gives 0.5.
            customProfessionalMaxView?.setCurrentTextValue(
                (MotionData.completeInstant.maxF.div(250f)).toFloat(),
                (MotionData.lastInstant.maxF.div(250f)).toFloat()
            )
            customProfessionalAvgView?.setCurrentTextValue(
                (MotionData.completeInstant.avgF.div(250f)).toFloat(),
                (MotionData.lastInstant.avgF.div(250f)).toFloat()
            )
        }
        // Both orientations add these six rows in fixed order: pull time, back time, power, pull
        // length, stroke distance and stroke energy. Back time reuses the pull-time unit string.
        professionalDataList.add(
            ProfessionalDataBean(
                getString(R.string.sport_pull_time), MotionData.completeInstant.pullTime.toString(
                    1
                ), getString(R.string.sport_pull_time_unit)
            )
        )
        professionalDataList.add(
            ProfessionalDataBean(
                getString(R.string.sport_back_time), MotionData.completeInstant.backTime.toString(
                    1
                ), getString(R.string.sport_pull_time_unit)
            )
        )
        professionalDataList.add(
            ProfessionalDataBean(
                getString(R.string.sport_power), MotionData.completeInstant.power.toString(1),
                getString(R.string.sport_power_unit)
            )
        )
        professionalDataList.add(
            ProfessionalDataBean(
                getString(R.string.sport_pull_length), MotionData.completeInstant.pullLength.toString(
                    1
                ),
                getString(R.string.sport_pull_length_unit)
            )
        )
        professionalDataList.add(
            ProfessionalDataBean(
                getString(R.string.sport_stroke_distance), MotionData.completeInstant.strokeDistance.toString(
                    1
                ), getString(R.string.sport_stroke_distance_unit)
            )
        )
        professionalDataList.add(
            ProfessionalDataBean(
                getString(R.string.sport_stroke_energy), MotionData.completeInstant.strokeEnergy.toString(
                    1
                ),
                getString(R.string.sport_stroke_energy_unit)
            )
        )
        // A full refresh handles the row count changing between 6 and 8 after a rotation.
        mBinding.recycleTop?.adapter?.notifyDataSetChanged()
    }
}
