package com.garvefen.community.ui.dynamic.richEditText

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.garvefen.community.data.request.TopicBean

/**
 * Attached as a span over the topic name so the editor can find it by IntegratedSpan type and read
 * spanData.
 */
class TopicSpan(val spanData: TopicBean) : IntegratedSpan {
    override var showBackground: Boolean = false
    override var backgroundColorSpan: BackgroundColorSpan? = null
    private var styleSpan: Any? = null

    /**
     * Same as getSpannableString but without the trailing space.
     */
    fun getSpannable(): Spannable {
        styleSpan = ForegroundColorSpan(Color.rgb(38, 155, 255))
        val spanString = SpannableString(spanData.name)
        spanString.setSpan(styleSpan, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(this, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannableStringBuilder().append(spanString)
    }

    fun getSpannableString(): Spannable {
        styleSpan = ForegroundColorSpan(Color.rgb(38, 155, 255))
        val spanString = SpannableString(spanData.name)
        spanString.setSpan(styleSpan, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // EXCLUSIVE_EXCLUSIVE stops text typed at either edge from joining the tag.
        spanString.setSpan(this, 0, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The appended space is unstyled and untagged, giving the cursor a place after the tag.
        return SpannableStringBuilder().append(spanString).append(" ")
    }
}
