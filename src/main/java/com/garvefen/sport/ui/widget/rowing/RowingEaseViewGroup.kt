/*
 * Inflates the rowing layout into this RelativeLayout, adds a scrolling background view to it and,
 * on each update call, shows the current stroke rate, speed and speed unit.
 */
package com.garvefen.sport.ui.widget.rowing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.utils.SpeedConversion
import com.garvefen.mobi.motionData.MotionData
import com.garvefen.sport.databinding.SportRowingEaseLayoutBinding
import kotlin.math.roundToInt

class RowingEaseViewGroup @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

   private var mBinding: SportRowingEaseLayoutBinding = SportRowingEaseLayoutBinding.inflate(LayoutInflater.from(context),this,true)
    init {
        mBinding.rowingBackgroundView.addView(RowingEaseBackgroundView(context))
    }


    /**
     * Reads MotionData when called; the stroke rate is rounded to a whole number, e.g. 24.6 shows
     * as 25.
     */
    fun update(){
        mBinding.tvSpm.text = MotionData.spm.roundToInt().toString()
        mBinding.tvRowingSpeed.text = SpeedConversion.calculateRowingSpeed(speed = MotionData.speed)
        mBinding.tvRowingSpeedUnit.text = getPreferences().speedUnit
    }
}
