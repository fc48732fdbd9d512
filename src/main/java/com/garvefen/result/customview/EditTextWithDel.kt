/*
 * EditText that shows a clear icon on its right while it holds text and empties itself when that
 * area is tapped. Every text change calls setDrawable, which chooses the compound drawables from
 * the current length. deleteImg turns the feature off: from then on setDrawable removes all
 * compound drawables and taps no longer clear the text.
 */
package com.garvefen.result.customview

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.garvefen.result.R

class EditTextWithDel : AppCompatEditText {
    private var imgAble: Drawable? = null
    private var imgInable: Drawable? = null
    private var mContext: Context? = null
    private var isDeleteImg = false

    constructor(context: Context) : super(context) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        init()
    }

    /**
     * Needs mContext set first, which each constructor does before calling it; imgAble becomes the
     * right-hand clear icon, and imgInable is passed as the left drawable.
     */
    private fun init() {
        imgAble = mContext?.let { ContextCompat.getDrawable(it, R.drawable.result_ic_clear_gray) }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                setDrawable(imgInable)
            }
        })
        setDrawable(imgInable)
    }

    fun deleteImg() {
        isDeleteImg = true
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        invalidate()
    }

    /**
     * On ACTION_UP, compares the raw touch point with the view's global visible rect narrowed to
     * its rightmost 120 pixels; a hit clears the text, which fires afterTextChanged and so removes
     * the icon. The event still reaches super, so normal focus and cursor handling run.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (imgAble != null && !isDeleteImg && event.action == MotionEvent.ACTION_UP) {
            val x = event.rawX.toInt()
            val y = event.rawY.toInt()
            val rect = Rect()
            getGlobalVisibleRect(rect)
            rect.left = rect.right - 120
            if (rect.contains(x, y)) {
                setText("")
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * With text present the right slot gets imgAble; with none, only the given drawable is set on
     * the left.
     */
    fun setDrawable(drawable: Drawable?) {
        if (isDeleteImg) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            if (length() < 1) setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            ) else setCompoundDrawablesWithIntrinsicBounds(drawable, null, imgAble, null)
        }
    }
}
