/*
 * Shows a dialog with a ruler for picking a number between a minimum and a maximum, and passes the
 * picked value to a confirm callback. RulerBuild collects the settings through chainable setters
 * and create(), and the init block copies them into the dialog's fields. onCreateView inflates the
 * binding, and processUI then sets up the ruler, the texts and the buttons. The ruler's change
 * listener keeps mSelectorValue current, and the confirm button hands that value to the callback.
 */
package com.garvefen.fitnessbase.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.base.ext.format
import com.garvefen.base.ext.gone
import com.garvefen.base.ext.visible
import com.garvefen.fitnessbase.R
import com.garvefen.fitnessbase.base.BaseDialogFragment
import com.garvefen.fitnessbase.databinding.FitnessDialogWithRulerLayoutBinding
import com.garvefen.fitnessbase.view.custom.RulerView

class SelectRulerDialog(build: RulerBuild = RulerBuild()) : BaseDialogFragment() {
    private lateinit var mBinding: FitnessDialogWithRulerLayoutBinding
    private var mUnit: String = "kg"
    private var mTitle: String = ""
    private var mMinValue: Float = 50f
    private var mMaxValue: Float = 100f
    private var mSelectorValue: Float = 60f
    private var mSmallestUnit: Float = 1f

    private var mTipTitle: String? = null
    private var mTipContent: String? = null

    private var mConfirmAction: ((Float) -> Unit)? = null

    /**
     * Copies each builder value once, so reassigning builder fields after create() leaves this
     * dialog unchanged.
     */
    init {
        this.mUnit = build.unit
        this.mTitle = build.title
        this.mTipTitle = build.tipTitle
        this.mTipContent = build.tipContent
        this.mMinValue = build.minValue
        this.mMaxValue = build.maxValue
        this.mSelectorValue = build.selectorValue
        this.mSmallestUnit = build.smallestUnit
        this.mConfirmAction = build.confirmAction
    }

    /**
     * Reads mBinding, so it must run only after onCreateView has assigned it; otherwise the
     * lateinit access throws.
     */
    private fun initView() {
        // Passes the range, the start value and the step to the ruler in small-scale mode; the
        // start value is not checked against the range here.
        mBinding.rulerSelect.setValue(
            mMinValue, mMaxValue, mSelectorValue, RulerView.RulerMode.SmallScale, mSmallestUnit
        )
        mBinding.rulerSelect.setOnValueChangeListener(object : RulerView.OnValueChangeListener {
            override fun onValueChange(value: Float, fromUser: Boolean) {
                mSelectorValue = value
                // The format argument is 0 only when the step is exactly 100f, so a step of 0.5f
                // or 1f passes 1; the initial text below uses the same rule, so both displays
                // agree.
                mBinding.textSelectedWeight.text = value.format(if (mSmallestUnit != 100f) 1 else 0)
            }
        })

        // A null tip title hides its text view, and the builder default is null, so the tip stays
        // hidden unless a caller sets it.
        if (mTipTitle == null) {
            mBinding.textTipTitle.gone()
        } else {
            mBinding.textTipTitle.visible()
            mBinding.textTipTitle.text = mTipTitle
        }

        if (mTipContent == null) {
            mBinding.textTipContent.gone()
        } else {
            mBinding.textTipContent.visible()
            mBinding.textTipContent.text = mTipContent
        }

        // Sets the start value text directly, because the listener was attached after setValue and
        // cannot have reported that value.
        mBinding.textSelectedWeight.text = mSelectorValue.format(if (mSmallestUnit != 100f) 1 else 0)
        mBinding.textDialogUnit.text = this.mUnit
        mBinding.textTitle.text = this.mTitle

    }

    private fun setListener() {
        mBinding.textCancel.setOnClickListener { dismiss() }
        mBinding.textConfirm.setOnClickListener {
            // Dismisses first, then passes the last value the ruler reported, or the start value
            // if the ruler never reported a change.
            dismiss()
            mConfirmAction?.invoke(mSelectorValue)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FitnessDialogWithRulerLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Builds the views first and then attaches the button listeners; both steps depend on mBinding
     * from onCreateView.
     */
    override fun processUI() {
        initView()
        setListener()
    }

    override fun getLayoutResOrView(): Int {
        return R.layout.fitness_dialog_with_ruler_layout
    }

    /**
     * A mutable settings holder with the same defaults as the dialog fields; each setter returns
     * the builder, so calls can be chained and ended with create().
     */
    class RulerBuild {
        var unit: String = "kg"
        var title: String = ""
        var tipTitle: String? = null
        var tipContent: String? = null

        var minValue: Float = 50f
        var maxValue: Float = 100f
        var selectorValue: Float = 60f
        var smallestUnit: Float = 1f

        var confirmAction: ((Float) -> Unit)? = null

        fun setUnit(unit: String): RulerBuild {
            this.unit = unit
            return this
        }

        fun setTitle(title: String): RulerBuild {
            this.title = title
            return this
        }

        fun setTipTitle(tipTitle: String): RulerBuild {
            this.tipTitle = tipTitle
            return this
        }

        fun setTipContent(tipContent: String): RulerBuild {
            this.tipContent = tipContent
            return this
        }

        fun setMinValue(minValue: Float): RulerBuild {
            this.minValue = minValue
            return this
        }

        fun setMaxValue(maxValue: Float): RulerBuild {
            this.maxValue = maxValue
            return this
        }

        fun setSelectorValue(selectorValue: Float): RulerBuild {
            this.selectorValue = selectorValue
            return this
        }

        fun setSmallestUnit(smallestUnit: Float): RulerBuild {
            this.smallestUnit = smallestUnit
            return this
        }

        fun setConfirmAction(action: (Float) -> Unit): RulerBuild {
            this.confirmAction = action
            return this
        }

        /**
         * Each call makes a new dialog that takes a snapshot of the current settings.
         */
        fun create(): SelectRulerDialog {
            return SelectRulerDialog(this)
        }


    }
}
