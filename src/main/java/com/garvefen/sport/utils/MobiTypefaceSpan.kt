/*
 * A span that draws and measures text with Mobi.type, faking bold or italic when the previous
 * typeface had a style the new one lacks.
 */
package com.garvefen.sport.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import com.garvefen.fitnessbase.base.Mobi

/**
 * The family name is empty because the typeface comes from Mobi.type.
 */
class MobiTypefaceSpan : TypefaceSpan("") {

    /**
     * Example: old style BOLD, new NORMAL gives fake BOLD, so fake bold is set.
     */
    private fun apply(paint: Paint) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        val typeface = Mobi.type
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        ds?.apply {
            // The qualified call reaches this span's private apply, not Kotlin's scope function.
            this@MobiTypefaceSpan.apply(this)
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.apply {
            this@MobiTypefaceSpan.apply(this)
        }
    }
}
