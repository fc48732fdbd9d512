/*
 * Span that draws and measures text in Mobi.type, faking bold or italic when the text's earlier
 * style asks for them and the new typeface lacks them.
 */
package com.garvefen.fitnessbase

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import com.garvefen.fitnessbase.base.Mobi

class MobiTypefaceSpan : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        apply(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        val oldStyle: Int
        val old = paint.typeface
        oldStyle = old?.style ?: 0
        val typeface = Mobi.type

        // Styles the old typeface had that the new one lacks; an old BOLD_ITALIC (3) over a NORMAL
        // (0) typeface gives 3, so both bold and italic are faked.
        val fake = oldStyle and typeface.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

}
