/*
 * Inflates a layout that shows the current RPM and places its RPM block horizontally centred in
 * portrait or vertically centred in landscape. At construction, the choice comes from a stored
 * orientation preference. On configuration changes, it follows the device orientation. Calling
 * update pushes the rounded MotionData.rpm into the text view and the wave curve.
 */
package com.garvefen.sport.ui.widget.elliptical

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.databinding.SportEllipticalEaseLayoutBinding
import kotlin.math.roundToInt

class EllipticalEaseViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)  {
    private lateinit var mBinding: SportEllipticalEaseLayoutBinding

    init {
        val inflate = LayoutInflater.from(context)
        mBinding = SportEllipticalEaseLayoutBinding.inflate(inflate, this, true)
        // Index 0 maps to 2 (ORIENTATION_LANDSCAPE), 1 maps to 1 (ORIENTATION_PORTRAIT), and 2
        // follows the current configuration. Any other index gives 0, which refreshParam matches
        // to no branch, so the XML rules stay.
        val style = when (getPreferences().orientationTypeIndex){
            0 -> {
                2
            }
            1 -> {
                1
            }
            2 -> {
                resources.configuration.orientation
            }
            else -> {
                0
            }
        }
        refreshParam(style)
    }

    private fun refreshParam(orientation: Int) {
        val param = (mBinding.sportRpmLayout.layoutParams as LayoutParams)
        // Each branch removes the opposite centring rule, so switching orientation never leaves
        // both rules set.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                param.addRule(CENTER_HORIZONTAL)
                param.removeRule(CENTER_VERTICAL)
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                param.addRule(CENTER_VERTICAL)
                param.removeRule(CENTER_HORIZONTAL)
            }
        }
        // Assigning the params back makes the view request a new layout with the changed rules.
        mBinding.sportRpmLayout.layoutParams = param
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshParam(newConfig.orientation)
    }

    fun update(){
        // Half values round up, so 62.5 shows as 63.
        val rpm = MotionData.rpm.roundToInt()
        mBinding.tvRpm.text = rpm.toString()
        mBinding.waveCurveView.setData(rpm)
    }
}
