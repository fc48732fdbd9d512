/*
 * Shows a centered action dialog that inflates the subclass layout `resId` into the `fl_content`
 * FrameLayout of a shared frame layout. That frame also holds cancel, done and single-action
 * buttons. `processUI` runs from the base fragment once the window is configured. It wires the
 * buttons and tints them, then calls `initView` last, so subclasses can rely on `mContentView` and
 * the button views being set.
 */
package com.garvefen.fitnessbase.base

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.garvefen.fitnessbase.R

abstract class BaseActionDialog(@LayoutRes val resId: Int) : BaseDialogFragment() {

    private var mTvCancel: TextView? = null
    private var mTvDone: TextView? = null
    private var mTvSingleAction:TextView? = null

    fun getCancelView(): TextView? = mTvCancel
    fun getDoneView(): TextView? = mTvDone
    fun getSingleActionView(): TextView? = mTvSingleAction

    var mContentView: View? = null


    abstract fun initView()
    abstract fun onCancelClick()
    abstract fun onDoneClick()


    override fun getLayoutResOrView(): Int = R.layout.fitness_fragment_action

    /**
     * `view`'s background must be a GradientDrawable or the cast throws ClassCastException;
     * `color` must be a format `Color.parseColor` accepts.
     */
    fun changeShapeColor(view: View, color: String) {
        val mGradientDrawable = view.background as GradientDrawable
        mGradientDrawable.setColor(Color.parseColor(color))
        view.background = mGradientDrawable
    }

    override fun processUI() {

        // With a null root, the inflated layout's own layout_* attributes are not applied when it
        // is added to the FrameLayout.
        mContentView = LayoutInflater.from(context).inflate(resId, null)
        getView<FrameLayout>(R.id.fl_content)?.addView(mContentView)
        mTvCancel = getView<TextView>(R.id.tvCancel)
        mTvDone = getView<TextView>(R.id.tvDone)
        mTvSingleAction = getView<TextView>(R.id.tv_action)
        // The dialog is dismissed before the subclass callback runs, for both cancel and done.
        mTvCancel?.setOnClickListener {
            dialog?.dismiss()
            onCancelClick()
        }
        mTvDone?.setOnClickListener {
            dialog?.dismiss()
            onDoneClick()
        }

        // These `!!` throw if the frame layout lacks any of the three ids. The single-action view
        // only gets a tint here, with no click listener.
        changeShapeColor(mTvCancel!!,"#1A25262F")
        changeShapeColor(mTvDone!!,"#25262F")
        changeShapeColor(mTvSingleAction!!,"#25262F")
        initView()
    }
}
