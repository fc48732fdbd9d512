/*
 * Shows one entry of a string list as its text and, on tap, builds a SelectedPopupWindow from the
 * current list and selection, then shows it with the given offsets. init must run first: it stores
 * the callback, sets the text and installs the click listener. updateData later replaces the list
 * and selection and passes both to the popup's adapter once the popup exists.
 */
package com.garvefen.fitnessbase.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.garvefen.base.ext.getDp
import com.garvefen.fitnessbase.R

class CustomSelectedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var mData = listOf<String>()
    private var mSelectedPosition = 0
    private var mPopupWindow: SelectedPopupWindow? = null
    private var mOnItemSelected: ((String, Int) -> Unit)? = null

    private fun refreshData(data: List<String>) {
        // Text is set before mData is replaced, so an empty list or out-of-range position throws
        // here and leaves the old list in place.
        text = data[mSelectedPosition]
        mData = data
    }

    fun init(
        data: List<String>,
        selectedPosition: Int = 0,
        xOffset: Int = -10.getDp(),
        yOffset: Int = 0,
        onItemSelected: (String, Int) -> Unit
    ) {
        mOnItemSelected = onItemSelected
        updateData(data, selectedPosition)
        setOnClickListener {
            // The popup is built only on the first tap, so later list changes reach it only
            // through updateData.
            if (mPopupWindow == null)
                mPopupWindow = SelectedPopupWindow(context, mData, mSelectedPosition) { s, n ->
                    text = s
                    mOnItemSelected?.invoke(s, n)
                }
            mPopupWindow?.show(it, xOffset, yOffset)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) =
        super.setCompoundDrawables(null, null,
            context.getDrawable(R.drawable.fitness_ic_menu_white_down)?.apply {
                // setCompoundDrawables does not size drawables itself, so the bounds must be set
                // here for the arrow to show.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }, null)

    fun updateData(data: List<String>, selectedPosition: Int) {
        mSelectedPosition = selectedPosition
        refreshData(data)
        // Before the first tap there is no popup, and these calls do nothing.
        mPopupWindow?.getAdapter()?.setList(data)
        mPopupWindow?.getAdapter()?.selectedPosition = mSelectedPosition

    }
}
