/*
 * Marks a topic in text: draws it in the given color with no underline, and passes its bean to the
 * callback when tapped.
 */
package com.garvefen.community.ui.dynamic.richtext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.garvefen.community.data.request.TopicBean

class ClickTopicSpan(private val topicBean: TopicBean, private val color: Int, private val spanTopicCallBack: SpanTopicCallBack?) : ClickableSpan() {

    override fun onClick(view: View) {
        // With no callback the tap does nothing.
        spanTopicCallBack?.topicCallBack(topicBean)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
