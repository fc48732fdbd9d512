/*
 * Shows a two-sided progress bar made from two bars in an inflated binding: bottomProgressBar1
 * shows negative values as their size and bottomProgressBar2 shows positive values. setMinMax
 * decides which bars are visible, along with their ranges and width weights. setCurProgress writes
 * the value's size into one bar's secondaryProgress and clears the other. setMinMax must run
 * first, because until then min and max are both 0 and only 0 is accepted.
 */
package com.garvefen.sport.ui.main.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.sport.databinding.SportLayoutCustomPbBinding

/**
 * 双向进度条 适配的布局
 */
class CustomProgressBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {
    private var mBinding: SportLayoutCustomPbBinding? = null
    private var mMin = 0
    private var mMax = 0

    init {
        mBinding = SportLayoutCustomPbBinding.inflate(LayoutInflater.from(context), this, true)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()

    }

    fun setCurProgress(progress: Int) {
        val min = mMin
        // Values outside the range are dropped silently: with -10..20, a progress of 25 changes
        // nothing.
        if (progress > mMax || min > progress) return
        if (progress > 0) {
            mBinding?.run {
                bottomProgressBar1.secondaryProgress=0
                bottomProgressBar2.secondaryProgress=progress
            }
        } else if (progress < 0) {
            mBinding?.run {
                // The size of a negative value is stored: -5 sets bar1 to 5.
                bottomProgressBar1.secondaryProgress= -progress
                bottomProgressBar2.secondaryProgress=0
            }

        } else {
            mBinding?.run {
                bottomProgressBar1.secondaryProgress=0
                bottomProgressBar2.secondaryProgress=0
            }

        }
    }

    fun setMinMax(min: Int, max: Int) {
        // A plain Exception is thrown when min exceeds max; equal values are accepted.
        if (min > max) throw Exception("min>max")
        mMax = max
        mMin = min
        // When no value can be negative, only bar2 shows, covering min..max directly.
        if (min >= 0) { // 第一个不显示
            mBinding?.bottomProgressBar1?.let {
                it.gone()
            }
            mBinding?.bottomProgressBar2?.apply { visible();this.min=min ;this.max=max}
        } else if (max <= 0) { //第二个不显示
            mBinding?.bottomProgressBar2?.let {
                it.gone()
            }
            // When no value can be positive, the range is mirrored onto bar1: -20..-5 becomes
            // 5..20.
            mBinding?.bottomProgressBar1?.apply { visible();this.min=-max ;this.max=-min}
        } else {
            // When the range spans zero, both bars start at 0 and get weights equal to their
            // ranges, so -10..30 splits the width 1:3 with zero at the join.
            mBinding?.bottomProgressBar1?.apply {
                visible();
                this.min =0;
                this.max=-min;
                this.layoutParams.let { it as LayoutParams }.apply {
                   weight=(-min).toFloat()
                }
            }
            mBinding?.bottomProgressBar2?.apply {
                visible()
                this.min =0;
                this.max=max;
                this.layoutParams.let { it as LayoutParams }.apply {
                    weight=max.toFloat()
                }
            }
        }
        invalidate()
    }
}
