/*
 * Turns a mentioned user into editor text: the name carries a colored foreground span and this
 * object as a marker span, which the editor later finds with getSpans on IntegratedSpan to read
 * spanData back.
 */
package com.garvefen.community.ui.dynamic.richEditText

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.garvefen.community.data.request.AtUserBean

class AtUserSpan(val spanData: AtUserBean) : IntegratedSpan {
    override var showBackground: Boolean = false
    override var backgroundColorSpan: BackgroundColorSpan? = null
    private var styleSpan: Any? = null

    fun getSpannable(): Spannable {
        styleSpan = ForegroundColorSpan(Color.rgb(38, 155, 255))
        val spanString = SpannableString(spanData.name)
        spanString.setSpan(styleSpan, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans cover only the name and are exclusive at each end, so characters typed beside
        // it are not pulled into the mention.
        spanString.setSpan(this, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannableStringBuilder().append(spanString)
    }

    fun getSpannableString(): Spannable {
        styleSpan = ForegroundColorSpan(Color.rgb(38, 155, 255))
        val spanString = SpannableString(spanData.name)
        spanString.setSpan(styleSpan, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(this, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The appended space lies outside both spans.
        return SpannableStringBuilder().append(spanString).append(" ")
    }
}
